/*
 * Abstract Android ViewModel that connects the editor to a socket-backed document service,
 * downloads and opens the PDF the service points to, and feeds its pages to a paging data source.
 * initProject is the entry point and picks one of three paths: reuse an open document, download
 * for a socket that is already connected, or run the full chain of load settings, bind the
 * service, download, open and deliver the first page. The shared state is the socket held in
 * wsProvider, the opened document, the settings string kept in savedStateHandle, and
 * compositeDisposable, which owns every subscription. Socket events, errors and dialog decisions
 * reach the screen through LiveData fields and two BehaviorSubjects. While offline, edits are
 * stored through UnconfirmedOperationsManager and must be replayed before connect(Context) reopens
 * the socket.
 */
package com.dratavo.editor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.PositionalDataSource;

import com.dratavo.common_uses.ErrorHandler;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.WsEvent;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.exception.NetworkError;
import com.dratavo.common_uses.exception.NetworkNotAvailable;
import com.dratavo.common_uses.exception.SilentException;
import com.dratavo.common_uses.mvp_base.exception.TextException;
import com.dratavo.database.UnconfirmedOperationsManager;
import com.dratavo.editor.SaveMessage;
import com.dratavo.editor.activity.container.PagesComponentContainer;
import com.dratavo.editor.activity.container.WsConnectedData;
import com.dratavo.editor.activity.ws.DocumentState;
import com.dratavo.editor.activity.ws.DoneDialogType;
import com.dratavo.editor.activity.ws.EditorState;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.exceptions.EditorCoreIsNullException;
import com.dratavo.editor.exceptions.EditorIsLoadedException;
import com.dratavo.editor.helpers.WsSettingsManager;
import com.dratavo.editor.model.PdfDocument;
import com.dratavo.editor.model.PdfPage;
import com.dratavo.editor.utils.SingleLiveData;
import com.dratavo.editor2.R;
import com.dratavo.mydocs.exceptions.ServiceClosedByUserException;
import com.dratavo.mydocs.exceptions.ServiceConnectionLostException;
import com.dratavo.mydocs.exceptions.ServiceLoadingError;
import com.dratavo.mydocs.exceptions.WsStarterException;
import com.dratavo.network.WSSettings;
import com.dratavo.protocol.Auth3;
import com.dratavo.protocol.Operation;
import com.dratavo.service.WSResponse;
import com.dratavo.service.WsSocket;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

/**
 * Subclasses supply the context, token, user id, settings loading and file download; everything
 * else here is built on those five members.
 */
public abstract class AbsEditorViewModel extends ViewModel implements EditorViewModel, ErrorHandler.OnErrorHandler {
    /**
     * Key for the PagesComponentContainer, used both in the Bundle and in savedStateHandle, so
     * getSavedPagesComponentContainer can read it from either.
     */
    private static final String STATE_KEY = "STATE_KEY";
    private static final String EDITOR_STATE_KEY = "currentEditorStateKey";
    /**
     * Holds the settings as the string from WSSettings.toString, so provideWsSettings can parse it
     * back instead of calling loadWsSettings again.
     */
    private static final String WS_SETTINGS_KEY = "WS_SETTINGS_KEY";

    /**
     * The handler gets this instance as its callback, so messages it reports arrive in
     * onErrorHandle and from there in errorLiveData.
     */
    protected ErrorHandler errorHandler = new ErrorHandler(this);
    protected SaveMessage saveMessage;

    /**
     * Owns every subscription started here; onCleared disposes it, and eraseSubscriptions replaces
     * it with a new one when needKill is set.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Replays the latest state to new subscribers; the observer from initObservers copies each
     * value into currentEditorState. eraseSubscriptions completes it, and the getters then create
     * a new one.
     */
    protected BehaviorSubject<EditorState> editorStateBehaviorSubject = BehaviorSubject.create();
    protected BehaviorSubject<Boolean> loadingBehaviorSubject = BehaviorSubject.create();
    protected SingleLiveData<String> errorLiveData = new SingleLiveData<>();
    protected SingleLiveData<Object> showLoginActivity = new SingleLiveData<>();
    /**
     * Holds the last DocumentState built from the socket. It is posted after the first page loads,
     * after prepareDocument, and when a socket connects with initial operations.
     */
    protected MutableLiveData<DocumentState> initEditorLiveData = new MutableLiveData<>();
    protected SingleLiveData<WsConnectedData> onWSConnectedLiveData = new SingleLiveData<>();
    /**
     * showFinishDialogLiveData and finishActivityLiveData are only ever posted an empty string;
     * the value is a bare signal.
     */
    protected SingleLiveData<Object> showFinishDialogLiveData = new SingleLiveData<>();
    protected SingleLiveData<Object> finishActivityLiveData = new SingleLiveData<>();
    protected SingleLiveData<WsEvent> wsEventLiveData = new SingleLiveData<>();
    protected SingleLiveData<DoneDialogType> showDoneDialogLiveData = new SingleLiveData<>();
    protected SingleLiveData<Object> onEventConnectionDestroyedLiveData = new SingleLiveData<>();
    protected SingleLiveData<PagesComponentContainer> pagesComponentContainerLiveData = new SingleLiveData<>();
    /**
     * Carries the outcome of replaying offline operations: check the network, start the done
     * dialog, or show the connected layout.
     */
    protected MutableLiveData<EditorActivityV2.AfterOperationsSyncActions> afterOperationsSyncActionLiveData = new MutableLiveData<>();
    protected SingleLiveData<Object> finishAfterDestroyedConnectionLiveData = new SingleLiveData<>();

    /**
     * getContext() runs here during field initialization, before any subclass constructor body, so
     * a subclass's getContext must not rely on fields its own constructor sets.
     */
    protected SingletonProvider wsProvider = new SingletonProvider(getContext());

    /**
     * The Bundle given at construction; getSavedPagesComponentContainer prefers it over
     * savedStateHandle until eraseSubscriptions sets it to null.
     */
    private Bundle savedState;
    protected String projectId;
    private SavedStateHandle savedStateHandle;
    /**
     * Mirror of the last value pushed through editorStateBehaviorSubject; setEditorState compares
     * against it to skip repeats.
     */
    private EditorState currentEditorState;
    protected String systemId;
    private UnconfirmedOperationsManager unconfirmedOperationsManager;

    /**
     * Called only when savedStateHandle holds no settings string, such as on the first start of
     * this ViewModel.
     */
    abstract protected Single<WSSettings> loadWsSettings();

    /**
     * Created lazily by getServiceBindEmitter and handed to the socket's connect. It is set to
     * null after it delivers an error, so the next bind gets a fresh subject.
     */
    protected SingleSubject<WSResponse> serviceBindEmitter;
    /**
     * Event bus handed to the socket in onWsConnected; every event is forwarded to
     * wsEventLiveData.
     */
    protected PublishSubject<WsEvent> publishSubject = PublishSubject.create();
    /**
     * The chain built by initProject; it is disposed before a new chain starts, so two starts
     * never run at once.
     */
    protected Disposable connectionSubscription;
    protected Disposable eventSubscription;
    protected Disposable serviceSubscription;
    protected Disposable disconnectSubscription;
    /**
     * Null until a download finishes and the file is opened. loadInitials, loadPages,
     * showDoneDialog and getFocusedToolFromSavedState dereference it without a check.
     */
    protected PdfDocument document;

    abstract public Context getContext();

    /**
     * After this Single succeeds, initProject opens .tmp_rt.pdf in the app root folder; the
     * Boolean it emits is never inspected.
     */
    abstract protected Single<Boolean> downloadFile(WSResponse wsResp);

    abstract public String getToken();

    abstract public String getUserId();

    public AbsEditorViewModel(String projectId, String systemId, Bundle savedState, SavedStateHandle savedStateHandle) {
        this.savedState = savedState;
        this.savedStateHandle = savedStateHandle;
        this.projectId = projectId;
        this.systemId = systemId;
        currentEditorState = EditorState.ONLINE;
        editorStateBehaviorSubject.onNext(EditorState.ONLINE);
        // Like wsProvider, this runs getContext() before any subclass constructor body has run.
        unconfirmedOperationsManager = new UnconfirmedOperationsManager(getContext());
        if (savedState != null) {
            // Copies the saved settings string into savedStateHandle, so provideWsSettings parses
            // it instead of calling loadWsSettings.
            savedStateHandle.set(WS_SETTINGS_KEY, savedState.getString(WS_SETTINGS_KEY));
            currentEditorState = (EditorState) savedState.getSerializable(EDITOR_STATE_KEY);
        }
        initObservers();
    }

    /**
     * Subscribes the observer that mirrors each state into currentEditorState.
     * restoreInstanceState calls it again after it replaces a completed subject, because the old
     * observer stays on the old subject.
     */
    private void initObservers() {
        editorStateBehaviorSubject.subscribe(new Observer<EditorState>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EditorState editorState) {
                currentEditorState = editorState;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setSaveMessage(SaveMessage saveMessage) {
        this.saveMessage = saveMessage;
    }

    /**
     * Pushes a state only when it differs from the mirror. For example, ONLINE while already
     * ONLINE does nothing; CONNECTING then goes through and the observer updates the mirror in the
     * same call.
     */
    public void setEditorState(EditorState state) {
        if (currentEditorState == state)
            return;
        editorStateBehaviorSubject.onNext(state);
    }

    public final void initProject(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<PdfPage> callback) {
        // First path: a document is already open and a socket exists, so only the page delivery
        // and state posts remain.
        if (document != null && wsProvider.getInstance() != null) {
            prepareDocument(params, callback);
            return;
        }

        // Second path: the provider's socket is connected and knows the PDF url, but this instance
        // has no document. The response is rebuilt from the socket's fields and downloaded, and
        // the socket is attached with isEditorLoaded false.
        if (document == null && wsProvider.isConnected() && wsProvider.getInstance().getPdfUrl() != null) {
            Disposable disposable = downloadFile(new WSResponse(
                    wsProvider.getInstance().getRequestCode(),
                    wsProvider.getInstance().getPages(), wsProvider.getInstance().getPdfVersion(),
                    wsProvider.getInstance().getPdfUrl()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        File file = new File(Utils.getAppRootFolder(getContext()), ".tmp_rt.pdf");
                        // Passing false skips the initial-operations post that onWsConnected makes
                        // for a freshly bound socket.
                        onWsConnected(wsProvider.getInstance(), false);
                        PdfDocument document = new PdfDocument(wsProvider.getInstance().getSocketStorage());
                        document.openDocument(file);
                        this.document = document;
                        prepareDocument(params, callback);
                    }, this::processError);
            compositeDisposable.add(disposable);
            return;
        }

        // Third path: a full start. A chain still running from an earlier call is cancelled first.
        if (connectionSubscription != null && !connectionSubscription.isDisposed())
            connectionSubscription.dispose();

        connectionSubscription = provideWsSettings()
                .onErrorResumeNext(e -> Single.error(new WsStarterException(e, 0)))
                .flatMap((settings) -> {
                    // A socket without a PDF url is taken as a connection still under way; a new
                    // subject is handed to the socket and the chain waits on it.
                    if (wsProvider.getInstance() != null && wsProvider.getInstance().getPdfUrl() == null) {
                        SingleSubject<WSResponse> subject = SingleSubject.create();
                        wsProvider.getInstance().setConnectionEmitter(subject);
                        return subject;
                    } else {
                        // Otherwise a bind starts and races a 50000 ms timer; ambArray follows
                        // whichever signals first, so a silent bind ends in the timeout error.
                        return Single.ambArray(getServiceBindEmitter(settings),
                                Single.timer(50000, TimeUnit.MILLISECONDS).flatMap(l -> Single.error(new Exception("Auth response time out"))));
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(this::downloadFile)
                .onErrorResumeNext(e -> {
                    if (e instanceof WsStarterException) {
                        return Single.error(e);
                    } else {
                        return Single.error(new WsStarterException(e, 1));
                    }
                })
                .flatMap(b -> Single.timer(1000, TimeUnit.MILLISECONDS).map(l -> b))
                .map(b -> {
                    File file = new File(Utils.getAppRootFolder(getContext()), ".tmp_rt.pdf");
                    PdfDocument document = new PdfDocument(wsProvider.getInstance().getSocketStorage());
                    document.openDocument(file);
                    this.document = document;
                    return document;
                })
                .map(document -> {
                    // The first page range goes straight to the paging callback here, on the io
                    // thread, before the switch to the main thread.
                    List<PdfPage> pages = document.getPages(params.requestedStartPosition, params.requestedLoadSize);
                    callback.onResult(pages, params.requestedStartPosition, document.getPagesCount());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> {
                    // A wrapped EditorIsLoadedException counts as success, so the subscriber still
                    // posts the DocumentState.
                    if (e instanceof WsStarterException && e.getCause() instanceof EditorIsLoadedException) {
                        return Single.just(true);
                    } else return Single.error(e);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loadingBehaviorSubject.onNext(true);
                    loadingBehaviorSubject.onNext(true);
                })
                .doFinally(() -> loadingBehaviorSubject.onNext(false))
                .doOnDispose(() -> loadingBehaviorSubject.onNext(false))
                .subscribe(b -> initEditorLiveData.postValue(DocumentState.getState(wsProvider.getInstance())),
                e -> {
                loadingBehaviorSubject.onNext(false);
                e.printStackTrace();
                // handleWsThrowable gets the wrapper first; only if it posts nothing does
                // processError get the unwrapped cause. For example, a settings failure has type
                // 0, so processError sees the original exception.
                if (!handleWsThrowable(e)) {
                    processError(e.getCause() != null ? e.getCause() : e);
                }
            });
        compositeDisposable.add(connectionSubscription);
    }

    /**
     * Cancelling the chain also clears the loading flag through its doOnDispose.
     */
    public void disposeCurrentProjectInitialization() {
        if (connectionSubscription != null && !connectionSubscription.isDisposed())
            connectionSubscription.dispose();
    }

    /**
     * Builds a new PdfDocument over the socket's storage on each call without opening a file, so
     * it is not the same object as the document field; returns null with no socket.
     */
    public PdfDocument getCurrentDocument() {
        if (wsProvider.getInstance() != null) {
            return new PdfDocument(wsProvider.getInstance().getSocketStorage());
        }
        return null;
    }

    /**
     * The settings are written back to savedStateHandle as a string and saved through
     * WsSettingsManager; connect(Context) later checks those saved settings before it reconnects.
     */
    private Single<WsSettingsManager.SettingsContainer> provideWsSettings() {
        String settings = savedStateHandle.get(WS_SETTINGS_KEY);

        return (settings == null ? loadWsSettings() : Single.just(WSSettings.parseWSSetting(settings)))
                .map((s) -> {
                    savedStateHandle.set(WS_SETTINGS_KEY, s.toString());
                    WsSettingsManager.SettingsContainer container = WsSettingsManager.SettingsContainer.fromWsSettings(s, projectId, getUserId(), getToken(), systemId, 0);
                    WsSettingsManager.saveSettings(getContext(), container);
                    return container;
                });
    }

    /**
     * Delivers pages from the open document after a 50 ms delay, which runs the rest on RxJava's
     * computation scheduler. It reads this.document rather than the emitted value and sets the
     * socket's message saver before posting state.
     */
    private void prepareDocument(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<PdfPage> callback) {
        Disposable disposable = Observable.just(document)
                .delay(50, TimeUnit.MILLISECONDS)
                .map(document -> {
                    wsProvider.getInstance().setMessageSaver(saveMessage);
                    List<PdfPage> pages = this.document.getPages(params.requestedStartPosition, params.requestedLoadSize);
                    callback.onResult(pages, params.requestedStartPosition, this.document.getPagesCount());
                    return document;
                })
                .subscribe(document -> {
                            initEditorLiveData.postValue(DocumentState.getState(wsProvider.getInstance()));
                            // Re-posts the pages container saved before the screen was recreated;
                            // it is null when nothing was saved.
                            pagesComponentContainerLiveData.postValue(getSavedPagesComponentContainer());
                        }
                        , this::processError);
        compositeDisposable.add(disposable);
    }

    /**
     * Reads the requested range on the io thread and answers the callback on the main thread.
     */
    public void loadInitials(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<PdfPage> callback) {
        Disposable subscribe = Observable.fromCallable(() -> document.getPages(params.requestedStartPosition, params.requestedLoadSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pdfPages -> callback.onResult(pdfPages, params.requestedStartPosition, document.getPagesCount())),
                        this::processError);
        compositeDisposable.add(subscribe);
    }

    /**
     * Same as loadInitials, but for later ranges; LoadRangeCallback only takes the page list.
     */
    public void loadPages(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<PdfPage> callback) {
        Disposable subscribe = Observable.fromCallable(() -> document.getPages(params.startPosition, params.loadSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult,
                        this::processError);
        compositeDisposable.add(subscribe);
    }

    /**
     * Reuses a pending emitter but starts a new provider connection on every call. Each socket it
     * yields goes to onWsConnected with isEditorLoaded true; an error fails the emitter only while
     * something is subscribed to it, then clears it.
     */
    protected SingleSubject<WSResponse> getServiceBindEmitter(WsSettingsManager.SettingsContainer s) {
        if (serviceBindEmitter == null)
            serviceBindEmitter = SingleSubject.create();

        Disposable ds = wsProvider.connect(s, saveMessage)
                .subscribe(this::onWsConnected, e -> {
                    e.printStackTrace();
                    if (serviceBindEmitter != null && serviceBindEmitter.hasObservers()) {
                        serviceBindEmitter.onError(e);
                        serviceBindEmitter = null;
                    }
                });
        compositeDisposable.add(ds);
        return serviceBindEmitter;
    }

    protected void onWsConnected(WsSocket socket) {
        onWsConnected(socket, true);
    }

    /**
     * The order matters: the socket is stored first, because every later step reads it back
     * through getInstance. The event bus is attached only once per live subscription, receivers
     * are installed before the emitter is handed over, and the emitter goes last.
     */
    protected void onWsConnected(WsSocket socket, boolean isEditorLoaded) {
        wsProvider.setSocket(socket);

        if (eventSubscription == null || eventSubscription.isDisposed()) {
            wsProvider.getInstance().setEventBusWrapper(publishSubject, this.getClass().getName());
            eventSubscription = publishSubject.subscribe(wsEventLiveData::postValue, Throwable::printStackTrace);
        }
        wsProvider.getInstance().onServiceConnected();
        createSubscription();
        // Only a socket bound for a loaded editor that already holds initial operations gets the
        // state and WsConnectedData posted at once.
        if (isEditorLoaded && wsProvider.getInstance().hasInitialOperations()) {
            initEditorLiveData.postValue(DocumentState.getState(wsProvider.getInstance()));
            onWSConnectedLiveData.postValue(new WsConnectedData(wsProvider.getInstance().getInitialReceivedOperations(), wsProvider.getInstance().getTools(),
                    wsProvider.getInstance().provideAuthPropertiesOffline(),
                    wsProvider.getInstance().provideDestroyOffline()));
        }
        wsProvider.getInstance().connect(serviceBindEmitter);
    }

    /**
     * Installs the socket's init-operations and disconnect receivers, and reinstalls each one
     * whose subscription has ended.
     */
    private void createSubscription() {
        if(wsProvider.getInstance() != null) {
            PublishSubject<Object> receiver = wsProvider.getInstance().getInitOperationsReceiver();
            // a receiver another screen left with no observer (the gallery's, after its wait) is replaced too
            if (serviceSubscription == null || serviceSubscription.isDisposed() || receiver == null || !receiver.hasObservers()) {
                // The new subject goes to the socket at the end of this block, so emissions from
                // the socket reach this screen.
                PublishSubject<Object> initReceiverSubject = PublishSubject.create();
                serviceSubscription = initReceiverSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> loadingBehaviorSubject.onNext(false))
                        .subscribe(new Consumer<Object>() {

                            @Override
                            public void accept(Object o) {
                                // Each signal posts a new WsConnectedData read from the socket's
                                // current initial operations, tools, auth properties and destroy
                                // object.
                                onWSConnectedLiveData.postValue(new WsConnectedData(wsProvider.getInstance().getInitialReceivedOperations(), wsProvider.getInstance().getTools(),
                                        wsProvider.getInstance().provideAuthPropertiesOffline(),
                                        wsProvider.getInstance().provideDestroyOffline()));
                            }
                        }, e -> {
                            // A failure first fails any pending bind. A lost connection only
                            // rebuilds the receiver, an SSL error rebuilds it and reconnects with
                            // no emitter, and any other error destroys the connection and asks for
                            // the finish dialog.
                            if (serviceBindEmitter != null && serviceBindEmitter.hasObservers()) {
                                serviceBindEmitter.onError(e);
                                serviceBindEmitter = null;
                            }
                            e.printStackTrace();
                            if (e instanceof ServiceConnectionLostException) {
                                createSubscription();
                            } else if (e instanceof SSLException) {
                                createSubscription();
                                wsProvider.getInstance().connect(null);
                            } else {
                                wsProvider.destroyConnection();
                                showFinishDialogLiveData.postValue("");
                            }
                        });
                wsProvider.getInstance().setInitOperationsReceiver(initReceiverSubject);
            }
        }

        // The disconnect receiver is installed only while its subscription is missing or ended,
        // and signals go on to onEventConnectionDestroyedLiveData.
        if (disconnectSubscription == null || disconnectSubscription.isDisposed()) {
            PublishSubject<Object> disconnectSubject = PublishSubject.create();
            disconnectSubscription = disconnectSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> onEventConnectionDestroyedLiveData.postValue(o));
            wsProvider.getInstance().setDisconnectReceiver(disconnectSubject, this.getClass().getName());
        }
    }

    /**
     * Returns true only when it has reacted itself, by destroying, finishing or posting a message;
     * the checks run in order, so the type-1 rule applies only when no cause matched before it.
     */
    protected boolean handleWsThrowable(Throwable e) {
        boolean handled = false;

        if (e instanceof EditorCoreIsNullException) {
            handled = true;
            wsProvider.destroyConnection();
            showFinishDialogLiveData.postValue("");
        } else if (e.getCause() instanceof ServiceLoadingError) {
            handled = true;
            errorLiveData.postValue(e.getCause().getMessage());
        } else if (e.getCause() instanceof ServiceClosedByUserException) {
            handled = true;
            killServerAndUnbind();
            finishActivityLiveData.postValue("");
        } else {
            WsStarterException ex = (e instanceof WsStarterException) ? (WsStarterException) e : null;
            if (ex != null && ex.getType() == 1) {
                handled = true;
                errorLiveData.postValue(e.getCause().getMessage());
            }
        }
        return handled;
    }

    /**
     * A null error does nothing. Socket-level connect or host failures get a fixed string
     * resource, SilentException is dropped, TextException and the two network types use their own
     * messages, and everything else goes through ErrorHandler, where code 401 posts nothing.
     */
    public void processError(Throwable error) {
        if (error instanceof ConnectException || error instanceof UnknownHostException) {
            errorLiveData.postValue(getContext().getString(R.string.socket_connection_error));
        } else if (error != null) {
            if (error instanceof SilentException) {
                // silent errors are not reported
            } else {
                error.printStackTrace();
                TextException textException = (error instanceof TextException) ? (TextException) error : null;
                if (textException != null)
                    errorLiveData.postValue(textException.getErrorMessage(getContext()));
                else if (error instanceof NetworkNotAvailable)
                    errorLiveData.postValue(error.getMessage());
                else if (error instanceof NetworkError)
                    errorLiveData.postValue(error.getMessage());
                else {
                    Pair<Integer, String> pair = errorHandler.handleError(error);
                    if (pair != null && pair.first != null && pair.first == 401)
                        return;
                    errorLiveData.postValue(pair.second);
                }
            }
        }
    }

    /**
     * Ignores the Bundle and always goes through ErrorHandler, with the same 401 rule.
     */
    public void processError(Throwable throwable, Bundle savedState) {
        Pair<Integer, String> pair = errorHandler.handleError(throwable);
        if (pair != null && pair.first != null && pair.first == 401)
            return;
        errorLiveData.postValue(pair.second);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the initialization chain before the container is disposed, so its doOnDispose
        // clears the loading flag.
        disposeCurrentProjectInitialization();
        compositeDisposable.dispose();
    }

    @Override
    public void onErrorHandle(String mMessage) {
        errorLiveData.postValue(mMessage);
    }

    public PdfDocument getDocument() {
        return document;
    }

    /**
     * Saves and disconnects the socket if one exists, destroys the connection either way, then
     * asks the screen to finish.
     */
    public void killServerAndUnbind() {
        if (wsProvider.getInstance() != null)
            wsProvider.getInstance().disconnectAndSave();
        wsProvider.destroyConnection();
        finishActivityLiveData.postValue("");
    }

    public void disconnectAndSave() {
        if (wsProvider.getInstance() != null)
            wsProvider.getInstance().disconnectAndSave();
    }

    public void sendTextMessage(NewMessage newMessage) {
        if (wsProvider.getInstance() != null) {
            wsProvider.getInstance().sendTextMessage(newMessage);
        }
    }

    /**
     * receiveAccess, disconnect, isSignOnly, getTools and isS2S expect a socket to be present.
     */
    public void receiveAccess() {
        wsProvider.getInstance().receiveAccess();
    }

    public void disconnect(boolean isOperationsReceived, boolean isOffline) {
        wsProvider.getInstance().disconnect(isOperationsReceived, isOffline);
    }

    /**
     * Edits are blocked with no socket, in read-only mode, or in sign-only mode when a focused
     * tool is neither a signature nor a date tool. For example, sign-only with no focused tool
     * returns false.
     */
    public boolean isOperationsUnavailable(Tool focusedTool) {
        return wsProvider.getInstance() == null ||
                wsProvider.getInstance().isReadOnly() || (wsProvider.getInstance().isSignOnly() &&
                (focusedTool != null && !(focusedTool.isSignatureTool() || focusedTool.isDateTool())));
    }

    public boolean isSignOnly() {
        return wsProvider.getInstance().isSignOnly();
    }

    @Override
    public boolean isOnlyFallibleToolAvailable() {
        return wsProvider.getInstance() != null && wsProvider.getInstance().getFeatures() != null
                && wsProvider.getInstance().getFeatures().isOnlyFallibleToolAvailable();
    }

    /**
     * Terminates the socket and then removes it from the provider, so later getInstance calls see
     * no socket.
     */
    public void terminate() {
        if (wsProvider.getInstance() != null) {
            wsProvider.getInstance().terminate();
            wsProvider.deleteInstance();
        }
    }

    /**
     * Runs only after provideWsSettings has saved settings, and skips when a socket is already
     * connected or has started connecting; a new socket goes to onWsConnected with isEditorLoaded
     * true.
     */
    public void connect(Context context) {
        if (WsSettingsManager.getSettings(context) != null) {
            if (wsProvider.getInstance() == null ||
                    (!wsProvider.getInstance().isConnected && !wsProvider.getInstance().isConnectingStart)) {
                Disposable disposable = wsProvider.connect(saveMessage)
                        .doOnSubscribe(d -> loadingBehaviorSubject.onNext(true))
                        .doOnDispose(() -> loadingBehaviorSubject.onNext(false))
                        .subscribe(this::onWsConnected, error -> {
                            loadingBehaviorSubject.onNext(false);
                            error.printStackTrace();
                        });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Finishes the screen only when a socket exists and the editor never finished loading.
     */
    public void onErrorDialog() {
        if (wsProvider.getInstance() != null) {
            if (!wsProvider.getInstance().isEditorLoaded()) {
                finishActivityLiveData.postValue("");
            }
        }
    }

    /**
     * eraseSubscriptions completes the subject, so a completed one is replaced here; observers
     * still on the old subject get nothing more.
     */
    @Override
    public BehaviorSubject<Boolean> getLoadingBehaviourSubject() {
        if (loadingBehaviorSubject.hasComplete()) {
            loadingBehaviorSubject = BehaviorSubject.create();
        }
        return loadingBehaviorSubject;
    }

    @Override
    public LiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    @Override
    public LiveData<Object> getShowLoginActivity() {
        return showLoginActivity;
    }

    @Override
    public LiveData<DocumentState> getInitEditorLiveData() {
        return initEditorLiveData;
    }

    @Override
    public LiveData<WsConnectedData> getOnWSConnectedLiveData() {
        return onWSConnectedLiveData;
    }

    @Override
    public LiveData<Object> getShowFinishDialogLiveData() {
        return showFinishDialogLiveData;
    }

    @Override
    public LiveData<Object> getFinishActivityLiveData() {
        return finishActivityLiveData;
    }

    @Override
    public LiveData<WsEvent> getWsEventLiveData() {
        return wsEventLiveData;
    }

    @Override
    public LiveData<Object> getOnEventConnectionDestroyedLiveData() {
        return onEventConnectionDestroyedLiveData;
    }

    @Override
    public  LiveData<DoneDialogType> getDoneDialogLiveData() {
        return showDoneDialogLiveData;
    }

    @Override
    public BehaviorSubject<EditorState> getEditorStateBehaviorSubject() {
        if (editorStateBehaviorSubject.hasComplete()) {
            editorStateBehaviorSubject = BehaviorSubject.create();
        }
        return editorStateBehaviorSubject;
    }

    /**
     * The checks run in order: no socket, blank or missing user, read-only or a standard or
     * missing launch mode, s2s while online, then l2f. For example, s2s with two unfilled fields
     * gives S2S_UNCOMPLETED, and s2s while offline falls through to SIMPLE.
     */
    @Override
    public void showDoneDialog() {
        LoginResponse userResponseData = UserDataPreferenceHelper.getInstance(getContext()).getUserData();
        if (wsProvider.getInstance() == null) {
            showDoneDialogLiveData.postValue(DoneDialogType.NO_SOCKET);
        } else if (userResponseData == null ||
                userResponseData.isBlankUser) {
            showDoneDialogLiveData.postValue(DoneDialogType.BLANK);
        } else if (wsProvider.getInstance().isReadOnly() || wsProvider.getInstance().getLaunchMode() == null ||
                wsProvider.getInstance().getLaunchMode().equals("standard")) {
            showDoneDialogLiveData.postValue(DoneDialogType.SIMPLE);
        } else if (wsProvider.getInstance().getLaunchMode().equals("s2s") &&
                currentEditorState == EditorState.ONLINE) {
            if (document.checkFieldsForContent(true).getNotFilledCounter() == 0)
                showDoneDialogLiveData.postValue(DoneDialogType.S2S);
            else
                showDoneDialogLiveData.postValue(DoneDialogType.S2S_UNCOMPLETED);
        } else if (wsProvider.getInstance().getLaunchMode().equals("l2f")) {
            showDoneDialogLiveData.postValue(DoneDialogType.L2F);
        } else {
            showDoneDialogLiveData.postValue(DoneDialogType.SIMPLE);
        }
    }

    public boolean isReadOnly() {
        if (wsProvider.getInstance() == null)
            return false;
        return wsProvider.getInstance().isReadOnly();
    }

    @Override
    public boolean isS2S() {
        // The constant goes first, so a null launch mode gives false rather than an exception.
        return "s2s".equals(wsProvider.getInstance().getLaunchMode());
    }

    @Override
    public LiveData<PagesComponentContainer> getPagesComponentStateLiveData() {
        return pagesComponentContainerLiveData;
    }

    /**
     * The editor state goes only into the Bundle; the container goes into both, and the settings
     * string is copied only if one exists.
     */
    public void saveInstanceState(PagesComponentContainer currentPagesStateContainer, Bundle outState) {
        outState.putParcelable(STATE_KEY, currentPagesStateContainer);
        outState.putSerializable(EDITOR_STATE_KEY, currentEditorState);
        if(savedStateHandle.get(WS_SETTINGS_KEY) != null) {
            outState.putString(WS_SETTINGS_KEY, savedStateHandle.get(WS_SETTINGS_KEY));
        }
        savedStateHandle.set(STATE_KEY, currentPagesStateContainer);
    }

    /**
     * Replaces a completed subject, reattaches the mirror observer and pushes the restored state,
     * so subscribers see it.
     */
    public void restoreInstanceState(Bundle savedState) {
        if (savedState != null) {
            currentEditorState = (EditorState) savedState.getSerializable(EDITOR_STATE_KEY);
            if (editorStateBehaviorSubject.hasComplete()) {
                editorStateBehaviorSubject = BehaviorSubject.create();
            }
            initObservers();
            editorStateBehaviorSubject.onNext(currentEditorState);
        }
    }

    /**
     * Marks the editor unloaded and completes both subjects; with needKill it also disposes every
     * running subscription and starts a new container.
     */
    public void eraseSubscriptions(LifecycleOwner owner, boolean needKill) {
        if (wsProvider.getInstance() != null)
            wsProvider.getInstance().setEditorLoaded(false);
        if (needKill) {
            compositeDisposable.dispose();
            compositeDisposable = new CompositeDisposable();
        }
        loadingBehaviorSubject.onComplete();
        editorStateBehaviorSubject.onComplete();
        pagesComponentContainerLiveData.removeObservers(owner);
        savedState = null;
    }

    private void killViewModel() {
        connectionSubscription.dispose();
        eventSubscription.dispose();
        serviceSubscription.dispose();
        disconnectSubscription.dispose();
    }

    public List<Tool> getTools() {
        return wsProvider.getInstance().getTools();
    }

    /**
     * Needs a saved container and an open document; it looks the tool up by the saved tool id and
     * page index.
     */
    public Tool getFocusedToolFromSavedState() {
        PagesComponentContainer container = getSavedPagesComponentContainer();
        return document.getToolByIdAndPageId(container.getToolId(), container.getPageIndex());
    }

    /**
     * The construction Bundle wins while it is present; after eraseSubscriptions clears it, the
     * handle's value is used.
     */
    private PagesComponentContainer getSavedPagesComponentContainer() {
        if (savedState != null)
            return savedState.getParcelable(STATE_KEY);
        return savedStateHandle.get(STATE_KEY);
    }

    /**
     * Deletes the stored operations for this user and project before it converts the initial
     * tools, so the store starts from the server's state; failures are only logged.
     */
    public void convertInitialToolsToOperations(List<Operation> operationList, List<Tool> tools, Auth3 auth3properties,
                                                NewMessage.Destroy destroyObject) {
        Disposable disposable = unconfirmedOperationsManager.deleteOperations(getUserId(), projectId)
                .flatMap(i -> unconfirmedOperationsManager.convertInitialToolsToOperations(getUserId(), projectId, operationList, tools, auth3properties, destroyObject))
                .subscribe(r -> {},
                        e -> Log.e("*** user", "fail1 " + e.getMessage()));
        compositeDisposable.add(disposable);
    }

    public void saveOperationsAndConnectSocket(Context context) {
        // The state goes to CONNECTING on subscribe; a failure posts NEED_CHECK_NETWORK and sets
        // OFFLINE, and a success reconnects through connect.
        Disposable disposable = unconfirmedOperationsManager.sendUnconfirmedOperationsEditor(getUserId(), projectId)
                .doOnSubscribe(d -> {
                    setEditorState(EditorState.CONNECTING);
                    loadingBehaviorSubject.onNext(true);
                })
                .doFinally(() -> loadingBehaviorSubject.onNext(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        connect(context);
                    } else {
                        // the manager reports a failed sync as its result, not as an error
                        throw new Exception("sync failed");
                    }
                }, e -> {
                    Log.e("saveOperationsEditor", "error during sync" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
                    afterOperationsSyncActionLiveData.postValue(EditorActivityV2.AfterOperationsSyncActions.NEED_CHECK_NETWORK);
                    setEditorState(EditorState.OFFLINE);
                });
        compositeDisposable.add(disposable);
    }

    public void saveOperationsConnectSocketShowDoneDialog(Context context) {
        // Same sync as saveOperationsAndConnectSocket, but a success also clears the stored
        // operations before it posts the done-dialog action and reconnects.
        Disposable disposable = unconfirmedOperationsManager.sendUnconfirmedOperationsEditor(getUserId(), projectId)
                .doOnSubscribe(d -> {
                    setEditorState(EditorState.CONNECTING);
                    loadingBehaviorSubject.onNext(true);
                })
                .doFinally(() -> {
                    loadingBehaviorSubject.onNext(false);
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        Disposable disposable2 = unconfirmedOperationsManager.deleteOperations(getUserId(), projectId)
                                .doOnSubscribe(d -> loadingBehaviorSubject.onNext(true))
                                .doFinally(() -> loadingBehaviorSubject.onNext(false))
                                .subscribe(i -> {
                                            afterOperationsSyncActionLiveData.postValue(EditorActivityV2.AfterOperationsSyncActions.INIT_DONE_DIALOG_RUNNABLE);
                                            connect(context);
                                        },
                                        e -> {
                                            // If the clear fails, only the connected layout is
                                            // requested, and no reconnect happens.
                                            afterOperationsSyncActionLiveData.postValue(EditorActivityV2.AfterOperationsSyncActions.SHOW_CONNECTED_LAYOUT);
                                        });
                        compositeDisposable.add(disposable2);
                    } else {
                        throw new Exception("sync failed");
                    }
                }, e -> {
                    Log.e("saveOperationsEditor", "error during sync" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
                    setEditorState(EditorState.OFFLINE);
                    afterOperationsSyncActionLiveData.postValue(EditorActivityV2.AfterOperationsSyncActions.NEED_CHECK_NETWORK);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Stores the operations for this user and project for later replay; failures are only logged.
     */
    public void saveMessage(List<Operation> operationList, com.dratavo.common_uses.tools.Operation operation) {
        Disposable disposable = unconfirmedOperationsManager.saveMessage(operationList, getUserId(), projectId, operation)
                .subscribe(r -> {},
                        e -> Log.e("*** user", "fail1 " + e.getMessage()));
        compositeDisposable.add(disposable);
    }

    public LiveData<EditorActivityV2.AfterOperationsSyncActions> getAfterOperationsSyncActionLiveData() {
        return afterOperationsSyncActionLiveData;
    }

    @Override
    public LiveData<Object> getFinishAfterDestroyedConnectionLiveData() {
        return finishAfterDestroyedConnectionLiveData;
    }

    @Override
    public void eventConnectionDestroyed(Object o) {
        // While the help flag is set, the event is ignored and the stored operations are kept.
        SharedPreferences sharedPrefs = getContext().getSharedPreferences("HELP_PREFERENCES_NAME", 0);
        if (sharedPrefs.getBoolean("HELP_LAUNCHED_SHARED_PREFS_KEY", false)) {
            return;
        }
        // doFinally posts the finish signal whether the delete succeeds or fails.
        Disposable disposable = unconfirmedOperationsManager.deleteOperations(getUserId(), projectId)
                .doFinally(() -> finishAfterDestroyedConnectionLiveData.postValue(o))
                .subscribe();
        compositeDisposable.add(disposable);
    }

}
