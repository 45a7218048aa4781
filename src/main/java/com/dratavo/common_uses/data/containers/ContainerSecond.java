/*
 * Extends ContainerFirst with a second, separately typed value that is fixed at construction and
 * exposed only through getSecond.
 */
package com.dratavo.common_uses.data.containers;

public class ContainerSecond<T, R> extends ContainerFirst<T> {
    private R second;

    public ContainerSecond(T first, R second) {
        super(first);
        this.second = second;
    }

    public R getSecond() {
        return second;
    }
}
