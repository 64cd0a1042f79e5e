package com.callevex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callevex.AppHarness;
import com.callevex.config.ConfigStore;
import com.callevex.sdk.Configure;
import com.dallevel.game.mysteryjewels.R;
import com.syrador.game.GameMain;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class LoadingActivityTest extends AppHarness {

	/**
	 * Launches through the launcher intent, which must name LoadingActivity.
	 */
	private LoadingActivity launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
	}

	private void offline(boolean offline) {
		// Offline means the default network is reported as inactive.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(!offline);
	}

	private String jumpTarget() {
		// Pops one started intent; null when nothing has started since the last pop.
		Intent next = shadowOf(app).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launchPostsLoginKeepsAnswerAndJumpsToGameMain() throws Exception {
		LoadingActivity activity = launch();
		ImageView welcome = (ImageView) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.welcome_bg, shadowOf(welcome.getDrawable()).getCreatedFromResId());

		// the answer is taken before it is saved: wait for the saved file
		waitFor(() -> ConfigStore.loadConfig() != null);
		assertEquals("login", server.lastLogin.get("action"));
		assertEquals("official", server.lastLogin.get("chanel"));
		assertEquals("1.0", server.lastLogin.get("version"));
		assertEquals("admob", Configure.getConfigParams(activity, "banner"));
		assertEquals("admob", ConfigStore.loadConfig().get("banner"));

		// The jump to GameMain comes within 3000 ms of the answer.
		idleFor(3000);
		assertEquals(GameMain.class.getName(), jumpTarget());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSavedConfigJumpsOnceAfterTheShortDelay() throws Exception {
		// A saved config lets the start jump after 1500 ms without waiting for the server.
		ConfigStore.saveConfig(Collections.singletonMap("ad_json", example().get("ad_json").toString()));
		LoadingActivity activity = launch();
		idleFor(1500);
		assertEquals(GameMain.class.getName(), jumpTarget());
		waitFor(() -> server.lastLogin != null);
		idleFor(5000);
		assertNull("the forward and the login answer add no second jump", jumpTarget());
		assertTrue(activity.finished);
	}

	@Test
	public void offlineStartRetriesAndJumpsWithoutTheServer() throws Exception {
		offline(true);
		launch();
		// Three 2000 ms offline retries pass with no jump; the next 3000 ms bring the jump.
		idleFor(2000 + 2000 + 2000);
		assertNull(jumpTarget());
		idleFor(3000);
		assertEquals(GameMain.class.getName(), jumpTarget());
		assertNull(server.lastLogin);
	}

	@Test
	public void offlineStartTakesTheOnlinePathOnceConnected() throws Exception {
		offline(true);
		launch();
		idleFor(2000);
		// With the network back, the next retry takes the online path and posts the login.
		offline(false);
		idleFor(2000);
		waitFor(() -> LoadingActivity.adPending);
		assertEquals("login", server.lastLogin.get("action"));
		idleFor(UiHandler.JUMP_DELAY);
		assertEquals(GameMain.class.getName(), jumpTarget());
	}
}
