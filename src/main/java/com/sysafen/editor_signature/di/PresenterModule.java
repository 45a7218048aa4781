/*
 * Holds no state, so the builder can create one by default. Each method wraps the model it
 * receives in a new presenter, and Dagger resolves that model from ModelModule's binding of the
 * same contract.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;
import com.sysafen.editor_signature.fragment.chooser.SignTypePresenter;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignPresenter;
import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;
import com.sysafen.editor_signature.fragment.edit_image.EditImagePresenter;
import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;
import com.sysafen.editor_signature.fragment.text_sign.TextSignPresenter;
import com.sysafen.editor_signature.fragment.tools_list.ToolListPresenter;
import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;

import dagger.Provides;

/**
 * Creates each fragment's presenter from its model contract.
 */
@dagger.Module
public class PresenterModule {


    /**
     * Returns a fresh presenter per call; inside the component the memoizing provider limits this
     * to one call per component.
     */
    @Provides
    public SignTypeContract.SignTypePresenter provideTypePresenter(SignTypeContract.SignTypeModel model){
        return new SignTypePresenter(model);
    }

    @Provides
    public DrawSignContract.DrawSignPresenter provideDrawPresenter(DrawSignContract.DrawSignModel model){
        return new DrawSignPresenter(model);
    }

    @Provides
    public EditImageContract.EditImagePresenter provideEditPresenter(EditImageContract.EditImageModel model){
        return new EditImagePresenter(model);
    }

    @Provides
    public TextSignContract.TextSignPresenter provideTextPresenter(TextSignContract.TextSignModel model){
        return new TextSignPresenter(model);
    }

    /**
     * The model goes into the constructor, so the presenter stays bound to whichever model the
     * graph supplies at first use.
     */
    @Provides
    public ToolsListContract.ToolsListPresenter provideToolsListPresenter(ToolsListContract.ToolsListModel model){
        return new ToolListPresenter(model);
    }
}
