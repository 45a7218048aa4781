/*
 * Owns the field toolbar view, which is inflated once and handed to the caller to place, and keeps
 * references to its buttons. The show* calls reset the visibility of the keyboard and dropdown
 * buttons, clear the keyboard button's activated state and sync the to-do button with the
 * provider. Previous/next and broom are changed only by their own methods.
 */
package com.dratavo.editor

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratavo.editor2.R

/**
 * The toolbar shown while a form field is focused: previous/next field, keyboard, dropdown list,
 * clear ("broom"), to-do list and OK. Each show* call sets which of its buttons the field needs.
 */
class EditorToolbarController(
    activity: AppCompatActivity,
    private val todoDialogStateProvider: TodoDialogStateProvider
) {

    interface TodoDialogStateProvider {
        fun isTodoOpened(): Boolean
    }

    /**
     * Inflated with no parent, so the layout root's own layout_ attributes are dropped and the
     * caller must add the view to a parent.
     */
    val fillableSettingsToolbar: View =
        LayoutInflater.from(activity).inflate(R.layout.editor_toolbar_fillable, null)

    private val previousButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_previous)
    private val nextButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_next)
    private val keyboardButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_keyboard)
    private val dropdownButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_dropdown)
    private val broomButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_clear)
    private val todoButton: View = fillableSettingsToolbar.findViewById(R.id.editor_toolbar_todo)

    fun updateNextPrevFillableButtons(prevEnabled: Boolean, nextEnabled: Boolean) {
        previousButton.isEnabled = prevEnabled
        nextButton.isEnabled = nextEnabled
    }

    fun showForCheckmark() {
        // Gives the same buttons as showForOthersFillableTools: no keyboard and no dropdown.
        show(keyboard = false, dropdown = false)
    }

    fun showForTextTool() {
        show(keyboard = true, dropdown = false)
    }

    fun showForOthersFillableTools() {
        show(keyboard = false, dropdown = false)
    }

    /**
     * No show* call turns the dropdown on and each one hides it, so call this after the show* for
     * the field.
     */
    fun showDropdownButton() {
        dropdownButton.visibility = View.VISIBLE
    }

    fun showKeyboardButton() {
        keyboardButton.visibility = View.VISIBLE
    }

    fun hideKeyboardButton() {
        keyboardButton.visibility = View.GONE
    }

    fun showBroom() {
        broomButton.visibility = View.VISIBLE
    }

    fun hideBroom() {
        broomButton.visibility = View.GONE
    }

    private fun show(keyboard: Boolean, dropdown: Boolean) {
        keyboardButton.visibility = if (keyboard) View.VISIBLE else View.GONE
        keyboardButton.isActivated = false
        dropdownButton.visibility = if (dropdown) View.VISIBLE else View.GONE
        todoButton.isSelected = todoDialogStateProvider.isTodoOpened()
    }
}
