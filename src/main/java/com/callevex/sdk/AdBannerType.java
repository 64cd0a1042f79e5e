package com.callevex.sdk;

import android.widget.RelativeLayout;

/**
 * Where a banner sits in its layout; each type carries its RelativeLayout rule.
 */
public enum AdBannerType {
	CENTER_BOTTOM(RelativeLayout.ALIGN_PARENT_BOTTOM);

	/**
	 * A RelativeLayout verb for addRule; CENTER_BOTTOM aligns the banner to the parent's bottom.
	 */
	final int rule;

	AdBannerType(int rule) {
		this.rule = rule;
	}
}
