package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.ConfigServer;

/**
 * The app's start on its Android host, Robolectric: serves the config file (the first argument,
 * by default stubs/config/example.json) with the config stand-in server, launches the manifest's
 * launcher activity with the launcher intent, follows its jump, and prints what each screen shows,
 * its dialogs and the log. A PNG of each screen goes to target/screen-*.png.
 */
public class AppStart {

	/**
	 * An empty first argument counts as none, so passing "" keeps the default config.
	 */
	public static void main(String[] args) {
		String config = args.length > 0 && !args[0].isEmpty() ? args[0] : "stubs/config/example.json";
		// Handed over as a system property because JUnit builds the test class itself; made
		// absolute so the test finds the file whatever its working directory.
		System.setProperty("app.config", new File(config).getAbsolutePath());
		Result result = new JUnitCore().run(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Exit code 1 when the launch test failed, so a script can check the run.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Native graphics are what make view.draw paint real pixels into the saved PNGs.
	 */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public static class Launch {

		@Test
		public void launch() throws Exception {
			// Sends android.util.Log output to stdout, so it prints between the screens.
			ShadowLog.stream = System.out;
			// a phone has its storage mounted; the host's default would put the app's files in /data
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ConfigServer server = new ConfigServer(new File(System.getProperty("app.config")));
			// Set before any activity starts, so the app's login request goes to this server.
			System.setProperty("callevex.server", server.loginUrl());
			System.out.println("config server at " + server.address() + " serving " + System.getProperty("app.config"));
			// the host's native graphics set themselves up on the first file decode; when that first decode
			// comes from several image threads at once (the own banner's offers) the host hangs or aborts
			BitmapFactory.decodeFile(new File("stubs/config/images/icon_ruby.png").getAbsolutePath());
			Application app = RuntimeEnvironment.getApplication();
			Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// Each round launches the activity the previous screen started; the loop ends when a
			// screen starts none.
			for (int screen = 1; intent != null; screen++) {
				Activity activity = Robolectric.buildActivity(
						Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
						.setup().get();
				settle(2500);
				show(activity, screen);
				intent = null;
				// Waits up to 100 rounds of about 100 ms, roughly 10 s, for the screen to start
				// another activity.
				for (int i = 0; i < 100 && intent == null; i++) {
					settle(100);
					// Takes the intent off the queue, so each started activity is launched once.
					intent = shadowOf(app).getNextStartedActivity();
				}
				if (intent != null) {
					System.out.println("\n" + activity.getClass().getSimpleName() + " starts " + intent);
				}
			}
			server.stop();
		}

		/** Runs the UI thread for about the given time, while the app's threads work. */
		static void settle(long millis) throws InterruptedException {
			// Each 50 ms step moves the main looper's clock and sleeps as long in real time, so
			// posted delays and background threads both advance; 2500 gives 50 steps.
			for (long waited = 0; waited < millis; waited += 50) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(50);
			}
		}

		static void show(Activity activity, int screen) throws Exception {
			System.out.println("\n== screen " + screen + ": " + activity.getClass().getName());
			View root = activity.getWindow().getDecorView();
			dump(root, "  ");
			save(root, "target/screen-" + screen + ".png");
			int n = 0;
			// The shown list keeps dialogs dismissed since, hence the isShowing check; n counts
			// only those printed.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog.isShowing()) {
					System.out.println("-- dialog " + ++n + ": " + dialog.getClass().getName());
					View view = dialog.getWindow().getDecorView();
					dump(view, "  ");
					save(view, "target/screen-" + screen + "-dialog-" + n + ".png");
				}
			}
		}

		static void dump(View view, String indent) {
			// A hidden or gone view hides its whole subtree, so its children are not printed
			// either.
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
			// Ids below 0x01000000, such as NO_ID and generated ids, have no resource entry, and
			// looking one up would throw.
			if (view.getId() >= 0x01000000) {
				line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			}
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				line.append(" \"").append(((TextView) view).getText()).append('"');
			}
			if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
				line.append(" [image]");
			}
			line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
			System.out.println(line);
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					dump(group.getChildAt(i), indent + "  ");
				}
			}
		}

		static void save(View view, String path) throws Exception {
			// createBitmap rejects a zero width or height, so a view that was never laid out is
			// skipped.
			if (view.getWidth() == 0 || view.getHeight() == 0) {
				return;
			}
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(path)) {
				// PNG is lossless; the quality 100 has no effect on it.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   saved " + path);
		}
	}
}
