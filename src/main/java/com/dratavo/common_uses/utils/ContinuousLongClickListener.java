/*
 * Repeats a long-click callback for as long as a view stays pressed. The constructor registers the
 * object as both the view's long-click and touch listener. The first long press then schedules a
 * timer task that posts the wrapped listener onto the main thread every 200 ms. A release or a
 * cancelled gesture cancels that task. The one timer thread is reused by every press, and the
 * field keeps only the latest task.
 */
package com.dratavo.common_uses.utils;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

public class ContinuousLongClickListener implements View.OnTouchListener, View.OnLongClickListener {

    /**
     * Repeat period in milliseconds, fixed at 200 by the constructor.
     */
    private final int delay;
    private final View.OnLongClickListener onLongClickListener;
    /**
     * Task of the current press; it is replaced on each long click and stays null until the first
     * one.
     */
    private TimerTask timerTask;
    private Timer timer;
    private final Executor mainExecutor;

    public ContinuousLongClickListener(@NonNull View view, View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        this.delay = 200;

        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
        // TimerTask.run executes on the timer's background thread, so the callback is passed to
        // this executor to run on the UI thread.
        mainExecutor = ContextCompat.getMainExecutor(view.getContext());

        // A non-daemon background thread, named after the view id, created once per listener.
        timer = new Timer("long_click_" + view.getId(), false);
    }

    @Override
    public boolean onLongClick(final View view) {

        final Runnable runnable = () -> onLongClickListener.onLongClick(view);

        timerTask = new TimerTask() {
            @Override
            public void run() {
                mainExecutor.execute(runnable);
            }
        };

        // Period 0 start means the first repeat fires at once, then every delay milliseconds until
        // cancelled on ACTION_UP or ACTION_CANCEL.
        timer.schedule(timerTask, 0, delay);

        // Returning true marks the long click as consumed, so the view shows no context menu for
        // it.
        return true;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP or ACTION_CANCEL stops the repeat.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (timerTask != null) {
                timerTask.cancel();
            }
        }

        // Returning false lets the view keep processing the touch itself, and that processing is
        // what detects the long press and calls onLongClick.
        return false;
    }
}
