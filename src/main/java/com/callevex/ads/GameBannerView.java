/*
 * Builds one horizontal banner row made of an icon, a title and slogan column, and a trailing
 * arrow, with ids that callers use to fill in content. The weights 1.5, 4 and 0.5 sum to 6, so the
 * row splits into 25%, about 66.7% and about 8.3% of its width.
 */
package com.callevex.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.config.AppUtils;

 public class GameBannerView extends LinearLayout{
	
	public int iconId = 0x989680+14;
	public int titleId = 0x989680+15;
	public int sloganId = 0x989680+16;
	 
	public GameBannerView(Context context){
		super(context);
		initViews();
	}
	
	private void initViews(){
		// With width 0 the banner only gets room if the containing LinearLayout gives it a weight
		// or replaces these params.
		this.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
		int bgImg = AppUtils.getDrawableId(getContext(), "base_banner_game");
		this.setBackgroundResource(bgImg);
		this.setGravity(Gravity.CENTER);
		this.setOrientation(HORIZONTAL);
		
		int iconHeight = (int)getResources().getDimension(AppUtils.getDimenId(getContext(), "icon_height"));
		// The icon height comes from the icon_height dimension, and its width comes from weight
		// 1.5.
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, iconHeight);
		params1.weight = 1.5f;
		ImageView iconView = new ImageView(getContext());
		iconView.setId(iconId);
		this.addView(iconView,params1);
		
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		params2.weight = 4f;
		
		// title and slogan column
		LinearLayout layout = new LinearLayout(getContext());
		layout.setGravity(Gravity.LEFT);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		
		// Height 0 with weights 1 and 1.2 gives the title 1/2.2, about 45%, of the column height
		// and the slogan about 55%.
		LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		params21.weight = 1;
		TextView titleText = new TextView(getContext());
		titleText.setId(titleId);
		titleText.setSingleLine(true);
		titleText.setTextSize(18f);
		titleText.setTextColor(Color.BLACK);
		// Bold is simulated on the paint, not taken from a bold typeface.
		titleText.getPaint().setFakeBoldText(true);
		layout.addView(titleText,params21);
		
		LinearLayout.LayoutParams params22 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		params22.weight = 1.2f;
		TextView sloganText = new TextView(getContext());
		sloganText.setId(sloganId);
		sloganText.setMaxLines(2);
		// 0x99 alpha is 153 out of 255, about 60% opaque black, which shows the slogan lighter
		// than the title.
		sloganText.setTextColor(0x99000000);
		layout.addView(sloganText,params22);
		
		
		this.addView(layout,params2);
		
		
		int tagImg = AppUtils.getDrawableId(getContext(), "base_more_arrow");
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
		params3.weight = 0.5f;
		ImageView tagView = new ImageView(getContext());
		tagView.setImageResource(tagImg);
		this.addView(tagView,params3);
				
	}
}
