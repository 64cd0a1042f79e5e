/*
 * Builds the full-screen content of the offers dialog as a vertical stack. The stack holds a
 * header bar with a title image, a centered bold "Featured Games" caption, a stretched separator
 * line, and a ListView for the rows. Only the ListView gets content from outside: AdDialog finds
 * it by listId and attaches its adapter.
 */
package com.callevex.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.config.AppUtils;

public class FeaturedGamesView extends LinearLayout {

	/**
	 * These numbers are also used by BannerLayout. Lookups stay separate because findViewById
	 * searches only this view's subtree.
	 */
	public int headerId = 10000017;
	public int listId = 10000018;
	public FeaturedGamesView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(0xffffffff);
		setOrientation(LinearLayout.VERTICAL);
		
		
		LinearLayout.LayoutParams iconParams;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout headerLayout = new LinearLayout(getContext());
		headerLayout.setId(headerId);
		headerLayout.setBackgroundResource(AppUtils.getDrawableId(getContext(),"base_more_background"));
		headerLayout.setLayoutParams(params);
		
		float dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_title_margin_left"));
		int size =  (int) dimension;
		
		iconParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		iconParams.gravity = Gravity.CENTER_VERTICAL;
		iconParams.leftMargin = size;
		ImageView titleImage = new ImageView(getContext());
		titleImage.setImageResource(AppUtils.getDrawableId(getContext(),"base_more_title"));
		
		headerLayout.addView(titleImage, iconParams);

		addView(headerLayout);
		
		float defaultHeight = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_title_height"));
		size = (int) defaultHeight;
		params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, size);
		TextView featuredText = new TextView(getContext());
		featuredText.setGravity(Gravity.CENTER);
		featuredText.setText("Featured Games");
		featuredText.setTextColor(0xff000000);
		featuredText.getPaint().setFakeBoldText(true);
		addView(featuredText, params);
		
		iconParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		
		ImageView line = new ImageView(getContext());
		line.setImageResource(AppUtils.getDrawableId(getContext(),"base_vpi_tab_line"));
		// FIT_XY stretches the line drawable across the full width instead of keeping its aspect
		// ratio.
		line.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(line, iconParams);
		// FILL_PARENT is the older name for MATCH_PARENT. As the last child of a vertical
		// LinearLayout, the list takes the height left under the rows above it.
		LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        
        ListView list = new ListView(getContext());
        list.setId(listId);
        list.setDivider(new ColorDrawable(0xff999999));
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_divider_height"));
		size =  (int) dimension;
        // The height must be set after setDivider, because setting a divider drawable resets the
        // divider height to the drawable's intrinsic height.
        list.setDividerHeight(size);
        addView(list, listParams);
	}
}
