package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.callevex.AppHarness;
import com.callevex.banner.AdmobBanner;
import com.callevex.banner.BannerFactory;
import com.callevex.banner.OfferBanner;
import com.callevex.banner.network.MyGdt;
import com.callevex.config.AdPlatform;
import com.callevex.config.AppUtils;
import com.callevex.config.ConfigStore;
import com.callevex.config.PrefUtils;
import com.callevex.download.HttpUtils;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.dallevel.game.mysteryjewels.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class ConfigRulesTest extends AppHarness {

	private Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void aConfigAnswerReachesConfigureAndSurvivesARestart() throws Exception {
		Map<String, String> login = new HashMap<>();
		login.put("action", "login");
		login.put("chanel", "official");
		Map<?, ?> answer = HttpUtils.post(login);
		// Applied, saved, then cleared in memory, so the checks after init can only come from the
		// saved copy.
		Configure.initConfigParams(answer);
		ConfigStore.saveConfig(answer);
		Configure.initConfigParams(new HashMap<>());
		assertTrue(Configure.getOfferAds(app).isEmpty());

		// Reloads the config from the saved file.
		Configure.init(app);
		assertEquals("admob", Configure.getConfigParams(app, "banner"));
		assertEquals(5, Configure.getOfferAds(app).size());
		assertEquals(4, Configure.getSpotAds(app).size());
		assertEquals(2, Configure.getSpotFullAds(app).size());
		assertTrue(Configure.isOpenOffer(app));
		assertTrue(Configure.isOpenPoint(app));

		try {
			// A post without action=login must throw.
			HttpUtils.post(new HashMap<>());
			fail("the server answers only a login post");
		} catch (Exception expected) {
		}
	}

	@Test
	public void networkIdsComeFromMyDataUnlessTheServerSentOne() throws Exception {
		// With no server value, MyData's id is used.
		assertEquals("YOUR_GDT_APP_ID", MySDK.getGdtAppId());
		useConfig(example().put("gdt_appid", "1105000001").put("sid", "ab"));
		assertEquals("1105000001", MySDK.getGdtAppId());
		// "ab" has two characters, so MyData's sid is kept.
		assertEquals("values under three characters are ignored", "YOUR_APP_SID", MySDK.getApp_Sid());
	}

	@Test
	public void adModelSplitsChannelsFallsBackToTheBaseSwitchAndTheOtherEntry() throws Exception {
		AdModel model = new AdModel();
		// "a,b" gives one switch per channel. b takes exit from base_switch, with its own offer
		// value. An unknown channel takes the "other" entry, whose exit is off.
		model.parse(new JSONObject("{base_switch: {ad_exit: true, ad_offer: true}, auditingVersion: '1.0,2.0',"
				+ " cover_items: [{channel: 'a,b', ad_offer: false}, {channel: 'other', ad_exit: false}]}"));
		assertTrue(model.isEffective());
		AdSwitch b = model.getAdSwitch("b");
		assertNotSame(model.getAdSwitch("a"), b);
		assertEquals("b", b.channel);
		assertFalse(b.offer);
		assertTrue(b.exit);
		assertFalse(model.getAdSwitch("unknown").exit);

		// Versions must match a whole entry of the list: "2" does not match "2.0".
		Configure.appVersion = "2.0";
		assertTrue(model.isAuditingVersion());
		Configure.appVersion = "2";
		assertFalse(model.isAuditingVersion());

		// cover_items given as an object and not an array makes the model ineffective, with no
		// switches.
		model.parse(new JSONObject("{cover_items: {channel: 'a'}}"));
		assertFalse(model.isEffective());
		assertNull(model.getAdSwitch("a"));
	}

	@Test
	public void pushModelKeepsItemsWithIconsAndGivesTheFirstPushUrl() throws Exception {
		BannerPushModel model = new BannerPushModel();
		// a has no icon and is dropped. b has no pushUrl, so the first URL is c's.
		model.parse(new JSONObject("{push: [{title: 'a', pushUrl: ''}, {title: 'b', iconUrl: 'i'},"
				+ " {title: 'c', iconUrl: 'j', pushUrl: 'q'}]}"));
		assertTrue(model.isEffective());
		assertEquals(2, model.getValidPushAds().size());
		assertEquals("q", model.getFirstPushUrl());
		model.parse(new JSONObject("{}"));
		assertFalse(model.isEffective());
		// Empty string when there is no push.
		assertEquals("", model.getFirstPushUrl());
	}

	@Test
	public void theRateFlagCountsAsABooleanOrAsTheInt1() {
		// Stored as an int, only 1 counts as rated.
		PrefUtils.saveInt(app, "rate", 2);
		assertFalse(PrefUtils.isRate(app));
		PrefUtils.saveInt(app, "rate", 1);
		assertTrue(PrefUtils.isRate(app));
	}

	@Test
	public void aDownloadWithoutAnApkInItsUrlOpensTheLink() throws Exception {
		// A URL without ".apk" yields no package name.
		assertEquals("", AppUtils.getApkPackageNameFromUrl(app, "http://127.0.0.1/games/ruby"));
		AdActionRequest request = new AdActionRequest();
		request.type = AdActionRequest.TYPE_DOWNLOAD;
		request.item = new AdItem();
		request.item.url = "http://127.0.0.1/games/ruby";
		MySDK.getSDK().toAction(activity(), request);
		// With no ".apk", even TYPE_DOWNLOAD opens the link as a view intent.
		assertEquals(request.item.url, shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void aNetworkSpotCountsOnlyWithItsSdkAndTheOwnOnesOnlyWithAds() throws Exception {
		SpotAdManager spots = new SpotAdManager();
		Activity activity = activity();
		// The AdMob SDK is on the test classpath; the Ysou SDK is not. The own channels need ads
		// from the config.
		assertTrue(spots.isSpotEffective(activity, "google"));
		assertFalse(spots.isSpotEffective(activity, "ysou"));
		assertFalse(spots.isSpotEffective(activity, "my"));
		assertFalse(spots.isSpotEffective(activity, "my_full"));
		useConfig(example());
		assertTrue(spots.isSpotEffective(activity, "my"));
		assertTrue(spots.isSpotEffective(activity, "my_full"));
	}

	@Test
	public void platformKeysMatchIgnoringCaseAndUnknownOnesGiveTheOwnBanner() {
		// Keys ignore case. "waps" maps to xaps, and unknown or null keys map to myad.
		assertEquals(AdPlatform.bd, AdPlatform.fromKey("BAIDU"));
		assertEquals(AdPlatform.xaps, AdPlatform.fromKey("waps"));
		assertEquals(AdPlatform.gdt, AdPlatform.fromKey("gdt"));
		assertEquals(AdPlatform.myad, AdPlatform.fromKey("my"));
		assertEquals(AdPlatform.myad, AdPlatform.fromKey("nothing"));
		assertEquals(AdPlatform.myad, AdPlatform.fromKey(null));
	}

	@Test
	public void bannerFactoryFallsThroughAbsentNetworks() {
		assertTrue(BannerFactory.createBanner(AdPlatform.admob, app) instanceof AdmobBanner);
		assertTrue(BannerFactory.createBanner(AdPlatform.gdt, app) instanceof MyGdt);
		// Networks whose SDK is absent fall through to the next one, ending at OfferBanner.
		assertTrue("no Baidu SDK: the next network here", BannerFactory.createBanner(AdPlatform.bd, app) instanceof MyGdt);
		assertTrue(BannerFactory.createBanner(AdPlatform.cs, app) instanceof OfferBanner);
	}

	@Test
	public void anAdmobBannerLoadedAgainMovesItsViewIntoTheLayout() {
		Activity activity = activity();
		MyLinearLayout layout = new MyLinearLayout(activity);
		AdmobBanner banner = new AdmobBanner();
		banner.invalidateAd(activity, layout);
		// A second load moves the same view, leaving one child.
		banner.invalidateAd(activity, layout);
		assertEquals(1, layout.getChildCount());
	}

	@Test
	public void anOwnBannerWithoutOffersEndsTheFallback() throws Exception {
		JSONObject config = example().put("banner", "cs");
		// With push removed there are no offers, so the own banner fallback adds nothing.
		config.getJSONObject("ad_json").remove("push");
		useConfig(config);
		MyLinearLayout layout = new MyLinearLayout(activity());
		layout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
		// Lets any posted banner work run before the check.
		idleFor(100);
		// The layout's tried set keeps the failing own banner from loading again.
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void exitNoWithGooglePlayActsOnTheLastOfferElseAsksToRate() throws Exception {
		// With Google Play present, "no" becomes the support button and opens the last of the five
		// offers.
		shadowOf(app.getPackageManager()).addPackage("com.android.vending");
		useConfig(example());
		Activity activity = activity();
		Dialog exit = ExitDialogFactory.getInstance().createExitDialog(activity);
		exit.show();
		Button no = exit.findViewById(R.id.id_btn_no);
		assertEquals(app.getString(R.string.str_dialogad_support), no.getText().toString());
		no.performClick();
		AdItem last = (AdItem) Configure.getOfferAds(app).get(4);
		assertEquals(last.url, shadowOf(app).getNextStartedActivity().getDataString());

		JSONObject config = example();
		// Without offers, "no" opens the app's own Play page to rate it.
		config.getJSONObject("ad_json").remove("push");
		useConfig(config);
		exit = ExitDialogFactory.getInstance().createExitDialog(activity);
		exit.show();
		exit.findViewById(R.id.id_btn_no).performClick();
		assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
	}
}
