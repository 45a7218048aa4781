/*
 * Declares the tool-list view, presenter and model roles. The presenter turns model streams into
 * view calls. For example, it passes an emitted list to setData and a chosen OutputContainer to
 * onItemSelected. After a deletion, an emitted Integer decides between onToolRemoved and
 * showAddScreen.
 */
package com.sysafen.editor_signature.fragment.tools_list;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.common_uses.mvp_base.BaseLoadingView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;

import java.util.List;

public interface ToolsListContract {
    interface ToolsListView extends BaseLoadingView {

        void setData(List<Tool> data);

        void onToolRemoved(Tool tool);

        void showChooserScreen(boolean forSignatures);

        void showEditItemScreen(Tool tool);

        void onItemSelected(OutputContainer tool);

        void showAddScreen();
    }

    interface ToolsListPresenter extends MyBasePresenter {

        /**
         * ToolListPresenter passes restrictSubtypes unchanged to the model's getTools.
         */
        void startFlow(GalleryUtils.LaunchType forSignatures, String[] restrictSubtypes);

        void onAddBtnClick();

        void onItemClick(Tool tool);

        void onItemDeleteClick(Tool tool);

        void onItemEditClick(Tool tool);
    }

    interface ToolsListModel {
        Observable<List<Tool>> getTools(GalleryUtils.LaunchType launchType, String[] restrictSubtypes);

        Observable<OutputContainer> onItemSelected(Tool tool);

        /**
         * ToolListPresenter reads the emitted Integer: zero leads to showAddScreen, and any other
         * value to onToolRemoved.
         */
        Observable<Integer> deleteTool(Tool tool);
    }
}
