/*
 * The timer is a delayed runnable on the main looper: onConnectionStarted arms it,
 * onServerReturnAuthData disarms it, and the waiting flag makes fire act at most once per
 * connection. All entry points are synchronized on the instance.
 */
package com.dratavo.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Watches for the server's answer to the auth message: if none comes within WsSocket.AUTH_TIMEOUT
 * after the message was sent, onTimeout runs once. Keep-alive frames don't count as an answer.
 */
public class NoAuthErrorHandler {

    private final Runnable onTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::fire;
    private long startedAt;
    private boolean waiting;

    public NoAuthErrorHandler(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    public synchronized void onConnectionStarted() {
        waiting = true;
        startedAt = SystemClock.uptimeMillis();
        // Removing the callback first means a reconnect restarts the full wait instead of keeping
        // an earlier deadline.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, WsSocket.AUTH_TIMEOUT);
    }

    /**
     * A keep-alive while the answer is overdue (the timer may be held up) ends the wait too.
     */
    public synchronized void onPing() {
        // uptimeMillis is the clock the Handler's delays use, so this check and the timer measure
        // the same wait.
        if (waiting && SystemClock.uptimeMillis() - startedAt >= WsSocket.AUTH_TIMEOUT) {
            fire();
        }
    }

    public synchronized void onServerReturnAuthData() {
        waiting = false;
        handler.removeCallbacks(timeout);
    }

    private synchronized void fire() {
        if (waiting) {
            waiting = false;
            handler.removeCallbacks(timeout);
            // This runs on the main thread when the timer fires, but on the caller's thread when
            // onPing triggers it, and in both cases while the lock is held.
            onTimeout.run();
        }
    }
}
