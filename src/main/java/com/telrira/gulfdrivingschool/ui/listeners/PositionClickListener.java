/*
 * Click listener bound to one item position fixed at construction. Each click passes that position
 * and the clicked view to the callback.
 */
package com.telrira.gulfdrivingschool.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    /**
     * The position is captured once, so it goes stale if the item later moves without a new
     * listener being attached.
     */
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(position,v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }

}
