/*
 * Ends the animated close of AdAnimDialog. Only when the close animation ends does it dismiss the
 * dialog and detach and recycle any bitmap the dialog holds.
 */
package com.callevex.ads;

import android.view.animation.Animation;

class AnimEndListener implements Animation.AnimationListener {
        final AdAnimDialog dialog;

        AnimEndListener(AdAnimDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            dialog.dismiss();
            // The ImageView is cleared first so it never draws the bitmap recycled below. The
            // field is then nulled so the bitmap is not recycled twice.
            dialog.adImage.setImageBitmap(null);
            if(dialog.bitmap!=null)
            {
                dialog.bitmap.recycle();
                dialog.bitmap=null;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
