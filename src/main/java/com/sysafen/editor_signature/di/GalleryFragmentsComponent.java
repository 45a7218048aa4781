/*
 * Declares a graph built from ModelModule and PresenterModule, with one inject overload per
 * fragment type; each call fills that fragment's injected presenter from the graph. Callers obtain
 * an implementation through the component's builder.
 */
package com.sysafen.editor_signature.di;

import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;

import dagger.Component;

@Component(
    modules = {
        ModelModule.class,
        PresenterModule.class
    }
)
public interface GalleryFragmentsComponent {

    void inject(EditImageFragment fragment);

    void inject(SignTypeChooserFragment fragment);

    void inject(DrawSignFragment fragment);

    void inject(TextSignFragment fragment);

    void inject(ToolListFragment fragment);
}
