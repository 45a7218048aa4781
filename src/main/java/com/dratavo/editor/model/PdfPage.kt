/*
 * Holds one page's bitmap, its sublayers and its owning document. The page's tools are kept in the
 * document's socketStorage.toolsMap under this page's id, so every tool method reads or changes
 * that shared map rather than a field of the page. Moving between fillable tools is handed to the
 * document, and getNextUnfilledTool repeats that step until it reaches a tool that is not filled.
 */
package com.dratavo.editor.model

import android.graphics.Bitmap

import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.sublayer.Sublayer

data class PdfPage(
        val id: Int,
        val page: Bitmap,
        var subLayers: List<Sublayer>?,
        var document: PdfDocument
) : Comparable<PdfPage> {

    /**
     * Set by PagesAdapterPagination each time the page is bound, so it holds the adapter position
     * of the latest bind.
     */
    var position = 0

    override fun compareTo(other: PdfPage): Int {
        // Reversed comparison, so pages sort by descending id: a page with id 5 comes before one
        // with id 3.
        return other.id.compareTo(id)
    }

    fun getTools(): MutableList<Tool>? {
        return document.socketStorage.toolsMap[id]
    }

    /**
     * returns next tool that has a value to fill
     */
    fun getNextUnfilledTool(currentTool: Tool): Tool? {
        var focusedTool = currentTool
        // Each pass advances from the last tool returned, skipping filled tools, and stops on the
        // first unfilled tool or when the document reports no next tool.
        while (true) {
            (getNextFillableTool(focusedTool) ?: return null).run {
                if (!isFilled)
                    return this
                focusedTool = this
            }
        }
    }

    /**
     *
     * @param focusedTool currently selected tool
     * @return next fillable tool or null if there is no such tool
     * @see PdfDocument.getNextFillableTool
     */
    fun getNextFillableTool(focusedTool: Tool): Tool? {
        return document.getNextFillableTool(focusedTool)
    }

    /**
     *
     * @param focusedTool currently selected tool
     * @return previous fillable tool or null if there is no such tool
     * @see PdfDocument.getPreviousFillableTool
     */
    fun getPreviousFillableTool(focusedTool: Tool): Tool? {
        return document.getPreviousFillableTool(focusedTool)
    }

    fun hasNextTool(focusedTool: Tool): Boolean {
        return getNextFillableTool(focusedTool) != null
    }

    fun hasPrevTool(focusedTool: Tool): Boolean {
        return getPreviousFillableTool(focusedTool) != null
    }

    fun addTool(tool: Tool, position: Int = -1) {
        // Creates the list on first use, so adding a tool works on a page that has none yet.
        if (document.socketStorage.toolsMap[id] == null)
            document.socketStorage.toolsMap[id] = mutableListOf()

        // The default of -1 appends. Any other value inserts at that index and shifts later tools
        // back; an index past the list size throws IndexOutOfBoundsException.
        if (position < 0) {
            document.socketStorage.toolsMap[id]!!.add(tool)
        } else {
            document.socketStorage.toolsMap[id]!!.add(position, tool)
        }
    }

    fun getToolById(toolId: Long): Tool? {
        return document.socketStorage.toolsMap[id]?.run {
            // Gives null both when the page has no list and when its list is empty.
            if (isEmpty()) {
                return null
            }
            document.socketStorage.toolsMap[id]!!.find {
                // A match needs the local id and a clientId of 1L, so tools with any other
                // clientId are never found here.
                it.properties.element.localId == toolId && it.properties.element.clientId == 1L
            }
        }
    }


    fun removeTool(currentTool: Tool): Int {
        // The index is read before removal, so a caller can put the tool back in the same place
        // with addTool(tool, position). It is -1 if the tool is absent, and the !! throws if the
        // page has no list.
        val position = document.socketStorage.toolsMap[id]!!.indexOf(currentTool)
        document.socketStorage.toolsMap[id]!!.remove(currentTool)
        return position
    }

    fun containsTool(tool: Tool): Boolean {
        // Returns false when the page has no tool list.
        return document.socketStorage.toolsMap[id]?.contains(tool) ?: false
    }
}
