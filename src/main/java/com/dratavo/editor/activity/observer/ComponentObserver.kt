/*
 * A single callback that each screen component calls when it becomes ready.
 */
package com.dratavo.editor.activity.observer

/** Told by each part of the editor screen (page list, tool list) once that part is ready. */
interface ComponentObserver {
    fun ready()
}
