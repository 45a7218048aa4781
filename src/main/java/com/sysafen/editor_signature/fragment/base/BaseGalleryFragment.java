/*
 * Serves as the base for gallery fragments by forwarding every ActivityCallback method to the
 * hosting activity through a cast of getActivity(). The host must therefore implement
 * ActivityCallback, or each call throws ClassCastException. Subclasses supply their presenter, and
 * it is detached when the view goes away.
 */
package com.sysafen.editor_signature.fragment.base;

import androidx.fragment.app.Fragment;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.di.GalleryFragmentsComponent;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.common_uses.mvp_base.BaseFragment;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;

public abstract class BaseGalleryFragment extends BaseFragment implements ActivityCallback {

    public abstract MyBasePresenter getPresenter();

    @Override
    public GalleryFragmentsComponent getDependenciesProvider() {
        // getActivity() returns null while the fragment is not attached, so these forwarding
        // methods work only between attach and detach.
        return ((ActivityCallback) getActivity()).getDependenciesProvider();
    }

    @Override
    public GalleryUtils.LaunchType getLaunchType() {
        return ((ActivityCallback) getActivity()).getLaunchType();
    }

    @Override
    public String[] getRestrictSubtypes() {
        return ((ActivityCallback) getActivity()).getRestrictSubtypes();
    }

    @Override
    public void addFragmentWithBackStack(Fragment fragment, boolean isReplace) {
        ((ActivityCallback) getActivity()).addFragmentWithBackStack(fragment, isReplace);
    }

    @Override
    public void sendResult(OutputContainer container) {
        ((ActivityCallback) getActivity()).sendResult(container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed, pairing with attachView in a subclass's onCreateView
        // so the presenter no longer calls into a dead view.
        getPresenter().detachView();
    }
}
