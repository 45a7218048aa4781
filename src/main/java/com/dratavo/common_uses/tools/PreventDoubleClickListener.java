/*
 * Wraps a click listener and drops any click that arrives within 600 ms of the last click it
 * passed on.
 */
package com.dratavo.common_uses.tools;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on unless it follows the previous one within a short window.
 */
public class PreventDoubleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 600;

    private final View.OnClickListener listener;
    private long lastClickTime;

    public PreventDoubleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of zero means no click has passed yet, and elapsedRealtime is unaffected
        // by changes to the wall clock. Dropped clicks don't move the window: clicks at 1000, 1400
        // and 1700 ms pass the first and third, since 1700 − 1000 = 700.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) return;
        lastClickTime = now;
        listener.onClick(view);
    }
}
