package com.callevex.ads;

/**
 * What a tap on an ad asks MySDK.toAction to do with its item.
 */
public class AdActionRequest {
	/** Download the item's APK and ask to install it. */
	public static final int TYPE_DOWNLOAD = 1;
	/** Start the item's app when it is installed, else download it. */
	public static final int TYPE_LAUNCH = 2;
	/** Open the item's link; the default type. */
	public static final int TYPE_LINK = 3;

	public int type = TYPE_LINK;
	public AdItem item;

	/**
	 * True for 1 to 3, the TYPE_ values; priority 0, what a missing key parses to, is not valid.
	 */
	public static boolean isValidPriority(int priority) {
		return priority >= TYPE_DOWNLOAD && priority <= TYPE_LINK;
	}
}
