/*
 * Keeps one shared pair of scale factors, a DPI ratio and a view-to-page ratio, and exposes their
 * product as viewToScreenDependency; each factor reads 0 until its count method is called.
 */
package com.dratavo.widget

class ToolDimensionUtils {

    var dpiDependency = 0f
        private set

    var viewDependency = 0f
        private set

    fun countDpiDependency(pdfDpi: Float, contentDpi: Float) {
        dpiDependency = pdfDpi / contentDpi
    }

    fun countViewDependency(pageSize: Int, viewSize: Int) {
        // The page size is divided by VIEW_INCREASE first, so a page of 1000 and a view of 1000
        // give 2.0.
        viewDependency = viewSize.toFloat() / (pageSize.toFloat() / VIEW_INCREASE)
    }

    val viewToScreenDependency: Float get() = dpiDependency * viewDependency

    companion object {
        private var toolDimensionUtils: ToolDimensionUtils? = null

        // Lazily created shared instance
        @JvmStatic
        fun getInstance(): ToolDimensionUtils {
            if (toolDimensionUtils == null) {
                toolDimensionUtils = ToolDimensionUtils()
            }
            return toolDimensionUtils!!
        }
    }
}
