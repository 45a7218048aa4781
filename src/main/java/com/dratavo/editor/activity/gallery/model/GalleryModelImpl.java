/*
 * Backs the gallery and signature screens: it loads tool lists, uploads photos and sign data, and
 * turns created tools into OutputContainer results placed on the current page. Uploads go through
 * GalleryApi, messages are built by the mapper classes and sent through WsFacade, and each stream
 * passes through applySchedulers, so its work starts on the io scheduler and results arrive on the
 * Android main thread. The ToolsDataContainer that provideData stores in GalleryStorage is the
 * shared state: isInitials, the publish and save methods and the placement step all read it back
 * when they run.
 */
package com.dratavo.editor.activity.gallery.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.di.ModelModule;
import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;
import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;
import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;
import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;
import com.dratavo.editor.gallery.utils.GaleryHelper;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.activity.gallery.Contract;
import com.dratavo.editor.activity.gallery.model.data.ImageDataContainer;
import com.dratavo.editor.activity.gallery.model.data.SignDataContainer;
import com.dratavo.editor.activity.gallery.model.mapers.DrawSignMapper;
import com.dratavo.editor.activity.gallery.model.mapers.ImageMessageMapper;
import com.dratavo.editor.activity.gallery.model.mapers.SignMessageMapper;
import com.dratavo.editor.activity.utils.ToolsDataContainer;
import com.dratavo.editor.gallery.ws.WsFacade;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class GalleryModelImpl implements
        Contract.AbstractGalleryModel,
        ToolsListContract.ToolsListModel,
        SignTypeContract.SignTypeModel,
        DrawSignContract.DrawSignModel,
        EditImageContract.EditImageModel,
        TextSignContract.TextSignModel,
        ModelModule.Model {

    /**
     * Subtype value of the stored container that marks initials mode, in which getTools keeps only
     * text tools.
     */
    private static final String INITIALS = "initials";

    private GalleryStorage storage;
    private WsFacade wsFacade;
    private GalleryApi api;
    private final WeakReference<Activity> activityWeakReference;

    public GalleryModelImpl(GalleryStorage storage,
                            WsFacade wsFacade,
                            GalleryApi api,
                            Activity activity) {
        this.storage = storage;
        this.wsFacade = wsFacade;
        this.api = api;
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public Observable<List<Tool>> provideData(ToolsDataContainer container,
                                              GalleryUtils.LaunchType launchType) {
        // Each emission first erases the tools held by wsFacade, then stores the new container so
        // later calls see it. Only after that does it ask for the image list or for the sign list
        // filtered by the container's restricted subtypes, and the launch type alone decides
        // which.
        return Observable.just(container)
                .doOnNext((Consumer<ToolsDataContainer>) containerDoOnNext -> wsFacade.eraseTools())
                .flatMap((Function<ToolsDataContainer, ObservableSource<List<Tool>>>) toolsDataContainer -> {
                    storage.setContainer(toolsDataContainer);
                    if (launchType.equals(GalleryUtils.LaunchType.IMAGE)) {
                        return wsFacade.getImagesList();
                    } else {
                        return wsFacade.getSignsList(container.getRestrictSubTypes());
                    }
                })
                .compose(this.applySchedulers());
    }

    @Override
    public Observable<Object> createErrorConnection(boolean finishEditing) {
        return wsFacade.initErrorConnection(finishEditing).compose(this.applySchedulers());
    }

    @Override
    public Observable<List<Tool>> getTools(GalleryUtils.LaunchType launchType,
                                           String[] restrictSubTypes) {
        // Because of how the conditional binds, the sorting and initials filtering below apply
        // only to the sign branch; the image list is returned as wsFacade delivers it. Signs are
        // ordered by their content id parsed as a long, largest first, so ids 3, 10 and 7 come out
        // as 10, 7, 3. An id that is not a number makes parseLong throw, which ends the stream
        // with that error.
        return (launchType == GalleryUtils.LaunchType.IMAGE ? wsFacade.getImagesList()
                : wsFacade.getSignsList(restrictSubTypes)
                .flatMap((Function<List<Tool>, ObservableSource<List<Tool>>>) tools -> Observable.fromIterable(tools)
                        .sorted((tool, tool2) -> Long.compare(Long.parseLong(tool2.getProperties().content.id),
                                Long.parseLong(tool.getProperties().content.id)))
                        .toList()
                        .toObservable())
                .flatMap((Function<List<Tool>, ObservableSource<List<Tool>>>) tools -> {
                    // isInitials is checked when each list arrives, not when getTools is called,
                    // so it sees the container stored at that moment. In initials mode only tools
                    // whose subType is text are kept, still in sorted order.
                    if (!isInitials()) {
                        return Observable.just(tools);
                    }
                    return Observable.fromIterable(tools)
                                    .filter(tool -> "text".equals(tool.getProperties().subType))
                                    .toList()
                                    .toObservable();
                })
        ).compose(this.applySchedulers());
    }

    @Override
    public Observable<Integer> deleteTool(Tool tool) {
        return wsFacade.delete(tool).compose(this.applySchedulers());
    }

    @Override
    public Observable<OutputContainer> onItemSelected(Tool item) {
        // The selected tool goes through the same placement step as newly created signs, with no
        // upload or send.
        return Observable.just(item).compose(this.transormData());
    }

    @Override
    public Observable<Object> publishFile(Uri cameraUri, boolean isSign) {
        // The uploaded image is tagged with the stored container and the sign flag before
        // ImageMessageMapper builds the message that wsFacade sends. The emitted value is whatever
        // send returns.
        return api.sendPhoto(cameraUri)
                .map((Function<ImageDataContainer, ImageDataContainer>) imageDataContainer -> {
                    imageDataContainer.setToolsContainer(storage.getContainer());
                    imageDataContainer.setSignature(isSign);
                    return imageDataContainer;
                })
                .map(new ImageMessageMapper())
                .flatMap(wsFacade::send)
                .compose(this.applySchedulers());
    }

    @Override
    public boolean isInitials() {
        // Comparing from the constant side means a null subtype yields false.
        return INITIALS.equals(storage.getContainer().getSubtype());
    }

    @Override
    public Observable<OutputContainer> saveTextSign(String signText, String toolId) {
        // The lambda ignores its argument and uses signText directly; both hold the same value,
        // since the stream emits signText once.
        return Observable.just(signText)
                .map((Function<String, SignDataContainer>) sign ->
                        new SignDataContainer(storage.getContainer(), signText, toolId))
                .map(new SignMessageMapper())
                .flatMap(wsFacade::send)
                .compose(transormData())
                .compose(this.applySchedulers());
    }

    @Override
    public Observable<OutputContainer> sendDrawSign(Operation operation, String toolId) {
        // Built from a drawing operation instead of text. Otherwise it follows the same send and
        // placement path as saveTextSign.
        return Observable.just(new SignDataContainer(storage.getContainer(), operation, toolId))
                .map(new DrawSignMapper())
                .flatMap(message -> wsFacade.send(message))
                .compose(transormData())
                .compose(this.applySchedulers());
    }

    @Override
    public Observable<Object> saveBitmap(String cameraStorage, Bitmap workedBitmap, String toolId, GalleryUtils.LaunchType launchType) {
        // cameraStorage is passed as the image name. The sign flag comes from the launch type, and
        // toolId is stored as the old tool id before the message is built.
        return api.sendPhoto(cameraStorage, workedBitmap)
                .map((Function<ImageDataContainer, ImageDataContainer>) imageDataContainer -> {
                    imageDataContainer.setSignature(launchType == GalleryUtils.LaunchType.SIGN);
                    imageDataContainer.setToolsContainer(storage.getContainer());
                    imageDataContainer.setOldToolId(toolId);
                    return imageDataContainer;
                })
                .map(new ImageMessageMapper())
                .flatMap(wsFacade::send)
                .compose(this.applySchedulers());
    }

    /**
     * Generic so one transformer fits streams of any element type. subscribeOn moves the upstream
     * api and wsFacade work to the io scheduler.
     */
    private <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Places a tool on the current page. The stored container's x and y are kept unless the tool
     * would overflow the right or bottom edge; in that case the tool is pulled back to sit flush
     * with that edge. For example, x 100 with container width 500 and tool width 450 gives 550 >
     * 500, so x becomes 50.
     */
    private ObservableTransformer<Tool, OutputContainer> transormData() {
        return objectObservable -> objectObservable
                .observeOn(AndroidSchedulers.mainThread())
                .map(newTool -> {
                    // Work after observeOn runs on the main thread, so the container is read and
                    // the tool's content position and page id are written in place there. A null
                    // local id becomes 0.
                    ToolsDataContainer container = storage.getContainer();

                    float newX = container.getX();
                    float newY = container.getY();
                    if (container.getX() + newTool.getWidth() > container.getWidth()) {
                        newX = container.getWidth() - newTool.getWidth();
                    }
                    if (container.getY() + newTool.getHeight() > container.getHeight()) {
                        newY = container.getHeight() - newTool.getHeight();
                    }
                    newTool.getProperties().getContent().x = newX;
                    newTool.getProperties().getContent().y = newY;
                    newTool.getProperties().pageId = container.getPageId();
                    return new OutputContainer(newTool,
                            GaleryHelper.getSignType(newTool),
                            container.getLocalId() == null ? 0L : container.getLocalId().longValue(),
                            container.getPageId());
                });
    }
}
