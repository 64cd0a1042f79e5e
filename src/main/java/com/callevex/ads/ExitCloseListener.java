/*
 * Yes button of the exit dialog. It dismisses the dialog before finishing the activity, so the
 * dialog window is removed before its activity goes away.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class ExitCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    private final Activity activity;

    ExitCloseListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
