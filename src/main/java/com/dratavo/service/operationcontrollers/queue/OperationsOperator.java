/*
 * Binds a batch to its handler when it is queued, so the handler later receives exactly that array
 * when the queue runs it.
 */
package com.dratavo.service.operationcontrollers.queue;

import com.dratavo.protocol.Operation;

/**
 * Hands a batch of received operations to their handler when the queue reaches it.
 */
public class OperationsOperator {

    public interface OperationsHandler {
        void onOperation(Operation[] operations);
    }

    private final Operation[] operations;
    private final OperationsHandler handler;

    public OperationsOperator(Operation[] operations, OperationsHandler handler) {
        this.operations = operations;
        this.handler = handler;
    }

    /**
     * Package-private, so only code in this package, such as the queue items, can call it.
     */
    void execute() {
        handler.onOperation(operations);
    }
}
