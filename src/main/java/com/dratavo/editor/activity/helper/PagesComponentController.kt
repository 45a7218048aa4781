/*
 * Connects the editor's page pager, the page-thumbnail drawer, the to-do dialog and the
 * page-counter toast, and forwards editing commands to the overlay of the page on screen. `build`
 * must run first: it stores the `ProjectProvider` that the `document` getter reads and installs
 * the paging adapter. Most tool actions look up the current page's `OverlayView` each time and do
 * nothing when it is null. `currentPageIndex`, `isToolFromAnotherPage` and `toolToFocus` are
 * shared between `goToTool` and the page-change callback, which finishes focusing a tool on
 * another page once that page is selected.
 */
package com.dratavo.editor.activity.helper

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratavo.common_uses.Utils
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.editor.PDFDrawerLayout
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.activity.EditorActivityV2
import com.dratavo.editor.activity.container.PagesComponentContainer
import com.dratavo.editor.activity.observer.ComponentObserver
import com.dratavo.editor.fragment.DropdownDialog
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.pages_list.PagesAdapterPagination
import com.dratavo.editor.pages_list.PagesListBuilder
import com.dratavo.editor.pages_list.ProjectProvider
import com.dratavo.editor.pages_preview.PagesPreviewAdapterPagination
import com.dratavo.editor.pages_preview.PagesPreviewListBuilder
import com.dratavo.editor.todo.TodoDialogWrapper
import com.dratavo.editor.toolbar.ToolbarItemsAdapter
import com.dratavo.editor.utils.EditorDialogFactory
import com.dratavo.editor.utils.catchGalleryResult
import com.dratavo.editor.utils.catchGalleryResultDKA
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment
import com.dratavo.editor.utils.getMainThreadExecutor
import com.dratavo.editor.utils.getSingleThreadExecutor
import com.dratavo.editor.widget.overlaylayout.OverlayView
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.tool.TextProperties
import java.util.Calendar

class PagesComponentController(val activity: AppCompatActivity) : PagesPreviewAdapterPagination.PageSelectListener {
    val viewPager2: ViewPager2
    private val mDrawerLayout: PDFDrawerLayout
    private val pagesPreviewList: RecyclerView
    private lateinit var adapter: PagesAdapterPagination
    private lateinit var projectProvider: ProjectProvider
    var currentPageIndex: Int = 0
    internal var pageCounterToast: Toast? = null
    private val todoWrapper: TodoDialogWrapper by lazy { TodoDialogWrapper() }
    /**
     * Evaluated once, on first access, through the `document` getter, so it needs `build` to have
     * set `projectProvider` first.
     */
    internal val pagesCount: Int by lazy { document.getPagesCount() }

    var isToolFromAnotherPage: Boolean = false
    var toolToFocus: Tool? = null

    var isGalleryOpened: Boolean = false

    private val pageScrollCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The counter toast is shown when the page really changes, or when no toast exists
            // yet. For example, the first selection of page 0 while `currentPageIndex` is already
            // 0 still shows it. For position 2 of 10 pages, the string gets the arguments 3 and
            // 10.
            if (currentPageIndex != position || pageCounterToast == null) {
                addPageChangedToast(activity.resources.getString(R.string.page_indicator, position + 1, pagesCount))
            }

            // Only a real page change goes on to update the index and run the deferred tool focus
            // below.
            if (currentPageIndex == position)
                return
            currentPageIndex = position

            viewPager2.clearFocus()

            if (isToolFromAnotherPage) {
                // The 500 ms delay gives the new page's view holder time to appear. If the overlay
                // is still missing at that point, no tool is focused, but both fields are reset
                // anyway, so the request is dropped rather than retried.
                Handler().postDelayed({
                    isToolFromAnotherPage = false
                    val overlayView = getCurrentOverlayView()
                    if (overlayView != null) {
                        // toolToFocus is set together with isToolFromAnotherPage in goToTool,
                        // but an earlier queued run may already have cleared it.
                        toolToFocus?.let { overlayView.focusTool(it) }
                    }

                    toolToFocus = null
                }, 500)
            }

        }

    }

    init {
        mDrawerLayout = activity.findViewById(R.id.drawer_layout)
        pagesPreviewList = activity.findViewById(R.id.left_drawer)
        viewPager2 = activity.findViewById(R.id.list) as ViewPager2
    }

    /**
     * The pager's first child is cast to its inner `RecyclerView`. The holder is looked up by
     * layout position `currentPageIndex`, so the result is null while that page is not laid out
     * yet.
     */
    fun getCurrentOverlayView(): OverlayView? {
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        val viewHolder =
            recyclerView.findViewHolderForLayoutPosition(currentPageIndex) as PagesAdapterPagination.PageViewHolder?

        return viewHolder?.getOverlay()
    }

    fun build(projectProvider: ProjectProvider, componentObserverImpl: EditorActivityV2.ComponentObserverImpl) {
        // Must be set first, because the `document` getter and `pagesCount` read through it.
        this@PagesComponentController.projectProvider = projectProvider

        // Pages are loaded on a single background thread and delivered on the main thread, with
        // placeholders enabled.
        val builder = PagesListBuilder().setBackgroundThreadExecutor(getSingleThreadExecutor())
            .setNotifyThreadExecutor(getMainThreadExecutor())
            .setEnablePlaceholders(true)

        adapter = builder.setDocumentActivityHost(activity as DocumentActivityHost)
            .setProjectProvider(projectProvider)
            .build()

        adapter.componentObserver = componentObserverImpl

        viewPager2.adapter = adapter
        viewPager2.isUserInputEnabled = true

        // The callback is registered before the reflective removal below runs.
        viewPager2.registerOnPageChangeCallback(pageScrollCallback)

        removeUselessPageChangeCallbackFromViewPager()
    }

    fun buildPagesPreviews(projectProvider: ProjectProvider) {
        // The drawer is unlocked, with a transparent scrim, and bound to the preview list. The
        // vertical layout manager set here is replaced each time `activatePagesPreviews` opens the
        // drawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mDrawerLayout.requestDisallowInterceptTouchEvent(true)
        mDrawerLayout.setScrimColor(Color.TRANSPARENT)
        mDrawerLayout.setView(pagesPreviewList)

        val pagesPreviewListAdapter = PagesPreviewListBuilder()
            .setProjectProvider(projectProvider).setOnPageSelectListener(this).build()

        pagesPreviewList.adapter = pagesPreviewListAdapter
        pagesPreviewList.layoutManager =
            LinearLayoutManager(pagesPreviewList.context, RecyclerView.VERTICAL, false)
    }

    fun setState(container: PagesComponentContainer?, projectProvider: ProjectProvider) {
        // Restoring is skipped after `onActivityResult` has set `isGalleryOpened`, and when there
        // is no saved state.
        if (isGalleryOpened || container == null)
            return

        viewPager2.setCurrentItem(container.pageIndex, false)

        // Passes `isStart = true`, so a tool that is not found leaves focus untouched. This covers
        // the saved id of -1, which `getSavedState` writes when nothing was focused.
        goToTool(
            document.getToolByIdAndPageIndex(container.toolId, container.pageIndex),
            true
        )
        // The to-do dialog is restored only on large screens.
        if (container.isTodoOpened && Utils.isLargeScreen(activity))
            showTodo()
        (activity as DocumentActivityHost).changeToolbarView(
            document.getToolByIdAndPageIndex(container.toolId, container.pageIndex),
            container.selectedToolbarItemIndex
        )

        if (container.isPagesOpened) {
            mDrawerLayout.closeDrawers()
            // `activatePagesPreviews` casts the preview adapter, so it is built here if
            // `buildPagesPreviews` has not run yet.
            if (pagesPreviewList.adapter == null) {
                buildPagesPreviews(projectProvider)
            }
            activatePagesPreviews()

        }
    }

    fun showPagesPreviews() {
        // Toggles the drawer: it closes if open, otherwise it opens scrolled to the current page.
        if (mDrawerLayout.isDrawerOpen(pagesPreviewList)) {
            mDrawerLayout.closeDrawer(pagesPreviewList)
        } else {
            activatePagesPreviews()
        }
    }

    private fun activatePagesPreviews() {
        // A fresh layout manager scrolls to `currentPageIndex` after every completed layout, so
        // the current thumbnail is brought into view once the list is laid out.
        pagesPreviewList.layoutManager =
            object : LinearLayoutManager(pagesPreviewList.context, RecyclerView.VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    pagesPreviewList.scrollToPosition(currentPageIndex)
                }
            }
        (pagesPreviewList.adapter as PagesPreviewAdapterPagination).selectedPage = currentPageIndex
        mDrawerLayout.openDrawer(pagesPreviewList)
    }

    fun onDestroy() {
        // Without this, the pager keeps holding the callback after the activity is destroyed.
        viewPager2.unregisterOnPageChangeCallback(pageScrollCallback)
    }

    fun clearFocusAndSendOperation() {
        getCurrentOverlayView()?.clearToolFocus()
    }

    fun notifyAdapterDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun increaseTool() {
        getCurrentOverlayView()?.increaseTool()
    }

    fun decreaseTool() {
        getCurrentOverlayView()?.decreaseTool()
    }

    fun deleteTool() {
        getCurrentOverlayView()?.deleteTool()
    }

    fun nextTool() {
        getCurrentOverlayView()?.nextTool()
    }

    fun previousTool() {
        getCurrentOverlayView()?.previousTool()
    }

    fun switchKeyboard() {
        // When no overlay or tool exists, a null view is passed to `KeyboardUtils`.
        KeyboardUtils.switchKeyboard(getCurrentOverlayView()?.currentTool?.view)
    }

    fun clearTool() {
        getCurrentOverlayView()?.clearTool()
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        document: PdfDocument?
    ) {
        // Only request code 190 is handled, and only when the `json`, `sign_type` and `local_id`
        // extras are all present. `page_id` falls back to 0 when absent.
        if (requestCode == 190 && data != null && data.hasExtra("json")
            && data.hasExtra("sign_type") && data.hasExtra("local_id")
        ) {
            val json = data.getStringExtra("json")
            val signType = data.getStringExtra("sign_type")
            val pageId = data.getIntExtra("page_id", 0)
            val localId = data.getLongExtra("local_id", 0)

            val overlayView = getCurrentOverlayView()
            // With no overlay on screen, the tool is added to the document directly. Focusing it
            // is deferred through the host's post operations, and `isGalleryOpened` stops a later
            // `setState` from restoring the old position.
            if (overlayView == null) {
                if (document != null) {
                    val tool = catchGalleryResultDKA(
                        document,
                        json!!,
                        signType!!,
                        localId,
                        pageId,
                        activity as DocumentActivityHost
                    )

                    (activity as DocumentActivityHost).addPostOperation(Runnable {
                        goToTool(tool)
                    }, 2)
                    isGalleryOpened = true
                }
            } else {
                overlayView.catchGalleryResult(json!!, signType!!, localId, pageId)
            }
        }
    }

    fun setToolColor(toHexString: String) {
        getCurrentOverlayView()?.setToolColor(toHexString)
    }

    fun getCurrentToolColor(): Int {
        // Requires an overlay with a current tool; otherwise the `!!` throws.
        return getCurrentOverlayView()?.currentTool!!.colorFilled
    }

    fun copyTextToolProperties(): TextProperties {
        // Requires a current tool whose copied properties are `TextProperties`; otherwise the `!!`
        // or the cast throws.
        return getCurrentOverlayView()?.currentTool!!.copyProperties() as TextProperties
    }

    fun setStyle(style: TextSettingsDialogFragment.TextStyle?) {
        getCurrentOverlayView()?.setStyle(style)
    }

    fun setFont(font: String?) {
        getCurrentOverlayView()?.setFont(font)
    }

    fun setFontSize(size: Int) {
        getCurrentOverlayView()?.setFontSize(size)
    }

    fun setDate(calendarDay: Calendar) {
        getCurrentOverlayView()?.setDate(calendarDay)
    }

    private fun getCurrentToolText(): String? {
        return getCurrentOverlayView()?.getCurrentToolText()
    }

    private fun getDateFormat(): String? {
        return getCurrentOverlayView()?.getDateFormat()
    }

    fun setBackgroundColor(color: String?) {
        getCurrentOverlayView()?.setToolBackgroundColor(color)
    }

    fun setBorderColor(color: String?) {
        getCurrentOverlayView()?.setToolBorderColor(color)
    }


    fun switchDateStamp() {
        getCurrentOverlayView()?.switchDateStamp()
    }

    fun bottomAction() {
        getCurrentOverlayView()?.bottomAction()
    }

    fun enableScroll() {
        viewPager2.isUserInputEnabled = true
    }

    fun disableScroll() {
        viewPager2.isUserInputEnabled = false
    }

    fun nextPage() {
        val pageToSet = viewPager2.currentItem + 1
        // Clamped to the last page. With 10 pages and the pager on index 9, the target 10 becomes
        // min(10, 9) = 9, so the pager stays put.
        viewPager2.setCurrentItem(Math.min(pageToSet, viewPager2.adapter!!.itemCount - 1), true)
    }

    fun previousPage() {
        val pageToSet = viewPager2.currentItem - 1
        // Clamped at 0, so on the first page nothing moves.
        viewPager2.setCurrentItem(Math.max(pageToSet, 0), true)
    }

    // Drops the second page change callback registered inside ViewPager2, accessed via reflection.
    private fun removeUselessPageChangeCallbackFromViewPager() {
        // Any failure, such as a missing field or method or a list with fewer than two entries, is
        // caught and only printed, leaving the registered callbacks as they were.
        try {
            val mPageChangeEventDispatcherField =
                viewPager2.javaClass.getDeclaredField("mPageChangeEventDispatcher").apply { isAccessible = true }
            val mPageChangeEventDispatcher = mPageChangeEventDispatcherField.get(viewPager2)

            val mCallbacksField =
                mPageChangeEventDispatcher.javaClass.getDeclaredField("mCallbacks").apply { isAccessible = true }
            val mCallbacks = mCallbacksField.get(mPageChangeEventDispatcher) as List<*>

            val removeOnPageChangeCallbackMethod = mPageChangeEventDispatcher.javaClass.getDeclaredMethod(
                "removeOnPageChangeCallback",
                ViewPager2.OnPageChangeCallback::class.java
            ).apply { isAccessible = true }

            removeOnPageChangeCallbackMethod.invoke(mPageChangeEventDispatcher, mCallbacks[1])

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDatePicker() {
        EditorDialogFactory.showDatePicker(activity.supportFragmentManager, getCurrentToolText(), getDateFormat())
    }

    fun showDropDownDialog() {
        // The current tool must be a `TextTool`; otherwise the cast throws.
        DropdownDialog.showDropDownDialog(
            activity,
            getCurrentOverlayView()?.currentTool as TextTool
        )
    }

    fun showTodo() {
        todoWrapper.show(activity, this)
    }

    fun hideTodo() {
        todoWrapper.hide(activity)
    }

    fun goToTool(tool: Tool?, isStart: Boolean) {

        // A null tool does nothing during restore; otherwise it clears focus on the current
        // overlay.
        if (tool == null) {
            if (isStart)
                return
            getCurrentOverlayView()?.clearFocus()
            return
        }
        val pageId = tool.pageId

        // When the tool is on the current page, it is focused at once. If that page's overlay is
        // not bound yet, focusing is retried once after 400 ms.
        if (pageId == document.getPageId(currentPageIndex)) {
            if (getCurrentOverlayView() == null) {
                Handler().postDelayed({
                    getCurrentOverlayView()?.focusTool(tool)
                }, 400)
            } else {
                getCurrentOverlayView()!!.focusTool(tool)
            }
        } else {

            // For another page, the tool is stored and the pager jumps there without animation.
            // `pageScrollCallback` then focuses the tool after its 500 ms delay.
            isToolFromAnotherPage = true
            toolToFocus = tool
            val requiredPage = document.getPagePositionById(pageId)

            viewPager2.setCurrentItem(requiredPage, false)

        }
    }

    fun goToTool(tool: Tool?) {
        goToTool(tool, false)
    }

    /**
     * Called when a thumbnail is picked. It jumps without animation, sets the index directly and
     * keeps the picked thumbnail scrolled into view.
     */
    override fun onPageSelected(position: Int) {
        viewPager2.setCurrentItem(position, false)
        currentPageIndex = position
        pagesPreviewList.scrollToPosition(position)
    }

    /**
     * Reads through `projectProvider` on every access; before `build`, the uninitialized
     * `lateinit` property throws.
     */
    private val document: PdfDocument
        get() = projectProvider.document


    fun getSavedState(): PagesComponentContainer {

        val savedState = PagesComponentContainer()
        // -1 is stored when no tool with an element is focused.
        savedState.toolId = getCurrentOverlayView()?.currentTool?.properties?.element?.localId ?: -1
        savedState.pageIndex = currentPageIndex
        savedState.isPagesOpened = mDrawerLayout.isDrawerOpen(pagesPreviewList)
        savedState.isTodoOpened = todoWrapper.isTodoShowing

        val toolbar: RecyclerView? = activity.findViewById(R.id.radio_group)
        // The toolbar index is saved only when the toolbar and its adapter exist; otherwise the
        // container keeps its default.
        if (toolbar?.adapter != null) {
            savedState.selectedToolbarItemIndex =
                (toolbar.adapter as ToolbarItemsAdapter).getSelectedPosition()
        }
        return savedState
    }

    fun onLongClick(v: View?) {
        // Long clicks on the increase and decrease buttons run the same overlay actions; other
        // views are ignored.
        when (v?.id) {
            R.id.toolbar_increase_btn -> getCurrentOverlayView()?.increaseTool()
            R.id.toolbar_decrease_btn -> getCurrentOverlayView()?.decreaseTool()
        }
    }

    fun onTextSelected(text: String?, apply: Boolean) {
        getCurrentOverlayView()?.onTextSelected(text, apply)
    }

    fun onSkip() {
        getCurrentOverlayView()?.onSkip()
    }

    fun onOkBtn() {
        getCurrentOverlayView()?.onOkBtn()
    }

    fun isTodoOpened(): Boolean {
        return todoWrapper.isTodoShowing
    }

    fun hideToast() {
        addPageChangedToast(null)
    }

    internal fun addPageChangedToast(message: String?) {
        // Any previous toast is cancelled, so page counters replace each other instead of queuing.
        if (pageCounterToast != null) {
            pageCounterToast!!.cancel()
        }

        // A null or empty message only cancels and clears the field. `hideToast` relies on this,
        // and the cleared field lets the next page selection show a toast again.
        if (!TextUtils.isEmpty(message)) {
            pageCounterToast = makeToast(message!!).also { it?.show() }
        } else {
            pageCounterToast = null
        }
    }

    private fun makeToast(message: String): Toast {
        // The toast uses a custom view: vertically centred, 25sp white text, 35 px padding on
        // every side, and the `toast_background` drawable.
        val toast = Toast(activity)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        val view = TextView(activity)
        view.gravity = Gravity.CENTER
        view.text = message
        view.setTextColor(ContextCompat.getColor(activity, android.R.color.white))
        view.textSize = 25f
        view.setPadding(35, 35, 35, 35)
        view.setBackgroundResource(R.drawable.toast_background)
        toast.view = view
        return toast
    }
}
