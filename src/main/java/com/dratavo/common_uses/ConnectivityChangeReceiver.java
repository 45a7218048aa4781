/*
 * Broadcast receiver that ignores what the broadcast contains and runs one callback. When it is
 * registered with the filter from getIntentFiler, it fires on any connectivity broadcast, whether
 * the network came up or went down.
 */
package com.dratavo.common_uses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Runs its callback on every connectivity change.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

    private final Runnable onChange;

    public ConnectivityChangeReceiver(Runnable onChange) {
        this.onChange = onChange;
    }

    public static IntentFilter getIntentFiler() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The callback runs on the thread that delivers the broadcast, which is the main thread
        // unless the receiver was registered otherwise.
        onChange.run();
    }
}
