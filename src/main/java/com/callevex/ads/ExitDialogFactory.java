/*
 * Builds the exit-confirmation dialog from the base_exit_list layout: a list of offer ads plus
 * yes, no and more buttons. One lazily created instance hands out a new Dialog on each call, and
 * the caller must show it. Yes finishes the activity. No goes to ExitRateListener with the full
 * offer list. More goes to ExitMoreListener, and a list tap opens the tapped offer.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.callevex.config.AppUtils;
import com.callevex.mylist.OfferAdapter;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class ExitDialogFactory {
    private static ExitDialogFactory instance;

    private ExitDialogFactory() {
    }

    /**
     * Created on first use; later calls return the same instance.
     */
    public static ExitDialogFactory getInstance() {
        if (instance == null) instance = new ExitDialogFactory();
        return instance;
    }

    public Dialog createExitDialog(Activity activity) {
        int idStyle = AppUtils.getResourceId(activity, "style", "dialog");

        final Dialog dialog = new Dialog(activity,idStyle);
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        // Width is the Configure.getSwidth value less 40, so 720 gives 700. Height keeps the
        // LayoutParams default.
        p.width = Configure.getSwidth(activity) - 40;
        View layout = View.inflate(activity,AppUtils.getLayoutId(activity, "base_exit_list"),null);
        dialog.setContentView(layout,p);
        dialog.setCancelable(true);
        // Back closes the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);

        List<AdItem> fullAds = Configure.getOfferAds(activity);

        List data = null;
        // With more than two offers, the list shows two consecutive offers from a random start.
        // For 5 offers the start comes from MySDK.random(4), and the window is subList(start,
        // start + 2). With two or fewer offers, the whole list is shown.
        if (fullAds.size() > 2) {
            int start = MySDK.random(fullAds.size() - 1);
            data = fullAds.subList(start, start + 2);
        } else {
            data = Configure.getOfferAds(activity);
        }
        ListView lv = (ListView) dialog.findViewById(AppUtils.getViewId(activity, "id_lv_offer"));
        Button yesBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "id_btn_yes"));
        Button noBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "id_btn_no"));
        Button moreBtn = (Button) dialog.findViewById(AppUtils.getViewId(activity, "id_btn_more"));

        // The no button's label follows the same Google-support flag that ExitRateListener checks
        // to decide what the button does.
        if (Configure.isSupportGoogle(activity)) {
            noBtn.setText(AppUtils.getStringId(activity, "str_dialogad_support"));
        } else {
            noBtn.setText(AppUtils.getStringId(activity, "str_dialogad_cancel"));
        }
        yesBtn.setOnClickListener(new ExitCloseListener(dialog, activity));
        // Gets fullAds, not the two-item window shown in the list.
        noBtn.setOnClickListener(new ExitRateListener(dialog, activity, fullAds));
        moreBtn.setOnClickListener(new ExitMoreListener(dialog, activity));
        lv.setOnItemClickListener(new OfferItemClickListener(activity, dialog));
        lv.setAdapter(new OfferAdapter(activity, data));
        return dialog;
    }
}
