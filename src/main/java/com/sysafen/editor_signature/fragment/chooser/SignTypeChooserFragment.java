/*
 * Shows the list of ways to add a signature or image (draw, text, camera, gallery) and sends each
 * pick to the injected presenter. onCreateView injects the fragment, builds the adapter whose
 * clicks call presenter.onClickAdd, attaches the view, and tells the presenter whether this is a
 * signature launch. Camera and gallery picks first go through the permission handler, start an
 * external activity, and return in onActivityResult, which passes the image URI to the presenter.
 * The camera target URI and any URI whose publish was still pending are saved across recreation,
 * and a pending one is published again on restore.
 */
package com.sysafen.editor_signature.fragment.chooser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.adapter.AddNewSignAdapter;
import com.sysafen.editor_signature.fragment.base.BaseGalleryFragment;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.dratavo.common_uses.EditorInterface;
import com.dratavo.common_uses.PermissionRequestHandler;
import com.dratavo.common_uses.dialog.DialogFactory;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class SignTypeChooserFragment extends BaseGalleryFragment implements SignTypeContract.SignTypeView {

    /**
     * Argument key for the signature flag; it selects the toolbar title and is passed to the
     * adapter.
     */
    private static final String KEY_TYPE_FLAG = "KEY_TYPE_FLAG";
    private static final String KEY_SUBTYPES = "keySubtypes";
    /**
     * The two request codes tell onActivityResult which of the two pickers returned.
     */
    private static final int REQUEST_CODE_GALLERY = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Saved-state key for the camera output URI.
     */
    private static final String TAG_URI = "URI";
    /**
     * Saved-state key for a URI whose publish had not completed.
     */
    private static final String NOT_HANDLED_URI = "notHandledUri";

    @Inject
    SignTypeContract.SignTypePresenter presenter;

    private AddNewSignAdapter adapter;
    /**
     * Target passed to the camera app through EXTRA_OUTPUT; the camera result is read from this
     * field rather than from the returned Intent, so it must survive recreation.
     */
    private Uri uriPhoto;
    /**
     * The presenter sets this while a publish runs and clears it to null on success, so a non-null
     * value means that publish never finished.
     */
    private Uri notHandledUri;
    private PermissionRequestHandler handler;

    public SignTypeChooserFragment() {
    }

    public static SignTypeChooserFragment newInstance(boolean isSignature, String[] subtypes) {
        SignTypeChooserFragment fragment = new SignTypeChooserFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_TYPE_FLAG, isSignature);
        // Subtypes are stored only when non-empty, so null and an empty array both reach the
        // adapter as null from getStringArray.
        if (subtypes != null && subtypes.length > 0) {
            bundle.putStringArray(KEY_SUBTYPES, subtypes);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before any permission result can be delivered to
        // onRequestPermissionsResult.
        handler = new PermissionRequestHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final boolean isSignature = getArguments().getBoolean(KEY_TYPE_FLAG);
        // Injection must come before the adapter is built: the method reference
        // presenter::onClickAdd is evaluated immediately and would throw on a null presenter.
        getDependenciesProvider().inject(this);
        final View view = inflater.inflate(R.layout.fragment_add_new_tool, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.item_list);
        adapter = new AddNewSignAdapter(presenter::onClickAdd, isSignature, getArguments().getStringArray(KEY_SUBTYPES));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(isSignature ? R.string.add_new_signature_title : R.string.add_new_image_title);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // The view is attached before setSignature because setSignature may call
        // dismissNotInitials, which also needs the adapter created above.
        presenter.attachView(this);
        // The presenter's signature flag comes from the host's launch type, not from the
        // KEY_TYPE_FLAG argument.
        presenter.setSignature(getLaunchType() == GalleryUtils.LaunchType.SIGN);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the camera URI and resumes an interrupted publish after recreation.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(TAG_URI)) {
                uriPhoto = savedInstanceState.getParcelable(TAG_URI);
            }
            if (savedInstanceState.containsKey(NOT_HANDLED_URI)) {
                notHandledUri = savedInstanceState.getParcelable(NOT_HANDLED_URI);
                // The interrupted publish is started again; sendPhoto shows loading and records
                // the URI as not handled once more when it subscribes.
                dismissLoading();
                presenter.sendPhoto(notHandledUri);
            }
        }
    }

    @Override
    public void showDrawScreen() {
        addFragmentWithBackStack(DrawSignFragment.newInstance(null), false);
    }

    @Override
    public void showTextScreen() {
        addFragmentWithBackStack(TextSignFragment.newInstance(null), false);
    }

    @Override
    public void showCameraScreen() {
        // The first callback opens a dialog pointing to settings and the second launches capture.
        // The permissions to request come from the Application, which must implement
        // EditorInterface.
        handler.requestPermission(() -> DialogFactory.showGoToSettingsDialog(getFragmentManager(), getActivity(), getString(R.string.external_storage_permission)),
                () -> {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Returns without doing anything if no installed app can handle image capture.
                    if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                        return;
                    }
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // If file creation failed, the trace was only printed and the capture is
                    // silently skipped.
                    if (photoFile == null) {
                        return;
                    }

                    // The authority is the package name plus ".fileprovider" and must match the
                    // app's declared FileProvider. The resulting content URI is kept in uriPhoto
                    // for the result.
                    uriPhoto = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                },
                ((EditorInterface) getActivity().getApplication()).getTakePhotoPermissions());
    }

    private File createImageFile() throws IOException {
        // The prefix is "JPEG_" plus the current date and time in yyyyMMdd_HHmmss form and a
        // trailing underscore; createTempFile appends a unique part and ".jpg".
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // If getExternalFilesDir returns null, File.createTempFile falls back to the system
        // temporary directory.
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void showGalleryScreen() {
        // Requests READ_EXTERNAL_STORAGE, then opens a chooser for ACTION_GET_CONTENT limited to
        // image MIME types.
        handler.requestPermission(() -> DialogFactory.showGoToSettingsDialog(getFragmentManager(), getActivity(), getString(R.string.external_storage_permission)),
                () -> {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE_GALLERY);
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void showListScreen(boolean isSignature) {
        addFragmentWithBackStack(ToolListFragment.newInstance(isSignature), false);
    }

    @Override
    public void showEditScreen(Uri uri) {
        addFragmentWithBackStack(EditImageFragment.newInstance(uri), false);
    }

    @Override
    public void dismissNotInitials() {
        // Depends on the adapter built in onCreateView.
        adapter.dismissNotInitials();
    }

    @Override
    public void setNotHandledUri(Uri handledUri) {
        notHandledUri = handledUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes, so a cancelled pick
        // leaves the presenter untouched.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_GALLERY) {
            // The gallery returns the chosen image as the result Intent's data URI; the camera
            // wrote to uriPhoto, which was set before launch.
            presenter.onGalleryImageChoose(data.getData());
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            presenter.onCameraImageChoose(uriPhoto);
        }
    }

    @Override
    public SignTypeContract.SignTypePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the handler, which runs the callbacks given to
        // requestPermission.
        handler.handleResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only non-null URIs are written, matching the containsKey checks in onViewCreated.
        if (uriPhoto != null) {
            outState.putParcelable(TAG_URI, uriPhoto);
        }
        if (notHandledUri != null) {
            outState.putParcelable(NOT_HANDLED_URI, notHandledUri);
        }
        super.onSaveInstanceState(outState);
    }
}
