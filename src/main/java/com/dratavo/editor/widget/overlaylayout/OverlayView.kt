/*
 * Shows the tools of one PDF page as child views over the page and handles taps, focus and editing
 * on them for the document host. buildOverlay stores the page, adds the tool views and sets up
 * condition checks. onMeasure and onLayout size the overlay to the page, scale it, and place the
 * page's sub-layer views underneath the tools. The focused tool lives in one field; the toolbar
 * and dialog setters act on it, often casting it to the tool type they expect. Edits reach the
 * host as operations. setDocumentHost must run before anything that uses the host, and
 * buildOverlay before measuring.
 */
package com.dratavo.editor.widget.overlaylayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.dialog.CustomDialog
import com.dratavo.common_uses.dialog.DialogFactory
import com.dratavo.common_uses.tools.Id
import com.dratavo.common_uses.tools.Operation
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.fragment.DatePickerFragment
import com.dratavo.editor.fragment.DropdownDialog
import com.dratavo.editor.model.PdfPage
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.utils.EditorKeyboardManager
import com.dratavo.editor.utils.FormulaUtils
import com.dratavo.editor.utils.checkTap
import com.dratavo.editor.utils.convertToolToOperation
import com.dratavo.editor.utils.decreaseSize
import com.dratavo.editor.utils.increaseSize
import com.dratavo.editor.utils.prepareView
import com.dratavo.editor.utils.setStyle
import com.dratavo.editor.utils.skipTool
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment
import com.dratavo.editor.widget.pagelayout.PageLayout
import com.dratavo.editor2.R
import com.dratavo.widget.ToolDimensionUtils
import com.dratavo.widget.newtool.AbstractTextTool
import com.dratavo.widget.newtool.CheckMarkToolContent
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.CheckmarkToolTemplate
import com.dratavo.widget.newtool.RadiogroupTool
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
import com.dratavo.widget.newtool.TextToolTemplate
import com.dratavo.widget.newtool.TextboxTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.tool.DataStampInterface

import java.util.Calendar

import kotlin.math.roundToInt

/**
 * Implements PageLayout's scroll and single-tap listeners, so the page layout can pause keyboard
 * handling while scrolling and forward taps. The tool callbacks for text changes and checkmark
 * updates end up in the host and in the conditional tools listener.
 */
@SuppressLint("ViewConstructor")
class OverlayView : FrameLayout, PageLayout.PageScrollListener,
    PageLayout.OnSingleTapListener,
    OverlayViewHost,
    AbstractTextTool.TextChangedCallback, CheckmarkTool.OnCheckMarkUpdateListener {

    private val TAG = javaClass.simpleName

    /**
     * Set only by setDocumentHost; almost every action delegates to it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var documentActivityHost: DocumentActivityHost
    /**
     * Set by buildOverlay; onMeasure and attachSubLayers check isInitialized and fall back or
     * return early until then.
     */
    lateinit var page: PdfPage
    private val viewRect = Rect()
    /**
     * Lazy, so the touch helper is built on the first touch or tap, after the host and page are
     * normally set.
     */
    private val touchHelper: OverlayViewTouchHelper by lazy { createTouchHelper(this) }

    /**
     * Holds the one focused tool; the currentTool property reads and writes it, and every setter
     * below acts on it.
     */
    private var focusedTool: Tool? = null

    /**
     * Created in buildOverlay. onAttachedToWindow and onLostFocus check isInitialized, but
     * onCheckMarkUpdate calls it directly and so needs buildOverlay to have run.
     */
    private lateinit var conditionalToolsListener: ConditionalToolsListener

    /**
     * Registered while the view is attached and not scrolling (see onStart and onEnd).
     */
    private val keyboardListener = EditorKeyboardManager()


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, 0)


    /**
     * Order matters: attachTools reads page, so page is set first, and requestLayout then triggers
     * onMeasure and onLayout, which add the sub-layers.
     */
    fun buildOverlay(page: PdfPage) {
        this.page = page

        attachTools()

        conditionalToolsListener = ConditionalToolsListener(page)

        requestLayout()
    }

    /**
     * Looks at every tool the host holds, across pages. A RadiogroupTool with the same name and
     * radioValue as radio, but not equal to it, is given radio's checked state. Each item in that
     * tool's radioGroupItems is then unchecked. An operation goes to the host for every change.
     * For example, checking one "yes" radio named A also checks another "yes" radio named A.
     */
    override fun checkRadiotoolsWithSameName(radio: Tool, isChecked: Boolean) {
        if (radio is RadiogroupTool) {
            getTools().forEach { radioFromList ->

                if (radioFromList is RadiogroupTool) {
                    if (radioFromList.name == radio.name && radioFromList != radio) {
                        if ((radioFromList.properties.template as CheckmarkToolTemplate).radioValue ==
                            (radio.properties.template as CheckmarkToolTemplate).radioValue
                        ) {

                            radioFromList.setChecked((radio.properties.content as CheckMarkToolContent).checked)
                            val op = radioFromList.convertToolToOperation()
                            documentActivityHost.sendOperation(NewMessage(op))

                            // Each map value is force-unwrapped and cast, so a null or non-radio
                            // entry throws.
                            for ((_, value) in radioFromList.radioGroupItems) {
                                (value!! as RadiogroupTool).setChecked(false, true, true)
                                val opp = value.convertToolToOperation()
                                documentActivityHost.sendOperation(NewMessage(opp))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unchecks every item in the tool's radioGroupItems and sends one operation per item. Tools
     * that are not RadiogroupTool are ignored.
     */
    fun uncheckOtherRadioButtonsFromGroup(tool: Tool) {
        if (tool is RadiogroupTool) {
            tool.radioGroupItems.forEach { entry ->
                (entry.value!! as RadiogroupTool).setChecked(false, true, true)
                val op = entry.value.convertToolToOperation()
                documentActivityHost.sendOperation(NewMessage(op))
            }
        }
    }


    /**
     * The laid-out size is twice the unscaled content size (see onMeasure), so it is divided by
     * the scale and halved. For example, width 2000 with dependency 1.5 gives 2000 / 1.5 / 2 ≈
     * 666.7, which is rounded to 667 in attachSubLayers.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val dependency = ToolDimensionUtils.getInstance().viewToScreenDependency

        attachSubLayers(
            (((right - left).toFloat() / dependency) / 2.0f),
            (((bottom - top).toFloat() / dependency) / 2.0f)
        )
    }

    /**
     * Runs on every layout pass, re-adding each sub-layer view.
     */
    private fun attachSubLayers(parentW: Float, parentH: Float) {
        if (!::page.isInitialized) return
        val list = page.subLayers
        list?.run {
            forEach { sub ->
                val view = sub.getView(context, page.position)


                // A view that already has a parent cannot be added again; addView would throw, so
                // it is detached first.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }

                // The views take no focus or clicks, so touches pass through to the tool views and
                // the touch helper.
                view.isFocusable = false
                view.isFocusableInTouchMode = false
                view.isClickable = false

                // Note the argument order: height first, then width.
                val rect = sub.getViewPlace(parentH.roundToInt(), parentW.roundToInt())
                // Index 0 puts the view first among the children, so it is drawn below every tool
                // view.
                addView(view, 0)
                view.layout(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }

    /**
     * Removes every child, including sub-layer views, which onLayout adds back. Fillable tools go
     * first and the rest after, each group in page order. Children added later draw on top, so
     * non-fillable views cover fillable ones.
     */
    fun attachTools() {
        removeAllViews()

        val fillableList = page.getTools()?.filter { it.isFillable }
        val notFormList = page.getTools()?.filter { !it.isFillable }
        val resultList = arrayListOf<Tool>()
        fillableList?.let {
            if (it.isNotEmpty()) {
                resultList.addAll(it)
            }
        }
        notFormList?.let {
            if (it.isNotEmpty()) {
                resultList.addAll(it)
            }
        }
        resultList.forEach { tool ->
            val view = tool.prepareView(this@OverlayView)
            if (view!!.layoutParams == null) {
                // A width of exactly 0 means WRAP_CONTENT; any other width is truncated, so 120.7
                // becomes 120. Height follows the same rule.
                val width = if (tool.width.compareTo(0F) == 0) {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                } else {
                    tool.width.toInt()
                }
                val height = if (tool.height.compareTo(0F) == 0) {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                } else {
                    tool.height.toInt()
                }
                view.layoutParams = FrameLayout.LayoutParams(width, height)
            }
            // Index -1 appends. addViewInLayout skips a layout request per child; buildOverlay
            // requests one layout after all views are added.
            addViewInLayout(view, -1, view.layoutParams, false)
        }
        // Posted to the current thread's looper, so it runs after this pass has added the views.
        // It covers every tool in the document's socket storage, not only this page.
        Handler().post {
            FormulaUtils.countAllFormulasOnDocumentOpening(page.document)
            for (tool in page.document.socketStorage.tools) {
                // Only text tools with a validator, non-empty text and a view are checked.
                if (tool.hasValidatorId() &&
                    tool.properties.template.validator != null &&
                    tool is TextTool &&
                    !TextUtils.isEmpty(tool.getText()) &&
                    tool.view != null
                ) {
                    val valid = tool.validate(
                        tool.getText(),
                        (tool.properties.template as TextToolTemplate).validator
                    )
                    // An activated view marks invalid input: if validation fails, isActivated is
                    // true.
                    tool.view.isActivated = !valid
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The view can be attached before buildOverlay has created the listener, hence the guard.
        if (::conditionalToolsListener.isInitialized) {
            conditionalToolsListener.onConditionsCheck()
        }

        this.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }

        keyboardListener.registerForKeyboardEvent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardListener.unregisterForKeyboardEvent()
    }

    /**
     * Gives the unscaled content width: the view is measured at twice the content size and scaled
     * by scaleX. For example, 2000 / 1.5 / 2 ≈ 666.67, which rounds to 667. getCorrectHeight works
     * the same way on height.
     */
    fun getCorrectWidth () = (width / scaleX / 2).roundToInt()

    fun getCorrectHeight () = (height / scaleY / 2).roundToInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!::page.isInitialized) { // be paranoid
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // selfSize is the content size before scaling; the page width and this width give the
        // view-to-screen dependency used as the scale.
        val selfSize = measureLayout(widthMeasureSpec, heightMeasureSpec)
        ToolDimensionUtils.getInstance().countViewDependency(
            page.page.width,
            selfSize.x
        )

        viewRect.set(0, 0, selfSize.x, selfSize.y)

        val dependency = ToolDimensionUtils.getInstance().viewToScreenDependency
        // A pivot at the top-left corner keeps the scaled content anchored at the overlay's
        // origin.
        pivotX = 0f
        pivotY = 0f

        scaleX = dependency
        scaleY = dependency

        // Children may use at most the unscaled content size.
        measureChildren(
            View.MeasureSpec.makeMeasureSpec(selfSize.x, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(selfSize.y, View.MeasureSpec.AT_MOST)
        )
        // The reported size is double the content size; for example, (1000, 1400) becomes 2000 x
        // 2800. getCorrectWidth, getCorrectHeight and onLayout undo this doubling.
        setMeasuredDimension(
            (selfSize.x.toFloat() * 2).roundToInt(),
            (selfSize.y.toFloat() * 2).roundToInt()
        )

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Moves the overlay to the position of the parent's first child. This needs a ViewGroup
        // parent with at least one child, or it throws.
        x = (parent as ViewGroup).getChildAt(0).x
        y = (parent as ViewGroup).getChildAt(0).y
    }

    /**
     * PageLayout forwards single taps here; the touch helper decides what the tap does.
     */
    override fun onTap(ev: MotionEvent) {
        log("onTap $ev")
        touchHelper.singleTap(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        log("onInterceptTouchEvent $ev")
        // A null event throws. The helper gets the FrameLayout's own intercept decision and
        // returns the final one.
        return touchHelper.onInterceptTouchEvent(ev!!, super.onInterceptTouchEvent(ev))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        log(event.toString())
        return touchHelper.onTouchEvent(event!!, super.onTouchEvent(event))
    }

    private fun log (msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Does nothing when no tool is focused; the unscaled overlay size is passed as the bounds for
     * resizing. decreaseTool works the same way.
     */
    fun increaseTool() {
        val tool = focusedTool

        if (tool != null) {
            tool.increaseSize(getCorrectWidth(), getCorrectHeight())
        }
    }

    fun decreaseTool() {
        val tool = focusedTool

        if (tool != null) {
            tool.decreaseSize(getCorrectWidth(), getCorrectHeight())
        }
    }

    /**
     * Hide a keyboard and clear the current focus.
     */
    override fun clearToolFocus() {
        // The keyboard is hidden using the tool's view before focus is cleared; currentTool is
        // reset last, after the toolbar check.
        KeyboardUtils.hideKeyboard(currentTool?.view)
        currentTool?.clearFocus()

        if (documentActivityHost.needToChangeToolbarOnFocusLost()) {
            documentActivityHost.changeToolbarView(null)
        }

        currentTool = null
    }

    /**
     * Focus on selected [Tool], or clear the focus when there is none
     * @param tool - selected tool
     */
    fun focusTool(tool: Tool?) {
        if (tool != null) {
            tool.requestFocus()
        } else {
            // Goes through the overridden clearFocus, so any focused tool loses focus, the
            // keyboard hides and the toolbar may reset.
            this.clearFocus()
        }
        currentTool = tool
    }

    override fun openGallery(ev: MotionEvent) {
        // Needs a network connection and a selected toolbar item. The tap coordinates are passed
        // on, and 190 is given to the host as the request code.
        if (documentActivityHost.isOnline()) {
            documentActivityHost.getCurrentItem()?.run {
                val galleryIntent = getGalleryIntent(ev.x, ev.y, this)
                documentActivityHost.openSubComponent(galleryIntent, 190)
            }
        } else {
            documentActivityHost.showOfflineDialog()
        }
    }

    override fun openDatePicker() {
        // Needs a focused TextDateTool whose view is a TextView; its current text prefills the
        // picker, along with the tool's format.
        val date = (focusedTool!!.view as TextView).text.toString()
        val datePickerDialog = DatePickerFragment.newInstance(
            date,
            (focusedTool as TextDateTool).format
        )
        documentActivityHost.openSubComponent(datePickerDialog)
    }

    fun deleteTool() {
        deleteToolInternal()
    }

    /**
     * Returns false only when no tool is focused or there is no next fillable tool. Showing the
     * offline dialog or handing off to another page still returns true, so moveToNextFillable does
     * not close editing.
     */
    fun nextTool(): Boolean {
        val tool = focusedTool ?: return false

        val nextFillableTool = page.getNextFillableTool(tool) ?: return false
        // Image and signature tools cannot be entered offline.
        if (!isOnline() && (nextFillableTool.type == ToolbarItem.TOOL_IMAGE.type ||
                    nextFillableTool.type == ToolbarItem.TOOL_SIGN.type)
        ) {
            showOfflineDialog()
            return true
        }

        // The keyboard is hidden only when moving from a text tool to a non-text tool, so it stays
        // up between text fields.
        if (tool is AbstractTextTool && nextFillableTool !is AbstractTextTool) {
            KeyboardUtils.hideKeyboard(tool.view)
        }

        // For a tool on another page, the host scrolls and focuses it; this overlay's focusedTool
        // stays unchanged.
        if (nextFillableTool.pageId != page.id) {
            documentActivityHost.scrollToPageAndFocusTool(nextFillableTool)
            return true
        }

        focusedTool = nextFillableTool
        focusedTool?.requestFocus()


        documentActivityHost.updateNextPrevToolButtons(
            page.hasPrevTool(nextFillableTool),
            page.hasNextTool(nextFillableTool)
        )
        return true

    }

    /**
     * Mirrors nextTool but has no offline check, so image and signature tools can be reached
     * backwards while offline.
     */
    fun previousTool(): Boolean {
        val tool = focusedTool ?: return false

        val nextFillableTool = page.getPreviousFillableTool(tool) ?: return false

        if (tool is AbstractTextTool && nextFillableTool !is AbstractTextTool) {
            KeyboardUtils.hideKeyboard(tool.view)
        }

        if (nextFillableTool.pageId != page.id) {
            documentActivityHost.scrollToPageAndFocusTool(nextFillableTool)
            return true
        }

        focusedTool = nextFillableTool
        focusedTool?.requestFocus()

        documentActivityHost.updateNextPrevToolButtons(
            page.hasPrevTool(nextFillableTool),
            page.hasNextTool(nextFillableTool)
        )

        return true


    }

    /**
     * After clearing, the host refreshes its bars for the same tool.
     */
    fun clearTool() {
        val t = focusedTool ?: return
        t.clearTool()
        documentActivityHost.updateBars(t)
    }


    override var currentTool: Tool?
        get() = focusedTool
        set(tool) {
            focusedTool = tool
        }

    override val currentToolbarIem: ToolbarItem?
        get() = documentActivityHost.getCurrentItem()

    /**
     * Returns null when no toolbar item is selected.
     */
    override fun buildToolByToolbarIem(ev: MotionEvent): Tool? {
        return documentActivityHost.getCurrentItem()?.run {
            getToolByToolbarItem(ev, this)
        }
    }

    override fun disableScroll() {
        documentActivityHost.disableScroll()
    }

    override fun enableScroll() {
        documentActivityHost.enableScroll()
    }

    /**
     * Equals the dependency set as the scale in onMeasure.
     */
    override fun getOverlayScale() = this.scaleX

    override fun getOverlayWidth(): Int = getCorrectWidth()

    override fun getOverlayHeight(): Int = getCorrectHeight()

    override fun addTool(tool: Tool, focus: Boolean) {
        this.addToolInternal(tool, focus = focus)
    }

    /**
     * Apply a new text color to the focused tool
     * @param toHexString - new color
     */
    fun setToolColor(toHexString: String) {
        focusedTool?.updateColor(toHexString, context)
    }

    /**
     * Casts without a check, so it fails unless a text tool is focused. setFont,
     * setToolBorderColor, switchDateStamp and openDropDownDialog also assume the right tool type.
     */
    fun setStyle(style: TextSettingsDialogFragment.TextStyle?) {
        (focusedTool as AbstractTextTool).setStyle(style)
    }

    /**
     * Apply a new font size to the focused tool
     * @param size - new font size
     */
    fun setFontSize(size: Int) {
        // TextTool has its own setSize; every other focused tool must be an AbstractTextTool.
        if (focusedTool is TextTool) {
            (focusedTool as TextTool).setSize(size.toFloat())
        } else {
            (focusedTool!! as AbstractTextTool).setFontSize(size.toFloat())
        }
    }

    /**
     * Apply a new font to the focused tool
     * @param font - new font name
     */
    fun setFont(font: String?) {
        (focusedTool!! as AbstractTextTool).setFontFamily(font!!)
    }

    /**
     * Put the given date into the focused date tool
     * @param calendar - new date
     */
    fun setDate(calendar: Calendar) {
        // If the focused tool is not a TextDateTool, the cast throws and the default date format
        // is used instead.
        val format = try {
            (focusedTool as TextDateTool).format
        } catch (e: Exception) {
            e.printStackTrace()
            TextTool.getDefaultDateFormat()
        }

        // Throws when nothing is focused. A focused tool that is not a TextDateTool is left
        // unchanged.
        val t = focusedTool!!

        if (t is TextDateTool) {
            t.text = t.generateDate(calendar, format)
        }
    }

    /**
     * Returns null when the focused tool is not a text tool; getDateFormat does the same for date
     * tools.
     */
    fun getCurrentToolText(): String? = (focusedTool as? AbstractTextTool)?.getText()

    fun getDateFormat(): String? = (focusedTool as? TextDateTool)?.format

    /**
     * Apply a new background color to the focused textbox or sticky tool
     * @param color - new color
     */
    fun setToolBackgroundColor(color: String?) {
        // Any focused tool that is not a TextboxTool is cast to StickyTool.
        if (focusedTool is TextboxTool) {
            (focusedTool as TextboxTool)
                .setBgColor(color)
        } else {
            (focusedTool as StickyTool)
                .setBgColor(color)
        }
    }

    /**
     * Apply a new border color to the focused textbox tool
     * @param color - new color
     */
    fun setToolBorderColor(color: String?) {
        (focusedTool as TextboxTool).setBorderColor(color)
    }

    fun switchDateStamp() {
        (focusedTool as DataStampInterface).updateDateStamp(context)
        // After the date stamp update, normalize gets the unscaled overlay size.
        focusedTool!!.normalize(getCorrectWidth(), getCorrectHeight())
    }

    override fun setDefaultToolbarItem() {
        documentActivityHost.setDefaultToolbarItem()
    }

    fun setDocumentHost(documentActivityHost: DocumentActivityHost) {
        this.documentActivityHost = documentActivityHost
        // The host must also implement KeyboardHeightProvider, or this cast throws.
        keyboardListener.keyboardHeightProvider = documentActivityHost as EditorKeyboardManager.KeyboardHeightProvider
    }

    fun bottomAction() {
        bottomABActionInternal()
    }

    /**
     * Clearing view focus also clears tool focus, so the keyboard, toolbar and currentTool all
     * stay in step.
     */
    override fun clearFocus() {
        clearToolFocus()
        super.clearFocus()
    }

    fun openDropDownDialog() {
        val dropDownDialog = DropdownDialog
            .getInstance(focusedTool as TextTool)
        documentActivityHost.openSubComponent(dropDownDialog)
    }

    fun onTextSelected(text: String?, apply: Boolean) {
        focusedTool?.run {
            // Only a fillable dropdown tool takes the choice.
            if (this is TextDropdownTool && this.isFillable) {
                (focusedTool as TextTool).text = text
                // An empty or null choice turns the field back into a typed field. Enabling it and
                // showing the keyboard are posted to the view's queue.
                if (text.isNullOrEmpty()) {
                    val editText = view as EditText
                    editText.post {
                        editText.isEnabled = true
                        KeyboardUtils.showKeyboard(editText)
                    }
                } else if (apply) {
                    documentActivityHost.updateBars(this)
                }
            }
        }
    }

    fun onSkip() {
        moveToNextFillable()
    }

    /**
     * With no next tool, editing ends through onOkBtn, which clears the focus.
     */
    override fun moveToNextFillable() {
        if (!nextTool()) {
            onOkBtn()
        }
    }

    override fun onOkBtn() {
        clearToolFocus()
    }

    override fun onCheckMarkUpdate(tool: Tool, isChecked: Boolean) {
        // Conditions are re-checked before the host hears of the change.
        conditionalToolsListener.onConditionsCheck()
        documentActivityHost.onCheckMarkUpdate(tool, isChecked)
    }

    fun isSignOnly() = documentActivityHost.isSignOnly()

    /**
     * Gathers, in page order, every tool that is not skipped and that the tap hits. The first
     * non-fillable one wins; otherwise the first hit wins. For example, a tap over fillable A and
     * non-fillable B returns B. With no hits, it returns null.
     */
    override fun findToolForMotionEvent(ev: MotionEvent, focus: Boolean): Tool? {
        val tools = page.getTools() ?: return null
        var t: Tool? = null
        val suitableTools: MutableList<Tool> = arrayListOf()
        for (tool in tools) {
            if (tool.skipTool()) continue
            if (!tool.checkTap(ev)) continue

            suitableTools.add(tool)
        }
        for (tool in suitableTools) {
            if (!tool.isFillable) {
                t = tool
                break
            }
        }
        if (t == null && suitableTools.isNotEmpty()) {
            t = suitableTools[0]
        }
        return t
    }

    override fun isOnline() = documentActivityHost.isOnline()

    override fun showOfflineDialog() = documentActivityHost.showOfflineDialog()

    override fun showExitFillableModeDialog() {
        val confirmDialog = CustomDialog.newInstance(
            DialogFactory.ID_FILLABLE_TOOL_LOST_FOCUS,
            "",
            context.getString(R.string.dialog_exit_fillable_text),
            context.getString(R.string.btn_ok),
            context.getString(R.string.cancel)
        )
        // The result is tied to DialogFactory.ID_FILLABLE_TOOL_LOST_FOCUS; the host handles the
        // buttons.
        documentActivityHost.openSubComponent(confirmDialog)
    }

    fun onFocusGained(view: View) {
        // The keyboard manager anchors on the newly focused view.
        keyboardListener.anchorView = view
    }

    fun onLostFocus(view: View) {
        // Conditions are re-checked for every lost focus, hidden tools included.
        if (::conditionalToolsListener.isInitialized) {
            conditionalToolsListener.onConditionsCheck()
        }

        // The view's tag must be its Tool, or the cast throws.
        val t = view.tag as Tool

        if (!t.isVisible) {
            return
        }

        // The unscaled overlay size is passed with the tool when sending its operation.
        sendOperation(
            documentActivityHost,
            t,
            Point(getCorrectWidth(), getCorrectHeight())
        )
    }

    override fun isOperationsUnavailable(tool: Tool?): Boolean {
        return documentActivityHost.isOperationsUnavailable(tool)
    }

    override fun getTools(): List<Tool> = documentActivityHost.getTools()

    /**
     * Page scrolling started: stop listening for keyboard events.
     */
    override fun onStart() {
        keyboardListener.unregisterForKeyboardEvent()
    }

    /**
     * Page scrolling ended: listen for keyboard events again.
     */
    override fun onEnd() {
        keyboardListener.registerForKeyboardEvent(this)
    }

    companion object {
        @JvmStatic
        fun convertToolToOperation(tool: Tool): Operation? {
            if (tool.properties.content == null) return null
            // Fillable and formula tools link their content to the template id.
            if (tool.isFillable || tool.isFormula) {
                tool.properties.content.linkId = tool.properties.template.id
            }
            // The subtype is written to both the properties and the content, matching the
            // signature class; any other signature class keeps its subtype.
            if (tool.isFillable && "signature" == tool.type) {
                tool.properties.content.type = "signature"
                when (tool) {
                    is SignatureCurveTool -> {
                        tool.properties.subType = "curve"
                        (tool.properties.content as SignatureCurveToolContent).subType = "curve"
                    }
                    is SignatureImageTool -> {
                        tool.properties.subType = "image"
                        (tool.properties.content as SignatureImageToolContent).subType = "image"
                    }
                    is SignatureTextTool -> {
                        tool.properties.subType = "text"
                        (tool.properties.content as SignatureTextToolContent).subType = "text"
                    }
                }
            }
            return Operation().apply {
                // The operation holds the same properties object as the tool, not a copy.
                this.properties = tool.properties
                // A missing id or clientId becomes 0.
                this.id = Id(tool.id?.clientId ?: 0L)
                this.setHasChangedContent(tool.isContentChanged)
            }
        }
    }
}
