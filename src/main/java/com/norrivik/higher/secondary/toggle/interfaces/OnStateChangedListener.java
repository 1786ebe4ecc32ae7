package com.norrivik.higher.secondary.toggle.interfaces;

import android.view.View;

/**
 * Callback for a toggleable view whose integer state has changed.
 */
public interface OnStateChangedListener {

	/**
	 * @param toggleableView
	 *            view whose state changed
	 * @param state
	 *            the new state
	 */
	void onStateChanged(View toggleableView, int state);
}
