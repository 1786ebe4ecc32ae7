package com.norrivik.higher.secondary.toggle.model;

import android.content.Context;
import android.view.View;

/**
 * A view that can be switched on or off; OnToggledListener reports its switches.
 */
public class ToggleableView extends View {
    public ToggleableView(Context context) {
        super(context);
    }
}
