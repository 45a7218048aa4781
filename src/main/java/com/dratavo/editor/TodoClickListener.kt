/*
 * Callback from the to-do list to its holder, with one method for each outcome.
 */
package com.dratavo.editor

import com.dratavo.widget.newtool.Tool

/** What the to-do list tells its holder: close the list, or go to the chosen field. */
interface TodoClickListener {
    fun close()

    fun onSelect(tool: Tool)
}
