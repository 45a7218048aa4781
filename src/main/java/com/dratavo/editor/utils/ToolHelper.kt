/*
 * Attaches editor tools to an overlay view and keeps their views, touch handling and outgoing
 * operations consistent. Preparing a tool builds its view, gives it a starting size, normalizes it
 * once the overlay next draws, and wires focus handling that switches the toolbar, opens pickers
 * and recalculates formulas. Touch helpers work in overlay coordinates: events are rescaled first,
 * then hit-tested and used to move a tool clamped inside its parent. Tools are turned into
 * operations that are sent for radio items and companions, and the background helpers pick
 * drawables by fillable and resize state.
 */
package com.dratavo.editor.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dratavo.common_uses.CantCopyToolException
import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.Utils
import com.dratavo.common_uses.tools.BaseProperties
import com.dratavo.common_uses.tools.Id
import com.dratavo.common_uses.tools.Operation
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor2.R
import com.dratavo.widget.ToolDimensionUtils
import com.dratavo.widget.newtool.AbstractTextTool
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.RadiogroupTool
import com.dratavo.widget.newtool.ResizableShape
import com.dratavo.widget.newtool.SignatureCurveTool
import com.dratavo.widget.newtool.SignatureCurveToolContent
import com.dratavo.widget.newtool.SignatureImageTool
import com.dratavo.widget.newtool.SignatureImageToolContent
import com.dratavo.widget.newtool.SignatureTextTool
import com.dratavo.widget.newtool.SignatureTextToolContent
import com.dratavo.widget.newtool.StickyTool
import com.dratavo.widget.newtool.TextDateTool
import com.dratavo.widget.newtool.TextDropdownTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.newtool.WriteTool
import com.dratavo.widget.tool.TextProperties

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.ceil

fun interpretEvent(ev: MotionEvent) {
    // Rescales the event in place by dividing by the view-to-screen factor, so later reads of x
    // and y see overlay coordinates; with a factor of 2, a raw x of 400 becomes 200.
    ev.setLocation(
            ev.x / ToolDimensionUtils.getInstance().viewToScreenDependency,
            ev.y / ToolDimensionUtils.getInstance().viewToScreenDependency
    )
}

fun Tool.getCorrectView(): View? {
        return view
}

fun Tool.getCorrectNewView(context: Context): View {
    return getView(context)
}

/**
 * Sends one message per radio group item and one per companion; a radio group that also has
 * companions sends both sets, and the receiving tool itself is not sent here.
 */
fun Tool.sendGroupTools(documentActivityHost: DocumentActivityHost) {
    if (this is RadiogroupTool) {
        for (tool in getRadioGroupItems().values) {
            val operation = tool.convertToolToOperation()
            documentActivityHost.sendOperation(NewMessage(operation))
        }
    }
    if (hasCompanions()) {
        for (tool in companions) {
            val operation = tool.convertToolToOperation()
            documentActivityHost.sendOperation(NewMessage(operation))
        }
    }

}

/**
 * Copies this tool's properties into each companion and stamps the current user as owner; a
 * CantCopyToolException is logged and the loop continues with the next companion.
 */
fun Tool.checkGroupTools(documentActivityHost: DocumentActivityHost) {
    if (!hasCompanions()) return
    for (tool in companions) {
        try {
            tool.copyContent(properties)
            // Safe calls mean the owner is left unset when the companion has no properties or
            // content.
            tool.properties?.content?.owner = documentActivityHost.userId
        } catch (e: CantCopyToolException) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
        }
    }
}

fun Tool.prepareView(overlay: OverlayView): View {
    val tool = this
    val view = tool.getView(overlay.context)

    // Width and height are truncated to Int, and a zero result falls back to 20 px, so a 0.6 by 35
    // tool is laid out as 20 by 35.
    if (tool.getView() != null && tool.isViewNeedToBeConfiguredOnStart) {
        tool.getView()?.layoutParams = FrameLayout.LayoutParams(
            if (tool.width.toInt() == 0) 20 else tool.width.toInt(),
            if (tool.height.toInt() == 0) 20 else tool.height.toInt()
        )
    }

    // Normalization waits for the overlay's next pre-draw, so it uses the overlay's sizes at that
    // point; returning true lets that frame draw.
    overlay.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tool.normalize(overlay.getCorrectWidth(), overlay.getCorrectHeight())
                if (tool.isFillable && tool is TextTool) {
                    tool.checkViewModes(overlay.getCorrectWidth(), overlay.getCorrectHeight())
                }
                // Removing the listener inside its own callback makes it run once; without this,
                // normalize would run before every frame.
                overlay.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        }
    )

    // When operations are unavailable, the view is disabled and cannot take focus; checkmarks keep
    // a read-only drawable so their state stays visible, and other tools lose their background.
    if (overlay.documentActivityHost.isOperationsUnavailable(tool)) {
        view.isEnabled = false
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        if (tool is CheckmarkTool) {
            view.background = tool.readOnlyCheckmarkDrawable
        } else {
            view.background = null
        }
    } else {
        view.isClickable = true
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Read-only tools stay clickable and focusable but are disabled.
        view.isEnabled = !tool.isReadOnly
        // Checkmarks, formulas and sticky tools keep whatever background their view already has.
        // From API 23, the resize frame goes into the foreground; below that, it is part of the
        // single background.
        if (tool !is CheckmarkTool && !tool.isFormula && tool !is StickyTool) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.background = tool.getBackgroundAPI23()
                view.foreground = tool.getForegroundAPI23()
            } else {
                view.background = tool.getBackground()
            }
        }
    }

    view.setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(focusedView: View, hasFocus: Boolean) {
            if (hasFocus) {
                // The toolbar is kept as is only when refocusing a non-fillable tool of the same type and subtype
                if (!(overlay.currentTool?.type == tool.type
                        && overlay.currentTool?.subtype == tool.subtype
                        && !tool.isFillable)
                ) {
                    overlay.documentActivityHost.changeToolbarView(tool)
                    if (tool.isFillable) {
                        overlay.documentActivityHost.updateNextPrevToolButtons(
                            overlay.page.hasPrevTool(tool),
                            overlay.page.hasNextTool(tool)
                        )
                    }
                }
                overlay.currentTool = tool
                // isDrawing is read before setDrawing(false) below, so a write tool focused while
                // drawing ends up unselected.
                focusedView.isSelected = if (tool is WriteTool) {
                    !tool.isDrawing
                } else {
                    true
                }
                if (tool is WriteTool) {
                    tool.setDrawing(false)
                }
                if (tool is AbstractTextTool) {
                    tool.setFocusedOperationListener(overlay)
                    overlay.onFocusGained(focusedView)
                }
                if (tool is CheckmarkTool) {
                    tool.setOnCheckMarkUpdateListener(overlay)
                }
                if (tool is TextDateTool) {
                    overlay.openDatePicker()
                }
                if (tool is TextDropdownTool) {
                    overlay.openDropDownDialog()
                }
                // Only non-fillable tools are raised above their siblings.
                if (!tool.isFillable) {
                    focusedView.bringToFront()
                }
            } else {
                // Leaving a fillable text tool recalculates the page's formula fields from its
                // value.
                if (tool.isFillable && tool is TextTool) {
                    FormulaUtils.calculateFieldsV2(tool, overlay.page)
                }
                focusedView.isSelected = false
                overlay.onLostFocus(focusedView)
            }
        }
    })

    return view
}

fun Tool.skipTool(): Boolean {
    // True for formula and read-only tools.
    return isFormula || isReadOnly
}


/**
 * Returns false when the tool has no view. The bounds are strict, so a tap exactly on an edge
 * misses.
 */
fun Tool.checkTap(event: MotionEvent?): Boolean {

    if (getView() == null) {
        return false
    }

    var additionalOffset = 0

    val toolView = getView()

    // Checkmarks get an enlarged tap area around their view
    if (this is CheckmarkTool) {
        // The margin is three quarters of the width on every side: a checkmark at x 100 and 40 px
        // wide gets a 30 px margin, so x from 70 to 170, exclusive, counts as a hit.
        additionalOffset = (toolView!!.width * 0.75).toInt()
    }

    return event!!.x > toolView!!.x - additionalOffset
        && event.x < toolView.x + toolView.width + additionalOffset
        && event.y > toolView.y - additionalOffset
        && event.y < toolView.y + toolView.height + additionalOffset
}

/**
 * deltaTouch holds the finger's offset from the tool origin at touch-down, so the tool keeps that
 * offset while dragging. The view's parent must be an OverlayView, or the cast throws.
 */
fun Tool.move(event: MotionEvent?, deltaTouch: FloatArray) {
    val x = event!!.x
    val y = event.y
    val xTranslate = x - deltaTouch[0]
    val yTranslate = y - deltaTouch[1]
    val parent = getView().parent as OverlayView
    val parentHeight = parent.getCorrectHeight()
    val parentWidth = parent.getCorrectWidth()
    // The new origin is clamped to between 0 and parent size minus view size; with a 500 px parent
    // and a 100 px view, 450 becomes 400 and -10 becomes 0.
    moveTool(
        max(0f, min(xTranslate, parentWidth.toFloat() - getView().width)),
        max(
            0f,
            min(yTranslate, parentHeight.toFloat() - getView().height)
        ),
        parentWidth,
        parentHeight
    )
}

/**
 * Converts tool to [Operation], or returns null when the tool has no content.
 */
fun Tool.convertToolToOperation(): Operation? {
    if (properties.content == null) return null

    if (isFillable || isFormula) {
        // Fillable and formula content is linked to its template's id.
        properties.content.linkId = properties.template.id
    }
    // Content type and subtype are set from the concrete signature class; a signature of any other
    // class keeps its current subtype.
    if (isFillable && "signature" == type) {
        properties.content.type = "signature"
        if (this is SignatureCurveTool) {
            properties.subType = "curve"
            (properties.content as SignatureCurveToolContent).subType = "curve"
        } else if (this is SignatureImageTool) {
            properties.subType = "image"
            (properties.content as SignatureImageToolContent).subType = "image"
        } else if (this is SignatureTextTool) {
            properties.subType = "text"
            (properties.content as SignatureTextToolContent).subType = "text"
        }
    }
    val operation = Operation()
    operation.properties = properties as BaseProperties
    // A tool with no id gets client id 0.
    operation.id = Id(if (id == null) 0L else id.clientId)
    operation.setHasChangedContent(isContentChanged)
    return operation
}

/**
 * A null style is ignored, and enum values without a branch change nothing.
 */
fun AbstractTextTool.setStyle(style: TextSettingsDialogFragment.TextStyle?) {
    if (style != null) {
        when (style) {
            TextSettingsDialogFragment.TextStyle.BOLD -> setBold(true)
            TextSettingsDialogFragment.TextStyle.NOT_BOLD -> setBold(false)
            TextSettingsDialogFragment.TextStyle.ITALIC -> setItalic(true)
            TextSettingsDialogFragment.TextStyle.NOT_ITALIC -> setItalic(false)
            TextSettingsDialogFragment.TextStyle.UNDERLINE -> setUnderline(true)
            TextSettingsDialogFragment.TextStyle.NOT_UNDERLINE -> setUnderline(false)
            else -> {
            }
        }
    }
}

/**
 * Used below API 23. A fillable tool gets a layer with the fillable drawable under the required
 * mark, a tool without touch resizing gets the simple drawable, and a resizable tool gets the
 * resize state-list drawable. The first two need a non-null view for its context.
 */
fun Tool.getBackground(): Drawable? {

    val background: Drawable?

    if (isFillable) {
        val backgroundState = arrayOfNulls<Drawable>(2)
        val correctView = getCorrectView()
        backgroundState[0] = ContextCompat.getDrawable(
            correctView!!.context,
            R.drawable.fillable_tool_drawable
        )
        backgroundState[1] = Tool.createRequiredMark(isRequired)
        background = LayerDrawable(backgroundState)
    } else if (!isTouchResizeSupported) {
        val correctView = getCorrectView()
        background = ContextCompat.getDrawable(
            correctView!!.context,
            R.drawable.simple_tool_drawable
        )
    } else {
        background = ResizableShape.buildStateListDrawableResizableDrawable()
    }

    return background
}

fun Tool.getBackgroundAPI23(): Drawable? {
    // Same choices as getBackground, except that resizable tools get no background because
    // getForegroundAPI23 supplies their resize frame.
    val background: Drawable? = when {
        isFillable -> {
            val backgroundState = arrayOfNulls<Drawable>(2)
            val correctView = getCorrectView()
            backgroundState[0] = ContextCompat.getDrawable(
                correctView!!.context,
                R.drawable.fillable_tool_drawable
            )
            backgroundState[1] = Tool.createRequiredMark(isRequired)
            LayerDrawable(backgroundState)
        }
        !isTouchResizeSupported -> {
            val correctView = getCorrectView()
            ContextCompat.getDrawable(
                correctView!!.context,
                R.drawable.simple_tool_drawable
            )
        }
        else -> null
    }
    return background
}

fun Tool.getForegroundAPI23(): Drawable? {
    // The foreground is set only for resizable, non-fillable tools, which are exactly the tools
    // given no background above.
    return if (isTouchResizeSupported && !isFillable) {
        ResizableShape.buildStateListDrawableResizableDrawable()
    } else {
        null
    }
}

/**
 * Increases provided tool's size and normalizes it within the parent.
 */
fun Tool.increaseSize(parentWidth: Int, parentHeight: Int) {
    increaseTool(parentWidth.toFloat(), parentHeight.toFloat())
    // Normalizing after growth keeps the enlarged tool inside the parent.
    normalize(parentWidth, parentHeight)
}

/**
 * Decreases provided tool's size.
 * If tool width or height is less than 20 it will not be decreased,
 * except for text tools with the "none" subtype.
 */
fun Tool.decreaseSize(
    parentWidth: Int,
    parentHeight: Int
) {
    if (type == "text"
        && !subtype.isNullOrEmpty()
        && subtype == "none"
    ) {
        // Text tools with the "none" subtype are shrunk without the 20 px minimum check.
        decreaseTool(parentWidth.toFloat(), parentHeight.toFloat())
        normalize(parentWidth, parentHeight)
        return
    }

    // A width or height below 20 stops shrinking, so a 19 by 100 tool is left as is; at exactly 20
    // it is still decreased.
    if (width < 20f || height < 20f) return

    decreaseTool(parentWidth.toFloat(), parentHeight.toFloat())
    normalize(parentWidth, parentHeight)
}

/**
 * Returns whether provided size is acceptable or not
 * checking by the height of given [TextProperties].
 */
fun isTextSizeAccepted(properties: TextProperties, newSize: Float, context: Context): Boolean {
    // Null or empty text is always accepted.
    if (properties.text.isNullOrEmpty()) return true
    val paint = Paint()
    // The size is truncated to whole dp before conversion, so 14.7 is measured as 14.
    paint.textSize = Utils.dpToPx(newSize.toInt(), context).toFloat()
    val bounds = Rect()
    val text: CharSequence = properties.text
    paint.getTextBounds(text.toString(), 0, text.length, bounds)
    // Estimates wrapped height as the number of lines (single-line text width divided by box
    // width, rounded up) times one line's height. For example, a 450 px run in a 200 px box rounds
    // up to 3 lines, and at 30 px per line that gives 90 px.
    val height = ceil(bounds.width() / properties.width).toInt() * bounds.height()
    // The text's top, padding and estimated height must fit within maxHeight, and equality passes:
    // with y 10, padding 5 and height 90, 105 exceeds a maxHeight of 100 and is rejected.
    if (properties.y + properties.viewPaddingTop + height > properties.maxHeight) {
        return false
    }
    return true
}

fun isTextBoundsAccepted(textHeight: Int, maxHeight: Int): Boolean {
    // The comparison is strict, so a height equal to the maximum is rejected.
    return textHeight < maxHeight
}
