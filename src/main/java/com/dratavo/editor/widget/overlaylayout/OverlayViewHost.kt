/*
 * Declares what the overlay touch handling needs from its host: the page's tools and the focused
 * tool, building and adding tools from the selected toolbar item, hit-testing motion events,
 * dialogs and pickers, and switching scrolling on and off. It also receives text-change callbacks
 * from text tools.
 */
package com.dratavo.editor.widget.overlaylayout

import android.view.MotionEvent
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.widget.newtool.AbstractTextTool
import com.dratavo.widget.newtool.Tool

interface OverlayViewHost : AbstractTextTool.TextChangedCallback {

    fun getTools(): List<Tool>?

    fun getOverlayScale(): Float

    val currentToolbarIem: ToolbarItem?
    fun buildToolByToolbarIem(ev: MotionEvent): Tool?

    fun isOnline(): Boolean
    fun showOfflineDialog()

    fun clearToolFocus()
    /**
     * The focused tool; the touch helper treats a non-null value as a tool having focus and
     * force-unwraps it while dragging.
     */
    var currentTool: Tool?
    fun addTool(tool: Tool, focus: Boolean = true)

    fun setDefaultToolbarItem()

    fun openGallery(ev: MotionEvent)
    fun openDatePicker()

    fun isOperationsUnavailable(tool: Tool?): Boolean
    /**
     * focus defaults to false; the touch helper's tap handling passes true.
     */
    fun findToolForMotionEvent(ev: MotionEvent, focus: Boolean = false): Tool?

    fun showExitFillableModeDialog()
    fun checkRadiotoolsWithSameName(radio: Tool, isChecked: Boolean)

    fun disableScroll()
    fun enableScroll()
}
