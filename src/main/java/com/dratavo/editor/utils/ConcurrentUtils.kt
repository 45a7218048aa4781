package com.dratavo.editor.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * @return [MainThreadExecutor] instance
 */
fun getMainThreadExecutor(): Executor = MainThreadExecutor()

/**
 * Returns single thread executor. Used to run tasks one by one in background worker thread
 * @return single thread executor instance
 */
fun getSingleThreadExecutor(): Executor = Executors.newSingleThreadExecutor()

/**
 * Creates thread-pool
 * @param poolSize amount of threads in Thread pool
 * @return thread pool instance
 */
fun getThreadExecutorsPool(poolSize: Int): Executor = Executors.newFixedThreadPool(poolSize)
