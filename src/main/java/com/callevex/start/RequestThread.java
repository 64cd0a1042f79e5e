package com.callevex.start;

import com.callevex.config.ConfigStore;
import com.callevex.download.HttpUtils;
import com.callevex.log.Logger;
import com.callevex.sdk.Configure;

import java.util.Map;

/**
 * Posts the login request, keeps the answer, and tells the activity's handler how it went.
 */
class RequestThread extends Thread {
	final LoadingActivity activity;

	RequestThread(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			@SuppressWarnings("rawtypes")
			Map answer = HttpUtils.post(activity.buildRequestParams());
			// Applied in memory, then saved. LOGIN_OK is sent only if both succeed; any exception,
			// even from saving, sends LOGIN_FAILED.
			Configure.initConfigParams(answer);
			ConfigStore.saveConfig(answer);
			activity.uiHandler.sendEmptyMessage(UiHandler.LOGIN_OK);
		} catch (Exception e) {
			Logger.log("LoadingActivity", "login failed", e);
			activity.uiHandler.sendEmptyMessage(UiHandler.LOGIN_FAILED);
		}
	}
}
