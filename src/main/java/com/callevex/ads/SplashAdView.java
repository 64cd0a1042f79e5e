/*
 * Builds a full-screen dimmed overlay with a stretched image and a square close target of size
 * splash_close_size in the top-right corner. The ids use offsets 12 and 13 from the base shared
 * with GameAdFrameView and GameBannerView, so callers can find both views with findViewById.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.callevex.config.AppUtils;

public class SplashAdView extends RelativeLayout{
	
	public int imageId = 0x989680 + 12;
	public int closeId = 0x989680 + 13;
	
	public SplashAdView(Context context){
		super(context);
		initViews();
	}

	private void initViews(){
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		setBackgroundColor(0x80000000);
		
		LayoutParams imageParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		ImageView imageView = new ImageView(getContext());
		imageView.setId(imageId);
		// FIT_XY stretches the image to the whole overlay and ignores its aspect ratio.
		imageView.setScaleType(ScaleType.FIT_XY);    
		this.addView(imageView,imageParams);
		
		int size = (int)getResources().getDimension(AppUtils.getDimenId(getContext(), "splash_close_size"));
		
		LayoutParams buttonParams = new LayoutParams(size, size);
		// The rules pin the close button to the top-right corner.
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	
		ImageView buttonClose = new ImageView(getContext());
		buttonClose.setId(closeId);
		buttonClose.setScaleType(ScaleType.FIT_XY);
		buttonClose.setImageResource(AppUtils.getDrawableId(getContext(), "base_tag_transparent"));
		// Added after the image, so it draws on top and gets touches in its corner first.
		this.addView(buttonClose,buttonParams);
		
	}
}
