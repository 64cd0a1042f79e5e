package com.callevex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.AppHarness;
import com.callevex.ads.AdActionRequest;
import com.callevex.ads.AdAnimDialog;
import com.callevex.ads.AdDialog;
import com.callevex.ads.AdItem;
import com.callevex.ads.ImageLoader;
import com.callevex.ads.PushAdManager;
import com.callevex.ads.SplashDialog;
import com.callevex.ads.SplashTimerDialog;
import com.callevex.config.AppUtils;
import com.callevex.config.PrefUtils;
import com.callevex.mylist.BaseActivity;
import com.callevex.mylist.MoreActivity;
import com.dallevel.game.mysteryjewels.R;
import com.syrador.game.GameMain;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Ad network loads in these runs always end in a failed load, so every ad path exercised here is
 * the fallback one.
 */
public class MySDKTest extends AppHarness {

	/**
	 * Gives a new, fully set-up activity on each call; the fallback test below needs two distinct
	 * ones.
	 */
	private Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Reads the offer list again on each call, so it reflects whatever config useConfig set last.
	 */
	private AdItem offer(int index) {
		return (AdItem) Configure.getOfferAds(app).get(index);
	}

	/**
	 * Builds a request by hand; the type decides what toAction does: open the link, download, or
	 * launch.
	 */
	private static AdActionRequest request(AdItem item, int type) {
		AdActionRequest request = new AdActionRequest();
		request.type = type;
		request.item = item;
		return request;
	}

	/**
	 * Pops one started intent, so a second call for the same start gives null.
	 */
	private Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void interstitialFallsBackOnceFromTheFailedNetworkToTheOwnSpot() throws Exception {
		useConfig(example());
		Activity activity = activity();
		MySDK.getSDK().showPopAd(activity, true, false);
		// The network's failure is reported later, so the clock has to move before the fallback
		// spot can appear.
		idleFor(100);
		assertTrue(ShadowDialog.getLatestDialog() instanceof AdAnimDialog);
		assertEquals("the later failed load adds no second spot", 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void aNetworkThatFailsFallsBackOnTheActivityThatAsked() throws Exception {
		useConfig(example().put("spot", "gdt"));
		// Two separate activities: each round, the fallback dialog must belong to the activity
		// passed in that round, not to an earlier one.
		for (Activity activity : new Activity[] { activity(), activity() }) {
			MySDK.getSDK().showPopAd(activity, true, false);
			idleFor(100);
			// A dialog wraps its activity in a theme wrapper, so compare the wrapper's base
			// context.
			assertEquals(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
		}
	}

	@Test
	public void fullImageSpotShowsACustomImageAndItsCloseButtonCloses() throws Exception {
		JSONObject config = example().put("spot", "my_full");
		useConfig(config);
		MySDK.getSDK().showPopAd(activity(), true, false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SplashTimerDialog);
		// View ids are a base plus an offset: 12 is the image and 13 the close button.
		ImageView image = dialog.findViewById(0x989680 + 12);
		// The image arrives from the server off the main thread, so poll before asserting.
		waitFor(() -> image.getDrawable() != null);
		assertNotNull(image.getDrawable());
		dialog.findViewById(0x989680 + 13).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void adTapOpensTheLinkOrDownloadsTheApkAndAsksToInstall() throws Exception {
		useConfig(example());
		Activity activity = activity();
		// Offer 0, with its own priority as the type, opens its link in a view intent.
		MySDK.getSDK().toAction(activity, request(offer(0), offer(0).getPriority()));
		assertEquals(offer(0).url, started().getDataString());

		byte[] apk = "stand-in apk".getBytes("UTF-8");
		// The server hands out the images folder beside served under /images/, so this file
		// becomes the download.
		Files.write(served.resolveSibling("images").resolve("emeraldquest.apk"), apk);
		MySDK.getSDK().toAction(activity, request(offer(1), offer(1).getPriority()));
		// The install prompt appears only once the download is done, so it marks the end of the
		// copy.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		File saved = new File(AppUtils.getApkDownloadDir(), "emeraldquest.apk");
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.install_apk_hint), shadowOf(prompt).getTitle().toString());
		// Accepting the prompt must start a view intent typed as an Android package archive.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleFor(0);
		assertEquals("application/vnd.android.package-archive", started().getType());
	}

	@Test
	public void aFailedDownloadClosesItsDialogKeepsNoFileAndTellsTheUser() throws Exception {
		// The confirm listener opens the progress dialog that saveStream closes.
		ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class).setup();
		more.get().confirmListener.onClick(null, 0);
		Dialog progress = ShadowDialog.getLatestDialog();
		// Sends 2000 bytes (sent 0 to 1999), then throws, so a partial file exists when the error
		// hits.
		InputStream cut = new InputStream() {
			int sent;

			@Override
			public int read() throws IOException {
				if (sent++ < 2000) {
					return 1;
				}
				throw new IOException("connection reset");
			}
		};
		BaseActivity.saveStream(more.get(), cut, "cut.apk");
		idleFor(0);
		assertFalse(progress.isShowing());
		// The part written before the reset must be deleted.
		assertFalse(new File(AppUtils.getApkDownloadDir(), "cut.apk").exists());
		assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());

		AdItem gone = new AdItem();
		// Nothing named gone.apk is written, so this fetch fails and adds the second toast.
		gone.url = server.address() + "/images/gone.apk";
		MySDK.getSDK().toAction(more.get(), request(gone, AdActionRequest.TYPE_DOWNLOAD));
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals(2, ShadowToast.shownToastCount());

		// A third progress dialog, left open, must close when its activity is destroyed.
		more.get().confirmListener.onClick(null, 0);
		progress = ShadowDialog.getLatestDialog();
		more.destroy();
		assertFalse("the download dialog goes with its activity", progress.isShowing());
	}

	/** topaztower.apk: an APK with only a manifest for com.example.topaztower, made by aapt. */
	@Test
	public void aLaunchTapStartsTheOffersAppWhenInstalledElseDownloadsIt() throws Exception {
		useConfig(example());
		AdItem topaz = offer(3);
		String pkg = "com.example.topaztower";
		// REPLACE_EXISTING lets a rerun overwrite the copy left by an earlier run.
		Files.copy(getClass().getResourceAsStream("/topaztower.apk"), served.resolveSibling("images").resolve("topaztower.apk"),
				StandardCopyOption.REPLACE_EXISTING);
		Activity activity = activity();
		MySDK.getSDK().toAction(activity, request(topaz, AdActionRequest.TYPE_LAUNCH));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The package name is read from the downloaded file; the second tap relies on it to find
		// the app.
		assertEquals(pkg, AppUtils.getApkPackageNameFromUrl(activity, topaz.url));

		shadowOf(app.getPackageManager()).addPackage(pkg);
		ResolveInfo main = new ResolveInfo();
		main.activityInfo = new ActivityInfo();
		main.activityInfo.packageName = pkg;
		main.activityInfo.name = pkg + ".Main";
		// Answers a main-action intent for the package, so the launch lookup finds pkg.Main.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).setPackage(pkg), main);
		// Same request, now with the package installed: it launches instead of downloading.
		MySDK.getSDK().toAction(activity, request(topaz, AdActionRequest.TYPE_LAUNCH));
		assertEquals(pkg + ".Main", started().getComponent().getClassName());
	}

	@Test
	public void moreGamesListsTheOffersAndATapActs() throws Exception {
		useConfig(example());
		// The offer named by pushUrl must come first in the list.
		Intent intent = new Intent(app, MoreActivity.class).putExtra("pushUrl", offer(2).url);
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
		// The list is the first child of the content frame.
		ListView offers = (ListView) ((android.view.ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(5, offers.getAdapter().getCount());
		assertEquals(offer(2), offers.getAdapter().getItem(0));
		shadowOf(offers).performItemClick(0);
		assertEquals(offer(2).url, started().getDataString());

		// On the exit dialog, view 10000005 opens the featured offers dialog.
		SplashDialog exit = new SplashDialog(activity(), null);
		exit.show();
		exit.findViewById(10000005).performClick();
		Dialog featured = ShadowDialog.getLatestDialog();
		assertTrue(featured instanceof AdDialog);
		ListView list = featured.findViewById(10000018);
		assertEquals(5, list.getAdapter().getCount());
		// getView builds row 4, and clicking it acts on offer 4.
		list.getAdapter().getView(4, null, list).performClick();
		assertEquals(offer(4).url, started().getDataString());
	}

	@Test
	public void pushTitlesRotateEvery10sOpenMoreGamesAndStop() throws Exception {
		useConfig(example());
		Activity activity = activity();
		TextView title = new TextView(activity);
		activity.setContentView(title);
		// the host leaves app windows hidden; a device's window manager shows them
		activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		idleFor(100);
		// idleFor(0) runs the first posted update, which shows offer 0.
		PushAdManager.getInstance().bindPushView(activity, title);
		idleFor(0);
		assertEquals(offer(0).title, title.getText().toString());
		idleFor(10000);
		assertEquals(offer(1).title, title.getText().toString());
		// While offer 1's title shows, the tap passes offer 2's url as pushUrl.
		title.performClick();
		Intent more = started();
		assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
		assertEquals(offer(2).url, more.getStringExtra("pushUrl"));
		PushAdManager.getInstance().stop();
		// After stop, 30000 ms (three 10 s periods) pass without a change.
		idleFor(30000);
		assertEquals(offer(1).title, title.getText().toString());
	}

	@Test
	public void afterTheConfigFetchTheUpgradeDialogShowsAndItsButtonActs() throws Exception {
		JSONObject config = example();
		// ad_upgrade on the first cover item turns the upgrade dialog on.
		config.getJSONObject("ad_json").getJSONArray("cover_items").getJSONObject(0).put("ad_upgrade", true);
		useConfig(config);
		Robolectric.buildActivity(GameMain.class).setup();
		// The dialog waits for the config fetch that GameMain starts, so poll.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(offer(0).slogan, ((TextView) dialog.findViewById(R.id.dialog_txt_upgrade)).getText().toString());
		dialog.findViewById(R.id.dialog_btn_upgrade).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(offer(0).url, started().getDataString());
	}

	@Test
	public void theWechatDialogShowsUntilTheUserFollows() throws Exception {
		useConfig(example().put("wechat", server.address() + "/images/spot_ruby.png"));
		Activity activity = activity();
		MySDK.getSDK().activitAd(activity, "myserver");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Following is stored in prefs, so the next call adds no new dialog.
		dialog.findViewById(R.id.dialog_btn_wechat).performClick();
		assertTrue(PrefUtils.isWechat(activity));
		MySDK.getSDK().activitAd(activity, "myserver");
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateOpensTheAppsPageAndIsRemembered() throws Exception {
		Activity activity = activity();
		assertFalse(PrefUtils.isRate(activity));
		// The store page opens for this package, and the rating is recorded.
		MySDK.getSDK().toRate(activity, true);
		assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
		assertTrue(PrefUtils.isRate(activity));
	}

	@Test
	public void imagesAreDownloadedIntoTheCacheAndShown() throws Exception {
		Activity activity = activity();
		ImageView view = new ImageView(activity);
		new ImageLoader().loadImage(activity, view, server.address() + "/images/full_topaz.png");
		waitFor(() -> view.getDrawable() != null);
		assertNotNull(view.getDrawable());
		// Downloads are cached under cacheDir/large by file name.
		assertTrue(new File(activity.getCacheDir(), "large/full_topaz.png").isFile());
	}

	@Test
	public void aCachedImageUnder1000BytesIsFetchedAgain() throws Exception {
		File cache = new File(app.getCacheDir(), "large");
		cache.mkdirs();
		byte[] small = new byte[999];
		byte[] large = new byte[1000];
		Files.write(new File(cache, "icon_ruby.png").toPath(), small);
		Files.write(new File(cache, "full_emerald.png").toPath(), large);
		new ImageLoader().preloadImage(app, server.address() + "/images/icon_ruby.png");
		new ImageLoader().preloadImage(app, server.address() + "/images/full_emerald.png");
		// The file the server hands out, read from the working tree to compare with the cache.
		byte[] served = Files.readAllBytes(new File("stubs/config/images/icon_ruby.png").toPath());
		waitFor(() -> new File(cache, "icon_ruby.png").length() == served.length);
		assertArrayEquals(served, Files.readAllBytes(new File(cache, "icon_ruby.png").toPath()));
		assertArrayEquals(large, Files.readAllBytes(new File(cache, "full_emerald.png").toPath()));
	}

	@Test
	public void withoutARequestANetworkFailureShowsNoSpot() throws Exception {
		useConfig(example());
		// With no prior showPopAd request, a network failure must not bring up the fallback spot.
		MySDK.getSDK().showPopAdCheck(activity());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
