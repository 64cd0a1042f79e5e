package com.callevex.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.callevex.ads.AdActionRequest;
import com.callevex.ads.AdAnimDialog;
import com.callevex.ads.AdConfig2;
import com.callevex.ads.AdDialog;
import com.callevex.ads.AdDialog2;
import com.callevex.ads.AdInitializer;
import com.callevex.ads.AdItem;
import com.callevex.ads.AdSettings;
import com.callevex.ads.AdSwitch;
import com.callevex.ads.DialogListener;
import com.callevex.ads.ExitCallback;
import com.callevex.ads.ExitDialogFactory;
import com.callevex.ads.SplashDialog;
import com.callevex.ads.SplashTimerDialog;
import com.callevex.ads.SpotAdManager;
import com.callevex.ads2.AppSpot;
import com.callevex.ads2.FullImgSpot;
import com.callevex.config.AppUtils;
import com.callevex.config.ChannelConstants;
import com.callevex.config.PrefUtils;
import com.callevex.log.Logger;
import com.callevex.mylist.BaseActivity;
import com.callevex.stats.StatsManager;

import java.net.URL;
import java.util.List;
import java.util.Random;

/**
 * The SDK's facade for the game: its life cycle, the exit dialog, interstitials, activation
 * dialogs, ad actions and the network ids.
 */
public class MySDK {
	private static MySDK sdk;
	private static final Random random = new Random();

	final SpotAdManager spotManager = new SpotAdManager();
	/**
	 * Set by showPopAd until a spot is shown, so that a network's failure falls back to the own
	 * spots once, and only for a request.
	 */
	boolean popPending;
	private boolean inBackPress;

	public static MySDK getSDK() {
		if (sdk == null) {
			sdk = new MySDK();
		}
		return sdk;
	}

	public void init(Activity activity) {
		Configure.init(activity);
		StatsManager.getInstance().init(activity, false);
		new AdInitializer().start(activity, false);
		spotManager.preloadSpots(activity);
	}

	public void onResume(Activity activity, boolean resume) {
		StatsManager.getInstance().onResume(activity);
	}

	public void onPause(Activity activity) {
		StatsManager.getInstance().onPause(activity);
	}

	public void onStart(Activity activity) {
		spotManager.startSpots(activity);
	}

	public void onStop(Activity activity) {
		spotManager.stopSpots(activity);
	}

	/**
	 * Gives the back key to the spots. When none takes it, SpotAdManager calls the activity's
	 * onBackPressed, which comes back here; that second call ends the round.
	 */
	public void onBackPressed(Activity activity) {
		// SpotAdManager calls the activity's onBackPressed when no spot takes the key, which calls
		// back in here; the flag ends that second call.
		if (inBackPress) {
			return;
		}
		inBackPress = true;
		try {
			spotManager.handleBackPress(activity);
		} finally {
			// Reset in finally, so the next back press is handled even if a spot threw.
			inBackPress = false;
		}
	}

	public void destory(Activity activity) {
		spotManager.destroySpots(activity);
	}

	/**
	 * The full-screen exit dialog when the channel's exit switch is on and there are full-screen
	 * ads, else the exit dialog with two offers. Both finish the activity on yes.
	 */
	public void exitAd(final Activity activity, boolean showAd) {
		AdSwitch adSwitch = Configure.getAdSwitch(activity);
		// All four must hold. A null switch, or no full-screen ads, gives the offer exit dialog.
		if (showAd && adSwitch != null && adSwitch.exit && !Configure.getSpotFullAds(activity).isEmpty()) {
			new SplashDialog(activity, new ExitCallback() {
				@Override
				public void onExitEvent() {
					activity.finish();
				}
			}).show();
		} else {
			ExitDialogFactory.getInstance().createExitDialog(activity).show();
		}
	}

	/** Shows the interstitial of the network that the config's "spot" param names. */
	public void showPopAd(Activity activity, boolean show, boolean resumeShow) {
		if (!show) {
			return;
		}
		// Set before showSpot, so a failure reported from inside showSpot still falls back.
		popPending = true;
		spotManager.showSpot(activity, Configure.getConfigParams(activity, "spot"), resumeShow);
	}

	/** A network's interstitial failed: the own spots take its place when they can show. */
	public void showPopAdCheck(Activity activity) {
		if (!popPending) {
			return;
		}
		// Cleared before showing, so a second failure report for the same request shows nothing
		// more.
		popPending = false;
		// The own offer spot is preferred. The full-image one is used only when the first cannot
		// show.
		if (spotManager.isSpotEffective(activity, ChannelConstants.myChannel)) {
			AppSpot.getInstance(activity).show(activity);
		} else if (spotManager.isSpotEffective(activity, ChannelConstants.myFullChannel)) {
			FullImgSpot.getInstance(activity).show(activity);
		}
	}

	public void toSpot(Activity activity, boolean animated) {
		// An own spot shown directly ends the request, so a late network failure does nothing.
		popPending = false;
		new AdAnimDialog(activity).show();
	}

	public void toSpotFullImg(Activity activity, String type) {
		popPending = false;
		new SplashTimerDialog(activity).show();
	}

	/**
	 * After a config fetch: the upgrade dialog when the channel's upgrade switch is on, the pop
	 * dialog when its icon switch is on (both for the first offer), else the wechat dialog while
	 * the config's "wechat" param names its image and the user has not followed yet.
	 */
	public void activitAd(final Activity activity, String from) {
		Logger.log("MySDK", "activitAd from:" + from);
		AdSwitch adSwitch = Configure.getAdSwitch(activity);
		List<?> offers = Configure.getOfferAds(activity);
		// Only the first offer is used; null when there are none, which skips the upgrade and pop
		// dialogs.
		AdItem item = offers.isEmpty() ? null : (AdItem) offers.get(0);
		String wechat = Configure.getConfigParams(activity, "wechat");
		AdDialog2 dialogs = new AdDialog2(activity);
		Dialog dialog;
		if (adSwitch != null && adSwitch.upgrade && item != null) {
			dialog = dialogs.showUpgradeDialog(activity, item);
		} else if (adSwitch != null && adSwitch.icon && item != null) {
			dialog = dialogs.showPopDialog(activity, item);
		} else if (!"".equals(wechat) && !PrefUtils.isWechat(activity)) {
			AdSettings settings = new AdSettings();
			settings.enabled = true;
			settings.text = wechat;
			dialog = dialogs.showWechatDialog(activity, settings);
			// A null item marks the wechat dialog, so its click records the follow instead of
			// opening an offer.
			item = null;
		} else {
			return;
		}
		dialogs.setListener(new ActivationListener(activity, dialog, item));
		dialog.show();
	}

	/** Acts on the activation dialog: its button opens the offer, or follows on WeChat. */
	static class ActivationListener implements DialogListener {
		private final Activity activity;
		private final Dialog dialog;
		private final AdItem item;

		ActivationListener(Activity activity, Dialog dialog, AdItem item) {
			this.activity = activity;
			this.dialog = dialog;
			this.item = item;
		}

		@Override
		public void dialogClick() {
			dialog.dismiss();
			if (item == null) {
				PrefUtils.setWechat(activity);
				return;
			}
			AdActionRequest request = new AdActionRequest();
			// The offer's priority is used as the action type: launch, download or link.
			request.type = item.getPriority();
			request.item = item;
			getSDK().toAction(activity, request);
		}

		@Override
		public void dialogClose() {
			dialog.dismiss();
		}

		@Override
		public void dialogTouchPanel() {
			// A touch on the panel acts like the button.
			dialogClick();
		}
	}

	/**
	 * Acts on a tapped ad: starts its app when installed (TYPE_LAUNCH), else downloads its APK
	 * into the download folder and asks to install it (TYPE_DOWNLOAD too); TYPE_LINK, and a URL
	 * that names no APK, open the link.
	 */
	public void toAction(Context ctx, AdActionRequest request) {
		AdItem item = request.item;
		// Without a URL there is nothing to launch, download or open.
		if (item == null || item.url == null || "".equals(item.url)) {
			return;
		}
		Logger.log("MySDK", "toAction type:" + request.type + " url:" + item.url);
		int apkEnd = item.url.indexOf(".apk");
		if (request.type == AdActionRequest.TYPE_LAUNCH) {
			String pkg = AppUtils.getApkPackageNameFromUrl(ctx, item.url);
			// An empty name means no package could be read, so the install check is skipped and
			// the download or link follows.
			if (!"".equals(pkg) && AppUtils.isPackageInstalled(ctx, pkg)) {
				AppUtils.launchApp(ctx, pkg);
				return;
			}
		}
		// TYPE_LINK always opens the link, even for a URL containing ".apk".
		if (request.type != AdActionRequest.TYPE_LINK && apkEnd > 0) {
			download(ctx, item.url, item.url.substring(item.url.lastIndexOf("/") + 1, apkEnd + 4));
		} else {
			openLink(ctx, item.url);
		}
	}

	private void download(final Context ctx, final String url, final String name) {
		// Android does not allow network I/O on the main thread.
		new Thread() {
			@Override
			public void run() {
				try {
					BaseActivity.saveStream(ctx, new URL(url).openStream(), name);
				} catch (Exception e) {
					Logger.log("MySDK", "download failed:" + url, e);
					// Failures are reported to BaseActivity's handler, with the context as the
					// message object.
					BaseActivity.handler.obtainMessage(2, ctx).sendToTarget();
				}
			}
		}.start();
	}

	private void openLink(Context ctx, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed because ctx may be a plain Context and not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/** The publisher's apps on Google Play; the config's "publisher" param names it. */
	public void toPlayAll(Activity activity) {
		openLink(activity, "market://search?q=pub:" + Configure.getConfigParams(activity, "publisher"));
	}

	/** The offers list. */
	public void startOfferAd(Activity activity) {
		new AdDialog(activity).show();
	}

	/** The app's page on Google Play, remembered as rated. */
	public void toRate(Activity activity, boolean remember) {
		openLink(activity, "market://details?id=" + activity.getPackageName());
		PrefUtils.setRate(activity);
	}

	/** A number from 0 to n - 1; 0 when n is not positive. */
	public static int random(int n) {
		// Random.nextInt throws for n <= 0.
		return n > 0 ? random.nextInt(n) : 0;
	}

	public static RelativeLayout.LayoutParams getBannerParams(AdBannerType type, RelativeLayout.LayoutParams params) {
		// Adds the type's vertical rule, then centers the banner horizontally.
		params.addRule(type.rule);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return params;
	}

	/** An id from the app's MyData, or the one the server sent under the key. */
	private static String id(String key, String local) {
		// A server value shorter than three characters is ignored, and the MyData value is
		// returned.
		return PrefUtils.getIdData(Configure.context, key, local);
	}

	public static String getAdmobBannerId() {
		return id(ChannelConstants.googleChannel, AdConfig2.getInstance().getBannerAdUnit());
	}

	/** The server sends no AdMob interstitial id; MyData's stays. */
	public static String getAdmobSpotId() {
		return AdConfig2.getInstance().getInterstitialAdUnit();
	}

	public static String getGdtAppId() {
		return id(ChannelConstants.gdtAppIdKey, AdConfig2.getInstance().getAppIdTencent());
	}

	public static String getGdtAId() {
		return id(ChannelConstants.gdtChannel, AdConfig2.getInstance().getGdtBannerId());
	}

	public static String getGdtAId_spot() {
		return id(ChannelConstants.gdtSpotChannel, AdConfig2.getInstance().getGdtSpotId());
	}

	public static String getJX_banner() {
		return id(ChannelConstants.juxiaoChannel, AdConfig2.getInstance().getJuxiaoBannerId());
	}

	/** The server sends no Juxiao interstitial id; MyData's stays. */
	public static String getJX_spot() {
		return AdConfig2.getInstance().getJuxiaoSpotId();
	}

	public static String getCB_Id() {
		return id(ChannelConstants.cbIdKey, AdConfig2.getInstance().getChartboostAppId());
	}

	public static String getCB_Signature() {
		return id(ChannelConstants.cbSignatureKey, AdConfig2.getInstance().getChartboostSignature());
	}

	public static String getApp_Sid() {
		return id(ChannelConstants.sidKey, AdConfig2.getInstance().getAppIdBaidu());
	}

	public static String getApp_Sec() {
		return id(ChannelConstants.secKey, AdConfig2.getInstance().getBaiduAppSecret());
	}
}
