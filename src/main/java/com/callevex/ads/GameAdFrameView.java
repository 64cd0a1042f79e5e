/*
 * Builds a full-screen dimmed overlay that holds an inset panel with a framed, stretched image and
 * a close button in its top-right corner. The image and the button receive fixed ids so that other
 * code can find them with findViewById and fill or wire them. The ids use offsets 9 to 11 from the
 * shared base, while SplashAdView and GameBannerView use 12 to 16.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.callevex.sdk.Configure;
import com.callevex.config.AppUtils;

public class GameAdFrameView extends RelativeLayout{
	
	public int bgImageId = 0x989680 + 9;
	public int rootId = 0x989680 + 10;
	public int closeButtonId = 0x989680 + 11;
	
	public GameAdFrameView(Context context){
		super(context);
		initViews();
	}

	private void initViews(){
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// ARGB 0x80000000 is black at about half opacity, which dims whatever lies behind the
		// overlay.
		setBackgroundColor(0x80000000);
		
		// Both horizontal margins come from gamead_margin_left and both vertical margins from
		// gamead_margin_top.
		int leftMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_left"));
		int rightMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_left"));
		int topMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_top"));
		int bottomMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_top"));
		// in landscape the horizontal and vertical margins are swapped
		if(!Configure.isScreenPortrait(getContext())){
			// In landscape the two dimension resources trade places: gamead_margin_top becomes the
			// left and right margins, and gamead_margin_left becomes the top and bottom margins.
			leftMargin = rightMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_top"));
			topMargin= bottomMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "gamead_margin_left"));
		}
		LayoutParams rootParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		rootParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
		RelativeLayout rootLayout = new RelativeLayout(getContext());
		rootLayout.setId(rootId);
		rootLayout.setLayoutParams(rootParams);
		
		LayoutParams bgParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		RelativeLayout bgLayout = new RelativeLayout(getContext());
		// The frame drawable sits on bgLayout, and the image view fills that layout on top of it.
		bgLayout.setBackgroundResource(AppUtils.getDrawableId(getContext(), "base_frame_spot"));
		bgLayout.setLayoutParams(bgParams);
		
		
		LayoutParams imageParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		ImageView imageView = new ImageView(getContext());
		imageView.setId(bgImageId);
		// FIT_XY stretches the image to the panel without keeping its aspect ratio.
		imageView.setScaleType(ScaleType.FIT_XY);    
		bgLayout.addView(imageView,imageParams);
		
		// addView without params keeps the FILL_PARENT params already set on bgLayout.
		rootLayout.addView(bgLayout);
		
		LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		buttonParams.rightMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "button_close_margin_right"));
		buttonParams.topMargin = (int) getResources().getDimension(AppUtils.getDimenId(getContext(), "button_close_margin_top"));
	
		ImageView buttonClose = new ImageView(getContext());
		buttonClose.setId(closeButtonId);
		buttonClose.setImageResource(AppUtils.getDrawableId(getContext(), "base_button_close"));
		// The button is added after bgLayout, so it is drawn above the image; its margins are
		// measured from the inset root's top-right corner.
		rootLayout.addView(buttonClose,buttonParams);
		
		this.addView(rootLayout);
	}
}
