/*
 * Builds one row of the offers list in code. The row has an icon on the left, a right-aligned
 * arrow and "Free" badge, and a title and subtitle column between the icon and the badge. The
 * public ids let AdListAdapter find the icon, title and subtitle, and freeTagId anchors the text
 * column to the left of the badge. Title and subtitle start as placeholder text and keep it unless
 * the adapter fills them.
 */
package com.callevex.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.config.AppUtils;

public class MoreItemView extends RelativeLayout {

	public int iconViewId = 10000025;
	public int freeTagId = 10000026;
	public int titleId = 10000027;
	public int subtitleId = 10000028;

	public MoreItemView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		float dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_item_padding"));
		int size =  (int) dimension;
		// ListView expects its rows to carry AbsListView.LayoutParams, so this type is used
		// instead of a plain ViewGroup one.
		setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setPadding(size,size,size,size);
		
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "icon_height"));
		size = (int)dimension;
		LayoutParams params = new LayoutParams(
				size,size);
		// RelativeLayout.TRUE, which is -1, is the value that switches on a parent-relative rule
		// like this one.
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		
		ImageView iconView = new ImageView(getContext());
		iconView.setId(iconViewId);
		addView(iconView, params);
		
		params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT	);
		// Rules refer to siblings by id, which is why the icon got setId above. This rule lines
		// the arrow's bottom up with the icon's bottom.
		params.addRule(RelativeLayout.ALIGN_BOTTOM,iconViewId);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_item_margin_right"));
		size =  (int) dimension;
		params.rightMargin = size;
		
		ImageView arrowView = new ImageView(getContext());
		arrowView.setImageResource(AppUtils.getDrawableId(getContext(),"base_more_arrow"));
		addView(arrowView, params);
		
		
		params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Both the badge and the arrow anchor to the right edge. The badge is added later, so it
		// draws over the arrow where they overlap.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		
		RelativeLayout layoutIn = new RelativeLayout(getContext());
		layoutIn.setId(freeTagId);
		layoutIn.setBackgroundResource(AppUtils.getDrawableId(getContext(),"base_more_free_bg"));
		layoutIn.setLayoutParams(params);
		
		RelativeLayout.LayoutParams paramsIn = new LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		paramsIn.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		TextView freeTag = new TextView(getContext());
		freeTag.setText("Free");
		freeTag.setTextColor(0xffededed);
		// setTextSize without a unit uses scaled pixels, so the badge text follows the user's font
		// scale.
		freeTag.setTextSize(9);
		freeTag.getPaint().setFakeBoldText(true);
		layoutIn.addView(freeTag, paramsIn);
		
		
		addView(layoutIn);
		
		params = new LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT	);
		params.addRule(RelativeLayout.ALIGN_BOTTOM,iconViewId);
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_item_margin_left"));
		size =  (int) dimension;
		params.leftMargin = size;
		// With both LEFT_OF and RIGHT_OF set, the MATCH_PARENT width shrinks to the gap between
		// icon and badge. Long text in that gap is cut with an ellipsis by the single-line setting
		// below.
		params.addRule(RelativeLayout.LEFT_OF,freeTagId);
		params.addRule(RelativeLayout.RIGHT_OF,iconViewId);
		
		
		LinearLayout titlesLayout = new LinearLayout(getContext());
		titlesLayout.setOrientation(LinearLayout.VERTICAL);
		titlesLayout.setLayoutParams(params);
		
		
		
		LinearLayout.LayoutParams paramsInner = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_item_margin_right"));
		size =  (int) dimension;
		// This bottom margin reuses the more_item_margin_right dimension.
		paramsInner.bottomMargin = size;
		
		TextView titleView = new TextView(getContext());
		titleView.setId(titleId);
		titleView.setText("Test");
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setSingleLine(true);
		titleView.setTextColor(0xff203752);
		titleView.setTextSize(16);
		titleView.getPaint().setFakeBoldText(true);
		
		titlesLayout.addView(titleView, paramsInner);
		
		paramsInner = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		
		dimension = getResources().getDimension(AppUtils.getDimenId(getContext(), "more_item_margin_right"));
		size =  (int) dimension;
		paramsInner.bottomMargin = size;
		
		TextView subTitleView = new TextView(getContext());
		subTitleView.setId(subtitleId);
		subTitleView.setText("Test");
		subTitleView.setEllipsize(TextUtils.TruncateAt.END);
		subTitleView.setSingleLine(true);
		subTitleView.setTextColor(0xff8f9092);
		subTitleView.setTextSize(12);
		subTitleView.getPaint().setFakeBoldText(true);
		titlesLayout.addView(subTitleView, paramsInner);
		
		addView(titlesLayout);

	}
	

}
