/*
 * Shows the image editor screen. It gets a picture either from a content Uri, copied into memory
 * and turned upright from its EXIF orientation, or from a URL through Picasso, and gives it to
 * PhotoEditor. It wires toolbar and bottombar buttons for the rotate, crop, erase and adjust
 * tools. BarAnimationController, which gets this fragment as its callback, swaps the bars, and the
 * animation-end callbacks attach listeners to the new views. The injected presenter is attached
 * and initialised in onCreateView before any button can reach it. The bar id, image Uri and an
 * unfinished-save flag are kept across recreation in the saved state.
 */
package com.sysafen.editor_signature.fragment.edit_image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.data.BottombarType;
import com.sysafen.editor_signature.fragment.base.BaseGalleryFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.sysafen.editor_signature.tools.BarAnimationController;
import com.sysafen.editor_signature.view.PhotoEditor;
import com.dratavo.common_uses.LoadingDialogFragment;
import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.common_uses.utils.PictureUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class EditImageFragment extends BaseGalleryFragment implements BarAnimationController.BarAnimationCallback, EditImageContract.EditImageView {
    /**
     * The Uri factory writes only URI_ARGUMENT, and the String factory writes URL_ARGUMENT and
     * TOOL_ID_ARGUMENT; the *_KEY entries and SAVE_IMAGE_NOT_FINISHED belong to the saved-instance
     * Bundle instead.
     */
    private static final String URL_ARGUMENT = "URL_ARGUMENT";

    private static final String URI_ARGUMENT = "URI_ARGUMENT";
    private static final String URI_SAVING_KEY = "URI_SAVING_KEY";

    private static final String SAVE_IMAGE_NOT_FINISHED = "saveImageNotFinished";

    private static final String CURRENT_BOTTOMBAR_ID_KEY = "CURRENT_BOTTOMBAR_ID_KEY";

    private static final String TOOL_ID_ARGUMENT = "TOOL_ID_ARGUMENT";

    private PhotoEditor photoEditor;
    private BarAnimationController barAnimationController;
    /**
     * These are the bars the controller last reported. Every manage* method looks up its buttons
     * inside them, so they must be set before those methods run.
     */
    private View currentToolbarView;
    private View currentBottombarView;

    /**
     * Stays null for URL images. Otherwise it names the source file, is replaced by
     * onCroppedImageSaved, and is written to the saved state, so a recreated fragment decodes the
     * latest file.
     */
    private Uri imageUri;

    /**
     * Holds the layout id of the active bottombar. It is 0 until a bar is reported or restored,
     * and onCreateView treats 0 like the default bar.
     */
    private int currentBottombarId;

    /**
     * Set by the presenter while a save runs and cleared by showSignsList; if it is true when the
     * fragment is recreated, onViewCreated repeats the save.
     */
    private boolean saveImageNotFinished;

    /**
     * Kept in a field because Picasso holds its Target only weakly; as a local variable the
     * callbacks could be collected before the load ends.
     */
    private Target imageTarget;

    @Inject
    EditImageContract.EditImagePresenter presenter;


    /**
     * Editor for a local content Uri. No tool id is stored, so every save from it passes a null
     * tool id.
     */
    public static EditImageFragment newInstance(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable(URI_ARGUMENT, uri);
        EditImageFragment fragment = new EditImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Editor for an image URL loaded by Picasso; the tool id goes with every onImageToolSave call.
     */
    public static EditImageFragment newInstance(String uri, String toolId) {
        Bundle args = new Bundle();
        args.putString(URL_ARGUMENT, uri);
        args.putString(TOOL_ID_ARGUMENT, toolId);
        EditImageFragment fragment = new EditImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first because the presenter is used later in this method.
        getDependenciesProvider().inject(this);
        if (savedInstanceState != null) {
            currentBottombarId = savedInstanceState.getInt(CURRENT_BOTTOMBAR_ID_KEY);
        }

        View view = inflater.inflate(R.layout.fragment_edit_image, container, false);
        ViewGroup toolbarContainer = view.findViewById(R.id.toolbar_container);
        ViewGroup bottombarContainer = view.findViewById(R.id.bottombar_container);
        photoEditor = view.findViewById(R.id.photo_editor);
        imageUri = null;
        // A saved state wins over the arguments, so a Uri replaced by a crop survives. For URL
        // images the saved value is null, and the URL argument is loaded again.
        if (savedInstanceState == null) {
            imageUri = getArguments().getParcelable(URI_ARGUMENT);
        } else {
            imageUri = savedInstanceState.getParcelable(URI_SAVING_KEY);
        }
        if (imageUri != null) {
            FirebaseCrashlytics.getInstance().log("image uri: " + imageUri.toString());
            // Returns null if reading or decoding fails, and that null is passed on to the editor.
            Bitmap bitmap = getBitmapFromUri(imageUri);
            FirebaseCrashlytics.getInstance().log("is bitmap null: " + (bitmap == null));
            photoEditor.setBitmap(bitmap);
        } else {
            // onPrepareLoad shows the loading dialog and both outcomes dismiss it. On success the
            // presenter's initV2 gets the bitmap's string form as the name before the editor gets
            // the image. On failure the presenter is told instead.
            imageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    LoadingDialogFragment.dismissLoading((BaseActivity) getActivity());
                    presenter.initV2(bitmap.toString());
                    FirebaseCrashlytics.getInstance().log("is bitmap null: " + (bitmap == null));
                    photoEditor.setBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    LoadingDialogFragment.dismissLoading((BaseActivity) getActivity());
                    presenter.onImageLoadFailed();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    LoadingDialogFragment.showDialog((BaseActivity) getActivity());
                }
            };
            Picasso.get().load(getArguments().getString(URL_ARGUMENT)).into(imageTarget);
        }
        barAnimationController = new BarAnimationController(getContext(), toolbarContainer, bottombarContainer, this);

        // A fresh fragment has id 0 and starts on the default bars. Any other restored id reopens
        // that tool's bars.
        if (currentBottombarId == 0 || currentBottombarId == R.id.bottombar_photo_editor_default) {
            initDefaultBars();
        } else {
            initCustomBars();
        }
        // The view is attached before init. init gets the Uri's last path segment as the name, or
        // the current time in milliseconds as a string when the image comes from a URL.
        presenter.attachView(this);
        presenter.init(imageUri != null ? imageUri.getLastPathSegment() : String.valueOf(System.currentTimeMillis()), getLaunchType());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment can have a save left unfinished.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.getBoolean(SAVE_IMAGE_NOT_FINISHED, false)) {
            // The save is repeated with the bitmap decoded again from imageUri, not with the
            // editor's current image. For URL images nothing is resent, because imageUri is null.
            if (imageUri != null) {
                Bitmap image = getBitmapFromUri(imageUri);
                dismissLoading();
                presenter.onImageToolSave(image, getArguments() == null ? null : getArguments().getString(TOOL_ID_ARGUMENT));
            }
        }
    }

    /**
     * Used when no tool bar is restored: takes the controller's default toolbar and current
     * bottombar and wires them at once.
     */
    private void initDefaultBars() {
        currentToolbarView = barAnimationController.getDefaultToolbar();
        currentBottombarView = barAnimationController.getCurrentBottombarView();
        manageDefaultToolbar();
        manageDefaultBottombar();
    }

    /**
     * Maps the saved id back to a BottombarType. Crop or erase mode is turned on again on the
     * editor, because only the bar id is kept in the saved state.
     */
    private void initCustomBars() {
        barAnimationController.changeBars(BottombarType.getBottomBarTypeByRootId(currentBottombarId));
        if (currentBottombarId == R.id.bottombar_photo_editor_crop) {
            photoEditor.enableCropMode();
        } else if (currentBottombarId == R.id.bottombar_photo_editor_erase) {
            photoEditor.enableEraseMode();
        }
    }

    /**
     * Wires whichever toolbar is showing, and its apply action depends on currentBottombarId. For
     * example, with the crop bar active, apply sends the async crop to the presenter and then
     * returns to the default bars.
     */
    private void manageToolbars() {
        if (currentToolbarView.getId() == R.id.toolbar_photo_editor_default) {
            manageDefaultToolbar();
        } else {
            TextView symbolTitle = currentToolbarView.findViewById(R.id.title);
            // Generic cancel: discards the editor's pending change and returns to the default
            // bars. The adjust branch below replaces this listener.
            currentToolbarView.findViewById(R.id.cancel).setOnClickListener(new PreventDoubleClickListener(v -> {
                photoEditor.cancel();
                barAnimationController.changeToDefaultBars();
            }));
            if (currentBottombarId == R.id.bottombar_photo_editor_rotation) {
                symbolTitle.setText(R.string.flip_rotate_title);
                currentToolbarView.findViewById(R.id.apply).setOnClickListener(new PreventDoubleClickListener(v -> {
                    photoEditor.saveChanges();
                    barAnimationController.changeToDefaultBars();
                }));
            } else if (currentBottombarId == R.id.bottombar_photo_editor_crop) {
                symbolTitle.setText(R.string.crop_title);
                currentToolbarView.findViewById(R.id.apply).setOnClickListener(new PreventDoubleClickListener(v -> {
                    // Hands the presenter the pending crop result as a Single, then switches bars
                    // at once without waiting for it to finish.
                    presenter.applyCrop(photoEditor.applyCropAsync());
                    barAnimationController.changeToDefaultBars();
                }));
            } else if (currentBottombarId == R.id.bottombar_photo_editor_erase) {
                symbolTitle.setText(R.string.erase_title);
                currentToolbarView.findViewById(R.id.apply).setOnClickListener(new PreventDoubleClickListener(v -> {
                    photoEditor.applyErase();
                    barAnimationController.changeToDefaultBars();
                }));
            } else if (currentBottombarId == R.id.bottombar_photo_editor_adjust) {
                // The adjust bar is hidden rather than swapped, so both cancel and apply call
                // hideAdjustBar instead of changeToDefaultBars.
                currentToolbarView.findViewById(R.id.cancel).setOnClickListener(new PreventDoubleClickListener(v -> {
                    photoEditor.cancel();
                    barAnimationController.hideAdjustBar();
                }));
                symbolTitle.setText(R.string.adjust_title);
                currentToolbarView.findViewById(R.id.apply).setOnClickListener(new PreventDoubleClickListener(v -> {
                    photoEditor.saveChanges();
                    barAnimationController.hideAdjustBar();
                }));
            }
        }
    }

    /**
     * Records the new bar's id here, which the toolbar wiring and onSaveInstanceState both read,
     * then wires that bar's controls.
     */
    private void manageBottombars() {
        currentBottombarId = currentBottombarView.getId();
        if (currentBottombarId == R.id.bottombar_photo_editor_default) {
            manageDefaultBottombar();
        } else if (currentBottombarId == R.id.bottombar_photo_editor_rotation) {
            manageRotationBottombar();
        } else if (currentBottombarId == R.id.bottombar_photo_editor_crop) {
            manageCropBottombar();
        } else if (currentBottombarId == R.id.bottombar_photo_editor_erase) {
            manageEraseBottombar();
        } else if (currentBottombarId == R.id.bottombar_photo_editor_adjust) {
            manageAdjustBottombar();
        }
    }

    /**
     * One seek bar serves three settings, and the selected button decides how progress maps to a
     * value. Brightness uses progress minus 255 on a 0–510 range, so 0 gives -255 and 510 gives
     * +255. Contrast uses progress/100, so 150 gives 1.5. Noise uses the negated progress/100, so
     * 250 gives -2.5.
     */
    private void manageAdjustBottombar() {
        SeekBar adjustSeek = currentBottombarView.findViewById(R.id.adjust_seek);
        AppCompatImageButton brightness = currentBottombarView.findViewById(R.id.brightness);
        AppCompatImageButton noise = currentBottombarView.findViewById(R.id.noise);
        AppCompatImageButton contrast = currentBottombarView.findViewById(R.id.contrast);
        // Brightness is selected first, and progress 255 stands for a brightness change of 0.
        brightness.setSelected(true);
        adjustSeek.setMax(510);
        adjustSeek.setProgress(255);
        brightness.setOnClickListener(new PreventDoubleClickListener(v -> {
            brightness.setSelected(true);
            contrast.setSelected(false);
            noise.setSelected(false);
            adjustSeek.setMax(510);
            // Applies the same offset in reverse, so a current brightness of -40 places the thumb
            // at 215.
            adjustSeek.setProgress(photoEditor.getCurrentBrightness() + 255);
        }));
        contrast.setOnClickListener(new PreventDoubleClickListener(v -> {
            contrast.setSelected(true);
            brightness.setSelected(false);
            noise.setSelected(false);
            adjustSeek.setMax(1000);
            // Converts the contrast back to progress, so a contrast of 1.0 places the thumb at
            // 100.
            adjustSeek.setProgress((int) (photoEditor.getCurrentContrast() * 100f));
        }));
        noise.setOnClickListener(new PreventDoubleClickListener(v -> {
            brightness.setSelected(false);
            contrast.setSelected(false);
            noise.setSelected(true);
            adjustSeek.setMax(1000);
            // The listener below sets noise to minus a hundredth of the progress; this is its inverse.
            adjustSeek.setProgress((int) -(photoEditor.getCurrentNoise() * 100f));
        }));
        adjustSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The button handlers call setProgress themselves. Without this check, switching
                // buttons would write the old thumb position into the newly chosen setting.
                if (!fromUser) {
                    return;
                }
                if (brightness.isSelected()) {
                    photoEditor.changeBrightness(progress - 255);
                } else if (contrast.isSelected()) {
                    photoEditor.changeContrast(progress / 100f);
                } else if (noise.isSelected()) {
                    // This log uses integer division, so progress 250 shows as 2 while the noise
                    // applied is -2.5.
                    Log.d("NOISE", "onProgressChanged: " + progress / 100);
                    photoEditor.changeNoise(-(progress / 100f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // At the start of each drag, the value the thumb currently shows is passed to the
                // matching save*BitmapState call, using the same mapping as onProgressChanged.
                if (brightness.isSelected()) {
                    photoEditor.saveBrightnessBitmapState(seekBar.getProgress() - 255);
                } else if (contrast.isSelected()) {
                    photoEditor.saveContrastBitmapState(seekBar.getProgress() / 100f);
                } else if (noise.isSelected()) {
                    photoEditor.saveNoiseBitmapState(-(seekBar.getProgress() / 100f));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Navigation goes back through the activity. Save sends the editor's current image and the
     * tool id argument, or null without arguments, to the presenter.
     */
    private void manageDefaultToolbar() {
        Toolbar toolbar = (Toolbar) currentToolbarView;
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        TextView save = toolbar.findViewById(R.id.save);
        save.setOnClickListener(new PreventDoubleClickListener(v -> {
            presenter.onImageToolSave(photoEditor.getImage(), getArguments() == null ? null : getArguments().getString(TOOL_ID_ARGUMENT));
        }));

    }

    /**
     * Crop and erase switch the editor's mode before the bars change. Adjust opens the adjust bar
     * in place instead of calling changeBars.
     */
    private void manageDefaultBottombar() {
        currentBottombarView.findViewById(R.id.rotation).setOnClickListener(new PreventDoubleClickListener(v -> {
            barAnimationController.changeBars(BottombarType.ROTATION);
        }));
        currentBottombarView.findViewById(R.id.crop).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.enableCropMode();
            barAnimationController.changeBars(BottombarType.CROP);
        }));
        currentBottombarView.findViewById(R.id.erase).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.enableEraseMode();
            barAnimationController.changeBars(BottombarType.ERASE);
        }));
        currentBottombarView.findViewById(R.id.adjust).setOnClickListener(new PreventDoubleClickListener(v -> {
            barAnimationController.showAdjustBar();
        }));
    }

    /**
     * Each button acts on the editor at once. Whether the change is kept depends on the toolbar's
     * apply or cancel.
     */
    private void manageRotationBottombar() {
        currentBottombarView.findViewById(R.id.rotate_left).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.rotateLeft();
        }));
        currentBottombarView.findViewById(R.id.rotate_right).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.rotateRight();
        }));
        currentBottombarView.findViewById(R.id.flip_vertical).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.flipVertical();
        }));
        currentBottombarView.findViewById(R.id.flip_horizontal).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.flipHorizontal();
        }));
    }

    private void manageCropBottombar() {
        // This looks up the bar's own id, so the reset listener goes on the bottombar's root view
        // and not on a child button.
        currentBottombarView.findViewById(R.id.bottombar_photo_editor_crop).setOnClickListener(new PreventDoubleClickListener(v -> {
            photoEditor.resetCrop();
        }));
    }

    /**
     * Undo and redo act on the editor's erase history. The editor's listener swaps each icon
     * between its enabled and disabled drawable.
     */
    private void manageEraseBottombar() {
        ImageButton undo = currentBottombarView.findViewById(R.id.undo);
        ImageButton reundo = currentBottombarView.findViewById(R.id.reundo);
        undo.setOnClickListener(new PreventDoubleClickListener(v -> photoEditor.undo()));
        reundo.setOnClickListener(new PreventDoubleClickListener(v -> photoEditor.reundo()));
        SeekBar strokeWidth = currentBottombarView.findViewById(R.id.stroke_width);
        strokeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called for programmatic changes too, not only drags, so the stroke width always
                // follows the thumb.
                photoEditor.setStrokeWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        photoEditor.setUndoReundoListener(new PhotoEditor.UndoReundoListener() {
            @Override
            public void undoStateChange(boolean isDisabled) {
                // The drawable is resolved from getContext() each time the state changes, so the
                // fragment must still be attached when the callback arrives.
                Drawable drawable = ContextCompat.getDrawable(getContext(), isDisabled ? R.drawable.ic_undo_disabled : R.drawable.ic_undo);
                undo.setImageDrawable(drawable);
            }

            @Override
            public void reundoStateChange(boolean isDisabled) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), isDisabled ? R.drawable.ic_redo_disabled : R.drawable.ic_redo);
                reundo.setImageDrawable(drawable);
            }
        });
    }

    @Override
    public void onToolbarAnimationEnd(View toolbarView) {
        // Store the view first, because manageToolbars reads its id and children from this field.
        currentToolbarView = toolbarView;
        manageToolbars();
    }

    @Override
    public void onBottombarAnimationEnd(View bottombarView) {
        // manageBottombars reads both the id and the children from this field.
        currentBottombarView = bottombarView;
        manageBottombars();
    }

    @Override
    public void onAnimationStart() {
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks and decodes the bytes. Any exception
     * is printed and leads to a null result.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap image = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            inputStream.close();
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            image = getBitmapFromByteArray(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                byteArrayInputStream.close();
                byteArrayOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return image;
    }

    /**
     * Decodes the bytes, then reads the EXIF orientation from a second stream over the same array,
     * with normal as the default. The bitmap is rotated through PictureUtils. The unrotated bitmap
     * is returned when EXIF can't be read or the rotation yields null.
     */
    private Bitmap getBitmapFromByteArray(byte[] image) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        ByteArrayInputStream imageStream = new ByteArrayInputStream(image);
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imageStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap rotatedBitmap = null;
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            rotatedBitmap = PictureUtils.rotateBitmap(bitmap, orientation);
        }
        if (rotatedBitmap != null) {
            return rotatedBitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * Saves the bar id, the possibly cropped Uri and the pending-save flag, which are the three
     * values onCreateView and onViewCreated read back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_BOTTOMBAR_ID_KEY, currentBottombarId);
        outState.putParcelable(URI_SAVING_KEY, imageUri);
        outState.putBoolean(SAVE_IMAGE_NOT_FINISHED, saveImageNotFinished);
    }

    @Override
    public MyBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showSignsList() {
        saveImageNotFinished = false;
        addFragmentWithBackStack(ToolListFragment.newInstance(getLaunchType() == GalleryUtils.LaunchType.SIGN), false);
    }

    @Override
    public void onCroppedImageSaved(Uri uri) {
        imageUri = uri;
    }

    @Override
    public void setSaveNotFinished(boolean isSaveNotFinished) {
        saveImageNotFinished = isSaveNotFinished;
    }
}
