package com.callevex.ads;

import java.io.Serializable;

/**
 * The ad switches of one channel, parsed by AdModel; saved with ConfigStore.
 */
public class AdSwitch implements Serializable {
	/**
	 * Fixed, so switches saved by ConfigStore stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Transient: a switch read back from ConfigStore has a null model.
	 */
	transient final AdModel model;

	public boolean point;
	public boolean upgrade;
	public boolean icon;
	public boolean exit;
	public boolean push;
	public boolean index;
	public boolean offer;
	public String channel = "";

	AdSwitch(AdModel model) {
		this.model = model;
	}

	@Override
	public String toString() {
		return "channel:" + channel + " point:" + point + " upgrade:" + upgrade + " icon:" + icon + " exit:" + exit
				+ " push:" + push + " index:" + index + " offer:" + offer;
	}
}
