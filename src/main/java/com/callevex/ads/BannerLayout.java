/*
 * Lays out four equal-width icon slots in a horizontal row on a banner background, with fixed view
 * ids so AdBannerView can find each slot.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callevex.config.AppUtils;

public class BannerLayout extends LinearLayout {

	/**
	 * The ids run from 10000017 to 10000020. findViewById on this layout searches only its own
	 * subtree, so the same numbers used in other views do not collide here.
	 */
	public int imageId1 = 10000017;
	public int imageId2 = 10000018;
	public int imageId3 = 10000019;
	public int imageId4 = 10000020;

	public BannerLayout(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		float dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "banner_width"));
		int size =  (int) dimension;
		// AdBannerView replaces these params with its own RelativeLayout params right after
		// construction.
		setLayoutParams(new LayoutParams(
				size, LayoutParams.WRAP_CONTENT));
		setBackgroundResource(AppUtils.getDrawableId(getContext(),"base_banner_game"));

		setGravity(Gravity.CENTER);
		setOrientation(HORIZONTAL);
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "icon_height"));
		size = (int) dimension;
		
		// Zero width with weight 1 splits the row evenly: ignoring padding, a 600 px row gives
		// each of the four icons 150 px.
		LinearLayout.LayoutParams params = new LayoutParams(0, size);
		params.weight = 1;
		
		ImageView iconView1 = new ImageView(getContext());
		iconView1.setId(imageId1);
		addView(iconView1, params);
		
		params = new LayoutParams(0, size);
		params.weight = 1;
		
		ImageView iconView2 = new ImageView(getContext());
		iconView2.setId(imageId2);
		addView(iconView2, params);
		
		params = new LayoutParams(0, size);
		params.weight = 1;
		
		ImageView iconView3 = new ImageView(getContext());
		iconView3.setId(imageId3);
		addView(iconView3, params);
		
		params = new LayoutParams(0, size);
		params.weight = 1;
		
		ImageView iconView4 = new ImageView(getContext());
		iconView4.setId(imageId4);
		addView(iconView4, params);


	}

}
