/*
 * Splash ad that closes itself. onCreate shows a random full-screen ad in a SplashAdView and
 * schedules a DismissTask for timeoutMillis. The timer, the close button, Back and any loss of
 * window focus all end in dismissAndNotify. That method dismisses the dialog and posts to
 * DismissHandler, which clears the image, cancels the timer and recycles the bitmap.
 */
package com.callevex.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;
import java.util.Timer;

public class SplashTimerDialog extends Dialog {

    SplashAdView contentLayout;

    ImageView imageView;

    Timer timer;

    DismissHandler handler;

    Bitmap bitmap;

    /**
     * Auto-close delay in milliseconds, that is 7 seconds.
     */
    private int timeoutMillis = 7000;

    Context context;

    public SplashTimerDialog(Context context) {
        super(context, AppUtils.getStyleId(context, "dialog_splash"));
        this.context = context;

    }

    final void dismissAndNotify() {
        dismiss();
        // the handler only exists once the content has been built
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onBackPressed() {
        dismissAndNotify();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 随机加载全频广告
        List<AdItem> ads = Configure.getSpotFullAds(context);
        // With no ads the dialog closes at once, before anything below is built.
        if (ads.size() == 0) {
            dismissAndNotify();
            return;
        }
        contentLayout = new SplashAdView(this.getContext());
        setContentView(contentLayout);
        // 关闭按钮

        ImageView closeButton = (ImageView) this.findViewById(contentLayout.closeId);
        closeButton.setImageResource(AppUtils.getDrawableId(context, "base_pop_close3"));

        imageView = (ImageView) this.findViewById(contentLayout.imageId);
        // The handler is created here, with no Looper argument, so it binds to the thread running
        // onCreate. DismissHandler's cleanup therefore runs on that thread even when DismissTask
        // fires on the Timer thread.
        handler = new DismissHandler(this);

        int index = MySDK.random(ads.size());
        AdItem spotFull = ads.get(index);
        ImageLoader loader = new ImageLoader();
        loader.loadImage(context, imageView, spotFull.customUrl);
        closeButton.setOnClickListener(new SplashCloseListener(this));
        imageView.setOnClickListener(new SplashAdClickListener(this, spotFull));
        if (ads.size() > 0) {
            timer = new Timer();
            DismissTask task = new DismissTask(this);
            // The task runs once after the delay; it does not repeat.
            timer.schedule(task, timeoutMillis);
        } else {
            dismissAndNotify();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Any loss of focus closes the dialog; gaining focus does nothing.
        if (!hasFocus) {
            dismissAndNotify();
        }
    }
}
