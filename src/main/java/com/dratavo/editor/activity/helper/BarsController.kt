/*
 * Keeps the editor's top toolbar, bottom bar and version panel in step with whatever tool the user
 * is working on. At construction it puts the default action bar into the Toolbar and hands itself
 * to AnimationUtils as the ActionBarViewController, so setCurrentView and getCurrentView swap the
 * single view hosted there. One of initToolsList, initSignOnlyToolsList or initReadOnlyView then
 * fills or hides the tools list. After that, changeToolbarView picks the bar for the focused tool,
 * and catchFillableTool sets up form-field bars. The list-dependent calls do nothing until an
 * adapter exists, and currentToolbarItem and currentToolbarView are state shared by all of these
 * paths.
 */
package com.dratavo.editor.activity.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratavo.common_uses.Utils
import com.dratavo.common_uses.dialog.DialogFactory
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.editor.EditorBottomBarController
import com.dratavo.editor.EditorToolbarController
import com.dratavo.editor.activity.DocumentActivityHost
import com.dratavo.editor.activity.EditorActivityV2
import com.dratavo.editor.data.AnimationContainer
import com.dratavo.editor.session.Features
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.toolbar.ToolbarItemsAdapter
import com.dratavo.editor.utils.AnimationUtils
import com.dratavo.editor.utils.EditorDialogFactory
import com.dratavo.editor.utils.dialogs.NewColorDialogFragment
import com.dratavo.editor2.R
import com.dratavo.protocol.Properties
import com.dratavo.widget.TextEdit
import com.dratavo.widget.newtool.AbstractTextTool
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.PenTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.Tool

/**
 * It is responsible for maintenance all needed bars on Editor Screen
 * and their visibility(Top Action Bar, Bottom Action Bar, Editor Toolbar, Keyboard Toolbar)
 */
class BarsController(
    private val activity: AppCompatActivity,
    private val pagesComponentController: PagesComponentController
) : AnimationUtils.ActionBarViewController {

    /**
     * Null until a list is built or read-only mode is set; it is updated by adapter clicks,
     * setToolbarItem, initToolsList and initReadOnlyView, and changeToolbarView() returns early
     * while it is null.
     */
    private var currentToolbarItem: ToolbarItem? = null
    private val inflater = LayoutInflater.from(activity)
    private val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    private val editorToolbarController = EditorToolbarController(activity, object : EditorToolbarController.TodoDialogStateProvider {
        override fun isTodoOpened(): Boolean {
            return pagesComponentController.isTodoOpened()
        }
    })
    private val bottomBarController = EditorBottomBarController(activity)
    /**
     * The activity must also implement DocumentActivityHost, or this cast throws
     * ClassCastException during construction.
     */
    private val documentHost = activity as DocumentActivityHost
    private val animationUtils: AnimationUtils
    private lateinit var defaultToolbar: View
    private lateinit var currentToolbarView: View
    private val toolsListView: RecyclerView

    init {
        // The sizes are sorted ascending before being converted, so the class-level
        // AbstractTextTool.fonts is ordered; for example [14, 10, 12] becomes [10f, 12f, 14f].
        val fontSizes = activity.resources.getIntArray(R.array.editor_toolbar_font_size).apply { sort() }
        AbstractTextTool.fonts = FloatArray(fontSizes.size) { i ->
            fontSizes[i].toFloat()
        }
        animationUtils = AnimationUtils(this)
        // Zeroing the padding and content insets removes the Toolbar's own start and end gaps, so
        // the inflated bar spans the full width.
        toolbar.setPadding(0, 0, 0, 0)
        toolbar.setContentInsetsAbsolute(0, 0)
        defaultToolbar = inflater.inflate(R.layout.v2_action_bar_editor_main, toolbar, false)
        // The search container stays visible only on large screens.
        if (!Utils.isLargeScreen(activity)) {
            defaultToolbar.findViewById<View>(R.id.search_container).visibility = View.GONE
        }
        currentToolbarView = defaultToolbar
        // The tools list is looked up once inside the default bar, so this reference stays valid
        // while another view is swapped into the toolbar.
        toolsListView = defaultToolbar.findViewById(R.id.radio_group)
        toolbar.addView(currentToolbarView)
        // The version panel starts hidden; setOnDoneBtnClickListener and the null-tool branch of
        // changeToolbarView show it again.
        hideVersionPanel()
    }

    fun initToolsList(
        features: Array<Properties.FeatureItem>,
        componentObserverImpl: EditorActivityV2.ComponentObserverImpl
    ) {
        // The visibility filter only decides whether a list is built at all; the adapter itself
        // receives the full features array. When every item is hidden, the observer is signalled
        // ready at once and no adapter is created.
        val filteredFeatures = features.filter { it.visible }
        if (filteredFeatures.isEmpty()) {
            componentObserverImpl.ready()
            return
        }
        // On a repeat call with an adapter already attached, nothing is rebuilt or re-registered.
        if (toolsListView.adapter == null) {
            val toolbarAdapter = ToolbarItemsAdapter(activity, features)
            toolbarAdapter.componentObserver = componentObserverImpl
            toolbarAdapter.setOnClickListener(object : ToolbarItemsAdapter.OnToolClick {
                override fun onToolSelected(selectedTool: ToolbarItem) {
                    currentToolbarItem = selectedTool
                }
            })
            toolbarAdapter.setOfflineDialogCallback(object : ToolbarItemsAdapter.OfflineDialog {
                override fun showOfflineDialog() {
                    if (activity is EditorActivityV2) {
                        activity.showOfflineDialog(null, 724)
                    }
                }
            })
            // Position 0 is selected before the adapter is attached, so currentToolbarItem is
            // initialised from that selection a few lines later.
            toolbarAdapter.setSelectedPosition(0)
            toolsListView.adapter = toolbarAdapter
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            toolsListView.layoutManager = layoutManager
            currentToolbarItem = toolbarAdapter.getSelectedItem()
            toolsListView.addOnScrollListener(ToolsListScrollListener())
        }
    }

    fun initReadOnlyView(componentObserverImpl: EditorActivityV2.ComponentObserverImpl) {
        currentToolbarItem = ToolbarItem.TOOL_TEXT
        // With no adapter, setToolbarItem and setIsOnline become no-ops, and currentToolbarItem
        // stays fixed at TOOL_TEXT.
        toolsListView.adapter = null
        toolsListView.visibility = View.GONE
        componentObserverImpl.ready()
    }

    fun initSignOnlyToolsList(
        features: Features,
        componentObserverImpl: EditorActivityV2.ComponentObserverImpl
    ) {
        val toolbar = features.toolbar
        val featureItems = mutableListOf<Properties.FeatureItem>()
        // Only date and sign items survive, in their original order, and they then go through the
        // normal list setup.
        toolbar.filterTo(featureItems) {
            val toolbarItem = ToolbarItem.findToolById(it.id)
            toolbarItem == ToolbarItem.TOOL_DATE || toolbarItem == ToolbarItem.TOOL_SIGN
        }
        initToolsList(featureItems.toTypedArray(), componentObserverImpl)
    }

    fun setOnDoneBtnClickListener(clickListener: View.OnClickListener) {
        with(defaultToolbar.findViewById<View>(R.id.done_btn)) {
            visibility = View.VISIBLE
            setOnClickListener(clickListener)
            isEnabled = true
        }
        // Showing the done button also brings back the version panel that init hid.
        showVersionPanel()
    }

    override fun setCurrentView(view: View) {
        // The previous view is removed before the new one is added, so the Toolbar never holds
        // more than one custom view.
        toolbar.removeView(currentToolbarView)
        currentToolbarView = view
        toolbar.addView(view)
    }

    override fun getCurrentView(): View {
        return currentToolbarView
    }

    fun onToolbarItemSelected(v: View) {
        // Clicks are dispatched by view id; an id not listed here is ignored.
        when {
            v.id == R.id.toolbar_ok_btn -> pagesComponentController.onOkBtn()
            v.id == R.id.editor_toolbar_keyboard -> {
                // The keyboard button flips its activated state before the keyboard is switched,
                // so its look follows each tap.
                v.isActivated = !v.isActivated
                pagesComponentController.switchKeyboard()
            }
            v.id == R.id.toolbar_increase_btn -> pagesComponentController.increaseTool()
            v.id == R.id.editor_toolbar_dropdown -> pagesComponentController.showDropDownDialog()
            v.id == R.id.toolbar_decrease_btn -> pagesComponentController.decreaseTool()
            v.id == R.id.toolbar_delete_btn -> pagesComponentController.deleteTool()
            v.id == R.id.editor_toolbar_clear -> pagesComponentController.clearTool()
            v.id == R.id.toolbar_show_dialog -> pagesComponentController.showDatePicker()
            v.id == R.id.toolbar_color_picker_btn -> DialogFactory.showDialog(
                activity.supportFragmentManager,
                NewColorDialogFragment.newInstance(pagesComponentController.getCurrentToolColor(), 11),
                NewColorDialogFragment::class.java.simpleName
            )
            // The text settings dialog gets the overlay's current tool type and a copy of the text
            // tool properties, not the live object.
            v.id == R.id.toolbar_settings_btn -> EditorDialogFactory.showTextSettingsDialog(
                activity.supportFragmentManager,
                activity,
                pagesComponentController.getCurrentOverlayView()?.currentTool!!.type,
                pagesComponentController.copyTextToolProperties()
            )
            v.id == R.id.toolbar_stamp_btn -> pagesComponentController.switchDateStamp()
            v.id == R.id.editor_toolbar_todo -> pagesComponentController.showTodo()
        }
    }

    fun bottomABAction(v: View) {
        pagesComponentController.bottomAction()
    }

    fun changeToolbarView() {
        // This overload shows the toolbar of the selected list item and hides the bottom bar.
        currentToolbarItem ?: return
        animationUtils.animateView(AnimationContainer(currentToolbarItem!!.getToolbar(activity)))
        bottomBarController.hideBottomAB()
    }

    fun changeToolbarView(tool: Tool?, defaultToolbarIndex: Int) {
        // A non-null tool is ignored when the host reports operations unavailable for it; a null
        // tool always goes through.
        if (tool != null && documentHost.isOperationsUnavailable(tool)) {
            return
        }
        when {
            tool == null -> {
                // animate default toolbar
                animationUtils.animateView(AnimationContainer(defaultToolbar))
                setToolbarItem(defaultToolbarIndex)
                bottomBarController.hideBottomAB()
                if (KeyboardUtils.isKeyboardVisible) {
                    KeyboardUtils.hideKeyboard(defaultToolbar)
                }
                showVersionPanel()
            }
            tool.isFillable -> {
                // FIll tool view
                catchFillableTool(tool)
                if (currentToolbarView == editorToolbarController.fillableSettingsToolbar) {
                    return
                }
                animationUtils.animateView(
                    AnimationContainer(editorToolbarController.fillableSettingsToolbar)
                )
            }
            else -> {
                // Edit tool view
                if (tool.hasHyperlink()) {
                    hideVersionPanel()
                    bottomBarController.showSignatureBottomBarWithHyperLink(
                        tool.properties.content.hyperlink,
                        documentHost
                    )
                } else {
                    bottomBarController.hideBottomAB()
                    showVersionPanel()
                }
                val toolType: String = tool.type
                // A pen in write mode maps to TOOL_WRITE; every other tool is looked up by an id
                // built from its type and subtype.
                val toolbarItem = if (tool is PenTool && tool.isWriteTool) {
                    ToolbarItem.TOOL_WRITE
                } else {
                    ToolbarItem.findToolById(ToolbarItem.buildToolId(toolType, tool.subtype))
                }
                animationUtils.animateView(AnimationContainer(toolbarItem.getToolbar(activity)))
                // onToolSelected runs when the toolbar animation starts, so the item's toolbar is
                // set up for this tool as it appears.
                animationUtils.toAnimationListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        toolbarItem.onToolSelected(activity, tool)
                    }
                })
            }
        }
    }

    val currentItem: ToolbarItem?
        get() = currentToolbarItem

    fun setupColorSelectButton(activity: Activity, color: Int) {
        // Delegates to the selected item, so it expects a list or read-only setup to have run
        // first.
        currentToolbarItem!!.setupColorSelectButton(activity, color)
    }

    fun setDefaultToolbarItem() {
        setToolbarItem(0)
    }

    /**
     * Scrolls to the index, marks it selected and makes it current; the index must lie within the
     * adapter's items, and the call does nothing without an adapter.
     */
    fun setToolbarItem(toolbarItemIndex: Int) {
        if (toolsListView.adapter != null) {
            toolsListView.scrollToPosition(toolbarItemIndex)
            val toolbarItem = (toolsListView.adapter as ToolbarItemsAdapter).toolbarItems[toolbarItemIndex]
            (toolsListView.adapter as ToolbarItemsAdapter?)!!.setSelectedPosition(toolbarItemIndex)
            currentToolbarItem = toolbarItem
        }
    }

    fun updateBars(tool: Tool) {
        // Catch fillable tool changes and update all that needed
        catchFillableTool(tool)
    }

    fun updateNextPrevToolButtons(prevEnabled: Boolean, nextEnabled: Boolean) {
        // Forwards the enabled states straight to the fillable toolbar's previous and next
        // buttons.
        editorToolbarController.updateNextPrevFillableButtons(prevEnabled, nextEnabled)
    }

    /**
     * Controlling of fillable tools using
     * and makes all needed settings on bars
     * * AB - [EditorBottomBarController.hideBottomAB]
     * * bottom bar - [EditorBottomBarController.showSignatureBottomBar] [EditorBottomBarController.showImageBottomBar]
     * [EditorBottomBarController.showDateBottomBar]
     *
     * @param tool target fillable tool
     */
    private fun catchFillableTool(tool: Tool) {
        // True whenever content is null or its visible flag is not true; for example,
        // content.visible == false gives true, so the image and signature bars receive true and
        // the broom is hidden at the end.
        val isRequiredField = tool.properties.content?.visible != true
        hideVersionPanel()
        when {
            // Checkmark and radio tools are both cast to CheckmarkTool, and the bottom bar
            // receives the negation of isChecked.
            tool.type == "checkmark" || tool.type == "radio" -> {
                val isChecked = !(tool as CheckmarkTool).isChecked
                bottomBarController.showCheckmarkBottomBar(isChecked)
                editorToolbarController.showForCheckmark()
            }
            tool.type == "text" -> {
                editorToolbarController.showForTextTool()
                when {
                    TextUtils.isEmpty(tool.subtype) || tool.subtype == "none"
                             || tool.subtype == "formula"
                             || tool.subtype == "number" -> {
                        // Plain, formula and number text fields show a bottom bar only when they
                        // carry a validator or a text prompt.
                        if (tool.hasValidatorId() || tool.hasTextPrompt()) {
                            bottomBarController.showValidatorOrPromptBottomBar(tool)
                        } else {
                            bottomBarController.hideBottomAB()
                        }
                    }
                    tool.subtype == "date" -> {
                        // The early return skips the keyboard focus step and the broom update
                        // below for date fields.
                        bottomBarController.showDateBottomBar(tool)
                        return
                    }
                    tool.subtype == "dropdown" -> {
                        // A dropdown offers the keyboard button only when custom text is allowed.
                        editorToolbarController.showDropdownButton()
                        val textTool = tool as TextTool
                        if (textTool.allowCustomText()) {
                            editorToolbarController.showKeyboardButton()
                        } else {
                            editorToolbarController.hideKeyboardButton()
                        }
                        bottomBarController.hideBottomAB()
                    }
                }
                // The keyboard opens 100 ms after focus is requested, and the cursor is then
                // placed at the end of any existing text; for example, "abc" gives selection 3.
                if (tool.shouldOpenKeyboardWhenFocused()) {
                    tool.requestFocus()
                    tool.getView()?.postDelayed({
                        KeyboardUtils.showKeyboard(tool.view)
                        if (!TextUtils.isEmpty((tool as? TextTool)?.text)) {
                            ((tool as? TextTool)?.view as? TextEdit)?.setSelection((tool as? TextTool)?.text!!.length)
                        }
                    }, 100L)
                }
            }
            tool.type == "image" -> {
                bottomBarController.showImageBottomBar(isRequiredField)
                editorToolbarController.showForOthersFillableTools()
            }
            tool.type == "signature" -> {
                bottomBarController.showSignatureBottomBar(isRequiredField)
                editorToolbarController.showForOthersFillableTools()
            }
            else -> editorToolbarController.showForOthersFillableTools()
        }
        // The broom is shown only for fields where isRequiredField is false.
        if (isRequiredField) {
            editorToolbarController.hideBroom()
        } else {
            editorToolbarController.showBroom()
        }
    }

    private fun hideVersionPanel() {
        // The panel is looked up by id on the activity each time rather than cached.
        activity.findViewById<View>(R.id.version_panel).visibility = View.INVISIBLE
    }

    private fun showVersionPanel() {
        activity.findViewById<View>(R.id.version_panel).visibility = View.VISIBLE
    }

    fun setIsOnline(isOnline: Boolean) {
        // Online state reaches the list only when an adapter exists.
        if (toolsListView.adapter != null) {
            (toolsListView.adapter as ToolbarItemsAdapter?)!!.setIsOnline(isOnline)
        }
    }

    fun onKeyboardOpen(height: Int) {
        // The keyboard height becomes the bottom bar margin, so the bar sits above the keyboard
        // until onKeyboardClose resets the margin to 0.
        bottomBarController.setMargin(height)
    }

    fun onKeyboardClose() {
        bottomBarController.setMargin(0)
    }

    private inner class ToolsListScrollListener : RecyclerView.OnScrollListener() {

        /**
         * The left shadow shows unless item 0 is fully visible, and the right shadow hides only
         * when the last item is fully visible. With 10 items and positions 2 to 6 fully visible,
         * both shadows show; if no item is fully visible, the first position is -1, so the left
         * shadow shows.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
            defaultToolbar.findViewById<ImageView>(R.id.list_shadow_left).visibility =
                if (firstItem != 0) View.VISIBLE else View.GONE
            defaultToolbar.findViewById<ImageView>(R.id.list_shadow_right).visibility =
                if (lastItem == recyclerView.adapter!!.itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
