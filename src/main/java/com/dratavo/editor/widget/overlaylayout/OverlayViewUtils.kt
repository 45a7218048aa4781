/*
 * Sizes an overlay page to its aspect ratio, builds tools for toolbar items, and handles adding,
 * deleting and acting on the current tool. A new tool goes into the page model first, then its
 * view is added to the overlay. Deleting reverses this and reports the tool through sendOperation,
 * normalized against the overlay size, before clearing currentTool. Signature and image tools
 * instead open a gallery activity through an intent, which carries the tool geometry and ids with
 * GALLERY_REQUEST_CODE.
 */
package com.dratavo.editor.widget.overlaylayout

import android.content.Intent
import android.graphics.Point
import android.view.MotionEvent
import android.view.View

import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.tools.Id
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.activity.gallery.GalleryImageActivity
import com.dratavo.editor.activity.gallery.GallerySignActivity
import com.dratavo.editor.activity.utils.AbstractGalleryActivityHelper
import com.dratavo.editor.activity.utils.ToolsDataContainer
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.toolbar.ToolbarItem.*
import com.dratavo.editor.utils.checkGroupTools
import com.dratavo.editor.utils.convertToolToOperation
import com.dratavo.editor.utils.prepareView
import com.dratavo.editor.utils.sendGroupTools
import com.dratavo.widget.newtool.ArrowTool
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.HighlightTool
import com.dratavo.widget.newtool.LineTool
import com.dratavo.widget.newtool.PenTool
import com.dratavo.widget.newtool.SignatureToolTemplate
import com.dratavo.widget.newtool.StickyTool
import com.dratavo.widget.newtool.TextDateTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.TextboxTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.newtool.WriteTool

/**
 * Request code that bottomABActionInternal passes to openSubComponent when it opens the gallery.
 */
const val GALLERY_REQUEST_CODE = 190

// Fits the page's aspect ratio into the measured bounds.
internal fun OverlayView.measureLayout(widthMeasureSpec: Int, heightMeasureSpec: Int): Point {
    var width = View.MeasureSpec.getSize(widthMeasureSpec)
    var height = View.MeasureSpec.getSize(heightMeasureSpec)

    val ratio = page.page.width.toFloat() / page.page.height

    // Landscape pages keep the full width unless the fitted height overflows, for example page
    // 800x600 (ratio 1.333) in 1000x500 gives height 750 > 500, so the result is 666x500.
    if (page.page.width > page.page.height) {
        val fittedHeight = (width / ratio).toInt()
        if (fittedHeight > height) {
            width = (height * ratio).toInt()
        } else {
            height = fittedHeight
        }
    } else {
        // Portrait or square pages keep the full height, for example page 600x800 (ratio 0.75) in
        // 1000x1000 gives width 750, so the result is 750x1000.
        val fittedWidth = (height * ratio).toInt()
        if (fittedWidth > width) {
            height = (width / ratio).toInt()
        } else {
            width = fittedWidth
        }
    }
    return Point(width, height)
}

/**
 * Creates a tool at the touch point on this page. Date and write tools wrap the properties of a
 * text tool and a pen tool. The X, V and O items differ only by subtype, and erase, highlight and
 * blackout only by mode string. Any other item gets a text tool.
 */
internal fun OverlayView.getToolByToolbarItem(event: MotionEvent, toolbarItem: ToolbarItem): Tool {
    return when (toolbarItem) {
        TOOL_TEXT -> TextTool.build(event.x, event.y, page.id, context)
        TOOL_DATE -> TextDateTool(TextTool.build(event.x, event.y, page.id, context).properties)
        TOOL_X -> CheckmarkTool.build(event.x, event.y, TOOL_X.subtype, page.id)
        TOOL_V -> CheckmarkTool.build(event.x, event.y, TOOL_V.subtype, page.id)
        TOOL_O -> CheckmarkTool.build(event.x, event.y, TOOL_O.subtype, page.id)
        TOOL_TEXTBOX -> TextboxTool.build(event.x, event.y, page.id)
        TOOL_STICKY -> StickyTool.build(event.x, event.y, page.id)
        TOOL_WRITE -> WriteTool(PenTool.build(event.x, event.y, page.id).properties)
        TOOL_ERASE -> HighlightTool.build(event.x, event.y, "erase", page.id)
        TOOL_HIGHLIGHT -> HighlightTool.build(event.x, event.y, "highlight", page.id)
        TOOL_BLACKOUT -> HighlightTool.build(event.x, event.y, "blackout", page.id)
        TOOL_ARROW -> ArrowTool.build(event.x, event.y, page.id)
        TOOL_LINE -> LineTool.build(event.x, event.y, page.id)
        TOOL_PEN -> PenTool.build(event.x, event.y, page.id)
        else -> {
            TextTool.build(event.x, event.y, page.id, context)
        }
    }
}

internal fun OverlayView.addToolInternal(
    tool: Tool,
    position: Int = -1,
    focus: Boolean = true
) {
    // The model is updated before the view exists; position -1 is passed through unchanged to
    // page.addTool.
    page.addTool(tool, position)
    tool.prepareView(this).apply {
        addView(this)
        if (focus) {
            requestFocus()
        }
    }
}

/**
 * Signature tools open the signature gallery, all others the image gallery. Restricted subtypes
 * are sent only when the template is a SignatureToolTemplate, otherwise null.
 */
internal fun OverlayView.getGalleryIntent(tool: Tool): Intent = AbstractGalleryActivityHelper.getIntent(
    context,
    if ("signature" == tool.type) GallerySignActivity::class.java else GalleryImageActivity::class.java,
    ToolsDataContainer(
        tool.x,
        tool.y,
        tool.height,
        tool.width,
        tool.properties.element.localId,
        tool.properties.pageId,
        documentActivityHost.userId,
        (tool.properties.template as? SignatureToolTemplate)?.restrictSubTypes
    ).setSubtype(
        tool.properties.template.subType
    )
)

/**
 * Used before any tool exists, so the container carries the whole overlay's height and width, no
 * element id and no subtype restriction.
 */
internal fun OverlayView.getGalleryIntent(
    x: Float,
    y: Float,
    toolbarItem: ToolbarItem
): Intent =
    AbstractGalleryActivityHelper.getIntent(
        context,
        if (toolbarItem == TOOL_SIGN) GallerySignActivity::class.java else GalleryImageActivity::class.java,
        ToolsDataContainer(
            x,
            y,
            height.toFloat(),
            width.toFloat(),
            null,
            page.id,
            documentActivityHost.userId,
            null
        )
    )

internal fun sendOperation(
    documentActivityHost: DocumentActivityHost,
    tool: Tool?,
    parentSize: Point? = null
) {
    // Only tools whose content changed are sent. A null tool passes this check, but every step
    // below uses safe calls, so nothing is sent for it.
    if (tool == null || tool.isContentChanged) {
        if (tool?.properties?.element == null) {
            tool?.properties?.element = Id(0)
        }
        if (tool?.id == null) {
            tool?.id = Id(tool?.properties?.element)
        } else {
            tool.id = Id(0)
        }

        // When a size is given, coordinates are normalized against it before conversion, as
        // deleteToolInternal does with the overlay size.
        if (parentSize != null) {
            tool?.normalize(parentSize.x, parentSize.y)
        }

        tool?.properties?.getContent()?.owner = documentActivityHost.userId
        tool?.properties?.content?.linkId = tool?.properties?.template?.id

        // Group checks run before the tool's own operation is sent, and group tools are sent after
        // it.
        tool?.checkGroupTools(documentActivityHost)

        tool?.let {
            val operation = it.convertToolToOperation()
            operation?.let { documentActivityHost.sendOperation(NewMessage(it)) }
        }
        tool?.sendGroupTools(documentActivityHost)
        // Defaults are saved only when the tool exposes them.
        tool?.defaultsForSaving?.let { documentActivityHost.saveToolsDefaults(it) }
    }
}

internal fun OverlayView.deleteToolInternal() {
    val tool = currentTool ?: return
    with(tool) {
        // The tool is removed from the page model and the overlay before its operation is sent,
        // and the toolbar and currentTool are cleared last.
        deleteTool()
        page.removeTool(this)
        removeView(this.view)
        sendOperation(documentActivityHost, this, Point(this@deleteToolInternal.getCorrectWidth(), this@deleteToolInternal.getCorrectHeight()))
        documentActivityHost.changeToolbarView(null)
        currentTool = null
    }
    if (KeyboardUtils.isKeyboardVisible) KeyboardUtils.hideKeyboard(this, false)
}

internal fun OverlayView.bottomABActionInternal() {
    val tool = currentTool ?: return
    with(tool) {
        // Signature and image tools open the gallery, date tools open a picker, and checkmarks
        // toggle and refresh the bars; other tools do nothing.
        if (this.isSignatureTool || this.isImageTool) {
            documentActivityHost.openSubComponent(getGalleryIntent(tool), GALLERY_REQUEST_CODE)
        } else {
            if (this is TextDateTool) {
                openDatePicker()
            }
            if (this is CheckmarkTool) {
                this.isChecked = !this.isChecked
                documentActivityHost.updateBars(this)
            }
        }
    }
}
