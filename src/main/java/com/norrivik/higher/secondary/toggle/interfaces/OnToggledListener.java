package com.norrivik.higher.secondary.toggle.interfaces;

import com.norrivik.higher.secondary.toggle.model.ToggleableView;

/**
 * Callback fired when a toggleable view switches, giving the new on or off value.
 */
public interface OnToggledListener {

	/**
	 * @param toggleableView
	 *            view that produced the event
	 * @param isOn
	 *            true if switched on, false otherwise
	 */
	void onSwitched(ToggleableView toggleableView, boolean isOn);
}
