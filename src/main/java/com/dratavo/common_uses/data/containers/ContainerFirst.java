/*
 * Generic holder whose single value is fixed at construction and read through getFirst.
 */
package com.dratavo.common_uses.data.containers;

/**
 * Holds one value; ContainerSecond and ContainerThird add more beside it.
 */
public class ContainerFirst<T> {
    private T first;

    public ContainerFirst(T first) {
        this.first = first;
    }

    public T getFirst() {
        return first;
    }
}
