/*
 * Renders PDF pages through a lazily created PdfCore and caches the bitmaps. It also reads page
 * order, tools, sublayers and formulas from the SocketStorage it is given. Page positions (display
 * order) and page ids (each page's source) are mapped both ways through socketStorage.pages; when
 * that list is empty, a position and its id are the same number. openDocument must run before any
 * page is rendered, and closeDocument releases the renderer. Tool navigation walks the per-page
 * lists in toolsMap and moves to the neighbouring page when no fillable tool is left in that
 * direction.
 */
package com.dratavo.editor.model

import android.graphics.Bitmap
import android.text.TextUtils

import com.dratavo.editor.pdf_core.PdfCore
import com.dratavo.editor.pdf_core.cache.PdfMemoryCache
import com.dratavo.editor.pdf_core.cache.PdfMemoryCacheImpl
import com.dratavo.editor.utils.skipTool
import com.dratavo.service.operationcontrollers.SocketStorage
import com.dratavo.widget.containers.FillableToolsContainer
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.sublayer.Sublayer

import java.io.File

class PdfDocument(val socketStorage: SocketStorage) {

    /**
     * Lazy, so the renderer is only created on first use; openDocument is normally that first use.
     */
    private val core: PdfCore by lazy { PdfCore() }
    /**
     * Bitmaps are keyed by page position, not page id, so a cached bitmap belongs to whatever page
     * was at that position when it was rendered.
     */
    private val cache: PdfMemoryCache<Int, Bitmap> by lazy { PdfMemoryCacheImpl() }

    fun openDocument(file: File) {
        core.openRender(file)
    }

    /**
     * With a page list, only pages marked visible are counted; without one, the renderer's own
     * page count is used.
     */
    fun getPagesCount(): Int =
        when (socketStorage.pages.isNullOrEmpty()) {
            true -> core.pageCount
            false -> socketStorage.pages.count { it.visible }
        }

    /**
     * end is a count, not an index: with start 10, end 5 and 12 pages, sEnd is 15, it is clamped
     * to 12, and positions 10 and 11 are returned. The list is empty when start is at or past the
     * page count.
     */
    fun getPages(start: Int = 0, end: Int): List<PdfPage> {
        val sStart = start
        val sEnd = start + end
        val pagesCount = getPagesCount()
        val finalEnd = if (sEnd > pagesCount) pagesCount else sEnd
        val pages = mutableListOf<PdfPage>()
        for (i in sStart until finalEnd) {
            pages.add(getPage(i))
        }
        return pages
    }

    fun getPage(position: Int): PdfPage {
        // On a cache miss the page is rendered and stored under its position, so later calls for
        // that position skip rendering.
        val bitmap: Bitmap = cache.getItem(position) ?: core.renderPage(position).also {
            cache.storeItem(position, it)
        }
        // PdfPage receives the page id, not the position; the sublayer list is null when storage
        // has no entry for that id.
        return PdfPage(getPageId(position), bitmap, getSubLayersForPage(position), this)
    }

    fun closeDocument() {
        core.closeRenderer()
    }

    fun getTools(): List<Tool> = socketStorage.tools

    /**
     * Null when the first page's id has no entry in toolsMap.
     */
    fun getToolsForFirstPage(): List<Tool>? = socketStorage.toolsMap[getPageId(0)]

    fun hasNextPage(currentId: Int): Boolean {
        // An id not found in the page list comes back unchanged as a position, so the check then
        // uses the raw id.
        val currentPosition = getPagePositionById(currentId)
        val pagesCount = getPagesCount()
        return currentPosition + 1 < pagesCount
    }

    fun hasPreviousPage(currentId: Int): Boolean {
        val currentPosition = getPagePositionById(currentId)
        // True for any position above 0.
        return currentPosition - 1 > -1
    }

    private fun getToolsForPage(index: Int): MutableList<Tool>? =
        socketStorage.toolsMap[getPageId(index)]?.toMutableList()

    private fun getSubLayersForPage(index: Int): MutableList<Sublayer>? =
        socketStorage.subLayers[getPageId(index)]?.toMutableList()

    // Falls back to the position itself when there is no page list or the position is out of range
    fun getPageId(position: Int): Int {
        val pages = socketStorage.pages
        return when (pages.isNotEmpty()) {
            // An out-of-range position throws an index error, which is caught here; for example,
            // -1 (the page before the first) yields -1 as the id.
            true -> try {
                socketStorage.pages[position].source
            } catch (ex: Exception) {
                ex.printStackTrace()
                position
            }
            else -> position
        }
    }

    fun getPagePositionById(id: Int): Int {
        val pages = socketStorage.pages
        return when (pages.isEmpty()) {
            true -> id
            else -> {
                // A linear search where the first page with a matching source wins; an id with no
                // match is returned as the position.
                socketStorage.pages.forEachIndexed { index, page ->
                    if (page.source == id) {
                        return index
                    }
                }
                id
            }
        }
    }

    fun getToolsByNames(names: List<String>): List<Tool> {
        val tools = mutableListOf<Tool>()
        for (toolName in names) {
            getToolByName(toolName)?.let { tools.add(it) }
        }
        return tools
    }

    /**
     * Results are keyed by tool name, so repeated names in the input collapse into one entry.
     * getToolByName only returns tools with a non-empty name, so the !! does not throw here.
     */
    fun getToolsByNamesV2(names: List<String>): Map<String, Tool> {
        val tools = mutableMapOf<String, Tool>()
        for (toolName in names) {
            getToolByName(toolName)?.let { tools.put(it.name!!, it) }
        }
        return tools
    }

    private fun getToolByName(toolName: String): Tool? = getTools()
        .find { !TextUtils.isEmpty(it.name) && it.name == toolName }

    fun getFormulasMap(): Map<String, Tool> = socketStorage.formulasMap

    /**
     * The first pass keeps fillable tools whose condition holds, and only required ones when
     * isRequiredFields is set. The second pass counts each unfilled tool, except radio tools that
     * have a group. Those are OR-ed per group, and each group with nothing checked adds one, e.g.
     * group a with one radio checked adds 0, and group b with none checked adds 1.
     */
    fun checkFieldsForContent(isRequiredFields: Boolean): FillableToolsContainer {
        val tempSorted: MutableMap<String, Boolean> = HashMap()
        val toolsSorted: MutableList<Tool> = ArrayList()
        var notFilledCount = 0
        for (tool in getTools()) {
            if (tool.isFillable) {
                if (isRequiredFields) {
                    if (!tool.isRequired) {
                        continue
                    }
                }
                if (tool.isConditionRight) {
                    toolsSorted.add(tool)
                }
            }
        }
        for (tool in toolsSorted) {
            // Radio tools are cast to CheckmarkTool; a grouped radio never counts on its own, only
            // through its group.
            if (tool.type == "radio") {
                val radioTool = tool as CheckmarkTool
                if (!TextUtils.isEmpty(radioTool.radiogroup)) {
                    val isChecked: Boolean = if (tool.hasContent()) {
                        radioTool.isChecked
                    } else {
                        false
                    }
                    val radiogroup: String = radioTool.radiogroup
                    if (tempSorted.containsKey(radiogroup)) {
                        tempSorted[radiogroup] = tempSorted[radiogroup]!! or isChecked
                    } else {
                        tempSorted[radiogroup] = isChecked
                    }
                    continue
                } else {
                    // A radio with no group counts as unfilled unless it has content.
                    if (tool.hasContent()) {
                        continue
                    }
                }
            } else if (tool.type == "checkmark") {
                // A checkmark counts only when it is required and unchecked, even when
                // isRequiredFields is false.
                if (!tool.isRequired) {
                    continue
                } else {
                    if ((tool as CheckmarkTool).isChecked) {
                        continue
                    }
                }
            } else if (tool.type == "text") {
                // A text tool is filled only when it has content and its text is non-empty.
                if (tool.hasContent()) {
                    val textTool = tool as TextTool
                    if (!TextUtils.isEmpty(textTool.getText())) {
                        continue
                    }
                }
            } else {
                // Any other type counts as unfilled unless it has content and is visible.
                if (tool.hasContent() && tool.isVisible) {
                    continue
                }
            }
            notFilledCount++
        }
        // Each radio group with no checked member adds exactly one.
        for (value in tempSorted.values) {
            if (!value) {
                notFilledCount++
            }
        }
        return FillableToolsContainer(toolsSorted, notFilledCount, tempSorted)
    }

    fun getFirstFillableToolFromPreviousPage(id: Int): Tool? {
        val pagePosition = getPagePositionById(id)
        // On the first page this asks getPageId for position -1, which returns -1 itself as the
        // id.
        val prevPageId = getPageId(pagePosition - 1)
        val tools = socketStorage.toolsMap[prevPageId] ?: return null
        if (tools.isNullOrEmpty()) {
            return null
        }
        // Takes the last usable tool, the nearest one when moving backwards, despite the method's
        // name.
        return tools.findLast { !it.skipTool() && it.isFillable }
    }

    fun getFirstFillableToolFromNextPage(id: Int): Tool? {
        val pagePosition = getPagePositionById(id)
        val nextPageId = getPageId(pagePosition + 1)
        val tools = socketStorage.toolsMap[nextPageId] ?: return null
        if (tools.isNullOrEmpty()) {
            return null
        }
        // Takes the first tool on the next page that skipTool does not exclude and that is
        // fillable.
        return tools.find { !it.skipTool() && it.isFillable }
    }

    fun getNextFillableTool(currentTool: Tool): Tool? {
        // pageId is used both as the toolsMap key and as the id passed to hasNextPage; the !!
        // throws for a tool without a page or a page without a list.
        val currentPageIndex = currentTool.pageId!!
        val tools = socketStorage.toolsMap[currentTool.pageId]!!
        val nextToolPosition = socketStorage.toolsMap[currentTool.pageId]!!
            .indexOf(currentTool) + 1
        // The current tool is the last on its page, so the search continues on the next page if
        // there is one.
        if (nextToolPosition >= tools.size) {
            if (hasNextPage(currentPageIndex)) {
                return getFirstFillableToolFromNextPage(currentTool.pageId!!)
            }
            return null
        } else {
            val max_tool_index = socketStorage.toolsMap[currentTool.pageId]!!.indexOf(currentTool)
            return when {
                max_tool_index - 1 == tools.size - 1 -> {
                    val tool = tools[max_tool_index - 1]
                    if (tool.skipTool() && !tool.isFillable) {
                        if (hasNextPage(currentPageIndex)) {
                            getFirstFillableToolFromNextPage(currentTool.pageId!!)
                        } else {
                            null
                        }
                    } else {
                        tools[max_tool_index - 1]
                    }
                }
                else -> {
                    // Scans forward from the tool after the current one for the first usable tool.
                    for (i in nextToolPosition until tools.size) {
                        val nextTool = tools[i]
                        if (!nextTool.skipTool() && nextTool.isFillable) {
                            return nextTool
                        }
                    }
                    // none left on this page: the next page's first
                    if (hasNextPage(currentPageIndex)) getFirstFillableToolFromNextPage(currentTool.pageId!!) else null
                }
            }
        }
    }

    /**
     * pageId is used as both the toolsMap key and the page id; the !! throws for a tool without a
     * page or a page without a list.
     */
    fun getPreviousFillableTool(focusedTool: Tool): Tool? {
        val currentPageIndex = focusedTool.pageId!!
        val tools = socketStorage.toolsMap[focusedTool.pageId]!!
        val previousToolPosition = socketStorage.toolsMap[focusedTool.pageId]!!
            .indexOf(focusedTool) - 1
        // The current tool is first on its page, or absent (indexOf gives -1, so this is -2).
        if (previousToolPosition <= -1) {
            if (hasPreviousPage(currentPageIndex)) {
                return getFirstFillableToolFromPreviousPage(focusedTool.pageId!!)
            }
            return null
        } else if (previousToolPosition == 0) {
            val tool = tools[0]
            return when (tool.skipTool() || !tool.isFillable) {
                true -> when (hasPreviousPage(currentPageIndex)) {
                    true -> getFirstFillableToolFromPreviousPage(focusedTool.pageId!!)
                    false -> null
                }
                false -> tools[0]
            }
        } else {
            // Scans backwards, returning the nearest usable tool before the current one.
            for (i in previousToolPosition downTo 0) {
                val previousTool = tools[i]
                if (!previousTool.skipTool() && previousTool.isFillable) {
                    return previousTool
                }
            }
        }
        // Reached only when the backward scan found nothing on this page.
        return if (hasPreviousPage(currentPageIndex)) getFirstFillableToolFromPreviousPage(focusedTool.pageId!!) else null
    }

    fun firstUnfilledTool(): Tool? {
        // Only the first page in display order is searched.
        val tools = getToolsForFirstPage()
        if (tools.isNullOrEmpty()) {
            return null
        }
        for (tool in tools) {
            // Only a fillable tool that skipTool does not exclude is considered.
            if ((tool.isFillable && !tool.skipTool())
                && !tool.isFilled()
                && (tool !is CheckmarkTool || !tool.isChecked)) {
                return tool
            }
        }
        return null
    }

    fun addTool(tool: Tool) {
        // When the page has no list yet, a new one is created; a tool with a null pageId gets its
        // list stored under page 0.
        val toolsForPage = socketStorage.toolsMap[tool.pageId]
            ?: run {
                val list = mutableListOf<Tool>()
                socketStorage.toolsMap[tool.pageId ?: 0] = list
                list
            }
        toolsForPage.add(tool)
    }

    fun addTool(tool: Tool, position: Int) {
        val toolsForPage =
            socketStorage.toolsMap[tool.pageId] ?: run {
                val list = mutableListOf<Tool>()
                socketStorage.toolsMap[tool.pageId ?: 0] = list
                list
            }
        // Any negative position appends; a position past the list size makes add throw.
        if (position > -1) {
            toolsForPage.add(position, tool)
            return
        }
        toolsForPage.add(tool)
    }

    /**
     * pageIndex is a position, converted to a page id before lookup; negative tool ids return null
     * at once.
     */
    fun getToolByIdAndPageIndex(toolId: Long, pageIndex: Int): Tool? {
        if (toolId < 0) {
            return null
        }
        val tools = socketStorage.toolsMap[getPageId(pageIndex)] ?: return null
        tools.forEach { tool ->
            if (tool.properties.element.isSameId(toolId)) {
                return tool
            }
        }
        return null
    }

    /**
     * Same search as getToolByIdAndPageIndex, but pageId is used as the toolsMap key directly.
     */
    fun getToolByIdAndPageId(toolId: Long, pageId: Int): Tool? {
        if (toolId < 0) {
            return null
        }
        val tools = socketStorage.toolsMap[pageId] ?: return null
        tools.forEach { tool ->
            if (tool.properties.element.isSameId(toolId)) {
                return tool
            }
        }
        return null
    }


    fun removeTool(tool: Tool): Int {
        // The index is taken before removal, and is -1 if the tool is not in its page's list; the
        // !! throws when the page has no list.
        val index = socketStorage.toolsMap[tool.pageId]!!.indexOf(tool)
        socketStorage.toolsMap[tool.pageId]?.remove(tool)
        return index
    }

}
