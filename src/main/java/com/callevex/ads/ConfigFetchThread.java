/*
 * Background fetch that builds the login parameters, posts them, applies and stores the response,
 * then sends message 1000 to the initializer's handler after two seconds. Any exception, including
 * one raised while building the parameters, is logged and ends the run, so no activation message
 * follows.
 */
package com.callevex.ads;

import com.callevex.config.ConfigStore;
import com.callevex.download.HttpUtils;
import com.callevex.log.Logger;
import com.callevex.sdk.Configure;

import java.util.Map;

class ConfigFetchThread extends Thread {
	final AdInitializer owner;

	ConfigFetchThread(AdInitializer owner) {
		this.owner = owner;
	}

	public void run() {
		try {
			Map params = this.owner.buildLoginParams();

			params = HttpUtils.post(params);

			Configure.initConfigParams(params);

			ConfigStore.saveConfig(params);
			this.owner.handler.sendEmptyMessageDelayed(1000,
					2000L);
		} catch (Exception ex) {
			Logger.log("", ex.getMessage(), ex);
		}
	}

}
