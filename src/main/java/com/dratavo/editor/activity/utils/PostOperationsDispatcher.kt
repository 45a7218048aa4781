/*
 * Queues runnables with integer priorities and, when subscribe() runs, posts all of them to a
 * Handler tied to the constructing thread's Looper, highest priority first, leaving the queue
 * empty.
 */
package com.dratavo.editor.activity.utils

import android.os.Handler
import java.util.PriorityQueue

class PostOperationsDispatcher {

    private val operationsQueue: PriorityQueue<OperationContainer> = PriorityQueue()
    private val handler: Handler = Handler()

    fun add(priority: Int, operation: Runnable) {
        operationsQueue.add(OperationContainer(priority, operation))
    }

    fun subscribe() {
        // poll() yields the operations in priority order, unlike iterating the queue
        while (operationsQueue.isNotEmpty()) {
            handler.post(operationsQueue.poll().operation)
        }
        operationsQueue.clear()
    }

    inner class OperationContainer(private val priority: Int, val operation: Runnable) : Comparable<OperationContainer> {

        override fun compareTo(other: OperationContainer): Int {
            // The comparison is reversed, so priority 5 sorts before 1 and larger numbers are
            // posted first; equal priorities have no fixed order.
            return other.priority.compareTo(priority)
        }
    }
}
