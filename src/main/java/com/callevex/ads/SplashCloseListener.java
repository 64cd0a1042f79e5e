/*
 * Close button of SplashTimerDialog. It goes through dismissAndNotify, so cleanup runs as it does
 * for the other close paths.
 */
package com.callevex.ads;

import android.view.View;

class SplashCloseListener implements View.OnClickListener {
    final SplashTimerDialog dialog;

    SplashCloseListener(SplashTimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAndNotify();
    }
}
