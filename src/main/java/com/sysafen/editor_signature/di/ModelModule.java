/*
 * Stores the Model passed to its constructor and returns that same object from each provider, so
 * state changed through one fragment's contract is seen through every other.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeContract;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignContract;
import com.sysafen.editor_signature.fragment.edit_image.EditImageContract;
import com.sysafen.editor_signature.fragment.text_sign.TextSignContract;
import com.sysafen.editor_signature.fragment.tools_list.ToolsListContract;

import dagger.Provides;

/**
 * Exposes one shared model to the graph under each fragment's model contract.
 */
@dagger.Module
public class ModelModule {

    /**
     * Not checked here. A null model passes construction and fails only when a factory first asks
     * for it, with a NullPointerException.
     */
    private Model model;

    public ModelModule(Model model) {
        this.model = model;
    }

    @Provides
    public SignTypeContract.SignTypeModel provideTypeModel(){
        return model;
    }

    @Provides
    public DrawSignContract.DrawSignModel provideDrawModel(){
        return model;
    }

    @Provides
    public EditImageContract.EditImageModel provideImageModel(){
        return model;
    }

    @Provides
    public TextSignContract.TextSignModel provideTextSignModel(){
        return model;
    }

    @Provides
    public ToolsListContract.ToolsListModel provideToolsListModel(){
        return model;
    }


    /**
     * One implementation must satisfy all five contracts, which is what lets every provider return
     * the same field without a cast.
     */
    public interface Model extends SignTypeContract.SignTypeModel,
            DrawSignContract.DrawSignModel, EditImageContract.EditImageModel,
            TextSignContract.TextSignModel,
    ToolsListContract.ToolsListModel{

    }
}
