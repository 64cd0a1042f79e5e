/*
 * Starts the login and configuration fetch. start loads version info, then either spawns an
 * InitThread or calls startLoginTask directly. startLoginTask schedules a guard message and
 * launches a ConfigFetchThread, which posts the parameters built here and then sends handler the
 * message that triggers ad activation.
 */
package com.callevex.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.callevex.config.AppConfig;
import com.callevex.config.ConfigLoader;
import com.callevex.sdk.Configure;

import java.util.HashMap;
import java.util.Map;

public class AdInitializer  {
	Activity activity;

	AppConfig versionInfo = null;

	/**
	 * Bound to the Looper of the thread that constructs the initializer, not the thread that calls
	 * start.
	 */
	Handler	handler = new InitHandler(this);

	/**
	 * Message 0 is sent five seconds ahead and acts as a guard: while it is pending, repeated
	 * calls start no second fetch.
	 */
	final void startLoginTask() {
		if (!handler.hasMessages(0)) {
			handler.sendEmptyMessageDelayed(0, 5 * 1000);
			new ConfigFetchThread(this).start();
		}
	}
	
	final Map buildLoginParams() {
		TelephonyManager telephonyManager = 
				(TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getDeviceId();
		Map params = new HashMap();
		String os = Build.VERSION.SDK;
		String modelId = Build.MODEL;
		float screen = Configure.getSdensity(activity);
		params.put("action", "login");
		params.put("chanel", Configure.getChannel(activity));
		params.put("userId", deviceId);
		params.put("phoneType", modelId);
		params.put("fireware", os);
		params.put("screen", screen + "");
		// Requires start to have run first; otherwise versionInfo is null.
		params.put("version", this.versionInfo.getVersion());
		params.put("versionCode", this.versionInfo.getVersionCode());
		
		return params;
	}

	public void start(Activity activity, boolean onNewThread) {
		this.activity = activity;
		
		//加载版本号
		this.versionInfo = ConfigLoader.load(activity);
		
		if(onNewThread)
			new InitThread(this).start();
		else
			startLoginTask();
	}

}
