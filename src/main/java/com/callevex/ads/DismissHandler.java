/*
 * Cleanup that runs when SplashTimerDialog.dismissAndNotify posts a message: it clears the image,
 * cancels the auto-close timer and recycles any bitmap the dialog holds.
 */
package com.callevex.ads;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

    		final SplashTimerDialog dialog;
    		DismissHandler(SplashTimerDialog dialog) {
    			this.dialog=dialog;
    		}


			@Override
			public void handleMessage(Message msg) {
				if (dialog.imageView != null) {
                    dialog.imageView.setImageBitmap(null);
                }

                if (dialog.timer != null) {
                    // Cancelling keeps a pending DismissTask from firing after another path has
                    // already closed the dialog.
                    dialog.timer.cancel();
                }

				if (dialog.bitmap != null)
				{
					dialog.bitmap.recycle();
					dialog.bitmap = null;
				}
			}
    	}
