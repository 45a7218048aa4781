/*
 * Groups tools into rows keyed by a string in a LinkedHashMap, so a row sits where its key first
 * appears.
 */
package com.dratavo.editor

import android.text.TextUtils
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.Tool

/**
 * The rows of the to-do list in document order: the checkmarks of one radio group share a row,
 * every other field has its own.
 */
class TodoItems {

    private val items = LinkedHashMap<String, MutableList<Tool>>()

    fun populateItems(tools: List<Tool>) {
        items.clear()
        tools.forEachIndexed { index, tool ->
            val radiogroup = (tool as? CheckmarkTool)?.radiogroup
            // The index keeps every other field's key unique. For example, a text field, two
            // checkmarks of group a and a plain checkmark give the rows field 0, radiogroup a
            // holding two tools, and field 3.
            val key = if (TextUtils.isEmpty(radiogroup)) "field $index" else "radiogroup $radiogroup"
            items.getOrPut(key) { mutableListOf() }.add(tool)
        }
    }

    fun getItems(): MutableMap<String, MutableList<Tool>> = items

    fun getToolByPosition(position: Int): List<Tool> = items.values.elementAt(position)
}
