package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play games' leaderboards: scores stay in the API client, and the leaderboards
 * screen is an intent that no app here answers.
 */
public class Games {
	public static final Leaderboards Leaderboards = new Leaderboards();

	public static class Leaderboards {
		public static final String ACTION_SHOW_ALL = "stubs.games.SHOW_ALL_LEADERBOARDS";

		public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW_ALL);
		}

		/** Keeps the best score per leaderboard. */
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Higher always wins here; Play games leaderboards may also rank lower scores first.
			Long best = client.submittedScores.get(leaderboardId);
			if (best == null || score > best) {
				client.submittedScores.put(leaderboardId, score);
			}
		}
	}
}
