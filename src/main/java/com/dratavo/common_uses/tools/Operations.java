/*
 * Maps each logical operator name to one shared LogicOperation instance, created once with the
 * enum constant and returned by getOperation.
 */
package com.dratavo.common_uses.tools;

public enum Operations {
    AND(new LogicOperation.ANDOperation()),
    OR(new LogicOperation.OROperation()),
    NOT_AND(new LogicOperation.NOTANDOperation()),
    NOT_OR(new LogicOperation.NOTOROperation());

    private final LogicOperation operation;

    Operations(LogicOperation operation) {
        this.operation = operation;
    }

    public LogicOperation getOperation() {
        return operation;
    }
}
