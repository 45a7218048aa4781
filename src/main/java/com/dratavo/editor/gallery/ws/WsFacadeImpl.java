/*
 * Runs gallery requests over a shared socket as RxJava chains and caches their results through
 * WsToolStorage. onResume attaches publishSubject to the socket as its event bus and, once the
 * socket is connected, emits true on the wrapped subject; onPause detaches both. Each request
 * first obtains a connected socket, then listens on publishSubject for a reply event type before
 * sending, and ends on the first matching event, except the signs list. List requests skip the
 * network when storage already holds data, signalled internally by LoadFromStorageException. send
 * waits for the onResume signal, then deletes an edited item before adding the new one.
 */
package com.dratavo.editor.gallery.ws;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dratavo.common_uses.WsEvent;
import com.dratavo.common_uses.exception.LoadFromStorageException;
import com.dratavo.editor.activity.gallery.model.data.SignOutputContainer;
import com.dratavo.editor.connector.WsProvider;
import com.dratavo.editor.gallery.utils.GaleryHelper;
import com.dratavo.editor.gallery.ws.utils.SubjectWrapper;
import com.dratavo.protocol.ImageProtocol;
import com.dratavo.protocol.Signature;
import com.dratavo.service.WsSocket;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WsFacadeImpl implements WsFacade, LifecycleObserver {
    private static final String TAG = WsFacadeImpl.class.getSimpleName();
    private final WsProvider provider;
    /**
     * Shared stream of socket events, fed only after onResume registers it with
     * setEventBusWrapper. A PublishSubject replays nothing, so each request subscribes to it,
     * through mergeWith, before its Completable sends the request, and the reply cannot slip past
     * unseen.
     */
    private PublishSubject<WsEvent> publishSubject;
    /**
     * Holds the event-bus registration subscription from onResume; onPause clears it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * The connected-socket subscription made in onResume and disposed in onPause, which therefore
     * relies on onResume having run first.
     */
    private Disposable subscribe;
    private WsToolStorage toolStorage;
    /**
     * Wraps the subject that carries readiness (true) or a connection error to initErrorConnection
     * and send callers.
     */
    private SubjectWrapper subjectWrapper;

    public WsFacadeImpl(WsProvider provider, WsToolStorage toolStorage) {
        this.provider = provider;
        this.publishSubject = PublishSubject.create();
        this.toolStorage = toolStorage;
        compositeDisposable = new CompositeDisposable();
        subjectWrapper = new SubjectWrapper();
    }

    public void onEvent(WsEvent event) {
        Log.d(TAG, "onEvent() called with: event = [" + event + "]");
    }

    private Observable<WsSocket> getConnectedSocket() {

        // Emits one socket once it is usable: firstOrError keeps the first emission, and a source
        // that completes empty becomes a NoSuchElementException error.
        return provider
                .connect(null)
                .flatMap(socket -> {
                    // Three cases: a connected socket is emitted at once, a connection already in
                    // progress is awaited through its init signal, and otherwise a new connection
                    // is started.
                    if (socket.isConnected)
                        return Observable.just(socket);
                    else if (socket.isConnectionFlowStarted()) {
                        // wait until the socket finishes its init operations
                        PublishSubject<Object> subject = PublishSubject.create();
                        // The socket pushes to this subject when its init operations finish; each
                        // signal is mapped back to the socket itself.
                        socket.setInitOperationsReceiver(subject);
                        return subject
                                .map(o -> socket);
                    } else {
                        PublishSubject<Object> subject = PublishSubject.create();
                        // The receiver is set before connect is called, so the socket already has
                        // somewhere to report when its init operations finish.
                        socket.setInitOperationsReceiver(subject);
                        socket.connect(null);
                        return subject
                                .map(o -> socket);
                    }
                })
                .doOnEach(notification -> Log.d(TAG, "getConnectedSocket() called + notification" + notification.toString()))
                .firstOrError()
                .toObservable();

    }

    @Override
    public Observable<List<Tool>> getSignsList(String[] filters) {
        return getConnectedSocket()
                .observeOn(Schedulers.io())
                .flatMap(wsSocket -> {
                    // Throwing LoadFromStorageException skips the request, caching and mapping
                    // steps and lands in onErrorResumeNext, which serves the stored tools instead.
                    if (toolStorage.getSigns() != null)
                        return Observable.error(new LoadFromStorageException());
                    // Event type 13 is taken as the signs-list reply; this stream has no
                    // firstOrError, so every later type 13 event emits the list again. The reply
                    // is listened for before the request goes out.
                    return publishSubject
                            .filter(event -> event.type == 13)
                            .map(signatureProtocolMessageEvent -> wsSocket)
                            .mergeWith(Completable.fromAction(wsSocket::requestSignsList));
                })
                .map(wsSocket -> wsSocket.getSigns())
                .doOnNext(toolStorage::setSigns)
                .flatMap(signatures -> filterSignatures(signatures, filters))
                .map(signatures -> {
                    List<Tool> tools = new ArrayList<>();
                    for (Signature signature : signatures) {
                        // Each signature becomes the tool type GaleryHelper picks for it, in the
                        // order of the filtered list.
                        Tool toolByType = GaleryHelper.getToolByType(signature);
                        tools.add(toolByType);
                    }
                    return tools;
                })
                .onErrorResumeNext(throwable -> {

                    // Only the storage marker is recovered; socket and other errors still reach
                    // the subscriber. The stored tools are narrowed by the same filter rule as the
                    // network path.
                    if (throwable instanceof LoadFromStorageException) {
                        return filterTools(toolStorage.getSigns(), filters);
                    } else return Observable.error(throwable);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null or empty filter keeps every tool; otherwise a tool stays only if its subtype equals
     * one of the filter strings. Example: filter {"a"} over tools with subtypes "a", "b", "a"
     * keeps the first and third, in their original order.
     */
    private Observable<List<Tool>> filterTools(Tool[] sProtocols, String[] filter) {
        if (filter == null || filter.length == 0)
            return Observable.just(Arrays.asList(sProtocols));

        List<String> strings = Arrays.asList(filter);
        return Observable.fromArray(sProtocols)
                .filter(signatureProtocol -> strings.contains(signatureProtocol.getSubtype()))
                .toList()
                .toObservable();
    }

    /**
     * Same rule as filterTools, applied to each raw signature's subType before the signatures
     * become tools.
     */
    private Observable<List<Signature>> filterSignatures(Signature[] sProtocols, String[] filter) {
        if (filter == null || filter.length == 0)
            return Observable.just(Arrays.asList(sProtocols));

        List<String> strings = Arrays.asList(filter);
        return Observable.fromArray(sProtocols)
                .filter(signatureProtocol -> strings.contains(signatureProtocol.subType))
                .toList()
                .toObservable();
    }


    @Override
    public Observable<List<Tool>> getImagesList() {
        return getConnectedSocket()
                .observeOn(Schedulers.io())
                .flatMap(wsSocket -> {
                    // A non-null stored list means images were already loaded for this user, even
                    // when it is empty.
                    if (toolStorage.getImagesList() != null)
                        return Observable.error(new LoadFromStorageException());
                    // Type 12 events are taken as the images-list reply; unlike the signs list,
                    // the firstOrError below ends the stream after the first reply.
                    return publishSubject
                            .filter(event -> event.type == 12)
                            .map(imageProtocolMessageEvent -> wsSocket)
                            .mergeWith(Completable.fromAction(wsSocket::requestImagesList));
                })
                .map(wsSocket -> wsSocket.getImages())
                .doOnNext(toolStorage::setImageProtocol)
                .map(imageProtocols -> {
                    List<Tool> tools = new ArrayList<>();
                    for (ImageProtocol sProtocol : imageProtocols) {
                        tools.add(ImageTool.build(sProtocol));
                    }
                    return tools;
                })
                .firstOrError()
                .toObservable()
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof LoadFromStorageException) {
                        // The stored list is read again here and returned as is; image lists take
                        // no filter.
                        return Observable.just(toolStorage.getImagesList());
                    } else return Observable.error(throwable);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> delete(Tool tool) {
        // Any event of type 16 or 17 counts as confirmation and is not inspected, so whichever
        // arrives first completes the call. The collection name depends on class alone: an
        // ImageTool goes to "images", any other tool to "signatures". The server id comes from the
        // tool's content, while the local removal afterwards uses getId and isSignatureTool, runs
        // on the thread that delivered the event because no observeOn precedes it, and yields the
        // storage Integer.
        return getConnectedSocket().flatMap(socket -> {
            return publishSubject
                    .filter(event -> event.type == 16 || event.type == 17)
                    .map(event -> tool)
                    .mergeWith(Completable.fromAction(() -> socket.deleteGalleryItemV2(
                            tool instanceof ImageTool ? "images" : "signatures",
                            tool.getProperties().getContent().id
                    )));
        })
                .firstOrError()
                .toObservable()
                .map(tool1 -> toolStorage.removeTool(tool1.getId(), tool1.isSignatureTool()));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Log.d(TAG, "onCreate() called");
    }

    @Override
    public Observable<Object> initErrorConnection(boolean needReconnect) {
        // Erasing first means both onResume and the returned value fetch the subject after the
        // reset.
        if (needReconnect) {
            subjectWrapper.eraseSubject();
        }

        // Calling onResume directly registers the event bus again and starts a new connection
        // attempt, whose outcome arrives on the returned subject as true or as an error.
        onResume();

        return subjectWrapper.getSubject();

    }


    @Override
    public void eraseTools() {
        toolStorage.eraseTools();
    }

    @Override
    public Observable<Tool> send(SignOutputContainer signDataContainer) {
        Log.d(TAG, "send() called with: signDataContainer = [" + signDataContainer + " ]");
        // zipWith pairs the first readiness signal with the connected socket, so nothing is sent
        // until onResume has reported the socket ready; an error on the subject fails the send.
        return subjectWrapper
                .getSubject()
                .zipWith(getConnectedSocket(), (o, socket) -> socket)
                .doOnError(throwable -> {
                    Log.d(TAG, "send() called with: signDataContainer = [" + signDataContainer + "]");
                    throwable.printStackTrace();
                })
                .flatMap(wsSocket -> {
                    Log.d(TAG, "send()::delete() called");
                    // A new item has no edited id and goes straight to the add step; an edit first
                    // deletes the old item on the server and waits for the delete event
                    // GaleryHelper selects.
                    if (signDataContainer.getEditedToolId() == null)
                        return Observable.just(wsSocket);
                    return publishSubject
                            .filter(GaleryHelper.getDelete(signDataContainer.isSignature()))
                            .map(signatureProtocolMessageEvent -> wsSocket)
                            .mergeWith(Completable.fromAction(() -> wsSocket.delete(signDataContainer.isSignature(),
                                    signDataContainer.getEditedToolId())));
                })
                .observeOn(Schedulers.io())
                .firstOrError()
                .toObservable()
                .doOnNext(wsSocket -> {
                    // Runs only once the server delete was confirmed, on the io scheduler set
                    // above; firstOrError before it keeps a later readiness signal from repeating
                    // the delete or the add.
                    if (signDataContainer.getEditedToolId() != null) {
                        toolStorage.removeTool(signDataContainer.getEditedToolId(), signDataContainer.isSignature());
                    }
                })
                .flatMap(wsSocket -> {
                    Log.d(TAG, "send()::send() called");
                    // The matching add event itself is emitted; its properties go to
                    // toolStorage.addTool, which stores the new item and builds the tool handed to
                    // the caller.
                    return publishSubject
                            .filter(GaleryHelper.getAdd(signDataContainer.isSignature()))
                            .mergeWith(Completable.fromAction(() -> wsSocket.sendTextMessage(signDataContainer.getMessage())));
                })
                .firstOrError()
                .toObservable()
                .map(wsEvent -> wsEvent.properties)
                .flatMap(o -> toolStorage.addTool(o));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.d(TAG, "onResume() called");
        // Registers publishSubject on the socket under this class's name; until this runs, the
        // request chains never see a reply. The mapped empty string is discarded.
        Disposable connect = provider.connect(null)
                .map(wsSocket -> {
                    wsSocket.setEventBusWrapper(publishSubject, getClass().getName());
                    return "";
                })
                .subscribe(s -> {
                }, Throwable::printStackTrace);
        compositeDisposable.add(connect);

        // When a connected socket arrives, its exceptions are routed into the wrapped subject and
        // true is emitted, which unblocks send. A failure is pushed into the subject by doOnError,
        // and the empty error callback only keeps RxJava from reporting that error as unhandled.
        subscribe = getConnectedSocket()
                .doOnError(throwable -> {
                    subjectWrapper.getSubject().onError(throwable);
                })
                .subscribe(wsSocket -> {
                    wsSocket.setExceptionReceiver(subjectWrapper.getSubject(), getClass().getName());
                    subjectWrapper.getSubject().onNext(true);
                }, throwable -> {
                }, () -> {
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d(TAG, "onPause() called");
        // clear disposes the registration subscription but leaves the container usable for the
        // next onResume.
        compositeDisposable.clear();
        // Unregistering publishSubject stops replies reaching the request chains until onResume
        // registers it again.
        if (provider.getInstance() != null) {
            provider
                    .getInstance()
                    .setEventBusWrapper(null, getClass().getName());
        }

        subjectWrapper.eraseSubject();
        // subscribe is assigned only in onResume, so this call needs onResume to have run before
        // onPause.
        subscribe.dispose();
    }

    /**
     * Returns this instance for adding to a Lifecycle, which then calls the annotated onCreate,
     * onResume, onPause and onDestroy.
     */
    public LifecycleObserver getLifecycleObserver() {
        return this;
    }
}
