package com.callevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubs.ConfigServer;

/**
 * Runs the config stand-in on a copy of the example config, and gives each test a fresh SDK:
 * its singletons, saved config and in-memory config are cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
	protected static ConfigServer server;
	protected static Path served;
	protected Application app;

	@Before
	public void startFresh() throws Exception {
		// a phone has its storage mounted; the host's default would put the app's files in /data
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The server and its temp folder are made once per JVM and shared by every test. Later
		// tests only rewrite config.json.
		if (server == null) {
			Path dir = Files.createTempDirectory("config");
			Files.createDirectory(dir.resolve("images"));
			// The example's images are copied into the served folder so the server can hand them
			// out.
			for (File image : new File("stubs/config/images").listFiles()) {
				Files.copy(image.toPath(), dir.resolve("images").resolve(image.getName()));
			}
			served = dir.resolve("config.json");
			server = new ConfigServer(served.toFile());
		}
		// Restored for each test, since useConfig overwrites the served file.
		Files.write(served, Files.readAllBytes(Paths.get("stubs/config/example.json")));
		// Cleared so a test sees only its own login post.
		server.lastLogin = null;
		AppUtils.serverUrl = server.loginUrl();
		app = RuntimeEnvironment.getApplication();
		// Deleted, so Configure.init below finds nothing saved by an earlier test.
		new File(AppUtils.configFile).delete();
		new File(AppUtils.adDataFile).delete();
		for (String[] field : new String[][] { { "com.callevex.sdk.MySDK", "sdk" }, { "com.callevex.ads2.AppSpot", "instance" },
				{ "com.callevex.ads2.FullImgSpot", "instance" }, { "com.callevex.ads2.AdmobSpot", "instance" },
				{ "com.callevex.spot.SpotCB", "spot" }, { "com.callevex.ads.PushAdManager", "instance" },
				{ "com.chartboost.sdk.Chartboost", "shared" }, { "com.callevex.mylist.BaseActivity", "progressDialog" } }) {
			// Nulling these static fields makes each lazy getter build a new instance for this
			// test.
			setStatic(field[0], field[1], null);
		}
		// Replaced with an empty map so no switch saved by an earlier test carries over.
		setStatic("com.callevex.sdk.Configure", "savedSwitches", new HashMap<>());
		setStatic("com.callevex.start.LoadingActivity", "adPending", false);
		Configure.init(app);
		// Starts each test with no in-memory config, as before any login answer.
		Configure.initConfigParams(new HashMap<>());
	}

	protected static void setStatic(String type, String name, Object value) throws Exception {
		Field field = Class.forName(type).getDeclaredField(name);
		// Needed because these fields are private.
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The example config as the server sends it. */
	protected static JSONObject example() throws Exception {
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/example.json")), "UTF-8")
				.replace("{server}", server.address()));
	}

	/** Serves the config and hands it to the SDK, as a login answer would. */
	protected static void useConfig(JSONObject config) throws Exception {
		Files.write(served, config.toString().getBytes("UTF-8"));
		// The same answer shape a login post would bring back.
		Configure.initConfigParams(ConfigServer.answer(config));
	}

	/** Runs the UI thread while the app's threads work, until the condition holds (10 s at most). */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 200 rounds of 50 ms give 10 s. Each round advances the UI clock and sleeps in real time,
		// so background threads can progress. It returns without failing on timeout, so the caller
		// must assert.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		// Runs whatever is due on the UI thread at the end.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
