package com.norrivik.higher.secondary.Listner;

/**
 * Receives the position of a tapped row or card from the adapters.
 */
public interface OnPositionListener {
    void onPositionGet(int position);
}
