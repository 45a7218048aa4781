/*
 * Re-checks the dependency condition of each tool on one page against the document's tools named
 * in that dependency: a tool whose condition fails is hidden and cleared, and one that passes is
 * shown again. Tools without dependencies, or whose dependency names come back null, keep their
 * visibility and condition flag.
 */
package com.dratavo.editor.widget.overlaylayout

import android.view.View
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.utils.getCorrectView
import com.dratavo.widget.ConditionUtils
import com.dratavo.widget.newtool.Tool

class ConditionalToolsListener(private val page: PdfPage) {

    fun onConditionsCheck() {
        // A null tool list from the page means nothing is checked.
        page.getTools()?.forEach {
            val toolsNames = ConditionUtils.getToolsNamesFromDependencies(it as Tool)
            toolsNames?.let { ignored ->
                if (!it.hasDependencies())
                    return@let
                // The condition is stored on the tool, and the next steps choose its view
                // visibility from it.
                it.isConditionRight = ConditionUtils.checkCondition3(it.properties.template.dependency, page.document.getToolsByNames(toolsNames))
                if (!it.isConditionRight) {
                    it.getCorrectView()?.visibility = View.GONE
                    it.clearTool()
                } else {
                    it.getCorrectView()?.visibility = View.VISIBLE
                }
            }
        }
    }
}
