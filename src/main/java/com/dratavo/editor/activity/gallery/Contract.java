/*
 * Defines the view, presenter and model contracts for the gallery screen. The model's provideData
 * emits the tool list, whose size the presenter uses to choose between the chooser and the tool
 * list. An error on createErrorConnection tells the presenter to show the offline dialog. The
 * presenter's lifecycle methods mirror the activity callbacks that invoke them.
 */
package com.dratavo.editor.activity.gallery;

import android.os.Bundle;

import com.sysafen.editor_signature.GalleryUtils;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.editor.activity.utils.ToolsDataContainer;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;

import java.util.List;

public interface Contract {
    interface AbstractGalleryPresenter extends MyBasePresenter {

        void onCreate(GalleryUtils.LaunchType type, ToolsDataContainer container,
                      Bundle savedInstanceState, boolean hasFragments);

        void onPause();

        void onResume();

        void onDestroy();

        void onDialogClickRefresh();

        void onConnectionSuccess();
    }

    interface AbstractGalleryModel {
        Observable<List<Tool>> provideData(ToolsDataContainer container,
                                           GalleryUtils.LaunchType type);

        Observable<Object> createErrorConnection(boolean isConnected);
    }

    interface AbstractGalleryView extends BaseLoadingView {

        void showGalleryFragment(boolean canEdit);

        void showAddFragment();

        void showNoInternetDialog();

        void hideAllDialogs();
    }
}
