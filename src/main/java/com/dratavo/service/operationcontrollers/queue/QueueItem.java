/*
 * Both kinds of work share one package-private execute, which OperationsQueue calls with its
 * context; URL items and operation batches emitted in sequence therefore run strictly one after
 * another.
 */
package com.dratavo.service.operationcontrollers.queue;

import android.content.Context;

/**
 * A piece of work for the OperationsQueue: URL downloads or a batch of received operations.
 */
public abstract class QueueItem {

    abstract void execute(Context context);

    /**
     * Downloads each URL in turn and hands its body to the request's callback; null entries are
     * skipped.
     */
    public static class UrlsQueueItem extends QueueItem {
        private final UrlRequest[] requests;

        public UrlsQueueItem(UrlRequest[] requests) {
            this.requests = requests;
        }

        @Override
        void execute(Context context) {
            // Downloads run one by one on the same thread, so each callback finishes before the
            // next request starts.
            for (UrlRequest request : requests) {
                if (request != null) {
                    // A failed request is logged inside UrlRequest, and the loop goes on to the
                    // next one.
                    request.execute(context);
                }
            }
        }
    }

    public static class OperationsQueueItem extends QueueItem {
        private final OperationsOperator operator;

        public OperationsQueueItem(OperationsOperator operator) {
            this.operator = operator;
        }

        @Override
        void execute(Context context) {
            operator.execute();
        }
    }
}
