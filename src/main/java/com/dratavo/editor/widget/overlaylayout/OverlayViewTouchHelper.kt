/*
 * Turns raw touches on the overlay into tool actions. On down, onInterceptTouchEvent decides
 * whether the touch hits the focused tool (a possible resize or drag) or starts a freehand stroke
 * for the selected toolbar item. onTouchEvent then carries out the resize, drag or stroke on move
 * and finishes it on up or cancel. The flags isToolResizing, isToolMoving and isToolDrawing carry
 * the gesture between the two entry points. A touch that becomes none of these gestures ends in
 * singleTap, which focuses, toggles or creates tools or clears focus. The host's scrolling is
 * disabled while a gesture runs and re-enabled on up or cancel.
 */
package com.dratavo.editor.widget.overlaylayout

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.utils.checkTap
import com.dratavo.editor.utils.interpretEvent
import com.dratavo.editor.utils.move
import com.dratavo.widget.ToolResizeHelper
import com.dratavo.widget.newtool.ArtTool
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.HighlightTool
import com.dratavo.widget.newtool.PenTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.newtool.WriteTool
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class OverlayViewTouchHelper(
    private val context: Context,
    private val overlayViewHost: OverlayViewHost
) {
    private val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
    /**
     * Position of the last down that hit the focused tool, used to measure the touch slop and to
     * derive the drag offset.
     */
    private val startTouchPoints = FloatArray(2)
    /**
     * Kept for the whole drag and passed to move() on every move event.
     */
    private val deltaTouchPoints = FloatArray(2)
    private val toolResizeHelper: ToolResizeHelper by lazy { ToolResizeHelper() }

    private var isToolMoving = false
    private var isToolResizing = false
    private var isToolDrawing = false
    /**
     * Stroke of the current gesture; it is created on the first move, not on down, so a plain tap
     * with a drawing toolbar item adds no tool.
     */
    private var artTool: Tool? = null

    fun onTouchEvent(event: MotionEvent, superResult: Boolean): Boolean {
        // A down that arrives while a gesture flag is still set is consumed without starting
        // anything new.
        if ((isToolDrawing || isToolMoving || isToolResizing) && event.action == MotionEvent.ACTION_DOWN) {
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            if (isToolResizing) {
                overlayViewHost.disableScroll()
                toolResizeHelper.onActionMove(event.x, event.y)
                return true
            }

            if (isToolMoving) {
                overlayViewHost.disableScroll()
                overlayViewHost.currentTool!!.move(event, deltaTouchPoints)
                return true
            }

            if (isToolDrawing) {
                // Stroke points are clamped into the overlay; with a width of 500, an x of 530
                // becomes 500 and an x of -12 becomes 0.
                event.setLocation(
                    max(0F, min(event.x, overlayViewHost.overlayWidth.toFloat())),
                    max(0F, min(event.y, overlayViewHost.overlayHeight.toFloat()))
                )
                // build new art tool on first move
                if (artTool == null) {
                    overlayViewHost.disableScroll()
                    isToolDrawing = true
                    artTool = overlayViewHost.buildToolByToolbarIem(event)
                    // Only an ArtTool result is added and started; the event is consumed either
                    // way.
                    if (artTool is ArtTool) {
                        (artTool as ArtTool).setDrawing(true)
                        if ((artTool as? HighlightTool)?.getType().equals("write")) {
                            (artTool as PenTool).setWriteTool(true)
                        }
                        // Added without focus, so focus is requested only once the stroke finishes
                        // on up.
                        overlayViewHost.addTool(artTool!!, false)
                        // apply the first point manually
                        (artTool as ArtTool).touchStart(
                            event.x,
                            event.y,
                            context,
                            overlayViewHost.overlayWidth,
                            overlayViewHost.overlayHeight
                        )
                    }
                    return true
                }
                // append next point to art tool
                else {
                    (artTool as ArtTool).addEndPoint(event.x, event.y)
                    return true
                }

            }
        }

        // Up and cancel are handled alike. A touch that started no gesture is treated as a tap,
        // without calling interpretEvent on it.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            overlayViewHost.enableScroll()
            if (!isToolDrawing && !isToolMoving && !isToolResizing)
                singleTap(event, false)

            // The drawing flag is reset unconditionally; artTool below decides whether a stroke
            // actually needs finishing.
            isToolDrawing = false

            if (isToolResizing) {
                isToolResizing = false
                toolResizeHelper.onActionUp()
            }

            // A drag ends here, before the stroke-finishing code runs.
            if (isToolMoving) {
                isToolMoving = false
                return true
            }

            // finish drawing
            if (artTool != null) {
                (artTool as ArtTool).finishDraw(event.x, event.y)
                (artTool as ArtTool).setDrawing(artTool is WriteTool)
                // focus new tool after drawing
                (artTool as ArtTool).requestFocus()
                artTool = null
            }
        }
        return superResult
    }

    fun onInterceptTouchEvent(ev: MotionEvent, superResult: Boolean): Boolean {
        // clamp the event into the overlay bounds
        ev.setLocation(
            max(0F, min(ev.x, overlayViewHost.overlayWidth.toFloat())),
            max(0F, min(ev.y, overlayViewHost.overlayHeight.toFloat()))
        )

        // pass touch event to the focused tool or intercept event to process it here
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A down on the focused tool is not intercepted (false), so the tool's own views still
            // receive it. The start point is stored for the slop check and the drag offset.
            if (overlayViewHost.currentTool != null && overlayViewHost.currentTool!!.checkTap(ev)
            ) {
                overlayViewHost.disableScroll()
                // resize tool check
                startTouchPoints[0] = ev.x
                startTouchPoints[1] = ev.y
                // The helper's answer becomes isToolResizing, which routes later moves to the
                // helper in onTouchEvent.
                isToolResizing = toolResizeHelper.onActionDown(
                    overlayViewHost.currentTool,
                    ev.x,
                    ev.y,
                    overlayViewHost.overlayWidth,
                    overlayViewHost.overlayHeight
                )
                return false
            } else if (overlayViewHost.currentToolbarIem != null
                && (overlayViewHost.currentToolbarIem!!.isToolDrawingWithMove())
            ) {
                // With a toolbar item that draws by moving, the down is taken here so that
                // onTouchEvent builds the stroke on the following moves.
                isToolDrawing = true
                return true
            }
            // Every other down is intercepted too, so it reaches onTouchEvent and ends there as a
            // tap on up.
            return true
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            // check move start
            val mTouchSlop = viewConfiguration.scaledTouchSlop
            // A drag starts once either axis passes the slop, and only for non-fillable tools.
            // With a slop of 16, a start of (100,100) and a move to (110,120): dx 10 is not
            // enough, but dy 20 is, so the drag starts.
            isToolMoving =
                !overlayViewHost.currentTool!!.isFillable() && (abs(ev.x - startTouchPoints[0]) > mTouchSlop || abs(ev.y - startTouchPoints[1]) > mTouchSlop)
            if (isToolMoving) {
                // offset between the touch point and the tool's position, which the move sets
                deltaTouchPoints[0] = startTouchPoints[0] - overlayViewHost.currentTool!!.x
                deltaTouchPoints[1] = startTouchPoints[1] - overlayViewHost.currentTool!!.y
            }
            overlayViewHost.disableScroll()
            // Returning true once the slop is passed takes the gesture from the child views, so
            // later moves reach onTouchEvent and drag the tool.
            return isToolMoving
        } else if (ev.action == MotionEvent.ACTION_UP && isToolResizing) {
            isToolResizing = false
            toolResizeHelper.onActionUp()
        }
        return superResult
    }

    /**
     * The return value says whether the tap counts as consumed. When interpret is true,
     * interpretEvent runs first.
     */
    fun singleTap(ev: MotionEvent, interpret: Boolean = true): Boolean {
        // While operations are unavailable, every tap is swallowed without effect.
        if (overlayViewHost.isOperationsUnavailable(null)) return true
        if (interpret) {
            interpretEvent(ev)
        }
        // error protection: ignore unnecessary events
        if (ev.x < 0 || ev.y < 0 || ev.x > overlayViewHost.overlayWidth || ev.y > overlayViewHost.overlayHeight) return false

        // get any viewgroup matched by event coordinates
        val tool = overlayViewHost.findToolForMotionEvent(ev, true)
        var toolClicked = false
        if (tool != null) {
            // Tapping a non-fillable tool while a fillable one is focused asks to leave fillable
            // mode instead of moving the focus.
            if (overlayViewHost.currentTool != null && (overlayViewHost.currentTool!!.isFillable()) && !tool.isFillable()) {
                overlayViewHost.showExitFillableModeDialog()
                return true
            }

            // Signature tools cannot be selected offline; the tap is then reported as not
            // consumed.
            if (!overlayViewHost.isOnline() && tool.isSignatureTool()) {
                overlayViewHost.showOfflineDialog()
                return false
            }

            tool.requestFocus()
            toolClicked = true
            // Only fillable checkmarks toggle on tap; every other tool just gains focus.
            when (tool) {
                is CheckmarkTool -> {
                    if ((tool.isFillable())) {
                        (tool).setChecked(!tool.isChecked())
                    }
                }
            }
        }
        // tap outside any tool clears the focus
        if (overlayViewHost.currentTool != null && !toolClicked) {
            // fillable mode is left only through the exit dialog
            if (overlayViewHost.currentTool!!.isFillable()) {
                overlayViewHost.showExitFillableModeDialog()
                return true
            }
            overlayViewHost.clearToolFocus()
            return true
        }

        // create new tool on tap by toolbar item
        else {
            // New tools are created only when nothing is focused and a toolbar item is selected.
            if (overlayViewHost.currentTool == null && overlayViewHost.currentToolbarIem != null) {
                // disable single tap in pencil mode
                if ((overlayViewHost.currentToolbarIem!!.isToolDrawingWithMove())) {
                    return true
                }
                when (overlayViewHost.currentToolbarIem) {
                    // Signature and image items pick their content from the gallery instead of
                    // building a tool directly.
                    ToolbarItem.TOOL_SIGN, ToolbarItem.TOOL_IMAGE -> {
                        overlayViewHost.openGallery(ev)
                    }

                    else -> {
                        // The tool is built at the tap position and added with the default focus;
                        // text tools get default content first.
                        val tool = overlayViewHost.buildToolByToolbarIem(ev)
                        // if tool was created
                        if (tool != null) {
                            if (tool is TextTool)  //set default content
                                (tool as TextTool).createDefaultContent()
                            overlayViewHost.addTool(tool)
                            val singleSign = tool is WriteTool
                        }
                        // event was consumed
                        return true
                    }
                }
            }
        }
        // Taps that hit no tool while nothing is focused and no toolbar item is selected are still
        // consumed.
        return true
    }
}

/** The touch handling of an overlay, built on the overlay itself as its host. */
fun createTouchHelper(overlay: OverlayView): OverlayViewTouchHelper = OverlayViewTouchHelper(overlay.context, overlay)
