/*
 * Exposes an RxJava scheduler on one pooled thread, so db work runs one task at a time.
 */
package com.dratavo.common_uses.utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class CustomSchedulers {
    public static final Scheduler db = Schedulers.from(Executors.newFixedThreadPool(1));
}
