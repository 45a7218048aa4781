/*
 * Base editor screen that connects a view model's LiveData and Rx streams to a page controller and
 * a toolbar controller, and tracks the connection state to switch banners, dialogs and tool
 * availability. onCreate gets the view model from the abstract initViewModel, builds
 * PagesComponentController and BarsController, and then subscribes to the view model's streams.
 * The editor counts as ready once two components have reported to ComponentObserverImpl; from then
 * on Back opens the done flow and the post-operations dispatcher is subscribed. The current
 * EditorState is kept in one field, and it drives isOnline, hasInternetConnection, the offline and
 * connected banners and the toolbar's online status. Dialog callbacks branch on the dialog id to
 * finish, save, reconnect or apply a picked value, while subclasses supply hooks such as
 * hasOfflineData, shouldAttachTools, showDoneDialog and the tracking methods.
 */
package com.dratavo.editor.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.dratavo.common_uses.EditorInterface
import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.WsEvent
import com.dratavo.common_uses.data.UserDataPreferenceHelper
import com.dratavo.common_uses.data.entity.LoginResponse
import com.dratavo.common_uses.dialog.BaseDialogFragment
import com.dratavo.common_uses.dialog.DialogFactory
import com.dratavo.common_uses.dialog.ErrorDialogFragment
import com.dratavo.common_uses.mvp_base.BaseActivity
import com.dratavo.common_uses.mvp_base.BaseLoadingView
import com.dratavo.common_uses.tools.DefaultsSetting
import com.dratavo.common_uses.tools.Operation
import com.dratavo.common_uses.tools.PreventDoubleClickListener
import com.dratavo.common_uses.utils.KeyboardUtils
import com.dratavo.common_uses.utils.RateBoxUtils
import com.dratavo.editor.SaveMessage
import com.dratavo.editor.activity.container.PagesComponentContainer
import com.dratavo.editor.activity.container.WsConnectedData
import com.dratavo.editor.activity.helper.BarsController
import com.dratavo.editor.activity.helper.PagesComponentController
import com.dratavo.editor.activity.observer.ComponentObserver
import com.dratavo.editor.activity.utils.PostOperationsDispatcher
import com.dratavo.editor.activity.ws.DocumentState
import com.dratavo.editor.activity.ws.DoneDialogType
import com.dratavo.editor.activity.ws.EditorState
import com.dratavo.editor.fragment.AccessDeniedDialog
import com.dratavo.editor.fragment.DatePickerFragment
import com.dratavo.editor.fragment.L2FDialogFragment
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.todo.TodoView
import com.dratavo.editor.toolbar.ToolbarItem
import com.dratavo.editor.utils.EditorDialogFactory
import com.dratavo.editor.utils.OnNextObserver
import com.dratavo.editor.utils.dialogs.NewColorDialogFragment
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment
import com.dratavo.editor.widget.pagelayout.ZoomHolder
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.DefaultsSettingsHelper
import com.dratavo.widget.newtool.TextSelectionListener
import com.dratavo.widget.newtool.Tool
import com.dratavo.widget.tool.TextProperties

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject

import java.io.File
import java.util.Calendar

/**
 * Subclasses must implement initViewModel and set clientId and projectId before anything reads
 * userId or confirms the done dialog.
 */
abstract class EditorActivityV2 : BaseActivity(), BaseLoadingView, SaveMessage,
    View.OnLongClickListener,
    DocumentActivityHost, TextSettingsDialogFragment.ActivityCallback, TodoView.TodoDataProvider,
    TextSelectionListener {

    /**
     * Read by userId with a non-null assertion, so it must be set before that getter is used.
     */
    @JvmField
    protected var clientId: String? = null
    @JvmField
    protected var systemId: String? = null
    @JvmField
    protected var projectId: String? = null

    /**
     * Set to true before control is handed to the application for help or for a blank-user done.
     */
    private var onOpenedOtherActivity = false

    protected lateinit var viewModel: EditorViewModel

    private lateinit var barsController: BarsController
    private lateinit var pagesComponentController: PagesComponentController
    /**
     * Starts false so the first onPostResume skips connectFromPostResume, and onPostResume sets it
     * to true for every later resume.
     */
    private var canReconnect = false
    /**
     * Ensures focusFirstUnfilledFillableTool moves to a tool at most once; the flag survives
     * recreation through TOOL_FOCUSED_KEY.
     */
    private var isToolWasFocused = false
    /**
     * Pending action created by initDoneDialogRunnable and posted when the socket connects in
     * offline-capable subclasses; the runnable sets this field back to null when it runs.
     */
    private var showDoneDialogRunnable: Runnable? = null
    private var userData: LoginResponse? = null

    /**
     * Becomes true in onEditorReady; until then Back falls through to the default behaviour rather
     * than the done dialog.
     */
    var isEditorReady = false

    private var connectedRelativeLayout: RelativeLayout? = null
    private var offlineModeRelativeLayout: RelativeLayout? = null
    private var onlineAvailableTextView: TextView? = null
    private var tryConnectTextView: TextView? = null
    private var helpView: FrameLayout? = null

    val compositeDisposable = CompositeDisposable()

    /**
     * Latest state pushed by editorStateBehaviorSubject; ONLINE until the first emission arrives.
     */
    private var state: EditorState = EditorState.ONLINE

    /**
     * Collects work queued with a priority, from onCreate, from page-state updates and from
     * addPostOperation; it is subscribed in onEditorReady.
     */
    private val postOperationsDispatcher = PostOperationsDispatcher()

    /**
     * Shared by the page controller and the toolbar setup in initEditor, so both can report ready
     * to the same counter.
     */
    private val componentObserverImpl = ComponentObserverImpl()

    /**
     * Emits when a page is loaded.
     * Used in [showOfflineFirstTimeDialog] to delay the dialog until then.
     */
    protected val onPageLoadedReplaySubject = ReplaySubject.create<Boolean>()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // ZoomHolder is cleared only on a fresh start, so a recreated activity keeps its zoom.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.editor_main_v2)
        if (savedInstanceState != null) {
            isToolWasFocused = savedInstanceState.getBoolean(TOOL_FOCUSED_KEY)
        } else {
            ZoomHolder.clear()
        }
        // The view model must exist before the loading subscription, the controllers and
        // subscribeToData, all of which read it.
        viewModel = initViewModel(savedInstanceState)
        viewModel.setSaveMessage(this)

        viewModel.loadingBehaviourSubject.subscribe(object : OnNextObserver<Boolean>() {
            override fun onNext(value: Boolean) {
                if (value) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        })

        // BarsController takes the page controller, so the page controller is created first.
        pagesComponentController = PagesComponentController(this)
        barsController = BarsController(this, pagesComponentController)
        userData = UserDataPreferenceHelper.getInstance(this).userData
        connectedRelativeLayout = findViewById(R.id.connectedContainer)
        offlineModeRelativeLayout = findViewById(R.id.offlineModeRelativeLayout)
        onlineAvailableTextView = findViewById(R.id.onlineAvailableTextView)
        tryConnectTextView = findViewById(R.id.tryConnectTextView)
        // The layout must contain tryConnectTextView, because the non-null assertion throws
        // otherwise; the wrapper listener filters out rapid repeat taps.
        tryConnectTextView!!.setOnClickListener(PreventDoubleClickListener(View.OnClickListener { tryReconnect() }))
        helpView = findViewById(R.id.help)
        // Building the page components before subscribeToData means pagesComponentStateLiveData
        // updates always have a built controller to apply to.
        pagesComponentController.build(viewModel, componentObserverImpl)
        subscribeToData()

        // Queues the one-time auto focus with priority 3 and leaves it to the dispatcher; the
        // pages state in subscribeToData is queued with priority 1.
        postOperationsDispatcher.add(3) { focusFirstUnfilledFillableTool() }
    }

    @CallSuper
    open fun subscribeToData() {
        // Every observer is bound to this activity as lifecycle owner, so callbacks stop when it
        // is destroyed.
        viewModel.errorLiveData.observe(this) { message: String -> showCustomDialog(message) }
        viewModel.showLoginActivity.observe(this) { onShowLogin() }
        viewModel.finishActivityLiveData.observe(this) { finish() }
        viewModel.showFinishDialogLiveData.observe(this) { showFinishActivityDialog() }
        // the activity itself is passed as the event object
        viewModel.onEventConnectionDestroyedLiveData.observe(this) { onEventConnectionDestroyed(this@EditorActivityV2) }
        viewModel.onWSConnectedLiveData.observe(this) { data: WsConnectedData -> onWSConnected(data) }
        viewModel.doneDialogLiveData.observe(this) { type: DoneDialogType -> onDoneDialog(type) }
        viewModel.initEditorLiveData.observe(this) { state: DocumentState -> initEditor(state) }
        // The new pages state is not applied at once but queued with priority 1 in the
        // post-operations dispatcher.
        viewModel.pagesComponentStateLiveData.observe(this) { container: PagesComponentContainer ->
            postOperationsDispatcher.add(1) {
                pagesComponentController.setState(container, viewModel)
            }
        }
        viewModel.wsEventLiveData.observe(this) { event: WsEvent -> onEvent(event) }
        // Each action is an enum constant that calls back into this activity through doAction.
        viewModel.afterOperationsSyncActionLiveData.observe(
            this
        ) { actions: AfterOperationsSyncActions -> actions.doAction(this) }
        viewModel.finishAfterDestroyedConnectionLiveData.observe(this) { event: Any? -> finishAfterDestroyedConnection(event) }
        // The Rx subscription is not bound to the lifecycle, unlike the LiveData observers above.
        viewModel.editorStateBehaviorSubject.subscribe(object : OnNextObserver<EditorState>() {
            override fun onNext(state: EditorState) {
                // The state must be stored before checkIsOnline and handleOfflineToolsStatus run,
                // because both read this.state, while handleOfflineHeaders compares the old and
                // new values.
                val previousState = this@EditorActivityV2.state
                this@EditorActivityV2.state = state
                checkIsOnline()
                handleOfflineHeaders(previousState)
                handleOfflineToolsStatus()
            }
        })
    }

    /**
     * Jumps to the document's first unfilled tool, but only when no tool was focused before and
     * the document is editable; the flag is set before the jump so later calls do nothing.
     */
    private fun focusFirstUnfilledFillableTool() {
        if (!isToolWasFocused) {
            if (!viewModel.isReadOnly) {
                isToolWasFocused = true

                val tool = viewModel.document.firstUnfilledTool()

                pagesComponentController.goToTool(tool)
            }
        }
    }

    /**
     * Lets hosted components queue work in the same prioritised dispatcher used by the activity
     * itself.
     */
    override fun addPostOperation(operation: Runnable, priority: Int) {
        postOperationsDispatcher.add(priority, operation)
    }

    /**
     * Scrolls to the tool and, only for a non-null tool, refreshes the bars for it.
     */
    override fun goToTool(tool: Tool?) {
        pagesComponentController.goToTool(tool)

        tool?.let {
            updateBars(it)
        }
    }

    @CallSuper
    open fun saveDraft() {
        viewModel.disconnectAndSave()
    }

    @CallSuper
    open fun clearFocus() {
        pagesComponentController.getCurrentOverlayView()?.clearFocus()
    }

    /**
     * The toolbar should change when focus is lost unless the tool is on another page.
     */
    override fun needToChangeToolbarOnFocusLost(): Boolean {
        return !pagesComponentController.isToolFromAnotherPage
    }

    /**
     * Before the editor is ready, Back behaves as usual; afterwards it asks the view model for the
     * done flow, whose answer arrives as a DoneDialogType in onDoneDialog.
     */
    override fun onBackPressed() {
        if (isEditorReady) {
            viewModel.showDoneDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * With no overlay view yet (for example right after recreation), the tool recorded in the
     * saved state is returned instead.
     */
    override fun getFocusedTool(): Tool? {
        val view = pagesComponentController.getCurrentOverlayView() ?: return viewModel.focusedToolFromSavedState
        return view.currentTool
    }

    override fun getDocument(): PdfDocument = viewModel.document

    /**
     * Throws if clientId has not been set.
     */
    override val userId: String
        get() = clientId!!

    /**
     * Read-only documents get the read-only bars, sign-only documents get the sign-only tool list
     * built from the features, and every other state gets the normal toolbar list from the
     * features.
     */
    private fun initEditor(state: DocumentState) {
        when (state) {
            DocumentState.READ_ONLY -> barsController.initReadOnlyView(componentObserverImpl)
            DocumentState.SIGN_ONLY -> barsController.initSignOnlyToolsList(state.features, componentObserverImpl)
            else -> barsController.initToolsList(state.features.toolbar, componentObserverImpl)
        }
        barsController.setOnDoneBtnClickListener(
            PreventDoubleClickListener(View.OnClickListener { viewModel.showDoneDialog() })
        )
        // Runs the online check once the bars exist, so the toolbar's online status and the
        // banners match the current state.
        checkIsOnline()
    }

    override fun getCurrentItem(): ToolbarItem? {
        return barsController.currentItem
    }

    override fun updateNextPrevToolButtons(prevEnabled: Boolean, nextEnabled: Boolean) {
        barsController.updateNextPrevToolButtons(prevEnabled, nextEnabled)
    }

    override fun changeToolbarView() {
        barsController.changeToolbarView()
    }

    /**
     * Uses toolbar index 0 when no index is given.
     */
    override fun changeToolbarView(tool: Tool?) {
        barsController.changeToolbarView(tool, 0)
    }

    override fun changeToolbarView(tool: Tool?, defaultToolbarIndex: Int) {
        barsController.changeToolbarView(tool, defaultToolbarIndex)
    }

    override fun sendOperation(message: NewMessage) {
        viewModel.sendTextMessage(message)
    }

    override fun onTextSelected(text: String?, apply: Boolean) {
        pagesComponentController.onTextSelected(text, apply)
    }

    override fun onSkip() {
        pagesComponentController.onSkip()
    }

    /**
     * The previews are rebuilt from the view model on every open, so they reflect the current
     * pages.
     */
    fun openPageList(v: View) {
        trackEditorAction(
            "editor_event", "pages"
        )
        pagesComponentController.buildPagesPreviews(viewModel)
        pagesComponentController.showPagesPreviews()
    }

    /**
     * Help is handed to the application only when online; otherwise an offline dialog with the
     * help message and a fixed dialog id is shown.
     */
    fun onHelpButton(v: View) {
        trackEditorAction(
            "editor_event", "help"
        )
        if (isOnline()) {
            onOpenedOtherActivity = true
            (application as EditorInterface).onHelp(this)
        } else {
            showOfflineDialog(getString(R.string.help_not_available_while_offline), 723)
        }
    }

    /**
     * A null projectId is sent as the text "null" because of toString; the fillable flag is the
     * inverse of isOnlyFallibleToolAvailable.
     */
    fun putExtrasToHelp(intent: Intent) {
        intent.putExtra("client_id_key", clientId)
        intent.putExtra("project_id_key", projectId.toString())
        intent.putExtra("fillable_help_key", !viewModel.isOnlyFallibleToolAvailable)
    }

    override fun hideTodo() {
        pagesComponentController.hideTodo()
    }

    /**
     * True only for ONLINE; hasInternetConnection below also accepts the states in which a network
     * exists but the socket is not live.
     */
    override fun isOnline(): Boolean {
        return state === EditorState.ONLINE
    }

    /**
     * Example: CONNECTING gives isOnline false but hasInternetConnection true, while OFFLINE gives
     * false for both.
     */
    private fun hasInternetConnection(): Boolean {
        return state === EditorState.OFFLINE_WITH_INTERNET
                || state === EditorState.ONLINE
                || state === EditorState.CONNECTING
    }

    /**
     * A null message makes showOfflineDialog fall back to the default tool-not-available text.
     */
    override fun showOfflineDialog() {
        showOfflineDialog(null, 723)
    }

    fun onToolbarItemSelected(v: View) {
        barsController.onToolbarItemSelected(v)
    }

    /**
     * Unlike goToTool, this leaves the bars as they are.
     */
    override fun scrollToPageAndFocusTool(tool: Tool) {
        pagesComponentController.goToTool(tool)
    }

    fun onNextFillableTool(v: View) {
        pagesComponentController.nextTool()
    }

    fun onPreviousFillableTool(v: View) {
        pagesComponentController.previousTool()
    }

    fun bottomABAction(v: View) {
        barsController.bottomABAction(v)
    }

    override fun enableScroll() {
        pagesComponentController.enableScroll()
    }

    override fun disableScroll() {
        pagesComponentController.disableScroll()
    }

    override fun nextPage() {
        pagesComponentController.nextPage()
    }

    override fun previousPage() {
        pagesComponentController.previousPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving this flag stops a recreated activity from jumping to the first unfilled tool
        // again.
        outState.putBoolean(TOOL_FOCUSED_KEY, isToolWasFocused)

        // The text settings, date and color dialogs are hidden before the state is written.
        EditorDialogFactory.hideTextSettingsDialog(supportFragmentManager)
        EditorDialogFactory.hideDateDialog(supportFragmentManager)
        EditorDialogFactory.hideColorDialog(supportFragmentManager)

        // The controller's view state is passed to the view model to be stored in the same bundle.
        viewModel.saveInstanceState(pagesComponentController.getSavedState(), outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreInstanceState(savedInstanceState)
    }

    override fun onDestroy() {
        // Subscriptions in compositeDisposable, such as the first-time offline dialog, are
        // disposed here.
        super.onDestroy()
        pagesComponentController.onDestroy()
        compositeDisposable.dispose()
        viewModel.eraseSubscriptions(this, isFinishing)
        viewModel.disposeCurrentProjectInitialization()
        // The session is terminated only when the activity is really finishing; a configuration
        // change or a system kill keeps it.
        if (!isChangingConfigurations && isFinishing) {
            viewModel.terminate()
        }
    }

    /**
     * The simple class name is used as the fragment tag, so only one dialog of each class is
     * added; while one is present, later calls are ignored, and the commit is allowed even after
     * state has been saved.
     */
    override fun openSubComponent(dialog: DialogFragment) {
        if (supportFragmentManager.findFragmentByTag(dialog.javaClass.simpleName) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(dialog, dialog.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun openSubComponent(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun onChangeBackgroundColor(color: String?) {
        pagesComponentController.setBackgroundColor(color)
    }

    /**
     * The 100 ms delay lets the settings dialog close before the keyboard opens and the current
     * tool's view takes focus; every step is skipped when there is no overlay, tool or view.
     */
    override fun onDismiss(properties: TextProperties?, toolType: String?) {
        Handler().postDelayed({
            KeyboardUtils.showKeyboard(
                pagesComponentController.getCurrentOverlayView()?.currentTool?.view
            )
            pagesComponentController.getCurrentOverlayView()?.currentTool?.view?.requestFocus()
        }, 100)
    }

    override fun onChangeStyle(style: TextSettingsDialogFragment.TextStyle?) {
        pagesComponentController.setStyle(style)
    }

    override fun onChangeBorderColor(color: String?) {
        pagesComponentController.setBorderColor(color)
    }

    override fun onChangeFont(font: String?) {
        pagesComponentController.setFont(font)
    }

    override fun onChangeTextColor(color: String?) {
        // A null color throws here, so the settings dialog must always pass a color.
        pagesComponentController.setToolColor(color!!)
    }

    override fun onChangeFontSize(size: Int) {
        pagesComponentController.setFontSize(size)
    }

    override fun getTools() = viewModel.tools

    override fun setDefaultToolbarItem() {
        barsController.setDefaultToolbarItem()
    }

    override fun updateBars(focusedTool: Tool) {
        barsController.updateBars(focusedTool)
    }

    override fun isOperationsUnavailable(tool: Tool?): Boolean {
        return viewModel.isOperationsUnavailable(tool)
    }

    override fun isSignOnly(): Boolean {
        return viewModel.isSignOnly
    }

    /**
     * Radio-style tools are kept consistent: other buttons in the group are unchecked, and tools
     * with the same name follow the new checked value.
     */
    override fun onCheckMarkUpdate(tool: Tool, isChecked: Boolean) {
        pagesComponentController.getCurrentOverlayView()?.uncheckOtherRadioButtonsFromGroup(tool)
        pagesComponentController.getCurrentOverlayView()?.checkRadiotoolsWithSameName(tool, isChecked)
        updateBars(tool)
    }

    override fun saveToolsDefaults(defaultsContainer: DefaultsSetting.DefaultsContainer) {
        DefaultsSettingsHelper.saveDefaults(this, defaultsContainer)
    }

    /**
     * Handles the positive button of a dialog.
     *
     * @param data     result data of the dialog, may be null;
     * @param dialogId id of actual dialog.
     */
    override fun onClickPositive(data: Any?, dialogId: Int) {
        // A contact-support confirmation calls finish and then still goes through the checks
        // below.
        super.onClickPositive(data, dialogId)
        if (dialogId == DialogFactory.ID_CONTACT_SUPPORT) {
            finish()
        }

        if (dialogId == ErrorDialogFragment.ERROR_DIALOG_ID) {
            viewModel.onErrorDialog()
        } else if (dialogId == NewColorDialogFragment.ID) {
            // Example: a color of 0xFF3366CC is masked with 0xFFFFFF to drop alpha, giving
            // 0x3366CC, which formats as "3366CC"; pure blue 0xFF0000FF becomes "0000FF" thanks to
            // the zero padding.
            val newColor = data as Int
            val hexColor = String.format("%06X", 0xFFFFFF and newColor)
            pagesComponentController.setToolColor(hexColor)
            barsController.setupColorSelectButton(this, newColor)
        } else if (dialogId == DialogFactory.ID_FILLABLE_TOOL_LOST_FOCUS) {
            pagesComponentController.clearFocusAndSendOperation()
        } else if (dialogId == DatePickerFragment.ID) {
            // A date picker closed without a value does nothing.
            if (data == null) {
                return
            }
            pagesComponentController.setDate(data as Calendar)
        } else if (dialogId == R.id.done_dialog) {
            // The done dialog must send a Bundle, and projectId must be set; the result uses the
            // same single-element EXTRA_UID array as the launch intent.
            val resultIntent = Intent()
            resultIntent.putExtra(
                "EDITOR_ACTION", data as Bundle
            )
            resultIntent.putExtra(Intent.EXTRA_UID, arrayOf(projectId!!))
            setResult(RESULT_OK, resultIntent)
            viewModel.disconnectAndSave()
            val instance = UserDataPreferenceHelper.getInstance(this)
            val userResponse = instance.userData
            // The rate-box counter is raised only for a logged-in user whose rate-box flow
            // applies.
            if (userResponse != null && RateBoxUtils.shouldInitRateBoxFlow(
                    applicationContext,
                    userResponse.userId
                )
            ) {
                RateBoxUtils.increaseEntrancesCount(
                    applicationContext, "editor_done_menu_count_key", userResponse.userId
                )
            }
        } else if (dialogId == DialogFactory.ID_CLOSE_GO_BACK_EDITOR_DIALOG) {
            // The offline done dialog is dismissed only while the online done dialog is also
            // showing, and before it.
            if (isDialogShowing(EDITOR_DONE_DIALOG_TAG)) {
                if (isDialogShowing(OFFLINE_EDITOR_DONE_DIALOG_TAG)) {
                    dismissDialog(OFFLINE_EDITOR_DONE_DIALOG_TAG)
                }
                dismissDialog(EDITOR_DONE_DIALOG_TAG)
            }
        } else if (dialogId == DialogFactory.ID_S2S_DOCUMENT_SAVED_DIALOG) {
            // Saving the signed document returns OK and closes the socket without the draft save
            // used by the negative branch.
            setResult(RESULT_OK)
            closeConnection()
        }
    }

    override fun onNegativeClick(dialogId: Int) {
        super.onNegativeClick(dialogId)
        if (dialogId == DialogFactory.ID_CLOSE_GO_BACK_EDITOR_DIALOG) {
            shutdownWebSocketAndFinishAffinity()
        } else if (dialogId == DialogFactory.ID_CONTACT_SUPPORT) {
            finish()
        } else if (dialogId == DialogFactory.ID_FILLABLE_TOOL_LOST_FOCUS && focusedTool != null && focusedTool!!.isFillable) {
            updateBars(focusedTool!!)
        } else if (dialogId == DialogFactory.ID_COMPLETE_THE_REQUIRED_FIELDS_DIALOG) {
            setResult(RESULT_CANCELED)
            saveDraft()
        } else if (dialogId == DialogFactory.ID_S2S_DOCUMENT_SAVED_DIALOG) {
            setResult(RESULT_CANCELED)
            saveDraft()
        }
    }

    /**
     * The session is terminated before finishAffinity, so the whole task closes with
     * RESULT_CANCELED after the socket is shut down.
     */
    private fun shutdownWebSocketAndFinishAffinity() {
        viewModel.terminate()
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pagesComponentController.onActivityResult(requestCode, resultCode, data, viewModel.currentDocument)
    }

    fun onEvent(event: WsEvent) {
        Log.d(TAG, "onEventMainThread() called with: event = [$event]")
        // Type 1 shows the access-denied dialog, type 2 ends access and type 5 is treated as a
        // destroyed connection; any other type is only logged.
        when (event.type) {
            1 -> {
                run {
                    val accessDeniedDialog = AccessDeniedDialog()
                    accessDeniedDialog.setTitle(event.message)
                    // Declining disconnects through the view model with both flags true, and
                    // accepting asks the view model to get access again.
                    accessDeniedDialog.setClickListener { _: DialogInterface?, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                viewModel.disconnect(true, true)
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                viewModel.receiveAccess()
                            }
                        }
                    }
                    // The dialog cannot be dismissed without picking a button.
                    accessDeniedDialog.isCancelable = false
                    accessDeniedDialog.show(supportFragmentManager, "accessDeniedDialog")
                }
            }
            2 -> {
                run {
                    // An empty or null server message is replaced by a fixed English text.
                    val msg = when {
                        TextUtils.isEmpty(event.message) -> {
                            "Access to Project was terminated"
                        }
                        else -> {
                            event.message
                        }
                    }
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                    closeConnection()
                }
            }
            5 -> {
                onEventConnectionDestroyed(null)
            }
        }
    }

    /**
     * With a logged-in user the view model decides what follows; otherwise the screen finishes
     * directly. Called from subscribeToData with the activity itself as the object, so the
     * forceClose check in finishAfterDestroyedConnection never matches on that path.
     */
    protected fun onEventConnectionDestroyed(eventObject: Any?) {
        val instance = UserDataPreferenceHelper.getInstance(this)
        if (instance.userData != null) {
            viewModel.eventConnectionDestroyed(eventObject)
        } else {
            finishAfterDestroyedConnection(eventObject)
        }
    }

    fun finishAfterDestroyedConnection(eventObject: Any?) {
        // Nothing happens while the help flag is stored or a "final_activity" fragment is present.
        if (getSharedPreferences("HELP_PREFERENCES_NAME", MODE_PRIVATE)
                .getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)
            || supportFragmentManager.findFragmentByTag("final_activity") != null
        ) {
            return
        }

        // Only a String equal to "forceClose" in any case, such as "FORCECLOSE", returns OK with
        // the opened-on-another-device message; every other object just finishes.
        if (eventObject is String) {
            if (eventObject.equals("forceClose", ignoreCase = true)) {
                val closeActivityIntent = Intent()
                closeActivityIntent.putExtra("forceClose", getString(R.string.opened_on_another_device))
                setResult(RESULT_OK, closeActivityIntent)
            }
        }
        finish()
    }

    /**
     * The dialog cannot be cancelled, so OK, which finishes, is the only way out.
     */
    private fun showFinishActivityDialog() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.alert_dialog_cant_open_file)
            .setPositiveButton(R.string.btn_ok) { _, _ -> finish() }
            .create()
            .show()
    }

    @CallSuper
    open fun onEditorReady() {
        // Called by ComponentObserverImpl once both components are ready; the dispatcher is
        // subscribed only from this point.
        isEditorReady = true
        postOperationsDispatcher.subscribe()
    }

    @CallSuper
    open fun closeConnection() {
        viewModel.disconnect(false, false)
    }

    override fun saveMessage(initialReceivedOperations: List<com.dratavo.protocol.Operation>, operation: Operation?) {
        // The base class never forwards, because hasOfflineData returns false unless a subclass
        // overrides it; a finishing activity never forwards either.
        if (hasOfflineData() && !isFinishing) {
            viewModel.saveMessage(initialReceivedOperations, operation)
        }
    }

    open fun hasOfflineData(): Boolean {
        return false
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    override fun onLongClick(v: View?): Boolean {
        pagesComponentController.onLongClick(v)
        return false
    }

    protected fun onDoneDialog(type: DoneDialogType) {
        // Only L2F produces a fragment to show here; every other type either opens its own dialog,
        // hands off or does nothing, and returns null.
        val doneDialogFragment: BaseDialogFragment? = when (type) {
            DoneDialogType.BLANK -> {
                handleBlankUser()
                null
            }
            DoneDialogType.L2F -> L2FDialogFragment()
            DoneDialogType.S2S_UNCOMPLETED -> {
                DialogFactory.showCompleteTheRequiredFieldsDialog(supportFragmentManager, this)
                null
            }
            DoneDialogType.S2S -> {
                DialogFactory.showS2SDoneDialog(supportFragmentManager, this)
                null
            }
            DoneDialogType.SIMPLE -> {
                showEditorDoneDialog()
                null
            }
            // super.onBackPressed skips this class's override, so the done flow is not started
            // again.
            DoneDialogType.NO_SOCKET -> {
                super.onBackPressed()
                null
            }
            else -> {
                null
            }
        }
        // The page toast is hidden for every type, including the ones that show no fragment.
        pagesComponentController.hideToast()

        doneDialogFragment?.show(supportFragmentManager, "doneDialog")
    }

    /**
     * Online opens the subclass done dialog at once; with a network but no live socket, the view
     * model saves, connects and then shows it; with no network, the offline done dialog is shown.
     */
    private fun showEditorDoneDialog() {
        if (isOnline()) {
            showDoneDialog(EDITOR_DONE_DIALOG_TAG)
        } else if (hasInternetConnection()) {
            viewModel.saveOperationsConnectSocketShowDoneDialog(this)
        } else {
            showOfflineEditorDoneDialog()
        }
    }

    private fun showOfflineEditorDoneDialog() {
        DialogFactory.showOfflineEditorDoneDialog(
            supportFragmentManager, this,
            OFFLINE_EDITOR_DONE_DIALOG_TAG
        )
    }

    /**
     * Empty by default; subclasses supply the actual done dialog.
     */
    protected open fun showDoneDialog(tag: String?) {}

    protected open fun handleBlankUser() {
        onOpenedOtherActivity = true
        (application as EditorInterface).onDone(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        val helpPreferences = getSharedPreferences("HELP_PREFERENCES_NAME", MODE_PRIVATE)
        val helpLaunched = helpPreferences.getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)
        // Later resumes always reconnect, and the first one also does when help was launched.
        if (canReconnect || helpLaunched) {
            connectFromPostResume()
        }

        // the first resume does not reconnect unless help was launched
        canReconnect = true
    }

    /**
     * Reconnects only when the last known state is ONLINE; offline states wait for the user or for
     * onConnectionSuccess.
     */
    open fun connectFromPostResume() {
        if (state === EditorState.ONLINE) {
            viewModel.connect(this)
        }
    }

    override fun onPause() {
        super.onPause()
        pagesComponentController.hideToast()
    }

    /**
     * Subclasses with offline data switch to OFFLINE and keep working, while the others get a
     * blocking dialog.
     */
    override fun onConnectionLost() {
        if (hasOfflineData()) {
            viewModel.setEditorState(EditorState.OFFLINE)
        } else {
            DialogFactory.showBlockableFragmentDialog(this, supportFragmentManager)
        }
    }

    /**
     * Subclasses with offline data only mark that internet is back, leaving the reconnect to the
     * user; the others drop the blocking dialog and reconnect at once.
     */
    override fun onConnectionSuccess() {
        if (hasOfflineData()) {
            viewModel.setEditorState(EditorState.OFFLINE_WITH_INTERNET)
        } else {
            DialogFactory.hideBlockableFragmentDialog(supportFragmentManager)
            connectWsSocket()
        }
    }

    private fun connectWsSocket() {
        viewModel.connect(this)
    }

    /**
     * Both banners are hidden before the view model saves operations and opens the socket.
     */
    private fun tryReconnect() {
        setOfflineModeVisibility(View.GONE)
        saveOperationsAndConnectSocket()
    }

    private fun saveOperationsAndConnectSocket() {
        setConnectedVisibility(View.GONE)
        setOfflineModeVisibility(View.GONE)
        viewModel.saveOperationsAndConnectSocket(this)
    }

    /**
     * Showing this banner hides the connected banner; the nested call passes GONE, so the two
     * methods never call each other in a loop.
     */
    private fun setOfflineModeVisibility(visibility: Int) {
        offlineModeRelativeLayout?.visibility = visibility
        if (visibility == View.VISIBLE) {
            setConnectedVisibility(View.GONE)
        }
    }

    /**
     * Mirror of setOfflineModeVisibility: showing the connected banner hides the offline one.
     */
    private fun setConnectedVisibility(visibility: Int) {
        connectedRelativeLayout?.visibility = visibility
        if (visibility == View.VISIBLE) {
            setOfflineModeVisibility(View.GONE)
        }
    }

    private fun onWSConnected(data: WsConnectedData) {
        val helpPreferences = getSharedPreferences("HELP_PREFERENCES_NAME", MODE_PRIVATE)
        val helpLaunched = helpPreferences.getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)
        // The help flag is cleared here so that one help round trip leads to exactly one reattach
        // of tools and adapter refresh.
        if (helpLaunched || shouldAttachTools()) {
            getSharedPreferences("HELP_PREFERENCES_NAME", MODE_PRIVATE)
                .edit()
                .putBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)
                .apply()
            pagesComponentController.getCurrentOverlayView()?.attachTools()
            pagesComponentController.notifyAdapterDataSetChanged()
        }
        dismissLoading()
        // Only offline-capable subclasses reach this point: the state is forced to ONLINE, initial
        // tools are converted into operations, and a done dialog deferred by
        // initDoneDialogRunnable is posted to run afterwards.
        if (hasOfflineData()) {
            if (!isOnline()) {
                viewModel.setEditorState(EditorState.ONLINE)
            }
            viewModel.convertInitialToolsToOperations(data.initialReceivedOperations, data.tools, data.auth3, data.destroyOffline)
            if (showDoneDialogRunnable != null) {
                Handler().post(showDoneDialogRunnable!!)
            }
        }
    }

    private fun handleOfflineHeaders(previousState: EditorState) {
        // The connected banner appears only on a CONNECTING to ONLINE change and is hidden again
        // after 3000 ms; any other change leaves it as it is.
        val showConnectedTitle = previousState === EditorState.CONNECTING
                && state === EditorState.ONLINE
        if (showConnectedTitle) {
            setConnectedVisibility(View.VISIBLE)
            Handler().postDelayed({ setConnectedVisibility(View.GONE) }, 3000)
        }
    }

    /**
     * When a subclass returns true, every socket connection reattaches the tools, not only the one
     * after help.
     */
    open fun shouldAttachTools(): Boolean {
        return false
    }

    /**
     * Example: OFFLINE_WITH_INTERNET dismisses the offline done dialog, shows the offline banner
     * with the online-available text and the retry button; CONNECTING does the same but does not
     * show the banner; OFFLINE turns an open online done dialog into the offline one and shows the
     * offline-mode text without the retry button.
     */
    private fun checkIsOnline() {
        if (hasInternetConnection()) {
            if (isDialogShowing(OFFLINE_EDITOR_DONE_DIALOG_TAG)) {
                dismissDialog(OFFLINE_EDITOR_DONE_DIALOG_TAG)
            }
            if (!isOnline()) {
                if (state === EditorState.OFFLINE_WITH_INTERNET) {
                    setOfflineModeVisibility(View.VISIBLE)
                }
                if (onlineAvailableTextView != null && tryConnectTextView != null) {
                    onlineAvailableTextView!!.text = getString(R.string.online_available)
                    tryConnectTextView?.visibility = View.VISIBLE
                }
            }
        } else {
            if (isDialogShowing(EDITOR_DONE_DIALOG_TAG)) {
                showOfflineEditorDoneDialog()
            }
            setOfflineModeVisibility(View.VISIBLE)
            if (onlineAvailableTextView != null && tryConnectTextView != null) {
                onlineAvailableTextView!!.text = getString(R.string.offline_mode)
                tryConnectTextView!!.visibility = View.GONE
            }
        }
        // The toolbar and help button are updated on every check, whichever branch ran.
        handleOfflineToolsStatus()

        // Both hooks receive hasInternetConnection, not isOnline, so CONNECTING counts as online
        // for them.
        trackOffline(hasInternetConnection())
        showOfflineFirstTimeDialog(hasInternetConnection())
    }

    /**
     * Does nothing unless a fragment with the tag exists and its dialog is currently showing.
     */
    private fun dismissDialog(tag: String) {
        val dialogFragment = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        if (dialogFragment != null && dialogFragment.dialog != null && dialogFragment.dialog!!.isShowing) {
            dialogFragment.dialog!!.dismiss()
        }
    }

    private fun isDialogShowing(tag: String): Boolean {
        val dialogFragment = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        return dialogFragment != null && dialogFragment.dialog != null && dialogFragment.dialog!!.isShowing
    }

    private fun setToolbarItemsOnlineStatus(isOnline: Boolean) {
        barsController.setIsOnline(isOnline)
    }

    private fun handleOfflineToolsStatus() {
        setHelpViewOnlineStatus(isOnline())
        setToolbarItemsOnlineStatus(isOnline())
    }

    /**
     * Offline, the help button is covered by a foreground drawable; online the overlay is removed.
     */
    private fun setHelpViewOnlineStatus(isOnline: Boolean) {
        helpView?.foreground = if (isOnline) {
            null
        } else {
            ContextCompat.getDrawable(this, R.drawable.version_panel_button_foreground)
        }
    }

    private fun showOfflineFirstTimeDialog(isOnline: Boolean) {
        if (!isOnline) {
            val userData = UserDataPreferenceHelper.getInstance(this).userData
            if (userData != null) {
                // The flag is stored per user, in a preferences file named from OFFLINE_PREFS plus
                // the user id, for example "offlinePrefs42" for user id 42.
                val offlinePreferences = getSharedPreferences(OFFLINE_PREFS + userData.userId, MODE_PRIVATE)
                val isFirstTime = offlinePreferences.getBoolean(OFFLINE_IS_FIRST_TIME, true)
                if (isFirstTime) {
                    // A ReplaySubject replays earlier items, so if a page has already loaded, the
                    // callback runs at once; the first-time flag is written only when the callback
                    // runs.
                    val disposable = onPageLoadedReplaySubject.subscribe(
                        { s: Boolean? ->
                            offlinePreferences.edit()
                                .putBoolean(OFFLINE_IS_FIRST_TIME, false)
                                .apply()
                            DialogFactory.showFirstTimeOfflineDialog(supportFragmentManager, this, OFFLINE_FIRST_TIME_DIALOG_TAG)
                        }) { throwable: Throwable? -> Log.e("showFirstOffline", "onSubscribeError") }
                    // Kept in compositeDisposable so onDestroy ends the wait for a page.
                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    /**
     * A null or empty message falls back to the default offline tool text.
     */
    fun showOfflineDialog(message: String?, dialogId: Int) {
        var dialogMessage = message
        if (TextUtils.isEmpty(dialogMessage)) {
            dialogMessage = getString(R.string.selected_tool_not_available_while_offline)
        }
        val sharedPwText = getString(R.string.offline_mode)
        DialogFactory.showOfflineDialog(supportFragmentManager, dialogMessage, sharedPwText, dialogId)
    }

    override fun onOpen(height: Int) {
        barsController.onKeyboardOpen(height)
    }

    override fun onClose() {
        barsController.onKeyboardClose()
    }

    /**
     * Tracking hooks are empty by default for subclasses to fill.
     */
    protected open fun trackEditorAction(category: String, event: String) {}

    protected open fun trackOffline(isOnline: Boolean) {}

    /**
     * Actions sent by the view model after operations sync; each constant calls the matching
     * method on the activity it is given.
     */
    enum class AfterOperationsSyncActions {
        NEED_CHECK_NETWORK {
            override fun doAction(activity: EditorActivityV2) {
                activity.onNetworkStateChanged()
            }
        },
        INIT_DONE_DIALOG_RUNNABLE {
            override fun doAction(activity: EditorActivityV2) {
                activity.initDoneDialogRunnable()
            }
        },
        SHOW_CONNECTED_LAYOUT {
            override fun doAction(activity: EditorActivityV2) {
                activity.showConnectedLayout()
            }
        };

        abstract fun doAction(activity: EditorActivityV2)
    }


    fun initDoneDialogRunnable() {
        // The runnable clears the field before asking for the done dialog, so a later socket
        // connection does not post it again.
        showDoneDialogRunnable = Runnable {
            showDoneDialogRunnable = null
            viewModel.showDoneDialog()
        }
    }

    fun showConnectedLayout() {
        // Throws if the layout has no connected container.
        connectedRelativeLayout!!.visibility = View.VISIBLE
    }

    abstract fun initViewModel(savedInstanceState: Bundle?): EditorViewModel

    @CallSuper
    open fun onShowLogin() {
        // Do nothing
    }

    fun searchMode(v: View) {}

    fun showSpellPopup(v: View) {}

    /**
     * Counts ready signals from the page controller and the toolbar setup; the second call
     * triggers onEditorReady. Example: the first ready makes the count 1 and does nothing, the
     * second makes it 2 and fires, and a third makes it 3 and does not fire again.
     */
    inner class ComponentObserverImpl : ComponentObserver {

        private val COMPONENTS_NEED_TO_BE_LOADED = 2
        private var componentsCounter = 0

        override fun ready() {
            componentsCounter++

            if (componentsCounter == COMPONENTS_NEED_TO_BE_LOADED) {
                onEditorReady()
            }
        }
    }

    companion object {
        private const val OFFLINE_IS_FIRST_TIME = "isFirstTime"
        private const val OFFLINE_PREFS = "offlinePrefs"
        private const val OFFLINE_FIRST_TIME_DIALOG_TAG = "offlineFirstTimeDialogTag"
        private const val EDITOR_DONE_DIALOG_TAG = "editorDoneDialogTag"
        private const val OFFLINE_EDITOR_DONE_DIALOG_TAG = "offlineEditorDoneDialogTag"

        /**
         * Bundle key for isToolWasFocused, written in onSaveInstanceState and read in onCreate.
         */
        const val TOOL_FOCUSED_KEY = "TOOL_FOCUSED_KEY"

        const val CLIENT_ID_KEY = "CLIENT_ID_KEY"

        const val HELP_ACTIVITY_REQUEST_CODE = 167

        const val LOGOUT = "LOGOUT"

        @JvmStatic
        fun setCommonArgumentsForEditorIntent(intent: Intent, projectId: String, userId: String, file: File) {
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.fromFile(file), "application/pdffillereditor")
            val projectIds = arrayOf(projectId)
            intent.putExtra(Intent.EXTRA_UID, projectIds)
            intent.putExtra(CLIENT_ID_KEY, userId)
        }
    }
}
