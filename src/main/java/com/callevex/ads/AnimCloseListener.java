/*
 * Close-button handler for AdAnimDialog that sends the tap through dismissWithAnimation, so
 * closing plays the same animation as Back.
 */
package com.callevex.ads;

import android.view.View;

class AnimCloseListener implements View.OnClickListener {
        final AdAnimDialog dialog;

        AnimCloseListener(AdAnimDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismissWithAnimation();
        }

    }
