/*
 * Hosts the Cocos2d-x game: it loads the native library, builds the GL surface and adds a
 * translucent banner layer on top. A GameHelper links incoming JNI calls to Google Play Games
 * sign-in and leaderboards. Each lifecycle event is forwarded to MySDK, JniUtil and the helper.
 * Sign-in state lives in the static isSign flag and in the existsSign key of the "ranks"
 * preferences. isRank records that the leaderboard list should open once a pending sign-in
 * succeeds.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dallevel.game.mysteryjewels.R;
import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.callevex.log.Logger;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener {
	static {
		// This runs once when the class is first loaded, before onCreate, so native methods are
		// ready. On Android the name "game" maps to libgame.so.
		System.loadLibrary("game");
	}
	GameHelper mHelper;
	boolean isRank;
	static boolean isSign;
    static int ACTION_RANKS = 3000;
    static int ACTION_RANKS_LOGIN = 3001;
    static int ACTION_RANKS_SUBMIT = 3002;
    
    
	@Override
	public void onSignInFailed() {
		isSign=false;
		share.edit().putBoolean("existsSign", false).commit();
		if(call!=null){
			call.signState(false);
		}
	}

	private Call call;

	public void setCall(Call call) {
		this.call = call;
	}
	
	SharedPreferences share ;
	
	@Override
	public void onSignInSucceeded() {
		share.edit().putBoolean("existsSign", true).commit();
		isSign = true;
		if(call!=null){
			call.signState(true);
		}
		if(isRank){
			toRank();
		}
	}

	/**
	 * Calls arrive through this object once JniUtil.init has received it in onCreate. Both
	 * branches post to the UI thread, so submitScore and toRank run on the main thread. The type
	 * argument is what gets submitted as the score.
	 */
	JniCall listener=new JniSdkImpl(this){
		@Override
		public void jniCallRank(int actionCode, int type, int score, int para2) {

            if (actionCode == ACTION_RANKS) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	localCallRank(type);
                    }
                });
            }else  if (actionCode ==ACTION_RANKS_SUBMIT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	localCallRank_commit(type);
                    }
                });
            }
		}
	};
	

	
	@Override
	public void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		mHelper.onActivityResult(request, response, data);
	}

	public interface Call {
		void signState(boolean isSign);
	}

	public void toSign() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isSign) {
					mHelper.beginUserInitiatedSignIn();
				} else {
					// When already signed in, this signs out, clears the flag and starts a fresh
					// sign-in, so toSign always ends in a sign-in attempt.
					mHelper.signOut();
					isSign = false;
					mHelper.beginUserInitiatedSignIn();
					if (call != null) {
						call.signState(false);
					}
				}
			}
		});
	}

	public void toRank() {
        if (mHelper.isSignedIn()) {
        	isRank=false;
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()), 1);
        } else {
        	isRank=true;
            toSign();
        }
    }

	
	public void submitScore(int id, long score) {
        try {
        	System.out.println(String.format(">>>>>>>>submitScore>>>type:%d   score:%d",id,score));
        	// Uses the stored flag, and sends only while the client is connected; else no score is
        	// sent and sign-in starts through toRank instead.
        	if(share.getBoolean("existsSign", false) && mHelper.isSignedIn()){
	            // Only id 0 maps to a leaderboard: id 0 with score 1500 posts 1500 to
	            // leaderboard_level_ranks, and other ids send nothing.
	            switch (id) {
	                case 0:
	                    Games.Leaderboards.submitScore(mHelper.getApiClient(), getString(R.string.leaderboard_level_ranks), score);
	                    break;
	            }
        	}else{
        		toRank();
        	}
        } catch (Exception e) {
            // Any exception from the submit is logged and swallowed, so a failed submit never
            // reaches the caller.
            Logger.log("", "submitScore error", e);
        }
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MySDK.getSDK().init(this);
		JniUtil.init(listener);
		// share must exist before any sign-in callback arrives, since both callbacks write to it.
		share = getSharedPreferences("ranks", MODE_PRIVATE);
		mHelper=new GameHelper(this, GameHelper.CLIENT_GAMES);
		mHelper.setup(this);
		addBanner();
	}

	public void callPay(final int actionCode) {
	}

	public float getScoreRate() {
		String v = MobclickAgent.getConfigParams(this, "target_rate");
		float rate = 1.1f;
		try {
			// A missing or malformed value throws and is caught, which keeps the 1.1 default;
			// "1.25" returns 1.25.
			rate = Float.valueOf(v);
		} catch (Exception e) {
		}
		return rate;
	}

	@SuppressLint("NewApi")
	private void addBanner() {
		MyLinearLayout mLayout = new MyLinearLayout(this);

		// setAlpha needs API 11, and this check uses API 13. If b_alpha is missing or not a
		// number, opacity falls back to 0.88.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			String alphaStr = MobclickAgent.getConfigParams(this, "b_alpha");
			try {
				float a = Float.parseFloat(alphaStr);
				mLayout.setAlpha(a);
			} catch (Exception e) {
				mLayout.setAlpha(0.88f);
			}
		}
		RelativeLayout root = new RelativeLayout(this);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mLayout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
		root.addView(mLayout);
		addContentView(root, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniUtil.onResume();
		MySDK.getSDK().onResume(this,true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JniUtil.onPause();
		MySDK.getSDK().onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MySDK.getSDK().onStart(this);
		mHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		
		super.onStop();
		MySDK.getSDK().onStop(this);
		mHelper.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			MySDK.getSDK().exitAd(this,true);
			// The back key goes to MySDK.exitAd and is reported as unhandled without calling
			// super; every other key gets the default handling.
			ret = false;
			break;
		default:
			break;
		}

		if (ret) {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	@Override
	public void onBackPressed() {
		MySDK.getSDK().onBackPressed(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MySDK.getSDK().destory(this);
	}

	@Override
	public void finish() {
		super.finish();
		// Analytics is told the process is ending before Cocos2dxHelper.terminateProcess ends it.
		MobclickAgent.onKillProcess(this);
		Cocos2dxHelper.terminateProcess();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// The arguments are red, green, blue, alpha, depth and stencil bits: RGB565 with no alpha,
		// a 16-bit depth buffer and an 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	public void localCallRank_commit(int type) {
		Logger.log("Cocos2dJNI", ">>>>>jniCallRank commit type:" + type);
        submitScore(0, type);
	}
	
	
	public void localCallRank(int type) {
        submitScore(0, type);
        // When the stored flag says a sign-in happened, the leaderboard list opens after the
        // submit.
        if(share.getBoolean("existsSign", false)){
			toRank();
        }
	}
}
