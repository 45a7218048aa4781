/*
 * Adds a third, separately typed value to ContainerSecond; it is set once in the constructor and
 * has no setter.
 */
package com.dratavo.common_uses.data.containers;

public class ContainerThird<T, R, E> extends ContainerSecond<T, R> {
    private E third;

    public ContainerThird(T first, R second, E third) {
        super(first, second);
        this.third = third;
    }

    public E getThird() {
        return third;
    }
}
