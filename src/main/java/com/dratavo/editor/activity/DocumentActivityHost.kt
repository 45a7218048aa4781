/*
 * Declares what the activity hosting the document editor must provide to the editor code. This
 * covers connectivity checks, opening sub-screens by intent or dialog, turning scrolling on and
 * off, switching the toolbar for a tool, page navigation, and sending operations and tool
 * defaults. Because it extends EditorKeyboardManager.KeyboardHeightProvider, an implementer must
 * also satisfy that contract.
 */
package com.dratavo.editor.activity

import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.tools.DefaultsSetting
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.utils.EditorKeyboardManager
import com.dratavo.widget.newtool.Tool

/**
 * Contract of the activity hosting the document editor.
 */
interface DocumentActivityHost : EditorKeyboardManager.KeyboardHeightProvider {
    fun hideTodo()
    fun showOfflineDialog()
    fun isOnline(): Boolean
    val userId: String
    /**
     * There are two overloads: one opens a sub-screen from an Intent with a request code, the
     * other shows a DialogFragment.
     */
    fun openSubComponent(intent: Intent, requestCode: Int)
    fun openSubComponent(dialog: DialogFragment)
    fun enableScroll()
    fun disableScroll()
    fun isSignOnly(): Boolean
    fun getTools(): List<Tool>
    fun getCurrentItem(): ToolbarItem?
    fun isOperationsUnavailable(tool: Tool?): Boolean
    fun scrollToPageAndFocusTool(tool: Tool)
    fun setDefaultToolbarItem()
    fun changeToolbarView(toolbar: Tool?)
    /**
     * An overload of the single-argument form that also takes an Int; both take a nullable tool.
     */
    fun changeToolbarView(toolbar: Tool?, default: Int)
    fun updateNextPrevToolButtons(prevEnabled: Boolean, nextEnabled: Boolean)
    fun sendOperation(message: NewMessage)
    fun saveToolsDefaults(saveDefaults: DefaultsSetting.DefaultsContainer)
    fun updateBars(selected: Tool)
    fun nextPage()
    fun previousPage()
    fun addPostOperation(postAction: Runnable, reason: Int)
    fun needToChangeToolbarOnFocusLost(): Boolean
    fun changeToolbarView()
    /**
     * Receives the tool together with whether it passed validation.
     */
    fun onCheckMarkUpdate(tool: Tool, validationPassed: Boolean)
}
