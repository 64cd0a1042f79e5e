/*
 * Builds the exit dialog's view tree in code on a half-transparent black backdrop. It places a
 * title image at the top, a framed ad image with a hot tag in its top-right corner in the middle,
 * and a bar of three image buttons at the bottom. Each child gets a fixed id held in a public
 * field, which SplashDialog uses to find views and to tell clicks apart. Drawables and dimensions
 * are looked up by resource name through AppUtils.
 */
package com.callevex.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callevex.config.AppUtils;

public class SplashLayout extends RelativeLayout {

    /**
     * These fixed ids must differ from each other and from other ids in the same window, or
     * findViewById may return the wrong view.
     */
    public int idTitle;

    public int idButtonBar;

    public int idYesButton;

    public int idCancelButton;

    public int idMoreButton;

    public int idImage;

    public int idFrame;

    public SplashLayout(Context context) {
        super(context);

        // Ids are set before buildLayout because buildLayout gives them to views and uses them in
        // layout rules. Calling buildLayout first would leave every id at 0.
        idTitle = 10000001;
        idButtonBar = 10000002;
        idYesButton = 10000003;
        idCancelButton = 10000004;
        idMoreButton = 10000005;
        idImage = 10000006;
        idFrame = 10000007;
        buildLayout();
    }

    private void buildLayout() {

        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(rootParams);
        // ARGB value: alpha 0x80, about half opaque, over black, so the screen behind shows
        // through dimmed.
        this.setBackgroundColor(0x80000000);
        // 上面的标题图片
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        ImageView title = new ImageView(this.getContext());
        title.setId(idTitle);
        title.setScaleType(ScaleType.FIT_CENTER);
        title.setAdjustViewBounds(true);
        title.setImageResource(AppUtils.getDrawableId(this.getContext(), "base_exittitle"));
        this.addView(title, params);

        // 中间全屏

        int gameLeft = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "fullad_margin_left"));
        int gameRight = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "fullad_margin_left"));
        int gameTop = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "fullad_margin_top"));
        int gameBottom = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "fullad_margin_bottom"));

        RelativeLayout.LayoutParams gameFrameParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The frame fills the space between the title and the button bar. RelativeLayout resolves
        // BELOW and ABOVE by sibling id at layout time, so the bar can be added after the frame.
        gameFrameParam.addRule(RelativeLayout.BELOW, idTitle);
        gameFrameParam.addRule(RelativeLayout.ABOVE, idButtonBar);
        gameFrameParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // getDimension returns pixels as a float, and the int casts above drop any fraction, so
        // 12.7 px becomes 12.
        gameFrameParam.setMargins(gameLeft, gameTop, gameRight, gameBottom);

        RelativeLayout adFrame = new RelativeLayout(this.getContext());
        adFrame.setId(idFrame);
        adFrame.setLayoutParams(gameFrameParam);
        adFrame.setBackgroundResource(AppUtils.getDrawableId(getContext(), "base_frame_spot"));

        RelativeLayout.LayoutParams fullImgParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView fullImage = new ImageView(this.getContext());
        fullImage.setId(idImage);
        // FIT_XY stretches the ad to fill the frame exactly, without keeping its aspect ratio.
        fullImage.setScaleType(ScaleType.FIT_XY);
        adFrame.addView(fullImage, fullImgParams);

        // HOT标志
        int imageHot = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "fullad_tag_size"));
        RelativeLayout.LayoutParams hotParams = new RelativeLayout.LayoutParams(imageHot,
                imageHot);
        // The tag is a square of fullad_tag_size. It is added after the ad image, so it is drawn
        // on top of it.
        hotParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        hotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        ImageView hotImage = new ImageView(this.getContext());
        hotImage.setImageResource(AppUtils.getDrawableId(this.getContext(), "base_tag_hot"));
        adFrame.addView(hotImage, hotParams);

        this.addView(adFrame);

        // 底部按钮
        int buttonMarginBottom = (int) getResources().getDimension(
                AppUtils.getDimenId(this.getContext(), "button_margin_bottom"));

        RelativeLayout.LayoutParams buttonBarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom margin lifts the bar off the bottom edge of the screen.
        buttonBarParams.setMargins(0, 0, 0, buttonMarginBottom);
        LinearLayout buttonBar = new LinearLayout(this.getContext());
        buttonBar.setId(idButtonBar);
        buttonBar.setGravity(Gravity.CENTER);
        buttonBar.setLayoutParams(buttonBarParams);
        // All three buttons share this one LayoutParams instance, so changing it later changes
        // every button.
        LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A weight of 1 on each button splits the bar's spare width equally among them. They run
        // yes, more, cancel from left to right.
        buttonParam.weight = 1.0F;
        // yes按钮
        ImageButton yesButton = new ImageButton(this.getContext());
        yesButton.setId(idYesButton);
        yesButton.setScaleType(ScaleType.FIT_CENTER);
        yesButton.setBackgroundColor(Color.TRANSPARENT);
        yesButton.setImageResource(AppUtils.getDrawableId(this.getContext(),
                "base_button_exit_yes"));
        buttonBar.addView(yesButton, buttonParam);
        // more按钮
        ImageButton moreButton = new ImageButton(this.getContext());
        moreButton.setId(idMoreButton);
        moreButton.setScaleType(ScaleType.FIT_CENTER);
        moreButton.setBackgroundColor(Color.TRANSPARENT);
        moreButton.setImageResource(AppUtils.getDrawableId(this.getContext(),
                "base_button_exit_more"));
        buttonBar.addView(moreButton, buttonParam);
        // 取消按钮
        ImageButton cancelButton = new ImageButton(this.getContext());
        cancelButton.setId(idCancelButton);
        cancelButton.setScaleType(ScaleType.FIT_CENTER);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setImageResource(AppUtils.getDrawableId(this.getContext(),
                "base_button_exit_cancel"));
        buttonBar.addView(cancelButton, buttonParam);
        this.addView(buttonBar);
    }
}
