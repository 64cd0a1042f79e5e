package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.callevex.AppHarness;
import com.callevex.ads.AdItem;
import com.callevex.ads.GameBannerView;
import com.callevex.ads.SplashDialog;
import com.callevex.mylist.MoreActivity;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.google.android.gms.games.Games;
import com.util.JniUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameMainTest extends AppHarness {
	private ActivityController<GameMain> controller;

	/**
	 * The 100 ms lets the failed ad loads arrive and the fallbacks land.
	 */
	private GameMain start() throws Exception {
		controller = Robolectric.buildActivity(GameMain.class).setup();
		idleFor(100);
		return controller.get();
	}

	/**
	 * The engine view is the content frame's first child; the banner sits in the second.
	 */
	private MyLinearLayout banner(GameMain game) {
		FrameLayout content = game.findViewById(android.R.id.content);
		return (MyLinearLayout) ((RelativeLayout) content.getChildAt(1)).getChildAt(0);
	}

	/**
	 * commit writes the value before the game reads it.
	 */
	private void onlineParam(String key, String value) {
		app.getSharedPreferences("umeng_online_params", 0).edit().putString(key, value).commit();
	}

	@Test
	public void gameScreenShowsTheEngineStartsTheNativeBridgeAndFetchesTheConfig() throws Exception {
		GameMain game = start();
		FrameLayout content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertNotNull(JniUtil.getOpen());
		// A pause and resume must not stop the config fetch.
		controller.pause().resume();
		waitFor(() -> Configure.getConfigParams(game, "spot").length() > 0);
		assertEquals("login", server.lastLogin.get("action"));
		assertEquals("official", server.lastLogin.get("chanel"));
	}

	@Test
	public void bottomBannerFallsBackFromTheFailedNetworkToTheOwnOfferBanner() throws Exception {
		JSONObject config = example();
		JSONArray offers = config.getJSONObject("ad_json").getJSONArray("push");
		// Removing index 3 before index 1 keeps index 1 pointing at the original item.
		offers.remove(3);
		offers.remove(1);
		useConfig(config);
		// The banner must take b_alpha 0.5 as its alpha; a bad value gives 0.88.
		onlineParam("b_alpha", "0.5");
		GameMain game = start();
		MyLinearLayout layout = banner(game);
		assertEquals(0.5f, layout.getAlpha(), 0.001f);
		View shown = layout.getChildAt(0);
		assertTrue("the AdMob stand-in fails, the flip offer banner follows", shown instanceof GameBannerView);
		assertEquals(1, layout.getChildCount());

		shown.performClick();
		List<String> links = new ArrayList<>();
		for (Object item : Configure.getOfferAds(game)) {
			links.add(((AdItem) item).url);
		}
		// The flip banner may show any offer, so check only that the link is one of them.
		assertTrue(links.contains(shadowOf(app).getNextStartedActivity().getDataString()));
	}

	@Test
	public void bannerAlphaDefaultsWhenTheOnlineParamIsBad() throws Exception {
		onlineParam("b_alpha", "half");
		assertEquals(0.88f, banner(start()).getAlpha(), 0.001f);
	}

	@Test
	public void nativeRankCallsSignInSubmitScoresAndOpenLeaderboards() throws Exception {
		GameMain game = start();
		JniUtil bridge = (JniUtil) JniUtil.getOpen();
		// Signed out: no score is sent, sign-in starts, and the leaderboards open instead.
		bridge.jniCallRank(GameMain.ACTION_RANKS_SUBMIT, 120, 0, 0);
		idleFor(100);
		assertNull("signed out: no score is sent", game.mHelper.getApiClient().submittedScores.get("level_ranks"));
		assertTrue(game.mHelper.isSignedIn());
		assertEquals(Games.Leaderboards.ACTION_SHOW_ALL, shadowOf(game).getNextStartedActivityForResult().intent.getAction());

		// Signed in: 150 is sent and no screen opens.
		bridge.jniCallRank(GameMain.ACTION_RANKS_SUBMIT, 150, 0, 0);
		idleFor(100);
		assertEquals(Long.valueOf(150), game.mHelper.getApiClient().submittedScores.get("level_ranks"));
		assertNull(shadowOf(game).getNextStartedActivityForResult());

		// ACTION_RANKS both sends the score and opens the leaderboards.
		bridge.jniCallRank(GameMain.ACTION_RANKS, 200, 0, 0);
		idleFor(100);
		assertEquals(Long.valueOf(200), game.mHelper.getApiClient().submittedScores.get("level_ranks"));
		assertEquals(Games.Leaderboards.ACTION_SHOW_ALL, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void signInWhileSignedInSwitchesTheAccountAndOnlyId0IsALeaderboard() throws Exception {
		GameMain game = start();
		List<Boolean> states = new ArrayList<>();
		// setCall hears each sign-in state; the second toSign switches accounts, so it reports
		// false and then true.
		game.setCall(states::add);
		game.toSign();
		idleFor(100);
		game.toSign();
		idleFor(100);
		assertEquals("[true, false, true]", states.toString());
		assertTrue(game.share.getBoolean("existsSign", false));

		// Id 1 is not a leaderboard, so nothing is sent.
		game.submitScore(1, 99);
		assertTrue(game.mHelper.getApiClient().submittedScores.isEmpty());
		// Reading with a default of true shows that the flag was cleared, not missing.
		game.onSignInFailed();
		assertFalse(game.share.getBoolean("existsSign", true));
	}

	@Test
	public void scoreRateComesFromTheOnlineParamElse1_1() throws Exception {
		GameMain game = start();
		// Without target_rate the rate is 1.1; the param is read on each call.
		assertEquals(1.1f, game.getScoreRate(), 0f);
		onlineParam("target_rate", "1.5");
		assertEquals(1.5f, game.getScoreRate(), 0f);
	}

	@Test
	public void backKeyShowsTheFullScreenExitDialogWhoseYesEndsTheGame() throws Exception {
		useConfig(example());
		GameMain game = start();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SplashDialog);
		assertTrue(dialog.isShowing());
		// View 10000003 is the yes button: it finishes the activity and kills the process.
		dialog.findViewById(10000003).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void withTheExitSwitchOffBackShowsAPairOfOffersAndMoreOpensMoreGames() throws Exception {
		JSONObject config = example();
		// ad_exit false replaces the full-screen exit dialog with the offer pair dialog.
		config.getJSONObject("ad_json").getJSONArray("cover_items").getJSONObject(0).put("ad_exit", false);
		useConfig(config);
		GameMain game = start();
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(com.dallevel.game.mysteryjewels.R.id.id_lv_offer);
		List<?> offers = Configure.getOfferAds(game);
		assertEquals(2, list.getAdapter().getCount());
		// The pair is two neighbouring offers; which pair varies, so only adjacency is checked.
		int first = offers.indexOf(list.getAdapter().getItem(0));
		assertEquals(offers.get(first + 1), list.getAdapter().getItem(1));
		assertEquals("Cancel", ((Button) dialog.findViewById(com.dallevel.game.mysteryjewels.R.id.id_btn_no)).getText().toString());

		dialog.findViewById(com.dallevel.game.mysteryjewels.R.id.id_btn_more).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(MoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
