/*
 * Lists what a gallery fragment needs from its host activity: the injection component, the launch
 * type, a subtype filter, fragment navigation, and a way to hand back an OutputContainer result.
 */
package com.sysafen.editor_signature.fragment.base;

import androidx.fragment.app.Fragment;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.di.GalleryFragmentsComponent;
import com.sysafen.editor_signature.fragment.data.OutputContainer;

public interface ActivityCallback {
    GalleryFragmentsComponent getDependenciesProvider();

    GalleryUtils.LaunchType getLaunchType();

    String[] getRestrictSubtypes();

    /**
     * The host implementation decides what isReplace changes about how the fragment is shown.
     */
    void addFragmentWithBackStack(Fragment fragment, boolean isReplace);

    void sendResult(OutputContainer container);
}
