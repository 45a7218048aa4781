/*
 * Declares the editor's view model contract, which the activity observes and drives. Results reach
 * the activity through LiveData streams and two RxJava BehaviorSubjects; a BehaviorSubject replays
 * its latest value to each new subscriber. Commands cover connecting and disconnecting the socket,
 * saving operations, converting initial tools to operations, showing the done dialog and saving or
 * restoring instance state. isSignOnly overrides the same property from ProjectProvider.
 */
package com.dratavo.editor.activity

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.dratavo.common_uses.NewMessage
import com.dratavo.common_uses.WsEvent
import com.dratavo.editor.SaveMessage
import com.dratavo.editor.activity.container.PagesComponentContainer
import com.dratavo.editor.activity.container.WsConnectedData
import com.dratavo.editor.activity.ws.DocumentState
import com.dratavo.editor.activity.ws.DoneDialogType
import com.dratavo.editor.activity.ws.EditorState
import com.dratavo.editor.model.PdfDocument
import com.dratavo.editor.pages_list.ProjectProvider
import com.dratavo.protocol.Auth3
import com.dratavo.protocol.Operation
import com.dratavo.widget.newtool.Tool

import io.reactivex.subjects.BehaviorSubject

interface EditorViewModel : ProjectProvider {

    val showLoginActivity: LiveData<Any?>

    val onWSConnectedLiveData: LiveData<WsConnectedData>

    /**
     * The element type is a nested type of EditorActivityV2.
     */
    val afterOperationsSyncActionLiveData: LiveData<EditorActivityV2.AfterOperationsSyncActions>

    val errorLiveData: LiveData<String>

    val doneDialogLiveData: LiveData<DoneDialogType>

    val showFinishDialogLiveData: LiveData<Any?>

    val finishActivityLiveData: LiveData<Any?>

    val wsEventLiveData: LiveData<WsEvent>

    val currentDocument: PdfDocument

    val tools: List<Tool>

    val focusedToolFromSavedState: Tool

    override val isSignOnly: Boolean

    val isReadOnly: Boolean

    val isS2S: Boolean

    val initEditorLiveData: LiveData<DocumentState>

    /**
     * A new subscriber first receives the most recent EditorState, if one was emitted.
     */
    val editorStateBehaviorSubject: BehaviorSubject<EditorState>

    val loadingBehaviourSubject: BehaviorSubject<Boolean>

    val onEventConnectionDestroyedLiveData: LiveData<Any?>

    val finishAfterDestroyedConnectionLiveData: LiveData<Any?>

    val isOnlyFallibleToolAvailable: Boolean

    val pagesComponentStateLiveData: LiveData<PagesComponentContainer>

    /**
     * Both the pages state and the target bundle are nullable.
     */
    fun saveInstanceState(state: PagesComponentContainer?, outState: Bundle?)

    fun restoreInstanceState(savedInstanceState: Bundle?)

    fun setSaveMessage(saveMessage: SaveMessage)

    @JvmSuppressWildcards
    fun convertInitialToolsToOperations(initial: List<Operation?>?, tools: List<Tool?>?, auth: Auth3?, destroyOffline: NewMessage.Destroy?)

    fun setEditorState(state: EditorState?)

    fun showDoneDialog()

    fun disconnect(possibleToReconnectSession: Boolean, isFromCloseConnection: Boolean)

    fun isOperationsUnavailable(tool: Tool?): Boolean

    fun disposeCurrentProjectInitialization()

    fun connect(context: Context?)

    fun saveOperationsAndConnectSocket(context: Context?)

    fun saveOperationsConnectSocketShowDoneDialog(context: Context?)

    fun disconnectAndSave()

    /**
     * Two different Operation types appear here: the list holds protocol Operation values, while
     * the second argument is a common_uses.tools Operation.
     */
    @JvmSuppressWildcards
    fun saveMessage(initialReceivedOperations: List<Operation?>?, operation: com.dratavo.common_uses.tools.Operation?)

    fun onErrorDialog()

    fun eventConnectionDestroyed(message: Any?)

    fun terminate()

    fun sendTextMessage(message: NewMessage)

    /**
     * Takes a nullable LifecycleOwner and a flag saying whether the activity is finishing.
     */
    fun eraseSubscriptions(lifecycleOwner: LifecycleOwner?, finishing: Boolean)

    fun receiveAccess()

    fun killServerAndUnbind()
}
