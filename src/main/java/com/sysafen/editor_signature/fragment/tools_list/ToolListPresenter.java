/*
 * Loads the tool list for a launch type and handles the add, select, delete and edit actions
 * coming from the list view. startFlow has to run first, because it stores the launch type that
 * onAddBtnClick later reads to tell the chooser whether it serves signatures. Each model call
 * shows loading on subscribe and dismisses it on completion or error. Errors are reported through
 * handleError, and each subscription joins the base presenter's composite disposable.
 */
package com.sysafen.editor_signature.fragment.tools_list;

import android.util.Log;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.fragment.base.BaseGalleryPresenter;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.disposables.Disposable;

public class ToolListPresenter extends BaseGalleryPresenter<ToolsListContract.ToolsListView> implements ToolsListContract.ToolsListPresenter {

    private final ToolsListContract.ToolsListModel model;

    private GalleryUtils.LaunchType launchType;

    public ToolListPresenter(ToolsListContract.ToolsListModel model) {
        this.model = model;
    }

    @Override
    public void startFlow(GalleryUtils.LaunchType launchType, String[] subTypes) {
        Log.d(TAG, "startFlow() called with: launchType = [" + launchType + "]");
        // Stored before the load starts, so onAddBtnClick works even while the list is still
        // loading.
        this.launchType = launchType;
        Disposable initTemplate = model.getTools(launchType, subTypes)
                            .doOnSubscribe(disposable -> getView().showLoading())
                            .doFinally(() -> getView().dismissLoading())
                            .subscribe(getView()::setData, this::handleError);

        compositeDisposable.add(initTemplate);

    }

    @Override
    public void onAddBtnClick() {
        getView().showChooserScreen(launchType == GalleryUtils.LaunchType.SIGN);
    }

    @Override
    public void onItemClick(Tool tool) {
        Disposable initTemplate = model.onItemSelected(tool)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .subscribe(getView()::onItemSelected, this::handleError);

        compositeDisposable.add(initTemplate);
    }

    @Override
    public void onItemDeleteClick(Tool tool) {
        Disposable initTemplate = model.deleteTool(tool)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .subscribe(size -> {
                    Log.d(TAG, "onItemDeleteClick() called with: size" + size);
                    // The emitted number picks the next screen: 0 opens the add screen, and any
                    // other value, such as 3, removes only this tool from the adapter.
                    if(size == 0){
                        getView().showAddScreen();
                    }else {
                        getView().onToolRemoved(tool);
                    }
                }, this::handleError);

        compositeDisposable.add(initTemplate);
    }

    @Override
    public void onItemEditClick(Tool tool) {
        Log.d(TAG, "onItemEditClick() called with: tool = [" + tool + "]");
        // Editing needs no model call; the view opens the editor directly.
        getView().showEditItemScreen(tool);
    }

    @Override
    public boolean handleError(Throwable throwable) {
        return super.handleError(throwable);
    }

    @Override
    public void processError(Throwable throwable) {
        throwable.getStackTrace();
        super.processError(throwable);
    }
}
