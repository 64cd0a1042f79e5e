/*
 * Rotates offer titles through a bound TextView, one per showPushAd call, and opens MoreActivity
 * for the current offer on request. A single instance holds the context and view stored by
 * bindPushView. bindPushView then messages the handler so showing begins, while showPushAd and
 * stop send the stop message. The offer counter is kept through PrefUtils under text_index, so the
 * rotation continues across runs.
 */
package com.callevex.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.callevex.config.PrefUtils;
import com.callevex.log.Logger;
import com.callevex.mylist.MoreActivity;
import com.callevex.sdk.Configure;

import java.util.List;

public class PushAdManager {
	private static PushAdManager instance = null;
	public static PushAdManager getInstance() {
		if (instance == null) {
			instance = new PushAdManager();
		}
		return instance;
	}
	Context context;
	private TextView textView;
	
	// 消息 1 显示推送广告，消息 2 停止显示
	Handler handler = new MessageHandler(this);

	final long delayMillis = 10 * 1000;

	final void showPushAd() {
		List offers =Configure.getOfferAds(context);
		Logger.log("", ">>>>>>>>>>>>getPushAd:"+offers);
		Logger.log("", ">>>>>>>>>>>>adTxt.getWindowVisibility:"+textView.getWindowVisibility());
		
		// A missing offer list, context or view, or a view whose window is not visible, stops the
		// cycle instead of showing text.
		if (offers == null || offers.size() <= 0 || context == null
				|| textView == null || textView.getWindowVisibility()!=View.VISIBLE) {
			handler.sendEmptyMessage(2);
			return;
		}
		int textShowIndex = PrefUtils.getInt(context, "text_index");
		// The modulo keeps the stored counter in range: counter 7 with 3 offers picks index 1, and
		// 8 is saved for the next call.
		AdItem offer = (AdItem)offers.get(textShowIndex % offers.size());
		PrefUtils.saveInt(context, "text_index",
				PrefUtils.getInt(context, "text_index") + 1);
		Logger.log("", ">>>>>>>>>>>>>>>>>>getPushAd offer.url:"+offer.url);
		PrefUtils.saveInt(context, offer.url,1);
		textView.setAnimation(AnimationUtils.loadAnimation(context,
				android.R.anim.slide_in_left));
		textView.setText(offer.title);
		textView.setOnClickListener(new MoreClickListener(this, offer));
		
	}
	
	public void openMoreActivity(Context context){
		List offers =Configure.getOfferAds(context);
		
		if (offers == null || offers.size() <= 0 || context == null ){
			return;
		}
		int textShowIndex = PrefUtils.getInt(context, "text_index");
		// The counter is read but not advanced, so after the example above this picks index 8 % 3
		// = 2.
		AdItem offer = (AdItem)offers.get(textShowIndex % offers.size());
		Intent intent = new Intent(context, MoreActivity.class);
		intent.putExtra("pushUrl", offer.url);
		// NEW_TASK lets startActivity run from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private PushAdManager(){
	}

	public void bindPushView(Context context, TextView textView) {
		this.context = context;
		this.textView = textView;
		handler.sendEmptyMessage(1);
	}


	public void stop() {
		handler.sendEmptyMessage(2);
		System.gc();
	}

}
