/*
 * Exit-confirmation dialog built on SplashLayout that shows one full-screen ad chosen at random.
 * onCreate registers this dialog as click listener for the yes, cancel and more buttons and the ad
 * frame, and onClick tells them apart by view id. Yes and cancel both close through
 * releaseResources, and yes also fires the ExitCallback. More opens an AdDialog on top, and a tap
 * on the frame sends the ad's action.
 */
package com.callevex.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class SplashDialog extends Dialog implements View.OnClickListener {

    SplashLayout layout;

    ExitCallback exitCallback;

    Context context;

    ImageView splashImage;

    Bitmap cachedBitmap;

    public SplashDialog(Context context, ExitCallback exitCallback) {
        super(context, AppUtils.getStyleId(context, "dialog_splash"));
        this.context = context;

        this.exitCallback = exitCallback;
    }

    /**
     * Dismisses first, then takes the image view's drawing cache, clears the image, and recycles
     * the cached bitmap if one was returned.
     */
    private void releaseResources() {
        this.dismiss();
        cachedBitmap = splashImage.getDrawingCache();
        splashImage.setImageBitmap(null);
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    @Override
    public void onBackPressed() {
        releaseResources();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == layout.idYesButton) {
            releaseResources();
            // The callback is optional; when it is null, yes only closes the dialog.
            if (exitCallback != null) {
                exitCallback.onExitEvent();
            }

        } else if (v.getId() == layout.idCancelButton) {
            releaseResources();
        } else if (v.getId() == layout.idMoreButton) {
            // This dialog stays open underneath the new one.
            AdDialog dialog = new AdDialog(context);
            dialog.show();
        } else if (v.getId() == layout.idFrame) {
            // onCreate attached the AdItem to the frame as its tag.
            AdItem item = (AdItem) v.getTag();
            AdActionRequest request = new AdActionRequest();
            request.type = item.getPriority();
            request.item = item;

            MySDK.getSDK().toAction(context, request);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new SplashLayout(getContext());
        setContentView(layout);
        ImageButton yesBtn = (ImageButton) this.findViewById(layout.idYesButton);
        ImageButton noBtn = (ImageButton) this.findViewById(layout.idCancelButton);
        ImageButton moreBtn = (ImageButton) this.findViewById(layout.idMoreButton);
        splashImage = (ImageView) this.findViewById(layout.idImage);
        // 随机加载全频广告
        List<AdItem> ads = Configure.getSpotFullAds(context);
        // ads must hold at least one item, since the drawn index is used directly with get.
        int index = MySDK.random(ads.size());

        AdItem item = ads.get(index);
        // 图片全屏广告
        new ImageLoader().loadImage(context, splashImage, item.customUrl);
        View gLayout = this.findViewById(layout.idFrame);
        gLayout.setTag(item);
        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        gLayout.setOnClickListener(this);

    }
}
