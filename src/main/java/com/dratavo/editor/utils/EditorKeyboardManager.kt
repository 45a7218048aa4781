/*
 * Detects the soft keyboard from global layout passes on the hosting activity's decor view and
 * shifts the overlay's parent upward through translationY when the text tool stored in the anchor
 * view's tag would sit beneath it. registerForKeyboardEvent must run first, because it sets the
 * overlay, its parent and the decor view that every later measurement reads. Each pass compares
 * the visible display frame with the root height. An open transition notifies the optional height
 * provider, and a close resets the shift. While the keyboard stays open, changes in the zoomed
 * text height adjust the shift step by step, using the position and height stored by the previous
 * pass.
 */
package com.dratavo.editor.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor.widget.pagelayout.ZoomHolder
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.AbstractTextTool
import kotlin.math.abs
import kotlin.math.roundToInt

class EditorKeyboardManager {

    private var isMovedUp: Boolean = false
    /**
     * Zoomed text height recorded at the last shift or overlap check, used as the baseline for the
     * next step-by-step adjustment.
     */
    private var heightOfText: Int = 0

    private lateinit var overlay: OverlayView
    private lateinit var rootView: ViewGroup
    lateinit var anchorView: View
    lateinit var keyboardHeightProvider: KeyboardHeightProvider
    private val r: Rect = Rect()
    /**
     * Filled by isViewUnderKeyboard and read again by moveUp and checkKeyboardOverlap in the same
     * layout pass.
     */
    private val viewLocation = IntArray(2)
    private var keyBoardHeight: Int = 0
    private var activityView: View? = null
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Keyboard state seen on the previous pass, so open and close side effects run only on a
     * transition.
     */
    private var wasOpened: Boolean = false

    fun registerForKeyboardEvent(view: OverlayView) {
        this.overlay = view
        // The cast throws if the overlay is detached or its parent is not a ViewGroup.
        this.rootView = overlay.parent as ViewGroup
        val activity: Activity? = getActivity()
        activityView = activity?.window?.decorView
        keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Closing is handled inside isKeyboardOpen; here only an open keyboard with text
                // below its top edge causes a shift.
                if (isKeyboardOpen()) {
                    val isViewUnder = isViewUnderKeyboard()
                    if (isViewUnder) {
                        moveUp()
                    }
                }
            }
        }
        activityView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    fun unregisterForKeyboardEvent() {
        if (this::keyboardListener.isInitialized) {
            val viewTreeObserver: ViewTreeObserver = overlay.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }
    }

    private fun isKeyboardOpen(): Boolean {
        if (activityView == null) {
            return false
        }
        activityView!!.getWindowVisibleDisplayFrame(r)
        // Example: root height 2000 and visible frame bottom 1200 give 800, above the 300
        // threshold, so the keyboard counts as open.
        keyBoardHeight = activityView!!.rootView.height - r.bottom
        // Treat the keyboard as open once it covers more than 15% of the screen height
        val isOpen: Boolean = keyBoardHeight > activityView!!.rootView.height * 0.15
        // With no state change, an open keyboard only re-checks overlap caused by the text growing
        // or shrinking.
        if (isOpen == wasOpened) {
            if (isOpen) {
                checkKeyboardOverlap()
                return true
            }
            return false
        }
        wasOpened = isOpen
        if (!isOpen) {
            KeyboardUtils.isKeyboardVisible = isOpen
            setToDefault()
            return false
        }
        if (this::keyboardHeightProvider.isInitialized) {
            keyboardHeightProvider.onOpen(keyBoardHeight - getNavigationBarHeight())
        }
        KeyboardUtils.isKeyboardVisible = isOpen
        return isOpen
    }

    private fun isViewUnderKeyboard(): Boolean {
        if (!this::anchorView.isInitialized) {
            return false
        }
        anchorView.getLocationOnScreen(viewLocation)
        val btnAdd = activityView!!.findViewById<View>(R.id.bottom_ab_tv)
        val bottomPadding = btnAdd?.height ?: 0
        // Bottom of the text on screen: top position plus padding plus multi-line height scaled by
        // the current zoom.
        val coordinateY = viewLocation[1] + anchorView.paddingTop + ((anchorView.tag as AbstractTextTool).getHeightOfMultiLineText() * ZoomHolder.getInstance().getCurrentZoom()).roundToInt()
        return coordinateY > (activityView!!.rootView.height - keyBoardHeight - getNavigationBarHeight() - getStatusBarHeight() - bottomPadding)
    }

    private fun getActivity(): Activity? {
        var context: Context = overlay.context
        // Unwraps wrapper contexts until an Activity appears; returns null when the chain ends
        // without one.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as Activity?
            }
            context = context.baseContext
        }
        return null
    }

    private fun moveUp() {
        val height: Int = activityView!!.rootView.height
        val tool = anchorView.tag as AbstractTextTool
        heightOfText = (tool.getHeightOfMultiLineText() * ZoomHolder.getInstance().getCurrentZoom()).roundToInt()
        var coordinateY = keyBoardHeight
        // If the text ends inside the overlay's height, shift only by the gap between the text
        // bottom and the keyboard top. Example: root 2000, keyboard 800 and navigation bar 100 put
        // the keyboard top at 1100, so a text bottom at 1300 gives 200.
        if ((tool.y + heightOfText) + anchorView.paddingTop < overlay.getCorrectHeight()) {
            coordinateY = abs(
                (height - keyBoardHeight - getNavigationBarHeight()) - (viewLocation[1] + heightOfText + anchorView.paddingTop)
            )
        }
        val moveTo = coordinateY + if (tool.isFillable() && tool.hasTextPrompt()) 400 else 50
        // Subtracted from the current value, so shifts add up until setToDefault restores zero.
        rootView.translationY = rootView.translationY - moveTo
        isMovedUp = true
    }

    private fun checkKeyboardOverlap() {
        if (!this::anchorView.isInitialized) {
            return
        }
        val tool = anchorView.tag as AbstractTextTool
        val height = (tool.getHeightOfMultiLineText() * ZoomHolder.getInstance().getCurrentZoom()).roundToInt()
        // Example: baseline 300 and new height 360 give -60, which moves the root up another 60
        // pixels. A shrink gives a positive value and moves it back down.
        val heightDiff = heightOfText - height
        val editorHeight: Int = overlay.getCorrectHeight()
        // The adjustment applies only while the text bottom stays above the editor's height and
        // below the keyboard top.
        val allowHeight: Boolean = editorHeight <= (tool.y + tool.view.paddingTop + height).roundToInt()
        val needHeight: Boolean = (activityView!!.rootView.height - keyBoardHeight - getNavigationBarHeight()) <
                (viewLocation[1] + tool.view.paddingTop + height)
        if (heightDiff != 0 && !allowHeight && needHeight) {
            rootView.translationY = rootView.translationY + heightDiff
        }
        // The baseline is updated even when no adjustment is applied.
        heightOfText = height
    }

    private fun setToDefault() {
        rootView.translationY = 0f
        rootView.requestLayout()
        isMovedUp = false
        if (this::keyboardHeightProvider.isInitialized) {
            keyboardHeightProvider.onClose()
        }
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform dimension by name; the result stays 0 when no such resource
        // exists.
        val resourceId = rootView.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = rootView.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun getNavigationBarHeight(): Int {
        var result = 0
        val resourceId = rootView.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = rootView.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Set by the caller; onOpen gets the keyboard height minus the navigation bar height.
     */
    interface KeyboardHeightProvider {
        fun onOpen(height: Int)
        fun onClose()
    }
}
