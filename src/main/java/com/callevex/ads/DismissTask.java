/*
 * Timer task scheduled by SplashTimerDialog. When the timeout elapses it runs on the Timer's
 * background thread and closes the dialog through dismissAndNotify.
 */
package com.callevex.ads;

import java.util.TimerTask;

class DismissTask extends TimerTask {

    		final SplashTimerDialog dialog;
    		DismissTask(SplashTimerDialog dialog) {
    			this.dialog=dialog;
    		}
    		@Override
    		public void run() {
    			dialog.dismissAndNotify();
    		}

    	}
