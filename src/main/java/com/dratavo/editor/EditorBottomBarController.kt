/*
 * Drives one TextView at the bottom of the editor. Each show* call replaces its text and tap
 * handler together through show, which hides the view whenever the text is null or empty. Field
 * actions that need the activity go through fieldAction, while hints and validator text get no
 * handler.
 */
package com.dratavo.editor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.activity.EditorActivityV2
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.TextToolTemplate
import com.dratavo.widget.newtool.Tool

/**
 * The action bar at the bottom of the editor for the focused field: what a tap on it does
 * (check, pick a date, add a picture or signature, open a link) or the field's hint.
 */
class EditorBottomBarController(private val activity: AppCompatActivity) {

    private val bottomBar: TextView = activity.findViewById(R.id.bottom_ab_tv)

    /**
     * The cast runs on each tap, not at construction, so the activity must be an EditorActivityV2
     * by the time a field action is tapped.
     */
    private val fieldAction = View.OnClickListener { (activity as EditorActivityV2).bottomABAction(it) }

    fun hideBottomAB() {
        bottomBar.visibility = View.GONE
    }

    fun showSignatureBottomBarWithHyperLink(hyperlink: String, documentActivityHost: DocumentActivityHost) {
        show(hyperlink) {
            // The link text is both what the bar shows and what a tap opens, with request code 0.
            documentActivityHost.openSubComponent(Intent(Intent.ACTION_VIEW, Uri.parse(hyperlink)), 0)
        }
    }

    /** [check] is true when a tap checks the box, false when it clears it. */
    fun showCheckmarkBottomBar(check: Boolean) {
        show(activity.getString(if (check) R.string.bottom_bar_check else R.string.bottom_bar_uncheck), fieldAction)
    }

    fun showValidatorOrPromptBottomBar(tool: Tool) {
        val template = tool.properties.template
        // A text prompt wins over the validator; with neither, the text is null and the bar hides.
        show(if (tool.hasTextPrompt()) (template as TextToolTemplate).prompt else template.validator?.description, null)
    }

    fun showDateBottomBar(tool: Tool) {
        show(activity.getString(R.string.bottom_bar_date), fieldAction)
    }

    fun showImageBottomBar(required: Boolean) {
        show(withMark(R.string.bottom_bar_image, required), fieldAction)
    }

    fun showSignatureBottomBar(required: Boolean) {
        show(withMark(R.string.bottom_bar_signature, required), fieldAction)
    }

    fun setMargin(margin: Int) {
        (bottomBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
        bottomBar.requestLayout()
    }

    /**
     * Appends " *" for a required field, for example the image text followed by a space and an
     * asterisk.
     */
    private fun withMark(text: Int, required: Boolean): String =
        activity.getString(text) + if (required) " *" else ""

    private fun show(text: String?, onClick: View.OnClickListener?) {
        bottomBar.text = text
        bottomBar.setOnClickListener(onClick)
        bottomBar.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
