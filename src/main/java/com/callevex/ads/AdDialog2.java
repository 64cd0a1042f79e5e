/*
 * Builds three kinds of modal dialog (an image prompt, an offer popup and an upgrade prompt) from
 * layouts and view ids looked up by name at run time. Their button clicks are routed to one
 * DialogListener. The class extends View and is the OnClickListener for every button; onClick maps
 * the clicked view's id to a click, close or panel-touch callback. Remote images are fetched on an
 * ImageLoadThread and handed back through the ImageHandler created at construction.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.config.AppUtils;
import com.callevex.sdk.Configure;

public class AdDialog2 extends View implements View.OnClickListener {

	Context context;
	/**
	 * Only the most recently built dialog is kept, because each show method replaces it.
	 */
	private Dialog dialog;

	public AdDialog2(Context context) {
		super(context);
		setContext(context);
	}

	/**
	 * Created when the object is constructed, so it is bound to the constructing thread's Looper.
	 * ImageLoadThread posts decoded bitmaps here, and they are set on that thread.
	 */
	Handler handler = new ImageHandler(this);

	private DialogListener listener;

	private void setContext(Context context) {
		this.context = context;
	}

	public Dialog showWechatDialog(Activity activity, AdSettings adItem) {
		dialog = new Dialog(context, AppUtils.getResourceId(activity, "style", "dialog"));

		// The size is scaled by Configure.getSdensity. With a factor of 2.0, 278 by 350 becomes
		// 556 by 700 pixels; the popup and upgrade dialogs use heights of 220 and 250.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(activity)), (int) (350 * Configure.getSdensity(activity)));
		View contentView = View.inflate(context, AppUtils.getLayoutId(activity, "base_wechat"), null);

		dialog.setContentView(contentView, params);
		dialog.setCancelable(true);
		// The back button dismisses the dialog but outside touches do not, so otherwise it closes
		// only through its buttons.
		dialog.setCanceledOnTouchOutside(false);

		ImageView referIV = (ImageView) dialog.findViewById(AppUtils.getViewId(activity, "dialog_image"));
		// The image loads only for a non-null item whose text is longer than ten characters. Any
		// exception while starting the load is swallowed, and the dialog is returned without the
		// image.
		if (adItem != null && !"".equals(adItem.text) && adItem.text.length() > 10) {
			try {
				loadImage(referIV, adItem.text);
			} catch (Exception e) {
			}
		}

		Button closeBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "dialog_close"));
		closeBtn.setOnClickListener(this);
		Button wechatBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "dialog_btn_wechat"));
		wechatBtn.setOnClickListener(this);
		return dialog;
	}

	/**
	 * Here adItem is dereferenced without a check. The title and slogan fill text views, and the
	 * main panel is clickable too, which onClick reports as a panel touch.
	 */
	public Dialog showPopDialog(Activity activity, AdItem adItem) {
		dialog = new Dialog(context, AppUtils.getResourceId(activity, "style", "dialog"));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(activity)), (int) (220 * Configure.getSdensity(activity)));
		View contentView = View.inflate(context, AppUtils.getLayoutId(activity, "base_pop"), null);

		dialog.setContentView(contentView, params);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		TextView appnameTV = (TextView) dialog.findViewById(AppUtils.getViewId(activity, "dialog_textappname"));
		appnameTV.setText(adItem.title);
		TextView msgTV = (TextView) dialog.findViewById(AppUtils.getViewId(activity, "dialog_msg"));

		msgTV.setText(adItem.slogan);
		ImageView adIV = (ImageView) dialog.findViewById(AppUtils.getViewId(activity, "dialog_icon"));
		if (!"".equals(adItem.iconUrl) && adItem.iconUrl.length() > 10) {
			try {
				loadImage(adIV, adItem.iconUrl);
			} catch (Exception e) {
			}
		}
		ImageButton loginBtn = (ImageButton) dialog.findViewById(AppUtils.getViewId(activity, "dialog_login"));
		loginBtn.setOnClickListener(this);
		Button closeBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "dialog_close"));
		closeBtn.setOnClickListener(this);
		LinearLayout dialogView = (LinearLayout) dialog.findViewById(AppUtils.getViewId(activity, "dialog_main"));
		dialogView.setOnClickListener(this);

		return dialog;
	}

	/**
	 * This and the other two notify methods do nothing when no listener has been set.
	 */
	public void notifyDialogClick() {
		if (listener != null)
			listener.dialogClick();
	}

	/**
	 * Returns at once. The download and decode run on a new thread for each call, and a null URL
	 * starts nothing.
	 */
	public void loadImage(ImageView imgIV, String imageURL) {
		if (imageURL != null) {
			Thread imageLoader = new ImageLoadThread(this, imageURL, imgIV);
			imageLoader.start();
		}
	}

	public void setListener(DialogListener listener) {
		this.listener = listener;
	}

	/**
	 * The older-version button reports a close and the upgrade button reports a click. The slogan
	 * becomes the prompt text.
	 */
	public Dialog showUpgradeDialog(Activity activity, AdItem adItem) {
		dialog = new Dialog(context, AppUtils.getResourceId(activity, "style", "dialog"));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(activity)), (int) (250 * Configure.getSdensity(activity)));
		View contentView = View.inflate(context, AppUtils.getLayoutId(activity, "base_upgrade"), null);

		dialog.setContentView(contentView, params);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		Button oldBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "dialog_btn_old"));
		oldBtn.setOnClickListener(this);
		Button upgradeBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "dialog_btn_upgrade"));
		upgradeBtn.setOnClickListener(this);
		TextView textView = (TextView) dialog.findViewById(AppUtils.getViewId(activity, "dialog_txt_upgrade"));
		textView.setText(adItem.slogan);

		return dialog;
	}

	public void notifyDialogClose() {
		if (listener != null)
			listener.dialogClose();
	}

	public void notifyDialogTouchPanel() {
		if (listener != null)
			listener.dialogTouchPanel();
	}

	/**
	 * Ids are resolved by name on every click. Any view not matched as a click or close button,
	 * such as the popup's main panel, falls through to the panel-touch callback.
	 */
	@Override
	public void onClick(View v) {
		int id_login_btn = AppUtils.getViewId(context, "dialog_login");
		int id_close_btn = AppUtils.getViewId(context, "dialog_close");
		int id_update_btn = AppUtils.getViewId(context, "dialog_btn_upgrade");
		int id_old_btn = AppUtils.getViewId(context, "dialog_btn_old");
		int id_wechat_btn = AppUtils.getViewId(context, "dialog_btn_wechat");
		if (v.getId() == id_login_btn || v.getId() == id_update_btn || v.getId() == id_wechat_btn) {
			notifyDialogClick();
		} else if (v.getId() == id_close_btn || v.getId() == id_old_btn) {
			notifyDialogClose();
		} else {
			notifyDialogTouchPanel();
		}

	}

}
