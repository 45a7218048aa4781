/*
 * Applies a JSON result to a tool on a page. The JSON is parsed into the content class that
 * getContentClass picks for the subtype. That content is either written into a matching existing
 * tool, or createImageTool builds a new tool from it that replaces the old one or is added fresh.
 * catchGalleryResultDKA works on a PdfDocument and returns the tool to continue with, while the
 * OverlayView extension also handles child views, focus and the toolbar. Both keep a replaced
 * tool's element and id, and both reinsert the replacement at the index that removal returned.
 */
package com.dratavo.editor.utils

import com.google.gson.Gson
import com.dratavo.common_uses.tools.Content
import com.dratavo.common_uses.tools.Id
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor.widget.overlaylayout.addToolInternal
import com.dratavo.editor.widget.overlaylayout.sendOperation
import com.dratavo.widget.newtool.AbstractImage
import com.dratavo.widget.newtool.ImageTool
import com.dratavo.widget.newtool.ImageToolContent
import com.dratavo.widget.newtool.ImageToolProperties
import com.dratavo.widget.newtool.ImageToolTemplate
import com.dratavo.widget.newtool.SignatureCurveTool
import com.dratavo.widget.newtool.SignatureCurveToolContent
import com.dratavo.widget.newtool.SignatureCurveToolProperties
import com.dratavo.widget.newtool.SignatureImageTool
import com.dratavo.widget.newtool.SignatureImageToolContent
import com.dratavo.widget.newtool.SignatureImageToolProperties
import com.dratavo.widget.newtool.SignatureSizeNormalizator
import com.dratavo.widget.newtool.SignatureTextTool
import com.dratavo.widget.newtool.SignatureTextToolContent
import com.dratavo.widget.newtool.SignatureTextToolProperties
import com.dratavo.widget.newtool.SignatureToolTemplate
import com.dratavo.widget.newtool.Tool

/**
 * Returns the next fillable tool after the handled one when the handled tool is fillable, and that
 * result may be null; otherwise it returns the handled tool itself.
 */
fun catchGalleryResultDKA(document: PdfDocument, json: String, subType: String,
                                 id: Long, pageId: Int, documentActivityHost: DocumentActivityHost): Tool? {
    val gson = Gson()
    var currentTool = document.getToolByIdAndPageId(id, pageId)

    // Gson's target class depends on subType, so "just_image" and any unknown subtype are parsed
    // as ImageToolContent.
    val content1 = gson.fromJson(json, getContentClass(subType))

    var tool: Tool
    val addOperation: Boolean

    val toolIndex: Int

    // An in-place update needs an existing tool with properties, and either subType "just_image"
    // or an equal subtype. For example, an existing "curve" tool given subType "text" goes to the
    // replace branch instead.
    if (currentTool != null && currentTool.properties != null
        && (subType == "just_image" || currentTool.subtype == subType)) {
        // Same kind of tool: update it in place
        currentTool.properties.content = content1
        // Only text and image tools refresh their rendering here; for other subtypes the new
        // content is stored without a redraw call.
        when (subType) {
            "text" -> (currentTool as SignatureTextTool).updateText()
            "image", "just_image" -> (currentTool.view as AbstractImage.MyImageView).updateImage()
            else -> {
            }
        }
        currentTool.checkGroupTools(documentActivityHost)

        // The tool stays in the document, so nothing is re-added and no index is needed.
        addOperation = false
        toolIndex = -1
    } else {
        // createImageTool copies the template and element from currentTool when it is not null.
        tool = createImageTool(currentTool, subType, content1)
        if (currentTool != null) {
            // Replace the existing tool, keeping its element and id
            toolIndex = document.removeTool(currentTool)

            tool.properties.pageId = pageId
            tool.properties.element = currentTool.properties.element
            tool.id = currentTool.id
            currentTool = tool
        } else {
            toolIndex = -1
            currentTool = tool

            tool.properties.pageId = pageId
            // A brand-new tool gets element Id(0), and its id is built from that element.
            tool.properties.element = Id(0)
            tool.id = Id(tool.properties.element)
        }

        addOperation = true
    }

    if (!currentTool.isFillable()) {
        // A non-fillable tool with a non-positive coordinate is placed at (100, 100). Both values
        // are reset even if only one is non-positive, e.g. x=50, y=0 becomes (100, 100).
        if (content1.x <= 0f || content1.y <= 0f) {
            content1.x = 100f
            content1.y = 100f
        }
    }

    (currentTool as SignatureSizeNormalizator).normalizeSize()

    // Only new or replacement tools are added, since updated tools were never removed.
    if (addOperation) {
        document.addTool(currentTool, toolIndex)
    }

    val tool1 = currentTool
    // For fillable tools the operation is sent here, and the caller receives the next fillable
    // tool.
    if (tool1.isFillable()) {
        sendOperation(documentActivityHost, tool1)
        currentTool = document.getNextFillableTool(currentTool)
    }
    return currentTool
}

/**
 * Follows the same update-or-replace flow against this overlay's page, but keeps the result in
 * this.currentTool and manages views instead of returning a tool.
 */
fun OverlayView.catchGalleryResult(json: String, subType: String,
                                 id: Long, pageId: Int) {
    val gson = Gson()
    val content1 = gson.fromJson(json, getContentClass(subType))

    // The lookup uses only the id; pageId is used only when setting a new tool's properties.
    this.currentTool = this.page.getToolById(id)

    var tool: Tool? = null
    val addOperation: Boolean

    val toolIndex: Int

    if (this.currentTool != null && this.currentTool!!.properties != null
            && (subType == "just_image" || this.currentTool!!.subtype == subType)) {
        // Same kind of tool: update it in place
        this.currentTool!!.properties.content = content1
        when (subType) {
            "text" -> (this.currentTool as SignatureTextTool).updateText()
            "image", "just_image" -> (this.currentTool!!.view as AbstractImage.MyImageView).updateImage()
            else -> {
            }
        }
        this.currentTool!!.checkGroupTools(this.documentActivityHost)

        addOperation = false
        toolIndex = -1
    } else {
        tool = createImageTool(this.currentTool, subType, content1)
        if (this.currentTool != null) {
            // Replace the existing tool, keeping its element and id
            toolIndex = this.page.removeTool(this.currentTool!!)
            // The old tool's view is detached, so the replacement has no parent and is attached
            // through addToolInternal below.
            this.removeView(this.currentTool!!.view)

            tool.properties.pageId = pageId
            tool.properties.element = this.currentTool!!.properties.element
            tool.id = this.currentTool!!.id
            this.currentTool = tool

        } else {
            this.currentTool = tool
            toolIndex = -1

            tool!!.properties.pageId = pageId
            tool.properties.element = Id(0)
            tool.id = Id(tool.properties.element)
        }

        addOperation = true
    }

    // Here the size is normalised before the default position is applied, the reverse of the order
    // in catchGalleryResultDKA.
    val newTool = this.currentTool!!
    (newTool as SignatureSizeNormalizator).normalizeSize()

    if (!newTool.isFillable()) {
        if (content1.x <= 0f || content1.y <= 0f) {
            content1.x = 100f
            content1.y = 100f
        }
    }

    // The operation is sent for every tool, whether fillable or not.
    sendOperation(this.documentActivityHost, newTool)

    // A tool whose view is already attached only needs a relayout and focus; a fillable one hands
    // focus to the next unfilled tool on the page.
    if (newTool.view != null && newTool.view.parent != null) {
        newTool.view.requestLayout()
        if (newTool.isFillable()) {
            this.focusTool(this.page.getNextUnfilledTool(newTool))
        } else {
            newTool.view.requestFocus()
        }
    } else {
        if (!newTool.isFillable()) {
            // A detached non-fillable tool is added and becomes the toolbar's subject.
            addToolInternal(newTool, toolIndex, true)
            this.documentActivityHost.changeToolbarView(newTool)
        } else {
            addToolInternal(newTool, toolIndex, false)
            val nextTool = this.page.getNextUnfilledTool(newTool)
            // When no unfilled tool remains, focus is cleared; otherwise the host scrolls to that
            // tool and focuses it.
            if (nextTool == null) {
                this.clearToolFocus()
            } else {
                this.documentActivityHost.scrollToPageAndFocusTool(nextTool)
                this.documentActivityHost.changeToolbarView(newTool)
            }
        }
    }
}

/**
 * Builds one tool class per subtype. Each content cast relies on getContentClass returning the
 * matching class for the same subtype, so the two mappings must change together.
 */
fun createImageTool(tool: Tool?, subType: String, content: Content): Tool {
    val tool1: Tool
    when (subType) {
        "text" -> {
            tool1 = SignatureTextTool(SignatureTextToolProperties().apply {
                this.content = content as SignatureTextToolContent
            })
            if (tool != null) {
                tool1.properties.template = tool.properties.template as SignatureToolTemplate?
                tool1.properties.element = tool.properties.element
            }
        }
        "curve" -> {
            tool1 = SignatureCurveTool(SignatureCurveToolProperties().apply {
                this.content = content as SignatureCurveToolContent
            })
            if (tool != null) {
                tool1.properties.template = tool.properties.template as SignatureToolTemplate?
                tool1.properties.element = tool.properties.element
            }
        }
        "image" -> {
            tool1 = SignatureImageTool(SignatureImageToolProperties().apply {
                this.content = content as SignatureImageToolContent
            })
            if (tool != null) {
                tool1.properties.template = tool.properties.template as SignatureToolTemplate?
                tool1.properties.element = tool.properties.element
            }
        }
        else -> {
            tool1 = ImageTool(ImageToolProperties().apply {
                this.content = content as ImageToolContent
            })
            if (tool != null) {
                tool1.properties.template = tool.properties.template as ImageToolTemplate
                tool1.properties.element = tool.properties.element
            }
        }
    }
    return tool1
}

/**
 * "just_image" and every unlisted subtype map to ImageToolContent, matching the else branch of
 * createImageTool.
 */
fun getContentClass(subType: String): Class<out Content> {
    return when (subType) {
        "image" -> SignatureImageToolContent::class.java
        "text" -> SignatureTextToolContent::class.java
        "curve" -> SignatureCurveToolContent::class.java
        else -> ImageToolContent::class.java
    }
}
