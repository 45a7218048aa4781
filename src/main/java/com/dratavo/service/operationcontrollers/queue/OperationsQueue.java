/*
 * A single-thread executor provides both the ordering and the single worker.
 */
package com.dratavo.service.operationcontrollers.queue;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queue items one after another on one worker thread, in the order they were emitted, so
 * the URL downloads asked for by the auth answer finish before the operations that follow it.
 */
public class OperationsQueue {

    private final Context context;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public OperationsQueue(Context context) {
        this.context = context;
    }

    public void emit(QueueItem item) {
        // After dispose, items are dropped without running.
        if (worker.isShutdown()) {
            return;
        }
        worker.execute(() -> item.execute(context));
    }

    public void dispose() {
        // Interrupts the item that is running and discards those still waiting.
        worker.shutdownNow();
    }
}
