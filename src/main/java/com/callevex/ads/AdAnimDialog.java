/*
 * Shows one spot ad, picked at random, in a dialog that flips in and flips out. onCreate builds a
 * GameAdFrameView, loads the ad image, wires the image and the close button, and starts
 * FlipAnimation2 on the root view. Back and the close button both go through dismissWithAnimation.
 * Its end listener then dismisses the dialog and releases the image. The listener classes read the
 * package-private fields directly.
 */
package com.callevex.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class AdAnimDialog extends Dialog {

    GameAdFrameView adLayout;

    Context context;

    String adTitle = "";

    String adSubtitle = "";

    ImageView adImage;

    Bitmap bitmap;

    private View animatedView;

    public AdAnimDialog(Context context) {
        super(context, AppUtils.getStyleId(context, "dialog_splash"));
        this.context = context;

    }

    /**
     * Does nothing while animatedView is still null, that is before onCreate has run. The real
     * dismiss happens in AnimEndListener once the animation finishes.
     */
    final void dismissWithAnimation() {
        if (animatedView != null) {
            CameraFlipAnimation anim = new CameraFlipAnimation();
            anim.setAnimationListener(new AnimEndListener(this));
            animatedView.startAnimation(anim);
        }
    }

    @Override
    public void onBackPressed() {
        dismissWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adLayout = new GameAdFrameView(getContext());
        setContentView(adLayout);
        // Must follow setContentView, because findViewById only searches the content that has been
        // set.
        animatedView = this.findViewById(adLayout.rootId);
        adImage = (ImageView) this.findViewById(adLayout.bgImageId);
        // 随机加载广告
        List<AdItem> ads = Configure.getSpotAds(context);

        // ads must hold at least one item, since the drawn index is used directly with get.
        int index = MySDK.random(ads.size());

        AdItem item = ads.get(index);

        ImageLoader loader = new ImageLoader();
        // An empty customUrl falls back to defaultUrl. For example, a customUrl of "" loads the
        // defaultUrl. A null customUrl is not equal to "", so it is passed on as is.
        String url = "".equals(item.customUrl) ? item.defaultUrl : item.customUrl;
        loader.loadImage(context, adImage, url);
        adImage.setOnClickListener(new AdClickListener(this, item));
        ImageView closeButton = (ImageView) this.findViewById(adLayout.closeButtonId);
        closeButton.setOnClickListener(new AnimCloseListener(this));
        FlipAnimation2 mAnim = new FlipAnimation2();
        animatedView.startAnimation(mAnim);

    }

}
