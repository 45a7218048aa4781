/*
 * Hosts the gallery screen in a single FrameLayout and swaps fragments into it, acting as the view
 * for a presenter that decides whether to show the tool list or the sign-type chooser. onCreate
 * builds the container, injects dependencies and registers the injected lifecycle observer, then
 * attaches the presenter before passing it the intent data. Fragments get the child component
 * built from the activity component's model through getDependenciesProvider. Dialog clicks are
 * routed by request code, and sendResult packs the chosen tool into a result intent and closes the
 * screen.
 */
package com.dratavo.editor.activity.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.google.gson.Gson;
import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.di.DaggerGalleryFragmentsComponent;
import com.sysafen.editor_signature.di.GalleryFragmentsComponent;
import com.sysafen.editor_signature.di.ModelModule;
import com.sysafen.editor_signature.fragment.base.ActivityCallback;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.editor.activity.gallery.di.ActivityModule;
import com.dratavo.editor.activity.gallery.di.DaggerGalleryComponent;
import com.dratavo.editor.activity.gallery.di.GalleryComponent;
import com.dratavo.editor.activity.utils.AbstractGalleryActivityHelper;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.utils.dialogs.NewColorDialogFragment;
import com.dratavo.editor2.R;

import javax.inject.Inject;

public abstract class AbstractGalleryActivityV2 extends BaseActivity
        implements Contract.AbstractGalleryView, ActivityCallback, DrawSignFragment.DrawSignFragmentCallback {
    /**
     * Keys of the result extras written by sendResult.
     */
    public static final String KEY_SIGN_TYPE = "sign_type";
    public static final String KEY_JSON = "json";
    public static final String KEY_LOCAL_ID = "local_id";
    public static final String KEY_FILLABLE_PAGEID = "page_id";
    private static final String OFFLINE_GALLERY_DIALOG_TAG = "offlineGalleryDialogTag";

    /**
     * Package-visible rather than private so the members injector can assign it directly; set
     * inside initDagger.
     */
    @Inject Contract.AbstractGalleryPresenter presenter;
    @Inject LifecycleObserver lifecycleObserver;
    protected FrameLayout container;
    /**
     * Activity-level component, kept so its model can seed the fragment component.
     */
    private GalleryComponent build;
    /**
     * Component handed to every fragment that asks through getDependenciesProvider.
     */
    private GalleryFragmentsComponent childComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(R.id.gallery_container);
        setContentView(container);

        // Must run before the next lines, since presenter and lifecycleObserver stay null until
        // injection.
        initDagger();
        getLifecycle().addObserver(lifecycleObserver);

        presenter.attachView(this);

        // After recreation the FragmentManager has already restored fragments, so this tells the
        // presenter whether reloading and showing a first fragment can be skipped.
        boolean hasFragment = getSupportFragmentManager().getFragments().size() > 0;
        presenter.onCreate(getType(), AbstractGalleryActivityHelper.getData(getIntent()), savedInstanceState,
                hasFragment);

    }

    private void initDagger() {
        build = DaggerGalleryComponent.builder()
                .activityModule(new ActivityModule(this, new SingletonProvider(this), this))
                .build();
        build.inject(this);
        // Built from the model exposed by the activity component, so fragments work on the model
        // that component provides.
        childComponent = DaggerGalleryFragmentsComponent
                .builder()
                .modelModule(new ModelModule(build.getModel()))
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        // Offline and blocking dialogs are removed whenever the screen leaves the foreground.
        hideAllDialogs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onNegativeClick(int requestCode) {
        // For request code 132 the negative button starts the presenter's delayed network recheck
        // and shows a blocking dialog while it waits; the positive button with the same code
        // closes the activity in onClickPositive.
        if (requestCode == 132) {
            presenter.onDialogClickRefresh();
            showBlockWindowConnection();
            return;
        }
        super.onNegativeClick(requestCode);
    }

    private void showBlockWindowConnection() {
        DialogFactory.showBlockableFragmentDialog(this, getSupportFragmentManager());
    }

    @Override
    public void onClickPositive(Object data, int requestCode) {
        // Code 11 is the one given to NewColorDialogFragment in onColorPickClicked; the fragment
        // in the container is cast to DrawSignFragment and data to Integer, so both casts fail if
        // anything else arrives with this code.
        if (requestCode == 11) {

            DrawSignFragment fragment = (DrawSignFragment) getSupportFragmentManager()
                    .findFragmentById(container.getId());
            fragment.onColorSelected((Integer) data);

        } else if (requestCode == 132) {
            finish();
        } else {
            super.onClickPositive(data, requestCode);
        }
    }

    @Override
    public void showGalleryFragment(boolean canEdit) {
        // No forced clear is needed here, because addFragmentWithBackStack clears the stack for
        // any ToolListFragment anyway.
        addFragmentWithBackStack(ToolListFragment.newInstance(canEdit), false);
    }

    @Override
    public void showAddFragment() {
        // The chooser runs in signature mode only when the launch type is SIGN.
        addFragmentWithBackStack(SignTypeChooserFragment.newInstance(getType() == GalleryUtils.LaunchType.SIGN, getRestrictSubtypes()), false);
    }

    @Override
    public void showNoInternetDialog() {
        // The blocking dialog from a refresh is removed first, so a failed recheck replaces it
        // with the offline dialog.
        DialogFactory.hideBlockableFragmentDialog(getSupportFragmentManager());
        String string = getString(com.dratavo.common_uses.R.string.gallery_is_offline);
        DialogFactory.showOfflineGalleryDialog(getSupportFragmentManager(), this,
                string);
    }

    @Override
    public void hideAllDialogs() {
        DialogFactory.hideOfflineGalleryDialog(getSupportFragmentManager());
        DialogFactory.hideBlockableFragmentDialog(getSupportFragmentManager());
    }

    @Override
    public GalleryFragmentsComponent getDependenciesProvider() {
        return childComponent;
    }

    @Override
    public GalleryUtils.LaunchType getLaunchType() {
        return getType();
    }

    @Override
    public String[] getRestrictSubtypes() {
        // Reads the intent on every call instead of caching the value.
        return AbstractGalleryActivityHelper.getData(getIntent()).getRestrictSubTypes();
    }

    @Override
    public void addFragmentWithBackStack(Fragment fragment, boolean forseBack) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Popping with a null name and the inclusive flag empties the whole back stack, so the new
        // fragment becomes the only entry; for example a stack of chooser then draw screen becomes
        // just the tool list.
        if (fragment instanceof ToolListFragment || forseBack) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Each fragment replaces the container's content and is pushed under its class name;
        // committing with state loss allowed lets calls arriving after onSaveInstanceState go
        // through, though such a transaction may be lost on restore.
        supportFragmentManager.
                beginTransaction().
                replace(container.getId(), fragment, fragment.getClass().getSimpleName()).
                addToBackStack(fragment.getClass().getSimpleName()).
                commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Even the first fragment sits on the back stack, so popping the last entry leaves an
        // empty container; with one entry, back pops it, the count drops to 0 and the activity
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            finish();
        }
    }

    @Override
    public void sendResult(OutputContainer o) {
        Intent intent = new Intent();
        // The sign type is added only when non-empty, while the JSON, local id and page id are
        // always written.
        if (!TextUtils.isEmpty(o.getSignType())) {
            intent.putExtra(KEY_SIGN_TYPE, o.getSignType());
        }
        // Only the content of the tool's properties is serialized to a JSON string with Gson.
        intent.putExtra(KEY_JSON, new Gson().toJson(o.getTool().getProperties().getContent()));
        intent.putExtra(KEY_LOCAL_ID, o.getLocalId());
        intent.putExtra(KEY_FILLABLE_PAGEID, o.getPageId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onColorPickClicked(int color) {
        // Request code 11 routes the picked color back through onClickPositive.
        NewColorDialogFragment.newInstance(color, 11).show(getSupportFragmentManager(),
                "COLOR");
    }

    @Override
    protected void onConnectionSuccess() {
        super.onConnectionSuccess();
        presenter.onConnectionSuccess();
    }

    /**
     * Each concrete subclass fixes the launch type that drives loading and fragment choice.
     */
    public abstract GalleryUtils.LaunchType getType();
}
