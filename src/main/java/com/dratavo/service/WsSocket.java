/*
 * Runs one editor session over an OkHttp WebSocket and turns server traffic into controller state
 * plus a one-shot result for the caller. connect() opens the socket, onOpen sends the auth
 * message, and the auth reply supplies clientId and queues URL fetches for validators and locale
 * data. Operation batches pass through OperationsQueue into onOperation, which routes each
 * operation to a controller by its group; the first full batch holding a "main" operation calls
 * loadEditor, which emits a WSResponse to the stored SingleSubject. Teardown either sends a
 * destroy message with a delayed fallback close or closes at once. The connection flags are reset
 * together by setFlags, and the socket thread can clear ws at any time.
 */
package com.dratavo.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dratavo.common_uses.Auth;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.WsEvent;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Template;
import com.dratavo.common_uses.tools.Validator;
import com.dratavo.editor.SaveMessage;
import com.dratavo.editor.helpers.WsSettingsManager;
import com.dratavo.editor.session.Features;
import com.dratavo.editor2.R;
import com.dratavo.mydocs.exceptions.ServiceClosedByUserException;
import com.dratavo.mydocs.exceptions.ServiceConnectionLostException;
import com.dratavo.mydocs.exceptions.ServiceLoadingError;
import com.dratavo.mydocs.fragments.ServiceSettingsDialog;
import com.dratavo.protocol.Auth3;
import com.dratavo.protocol.ImageProtocol;
import com.dratavo.protocol.Message;
import com.dratavo.protocol.Operation;
import com.dratavo.protocol.Properties;
import com.dratavo.protocol.Signature;
import com.dratavo.service.messages.MessagesFactory;
import com.dratavo.service.operationcontrollers.DefaultController;
import com.dratavo.service.operationcontrollers.DocumentController;
import com.dratavo.service.operationcontrollers.EditorController;
import com.dratavo.service.operationcontrollers.LocaleController;
import com.dratavo.service.operationcontrollers.SocketStorage;
import com.dratavo.service.operationcontrollers.ToolsController;
import com.dratavo.service.operationcontrollers.ValidatorController;
import com.dratavo.service.operationcontrollers.queue.OperationsOperator;
import com.dratavo.service.operationcontrollers.queue.OperationsQueue;
import com.dratavo.service.operationcontrollers.queue.QueueItem;
import com.dratavo.service.operationcontrollers.queue.UrlRequest;
import com.dratavo.widget.newtool.AdditionalPromptProperties;
import com.dratavo.widget.newtool.TextToolTemplate;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EditorCallback so the EditorController built with this instance can pass editor
 * settings back through initEditorSettings.
 */
public class WsSocket implements EditorController.EditorCallback {

    public static final String TAG = "Old_EditorSession";

    /**
     * appName and versionName are static and are read each time auth properties are built, so the
     * values set before onOpen are what the server receives.
     */
    public static boolean DEBUG = true;
    public static String appName;
    public static String versionName;

    /**
     * These group names drive the switch in onOperation and the filter in
     * sendTextMessage(NewMessage) that decides which outgoing operations are saved.
     */
    public static final String GROUP_EDITOR = "editor";
    public static final String GROUP_DOCUMENT = "document";
    public static final String GROUP_TOOLS = "tools";
    /**
     * Preference key under which initFeatures stores Features.toString() and from which
     * getEditorSetting parses it back.
     */
    public static final String EDITOR_SETTING = "editor_setting_features";
    public static final String KEY_SP_VISIBLE_PAGES_ID = "visible_pages_id";
    /**
     * Passed to socketDispatcher.onDestroy when a destroy message carries "force":true, so
     * receivers can tell it apart from the plain Object sent for an ordinary close.
     */
    public static final String FORCE_CLOSE = "forceClose";
    /**
     * Если объект пока не использовался,
     * и пришел диспосе
     * и при создании не было подключения
     */
    boolean shouldDispose;

    public static final int AUTH_TIMEOUT = 50 * 1000;
    /**
     * Set true by onOperation once a qualifying initial batch arrives; cleared by setFlags(false,
     * ...).
     */
    private boolean hasInitialOperations;

    /**
     * onDestroy is called whenever this class tears the session down itself: on a server destroy
     * message, on the delayed fallback close, after a failed load, or when the unbind timer fires.
     */
    public interface SocketLifecycleCallback {

        void onDestroy();
    }

    /**
     * Default endpoint, replaced by initSettings from the settings container and again in connect
     * when the settings dialog has its own URL checked.
     */
    private String url = "ws://ws.editor-service.example:80";

    private OkHttpClient client;
    /**
     * Holds the named event, disconnect and exception receivers that this class notifies.
     */
    private SocketDispatcher socketDispatcher;
    /**
     * Incoming operation batches and endpoint fetches are emitted here; onOperation runs when an
     * OperationsOperator item is processed. The delayed destroy fallback disposes it.
     */
    private OperationsQueue operationsQueue;
    /**
     * Told when auth starts, when a ping arrives and when real data arrives; its callback fails
     * the load with the no-auth message.
     */
    private NoAuthErrorHandler noAuthErroHandler;
    /**
     * One-shot result channel: every path that completes it also sets it to null, so it fires at
     * most once, and nothing is emitted when it has no observers.
     */
    private SingleSubject<WSResponse> connectionEmitter;
    private String launchMode;
    private boolean editorLoaded;
    /**
     * volatile because it is written from operation processing and read lazily from
     * getEditorSetting, possibly on another thread.
     */
    private volatile Features editorSetting;
    /**
     * Stays 0 until the auth reply assigns the server's id; it is put into every outgoing request
     * and reset to 0 by a graceful disconnect.
     */
    private long clientId = 0;
    private String launch = "editor";
    private SaveMessage messageSaver;
    private final SocketLifecycleCallback lifecycleCallback;
    private EditorController editorController;
    private DocumentController documentsController;
    private ToolsController toolsController;
    private LocaleController localeController;
    /**
     * Set true only when an auth reply is received; cleared by setFlags.
     */
    public boolean isAuthorized;
    private Context context;
    /**
     * While true, every received operation is appended to initialReceivedOperations. It becomes
     * false when a "main" operation triggers loadEditor and true again when an auth reply is
     * flagged initial.
     */
    private boolean shouldAddInitialOpeations = true;
    private WSResponse wsResponse;
    /**
     * Must be supplied through setSettings before connect, because sendAuthMessage,
     * provideAuthProperties and getRequestCode dereference it.
     */
    private WsSettingsManager.SettingsContainer wsSettings;
    /**
     * isConnected is set in onOpen. isConnectingStart is set in connect and cleared by
     * onServiceConnected or setFlags(false, ...); together they make isConnectionFlowStarted.
     */
    public boolean isConnected;
    public boolean isConnectingStart;
    /**
     * Assigned in connect and again in onOpen, and set to null by onClosed and onFailure on the
     * socket thread, so methods copy it to a local before using it.
     */
    private WebSocket ws;
    private DefaultController defaultController;
    private ValidatorController validatorController;

    /**
     * Gets a tick on every loadEditor call and an error on a connection failure that was not a
     * clean close; after the error it is dropped.
     */
    private PublishSubject<Object> initOperationsReceiver;

    /**
     * Shared by reference with messageSaver.saveMessage; it is cleared on an initial auth reply.
     */
    private final List<Operation> initialReceivedOperations = new ArrayList<>();
    /**
     * Main-looper handler for the destroy fallback and the unbind close; the
     * removeCallbacksAndMessages(null) calls in the listener cancel both at once.
     */
    private Handler disconnectTimeoutHandler;
    private int DELAY_AFTER_UNBIND_BEFORE_CLOSE = 60 * 1000;
    private Runnable unbindRunnable;

    /**
     * Returns the live list, so callers see later additions and clears.
     */
    public List<Operation> getInitialReceivedOperations() {
        return initialReceivedOperations;
    }

    /**
     * A null argument is ignored and the previous saver is kept.
     */
    public void setMessageSaver(final SaveMessage messageSaver) {
        if (messageSaver != null) {
            this.messageSaver = messageSaver;
        }
    }

    /**
     * DocumentController gets loadFailed and sendEvent as callbacks, and DefaultController gets
     * sendEvent, so controller failures and events come back through this instance.
     */
    private void initControllers() {
        // The lambda reads context only when the handler fires, so the string resource is resolved
        // at failure time.
        noAuthErroHandler = new NoAuthErrorHandler(() -> loadFailed(context.getString(R.string.error_ws_service_no_auth)));
        editorController = new EditorController(this);
        documentsController = new DocumentController(this::loadFailed, this::sendEvent);
        toolsController = new ToolsController();
        toolsController.initPages();
        defaultController = new DefaultController(this::sendEvent);
        validatorController = new ValidatorController();
        localeController = new LocaleController();
    }

    /**
     * Building the object does not connect; a caller is expected to call setSettings and then
     * connect.
     */
    public WsSocket(Context context, SocketLifecycleCallback lifecycleCallback, SaveMessage messageSaver) {
        this.lifecycleCallback = lifecycleCallback;
        this.context = context;
        this.messageSaver = messageSaver;

        socketDispatcher = new SocketDispatcher();
        // client has no initializer, so this check always passes in the constructor and one
        // OkHttpClient is created per instance.
        if (client == null) {
            client = new OkHttpClient();
        }
        disconnectTimeoutHandler = new Handler(Looper.getMainLooper());
        initControllers();
        operationsQueue = new OperationsQueue(context);
    }

    /**
     * Maps the flag to the item type string: true deletes from "signatures", false from "images".
     */
    public void delete(boolean isSignature, String id) {
        deleteGalleryItem(isSignature ? "signatures" : "images", id);
    }

    /**
     * Same request as delete, but the caller supplies the type string directly.
     */
    public void deleteGalleryItemV2(String type, String id) {
        sendTextMessage(MessagesFactory.getDeleteGalleryItemMessage(clientId, type, id));
    }

    public void requestSignsList() {
        requestItemList("signatures");
    }

    public void requestImagesList() {
        requestItemList("images");
    }

    private void deleteGalleryItem(String type, String id) {
        sendTextMessage(MessagesFactory.getDeleteGalleryItemMessage(clientId, type, id));
    }

    /**
     * Carries the current clientId, which is still 0 if the auth reply has not arrived.
     */
    private void requestItemList(String type) {
        sendTextMessage(MessagesFactory.getRequestItemListMessage(clientId, type));
    }

    /**
     * connect and wait WSResponse
     *
     * @param connectionEmitter emitter to return result
     */
    public void connect(SingleSubject<WSResponse> connectionEmitter) {
        // The emitter is stored before the early return, so calling again while a connection is in
        // progress swaps the subscriber that receives the result without opening a second socket.
        this.connectionEmitter = connectionEmitter;
        if (isConnectionFlowStarted()) return;
        isConnectingStart = true;

        // The URL from the settings dialog takes precedence over the one from initSettings.
        if (ServiceSettingsDialog.isWsUrlChecked(context)) {
            url = ServiceSettingsDialog.getWsUrl(context);
        }
        Request request = new Request.Builder().url(url).build();
        // A new socket is opened only when ws is null; onClosed and onFailure reset it so a later
        // connect can reopen.
        if (ws == null) {
            ws = client.newWebSocket(request, wsListener);
        }
    }

    public void setConnectionEmitter(SingleSubject<WSResponse> connectionEmitter) {
        this.connectionEmitter = connectionEmitter;
    }

    /**
     * disconnect from the service
     *
     * @param byUser - closed by user (true) or error (false)
     */
    public void disconnect(boolean closeNow, boolean byUser) {
        // Delegates with closeWs true and no custom message.
        disconnect(closeNow, true, byUser, null);
    }

    /**
     * disconnect from the service
     *
     * @param byUser  - closed by user (true) or error (false)
     * @param message - param with error message
     */
    public void disconnect(boolean closeNow, boolean byUser, String message) {
        disconnect(closeNow, true, byUser, message);
    }

    /**
     * Takes the graceful path: a destroy message with closeWs false, and no emitter error.
     */
    public void disconnectAndSave() {
        disconnect(false, false, false, null);
    }

    /**
     * disconnect from the service
     *
     * @param byUser  - closed by user (true) or error (false)
     * @param message - param with error message
     */
    public void disconnect(boolean closeNow, boolean closeWs, boolean byUser, String message) {
        // editorLoaded is cleared even when not connected, so the next loadEditor emits a fresh
        // WSResponse.
        setEditorLoaded(false);
        if (!isConnected) return;

        // Graceful path: the server is asked to destroy the session and its destroy reply closes
        // the socket; otherwise the 10 second fallback in sendDestroyMessageAndStopService does
        // it.
        if (!closeNow) {
            sendDestroyMessageAndStopService(closeWs);
            clientId = 0;
        } else {
            // Immediate path: close with normal code 1000, then fail the waiting emitter. byUser
            // true gives ServiceClosedByUserException; otherwise ServiceLoadingError carries the
            // given message, or the default social-login string when it is null.
            if (ws != null) {
                ws.close(1000, null);
            }
            if (connectionEmitter != null && connectionEmitter.hasObservers()) {
                if (byUser) {
                    connectionEmitter.onError(new ServiceClosedByUserException());
                    connectionEmitter = null;
                } else {
                    if (message == null) {
                        message = context.getString(R.string.social_login_error);
                    }
                    connectionEmitter.onError(new ServiceLoadingError(message));
                    connectionEmitter = null;
                }
            }
        }
    }

    /**
     * Same graceful destroy as disconnectAndSave, but flags, editorLoaded and clientId are left as
     * they are.
     */
    public void fixChangesAndDestroy() {
        sendDestroyMessageAndStopService(false);
    }

    /**
     * The fallback close is posted before the destroy message is sent, so the
     * removeCallbacksAndMessages in the handler of the server's reply always finds and cancels it.
     */
    private void sendDestroyMessageAndStopService(boolean closeWs) {
        if (!isConnected) return;
        // After 10 seconds, if neither onClosed nor onFailure has cleared ws, the socket is
        // closed, an event is posted, the owner is told to destroy and the queue is disposed.
        disconnectTimeoutHandler.postDelayed(() -> {
            WebSocket socket = ws;
            if (socket != null) {
                socket.close(1000, null);
                sendEvent(new WsEvent(5));
                lifecycleCallback.onDestroy();
                operationsQueue.dispose();
            }
        }, 10 * 1000);
        sendTextMessage(MessagesFactory.getDestroyMessage(closeWs));
    }

    /**
     * One argument sets all four connection flags, so the state is never half reset. Every call
     * here passes false. clearTools decides whether the tool state from the session is erased.
     */
    private void setFlags(boolean isConnectPending, boolean clearTools) {
        Log.d(TAG, "setFlags: " + isConnectPending);
        isConnectingStart = isConnectPending;
        isConnected = isConnectPending;
        hasInitialOperations = isConnectPending;
        isAuthorized = isConnectPending;
        if (clearTools) {
            toolsController.eraseTools();
        }
    }

    /**
     * Id.resetIterator runs before provideAuthProperties draws Id.getOperationId(). When the
     * settings carry extra ws settings, the message is rewritten by buildAuthMessage; otherwise it
     * is sent as built.
     */
    private void sendAuthMessage() {
        Id.resetIterator();
        NewMessage authMessage = new NewMessage();
        authMessage.auth = provideAuthProperties();
        noAuthErroHandler.onConnectionStarted();
        if (wsSettings.getWsSettings() == null) {
            sendTextMessage(authMessage);
        } else {
            sendTextMessage(buildAuthMessage(authMessage));
        }
    }

    /**
     * Setting shouldDispose first covers a socket that is not open yet: onOpen will see the flag
     * and tear down instead of authenticating.
     */
    public void terminate() {
        shouldDispose = true;
        // the socket's own thread may clear ws meanwhile (a quick server's destroy answer)
        WebSocket socket = ws;
        if (socket != null) {
            sendTextMessage(MessagesFactory.getDestroyMessage(true));
            socket.close(1000, null);
            // Stops the OkHttp dispatcher threads once the close has been requested.
            if (client != null) client.dispatcher().executorService().shutdownNow();
        }
    }

    /**
     * Uses the current clientId, which is 0 on the first auth, and a new operation id from Id on
     * every call.
     */
    private Auth provideAuthProperties() {
        Auth auth = new Auth(
                clientId,
                Id.getOperationId(),
                wsSettings.getProjectId(),
                wsSettings.getUserId(),
                "android",
                launch,
                wsSettings.getToken(),
                wsSettings.getSystemId(),
                versionName,
                appName);
        return auth;
    }

    public void applyChooseVersion() {
        sendTextMessage(MessagesFactory.getChooseVersionMessage(clientId));
    }

    public void resetVersion(int versionId) {
        sendTextMessage(MessagesFactory.getResetVersionMessage(clientId, versionId));
    }

    /**
     * Reuses the properties of a freshly built Auth as the access request payload.
     */
    public void receiveAccess() {
        sendTextMessage(MessagesFactory.getReceiveAccessMessage(clientId, provideAuthProperties().properties));
    }

    /**
     * Without an open socket the message is dropped; nothing is queued or retried.
     */
    public void sendTextMessage(String message) {
        longLog("sent", message);

        WebSocket socket = ws;
        if (socket != null) {
            socket.send(message);
        }
    }

    /**
     * Before sending, only outgoing operations in group "tools", or in group "editor" with type
     * "defaults", go to messageSaver along with the received list. For example, a tools operation
     * is saved but a document operation is not.
     */
    public void sendTextMessage(NewMessage message) {
        if (message.operations != null) {
            for (com.dratavo.common_uses.tools.Operation operation : message.operations) {
                if (operation != null
                        && operation.properties != null &&
                        (GROUP_TOOLS.equals(operation.properties.group) ||
                                (GROUP_EDITOR.equals(operation.properties.group)
                                        && operation.properties.type.equals("defaults")))) {
                    if (messageSaver != null) {
                        messageSaver.saveMessage(initialReceivedOperations, operation);
                    }
                }
            }
        }

        // The message is sent whether or not any of its operations were saved.
        sendTextMessage(message.toString());
    }

    /**
     * Round-trips the message through JSON and replaces auth.properties with a merge of the built
     * properties and the settings' properties. Keys from the settings win: {a:1,b:2} merged with
     * {b:3,c:4} gives {a:1,b:3,c:4}.
     */
    private String buildAuthMessage(NewMessage message) {
        JSONObject result = null;
        try {
            result = new JSONObject(message.toString());
            JSONObject authBlock = result.getJSONObject("auth");
            JSONObject propertiesBlock = authBlock.getJSONObject("properties");
            JSONObject newProperties = new JSONObject(wsSettings.getWsSettings().data.properties.toString());
            // urlParams from the settings is never forwarded in the auth block.
            newProperties.remove("urlParams");
            authBlock.put("properties", merge(propertiesBlock, newProperties));
            result.put("auth", authBlock);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Copies keys from each object in turn into a new object, so a key in a later argument
     * overwrites the same key from an earlier one.
     */
    private static JSONObject merge(JSONObject... options) throws JSONException {
        JSONObject res = new JSONObject();
        for (JSONObject opts : options) {
            Iterator iter = opts.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                res.put(key, opts.get(key));
            }
        }
        return res;
    }

    /**
     * init editor settings received from ws
     *
     * @param editorSettings editor settings from ws
     */
    @Override
    public void initEditorSettings(Features editorSettings) {
        // Called by EditorController when the server delivers editor settings.
        initFeatures(editorSettings);
    }

    /**
     * Persists the settings with an asynchronous apply so that getEditorSetting can rebuild them
     * in an instance that never received them.
     */
    private void initFeatures(Features editorSettings) {
        this.editorSetting = editorSettings;
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(EDITOR_SETTING, this.editorSetting.toString())
                .apply();
    }

    /**
     * marks the editor as loaded and emits the WSResponse
     */
    public void loadEditor() {
        // The receiver is notified on every call, even after loading, so subscribers see each new
        // initial batch. Only the first call after editorLoaded was cleared builds and emits the
        // WSResponse.
        if (initOperationsReceiver != null) {
            initOperationsReceiver.onNext(new Object());
        }

        if (editorLoaded) return;

        setEditorLoaded(true);
        if (connectionEmitter != null && connectionEmitter.hasObservers()) {
            wsResponse = new WSResponse(getRequestCode(), getPages(), getPdfVersion(), getPdfUrl());
            connectionEmitter.onSuccess(wsResponse);
            connectionEmitter = null;
        }
    }

    /**
     * notify activity load file failed
     */
    public void loadFailed(final String message) {
        // This message is swallowed completely: no disconnect, no emitter error, no scheduled
        // destroy.
        if ("Invalid SID".equals(message)) {
            return;
        }
        setEditorLoaded(false);
        // Closes at once, and errors the emitter if still connected. Three seconds later the owner
        // is told to destroy only if ws has not been cleared by onClosed meanwhile.
        disconnect(true, false, message);
        new Handler(context.getMainLooper()).postDelayed(() -> {
            WebSocket socket = ws;
            if (socket == null) {
                return;
            }
            socket.close(1000, null);
            lifecycleCallback.onDestroy();
        }, 3000);
        // Covers the case where disconnect returned early because the socket was not connected; an
        // empty or null message becomes the default social-login string.
        if (connectionEmitter != null && connectionEmitter.hasObservers()) {
            String errorMessage = !TextUtils.isEmpty(message) ? message :
                    context.getString(R.string.social_login_error);
            connectionEmitter.onError(new ServiceLoadingError(errorMessage));
            Log.e("loadFailed", "loadFailed");
            connectionEmitter = null;
        }
    }

    /**
     * Runs for each queued batch. Each operation goes to its group's controller, and a tool gets
     * its validator and prompt data attached. Any exception from the tools controller fails the
     * whole load as "Broken document".
     */
    public void onOperation(final Operation[] operations) {
        if (shouldAddInitialOpeations) {
            initialReceivedOperations.addAll(ArrayUtils.toArrayList(operations));
        }

        for (Operation operation : operations) {
            switch (operation.properties.group) {
                case GROUP_EDITOR:
                    editorController.onOperation(operation);
                    break;
                case GROUP_DOCUMENT:
                    documentsController.onOperation(operation, context);
                    break;
                case GROUP_TOOLS:
                    try {
                        final Tool tool = toolsController.onOperation(operation);
                        concatValidator(tool);
                        concatPrompt(tool);
                    } catch (Exception e) {
                        onError("Broken document");
                    }
                    break;
                case "validators":
                    validatorController.onOperation(operation);
                    break;
                default:
                    defaultController.onOperation(operation);
                    break;

            }
        }
        // Runs once per batch, after all of the batch's tools have been added.
        toolsController.concatGroupTools();

        // check if have initial operations
        if (operations.length > 1 && documentsController.getPdfUrl() != null && !documentsController.isLoadFailed()) {
            // A batch counts as initial only if it holds more than one operation, a PDF URL is
            // known and the document load has not failed. A single-operation batch never triggers
            // loading.
            hasInitialOperations = true;
            for (Operation operation : operations) {
                // Each "main" operation calls loadEditor; after the first, later calls only notify
                // initOperationsReceiver because editorLoaded is already true.
                if (operation.properties.subType != null && operation.properties.subType.equals("main")) {
                    shouldAddInitialOpeations = false;
                    loadEditor();
                }
            }
        }
    }

    /**
     * Validators must already be known, either from the validators group or the fetched
     * collection, or the tool is left without one. If several share the id, the last one wins.
     */
    private void concatValidator(Tool tool) {
        if (tool == null) {
            return;
        }
        final List<Validator> validators = validatorController.validators;
        if (validators != null) {
            for (final Validator validator : validators) {
                if (tool.hasValidatorId() && tool.getValidatorId().equals(validator.id)) {
                    tool.setValidator(validator);
                }
            }
        }
    }

    /**
     * Looks up locale prompt data by the text template's toolId and parses that entry with Gson. A
     * JSONException while reading the entry is logged and leaves the tool unchanged.
     */
    private void concatPrompt(Tool tool) {
        if (tool == null) {
            return;
        }
        JSONObject jsonObject = localeController.getAdditionalProperties();
        if (jsonObject != null) {
            Template template = tool.getProperties().getTemplate();
            if (template instanceof TextToolTemplate) {
                final TextToolTemplate textToolTemplate = (TextToolTemplate) template;
                if (!TextUtils.isEmpty(textToolTemplate.toolId)) {
                    final String toolId = textToolTemplate.toolId;
                    if (jsonObject.has(toolId)) {
                        try {
                            AdditionalPromptProperties properties =
                                    new Gson().fromJson(
                                            jsonObject.get(toolId).toString(),
                                            AdditionalPromptProperties.class);
                            ((TextToolTemplate) template).setAdditionalPromptProperties(properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * A null message becomes "Error loading..." before the load is failed.
     */
    public void onError(final String errMessage) {
        loadFailed(errMessage != null ? errMessage : "Error loading...");
    }

    /**
     * Needs wsSettings to be set, like the auth builders.
     */
    public int getRequestCode() {
        return wsSettings.getRequestCode();
    }

    public String getLaunchMode() {
        return launchMode;
    }

    public List<Tool> getTools() {
        return toolsController.getTools();
    }

    public Features getFeatures() {
        return getEditorSetting();
    }

    public void setEditorLoaded(boolean editorLoad) {
        editorLoaded = editorLoad;
    }

    /**
     * Paired with startCloseRunnable: a reconnecting owner cancels the pending close.
     */
    public void onServiceConnected() {
        isConnectingStart = false;
        if (unbindRunnable != null) {
            disconnectTimeoutHandler.removeCallbacks(unbindRunnable);
        }
    }

    /**
     * Schedules a normal close and an owner destroy after 60 seconds, unless onServiceConnected
     * removes it first or ws is already gone.
     */
    public void startCloseRunnable() {
        unbindRunnable = () -> {
            WebSocket socket = ws;
            if (socket != null) {
                socket.close(1000, null);
                lifecycleCallback.onDestroy();
            }
        };
        disconnectTimeoutHandler.postDelayed(unbindRunnable, DELAY_AFTER_UNBIND_BEFORE_CLOSE);
    }

    /**
     * The tools controller doubles as the socket's storage.
     */
    public SocketStorage getSocketStorage() {
        return toolsController;
    }

    public Properties.Page[] getPages() {
        return toolsController.getPages();
    }

    /**
     * Read-only when the document controller reports access type "view".
     */
    public boolean isReadOnly() {
        return "view".equals(documentsController.getAccessType());
    }

    public ImageProtocol[] getImages() {
        return defaultController.getImages();
    }

    public Signature[] getSigns() {
        return defaultController.getSigs();
    }

    /**
     * Both conditions must hold: content access "none" and template content "signature".
     */
    public boolean isSignOnly() {
        return "none".equals(documentsController.getContentAccess()) &&
                "signature".equals(documentsController.getTemplateContent());
    }

    /**
     * If this instance has not received settings, it reads the string saved by initFeatures and
     * caches the parsed result.
     */
    public Features getEditorSetting() {
        if (editorSetting == null) {
            editorSetting = Features.parse(
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .getString(EDITOR_SETTING, ""));
        }
        return editorSetting;
    }

    public boolean hasInitialOperations() {
        return hasInitialOperations;
    }

    public void setInitOperationsReceiver(PublishSubject<Object> initOperationsReceiver) {
        this.initOperationsReceiver = initOperationsReceiver;
    }

    public PublishSubject<Object> getInitOperationsReceiver() {
        return initOperationsReceiver;
    }

    /**
     * Receivers are keyed by name in the dispatcher.
     */
    public void setDisconnectReceiver(PublishSubject<Object> eventBuss, String name) {
        socketDispatcher.registerDisconnectReceivers(name, eventBuss);
    }

    public void setExceptionReceiver(Subject<Object> exceptionReceiver, String name) {
        socketDispatcher.registerExceptionReceiver(name, exceptionReceiver);
    }

    public interface EventBusSender {
        void send(WsEvent event);
    }

    /**
     * Server text always wins. Only with an empty text is the code used: 1, 2 and 3 map to
     * specific strings and anything else to a generic one. For example, code 2 with no text gives
     * the not-PDF message, and code 2 with "X" gives "X".
     */
    public static String getErrorMessageByCode(int errorCode, String messageError, Context context) {
        String message;
        if (!TextUtils.isEmpty(messageError)) {
            message = messageError;
        } else {
            switch (errorCode) {
                case 1:
                    message = context.getString(R.string.error_too_many_pages);
                    break;
                case 2:
                    message = context.getString(R.string.error_document_is_not_pdf);
                    break;
                case 3:
                    message = context.getString(R.string.error_execute_timeout);
                    break;
                default:
                    message = context.getString(R.string.error_something_wrong);
            }
        }
        return message;
    }

    /**
     * Null falls back to the settings stored through WsSettingsManager.
     */
    public void setSettings(WsSettingsManager.SettingsContainer settingsContainer) {
        if (settingsContainer == null) {
            initSettings(WsSettingsManager.getSettings(context));
        } else {
            initSettings(settingsContainer);
        }
    }

    /**
     * Overwrites url from the settings; connect may still replace it with the dialog's URL.
     */
    private void initSettings(WsSettingsManager.SettingsContainer settingsContainer) {
        this.wsSettings = settingsContainer;
        url = wsSettings.getUrl();
    }

    /**
     * A null bus unregisters the receiver under that name instead of registering it.
     */
    public void setEventBusWrapper(Subject<WsEvent> eventBus, String name) {
        if (eventBus == null) {
            this.socketDispatcher.unregisterEventReceivers(name);
        } else {
            this.socketDispatcher.registerEventReceivers(name, eventBus);
        }
    }

    /**
     * Also given to DocumentController and DefaultController as their event sink.
     */
    public void sendEvent(WsEvent event) {
        socketDispatcher.onEvent(event);
    }

    public boolean isEditorLoaded() {
        return editorLoaded;
    }

    /**
     * These callbacks run on OkHttp's socket thread, not the main thread, and they share the flags
     * and ws with main-thread code.
     */
    private WebSocketListener wsListener = new WebSocketListener() {

        // Marks a deliberate or clean close, so a later onFailure does not error
        // initOperationsReceiver.
        boolean isClosed;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            // terminate() was called before the socket opened: cancel every pending close, send
            // destroy, close, reset flags and tools, and stop the client's threads without
            // authenticating.
            if (shouldDispose) {
                disconnectTimeoutHandler.removeCallbacksAndMessages(null);
                sendTextMessage(MessagesFactory.getDestroyMessage(true));
                webSocket.close(1000, null);
                setFlags(false, true);
                isClosed = true;
                if (client != null) {
                    client.dispatcher().executorService().shutdownNow();
                }
                return;
            }
            // Normal open: adopt this socket, start a new Id session, then authenticate.
            isConnected = true;
            isClosed = false;
            ws = webSocket;
            Id.newSession();
            sendAuthMessage();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            longLog("received", text);
            longLog("CLASS", WsSocket.this.toString());

            // "{}" is a ping: it is echoed back at once and never parsed.
            if (text.equals("{}")) {
                noAuthErroHandler.onPing();
                // pong
                sendTextMessage("{}");
                return;
            }
            long start = System.currentTimeMillis();
            Log.d(TAG, "onMessage: start " + start);

            // Any non-ping message counts as the server answering, so the no-auth handler can
            // stand down.
            noAuthErroHandler.onServerReturnAuthData();

            // The destroy check is a substring match on the raw text, done before parsing. It
            // cancels both the destroy fallback and the unbind close before closing.
            if (text.contains("\"destroy\":true")) {
                Log.e(TAG, "onMessage: destroy");
                disconnectTimeoutHandler.removeCallbacksAndMessages(null);
                ws.close(1000, null);
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "HELP_PREFERENCES_NAME",
                        Context.MODE_PRIVATE);

                // With the help flag set, receivers are notified and flags reset but tools are
                // kept and onDestroy is not called. Otherwise the force marker chooses between
                // FORCE_CLOSE and a plain Object.
                if (sharedPreferences.getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)) {
                    socketDispatcher.onDestroy(new Object());
                    setFlags(false, false);
                } else {
                    if (text.contains("\"force\":true")) {
                        Log.e(TAG, "onMessage: ",
                                new Throwable("SOCKET_FORCE_CLOSE"));
                        socketDispatcher.onDestroy(FORCE_CLOSE);
                    } else {
                        socketDispatcher.onDestroy(new Object());
                        Log.e(TAG, "onMessage: ",
                                new Throwable("SOCKET_SIMPLE_CLOSE"));
                    }
                    lifecycleCallback.onDestroy();
                    setFlags(false, true);
                }
                return;
            }

            Message message;
            try {
                // Malformed JSON fails the load, with the parser message appended.
                message = Message.parse(text);
            } catch (JsonSyntaxException e) {
                loadFailed("JsonSyntaxException " + e.getMessage());
                return;
            }

            if (message.auth != null) {
                // An initial auth restarts the collection of initial operations from empty.
                if (message.auth.initial) {
                    initialReceivedOperations.clear();
                    shouldAddInitialOpeations = true;
                }
                if (message.auth.settings.endPoints != null) {
                    // Slot 0 holds the validators fetch and slot 1 the locale fetch; a slot stays
                    // null when the server omits that endpoint. The item is queued ahead of this
                    // message's operations.
                    final UrlRequest[] urlRequest = new UrlRequest[2];
                    if (message.auth.settings.endPoints.validatorsCollection != null) {
                        urlRequest[0] = new UrlRequest(message.auth.settings.endPoints.validatorsCollection,
                                validatorController::deserialize);
                    }
                    if (message.auth.settings.endPoints.editorLocale != null) {
                        urlRequest[1] = new UrlRequest(message.auth.settings.endPoints.editorLocale,
                                localeController::deserialize);
                    }
                    operationsQueue.emit(new QueueItem.UrlsQueueItem(urlRequest));
                }
                isAuthorized = true;
                // Every later request uses the server-assigned id.
                clientId = message.auth.clientId;
                launchMode = message.auth.project.modeLabel;
            }
            // Operations are handed to the queue instead of being processed here. An error is
            // considered only when the message has no operations: pending closes are cancelled,
            // the socket closed and the load failed with the mapped text.
            if (message.operations != null) {
                operationsQueue.emit(new QueueItem.OperationsQueueItem(
                        new OperationsOperator(message.operations,
                                WsSocket.this::onOperation)));
            } else if (message.error != null) {
                disconnectTimeoutHandler.removeCallbacksAndMessages(null);
                ws.close(1000, null);
                onError(getErrorMessageByCode(message.error.errorCode, message.error.getMessage(), context));
            }
            long finish = System.currentTimeMillis();
            long spent = finish - start;
            Log.d(TAG, "onMessage: finish " + spent);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            ws = null;
            Log.d(TAG, "onClosed() called with: code = [" + code + "], reason = ["
                    + reason + "]");

            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "HELP_PREFERENCES_NAME",
                    Context.MODE_PRIVATE);

            if (sharedPreferences.getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)) {
                setFlags(false, false);
            } else {
                setFlags(false, true);
                isClosed = true;
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            ws = null;
            setFlags(false, false);
            Log.d(TAG, "onFailure() called with: response = ["
                    + (response != null ? response.body() : "NULL RESPONSE") + "]");

            Throwable error = t;
            if (response == null) {
                error = new ServiceConnectionLostException();
            }
            if (initOperationsReceiver != null && initOperationsReceiver.hasObservers()
                    && !isClosed) {
                initOperationsReceiver.onError(error);
                initOperationsReceiver = null;
            }

            socketDispatcher.onException(error);
            if (t != null) {
                t.printStackTrace();
            }
        }
    };

    /**
     * connect uses this check to avoid opening a second socket.
     */
    public boolean isConnectionFlowStarted() {
        return isConnected || isConnectingStart;
    }

    public static void longLog(String TAG, String str) {
    }

    /**
     * Same settings fields as provideAuthProperties, but without clientId or an operation id.
     */
    public Auth3 provideAuthPropertiesOffline() {
        Auth3 auth = new Auth3(
                wsSettings.getProjectId(),
                wsSettings.getUserId(),
                "android",
                launch,
                wsSettings.getToken(),
                wsSettings.getSystemId(),
                versionName,
                appName);
        return auth;
    }

    /**
     * Built from the project id and token in the current settings, with no live socket involved.
     */
    public NewMessage.Destroy provideDestroyOffline() {
        NewMessage.Destroy destroy = new NewMessage.Destroy(
                true,
                wsSettings.getProjectId(),
                wsSettings.getToken());
        return destroy;
    }

    /**
     * This and getPdfUrl are read by loadEditor to fill the WSResponse; the PDF URL also gates the
     * initial-batch check in onOperation.
     */
    public String getPdfVersion() {
        return documentsController.getPdfVersion();
    }

    public String getPdfUrl() {
        return documentsController.getPdfUrl();
    }
}
