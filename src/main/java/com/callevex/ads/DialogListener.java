/*
 * Callbacks that AdDialog2 raises for a main-button click, a close, and a touch elsewhere on the
 * panel.
 */
package com.callevex.ads;

public interface DialogListener {

	void dialogClick();

	void dialogClose();

	void dialogTouchPanel();
}
