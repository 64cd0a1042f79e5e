package stubs;

import android.os.Handler;
import android.os.Looper;

/**
 * What the ad network stand-ins share: they have no ads to serve, so each load fails, and the
 * failure reaches the app's listener later, on the main thread, as the SDKs report it.
 */
public final class NoAds {

	private NoAds() {
	}

	public static void failLater(Runnable failure) {
		new Handler(Looper.getMainLooper()).post(failure);
	}
}
