package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' API client: it holds the scores submitted through it, per
 * leaderboard id, so a run can read them back.
 */
public class GoogleApiClient {
	public final Map<String, Long> submittedScores = new HashMap<String, Long>();
}
