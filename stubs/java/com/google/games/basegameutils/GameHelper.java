package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play games' GameHelper, with no Google account: a user-initiated sign-in always
 * succeeds, and the signed-in state is kept in the app's preferences "stub_games" across starts.
 * As with a real connection, the listener hears the outcome later, on the main thread.
 */
public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity activity;
	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;

	public GameHelper(Activity activity, int clients) {
		this.activity = activity;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/** Connects again: the listener hears whether someone is signed in. */
	public void onStart(Activity activity) {
		report(isSignedIn());
	}

	public void onStop() {
	}

	public void onActivityResult(int request, int response, Intent data) {
	}

	public void beginUserInitiatedSignIn() {
		prefs().edit().putBoolean("signed_in", true).commit();
		report(true);
	}

	public void signOut() {
		prefs().edit().putBoolean("signed_in", false).commit();
	}

	public boolean isSignedIn() {
		return prefs().getBoolean("signed_in", false);
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	/**
	 * GameHelper throws if onStart precedes setup; here a null listener fails only inside the
	 * posted run.
	 */
	private void report(final boolean signedIn) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (signedIn) {
					listener.onSignInSucceeded();
				} else {
					listener.onSignInFailed();
				}
			}
		});
	}

	private SharedPreferences prefs() {
		return activity.getSharedPreferences("stub_games", 0);
	}
}
