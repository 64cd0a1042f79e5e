/*
 * Shows a full-screen fading welcome image, starts stats tracking and reads configuration, then
 * decides when to leave for the configured target activity. When offline it posts a RetryJumpTask
 * and loads nothing; when online it loads AppConfig, starts a background RequestThread and may
 * post a delayed JumpTask. The static adPending flag and the finished field gate later scheduling,
 * so once either is set, scheduleJump posts nothing more.
 */
package com.callevex.start;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.callevex.config.AppConfig;
import com.callevex.config.AppUtils;
import com.callevex.config.ConfigLoader;
import com.callevex.mylist.BaseActivity;
import com.callevex.sdk.Configure;
import com.callevex.stats.StatsManager;

import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends BaseActivity {
	/**
	 * Set only by finish(); scheduleJump checks it so no jump is posted once the activity is
	 * closing.
	 */
	boolean finished;
	/**
	 * Static, so it is shared by every instance; it is reset to false only in the online branch of
	 * onCreate.
	 */
	static boolean adPending = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(AppUtils.getDrawableId(this, "welcome_bg"));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setAnimation(AnimationUtils.loadAnimation(this,
						android.R.anim.fade_in));
		setContentView(imageView);
		StatsManager.getInstance().init(this, false);
		/** 初始化参数 */
		Configure.init(this);
		if (!AppUtils.isNetworkConnected(this)) {
			// Offline path: config stays null and no request thread is started here.
			uiHandler.postDelayed(new RetryJumpTask(this), RetryJumpTask.RETRY_DELAY);
		} else {

			config = ConfigLoader.load(this);
			adPending = false;
			startRequest();
			// The jump is posted before adPending becomes true, so with ad_json non-empty one jump
			// at 1500 ms is queued and the isForward call then returns early.
			if (!"".equals(Configure.getConfigParams(this, "ad_json"))){
				scheduleJump(1500);
				adPending = true;
			}
			if(Configure.isForward){
				scheduleJump(3000);
				adPending = true;
			}
			System.out.println(">>>>system>>init>>>> log:"+Configure.log+"   channel:"+Configure.getChannel(this)+"   network_type:"+Configure.networkType+"      isForward:"+Configure.isForward+"\timei:"+Configure.imei+"\t\tphone:"+Configure.phone+
					"   packageName:"+Configure.packageName+"  versionCode:"+Configure.versionCode+"  versionName:"+Configure.versionName
					+"  MY_FORWARD_LOCATION:"+Configure.getToActivityName(this));
		}

	}

	@Override
	public void finish() {
		finished=true;
		super.finish();
	}
	
	int waitCount = 0;
	AppConfig config = null;
	Handler uiHandler = new UiHandler(this);

	/**
	 * Reads config, so ConfigLoader.load must run first, as onCreate does before startRequest.
	 */
	final Map buildRequestParams() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int density = dm.densityDpi;
		Map args = new HashMap();
		String firmwareVersion = Build.VERSION.SDK;
		String phoneType = Build.MODEL;

		args.put("action", "login");
		args.put("chanel",Configure.getChannel(this));
		args.put("userId", imei);
		args.put("phoneType", phoneType);
		args.put("fireware", firmwareVersion);
		// Density is sent as text, for example 480 becomes "480".
		args.put("screen", "" + density);
		args.put("version", config.getVersion());
		args.put("versionCode", config.getVersionCode());
		return args;
	}

	public void startRequest() {
		new RequestThread(this).start();
	}

	public void scheduleJump(long delay) {
		if(finished)return;
		if(adPending)return;
		uiHandler.postDelayed(new JumpTask(this), delay);
	}

	void setTargetClassName(Intent intent) {
		intent.setClassName(getPackageName(), Configure.getToActivityName(this));
	}

	/**
	 * Unlike scheduleJump, this checks only adPending, not finished.
	 */
	public void scheduleFallbackJump(boolean need) {
		if(adPending)
			return;
		uiHandler.postDelayed(new FallbackJumpTask(this), 3000);
	}

	@Override
	protected void onPause() {
		StatsManager.getInstance().onPause(this);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this activity queues a jump after 3000 ms unless adPending or finished is
		// set.
		scheduleJump(3000);
	}

	@Override
	protected void onResume() {
		StatsManager.getInstance().onResume(this);
		super.onResume();
	}
}
