/*
 * A custom Android view that shows one bitmap and lets the user pan and scale it, crop it, erase
 * over it, rotate or flip it, and adjust brightness, contrast and noise, with undo and reundo.
 * Each touch goes to the crop, erase or scale-and-rotation controller according to the mode flags,
 * and the matrix they return is used when drawing. Edits go to OperationController, which reports
 * back through onBitmapStateChanged with a new BitmapState; the view then copies its erase paths,
 * rebuilds the color filter, requests a new layout and updates the listener. Rotation and crop
 * change the pixels of drawBitmap, while flips and adjustments are applied only at draw time. The
 * controller's state, the matrix and the last size are kept across recreation in MyState.
 */
package com.sysafen.editor_signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysafen.editor_signature.data.BitmapState;
import com.sysafen.editor_signature.data.EraseDrawContainer;
import com.sysafen.editor_signature.tools.CropController;
import com.sysafen.editor_signature.tools.EraseController;
import com.sysafen.editor_signature.tools.OperationController;
import com.sysafen.editor_signature.tools.ScaleAndRotationController;
import com.dratavo.common_uses.Utils;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Main view for photo editing. Contains logic of all operations on a Bitmap.
 */
public class PhotoEditor extends View implements EraseController.EraseStateChangeListener, OperationController.OperationCallback {
    private static final String TAG = "PhotoEditor";
    /**
     * Paint used to draw the bitmap; it keeps the last color filter once one exists.
     */
    private Paint adjustPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Transform from the scale-and-rotation controller, replaced on every touch and restored from
     * saved state.
     */
    private Matrix matrix = new Matrix();

    /**
     * Set only by the first setBitmap call made while it is still null.
     */
    private Bitmap originBitmap;
    /**
     * The bitmap actually drawn; it is replaced when the view is resized, rotated or cropped.
     */
    private Bitmap drawBitmap;

    private boolean isCroppingMode;
    private boolean isEraseMode;

    private ScaleAndRotationController scaleAndRotationController;
    private CropController cropController;
    private EraseController eraseController;
    private OperationController operationController;

    private ColorMatrixColorFilter colorMatrixColorFilter;
    private ColorMatrix colorMatrix = new ColorMatrix();

    /**
     * Snapshot from the operation controller, replaced in onBitmapStateChanged and read for flips,
     * adjustment values and erase paths.
     */
    private BitmapState currentState;
    private UndoReundoListener undoReundoListener;

    /**
     * Last size seen in onSizeChanged, zero until the first layout; used to rescale erase paths
     * and saved in MyState.
     */
    private int previousHeight;
    private int previousWidth;



    public PhotoEditor(Context context) {
        super(context);
        init();
    }

    public PhotoEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Takes effect only while no bitmap is held, so a second non-null image passed here is
     * ignored.
     */
    public void setBitmap(Bitmap originBitmap) {
        if (this.originBitmap == null) {
            this.originBitmap = originBitmap;
            drawBitmap = originBitmap;
        }
    }

    /**
     * Pushes both emptiness flags at once so the listener matches the state before any edit; the
     * listener must not be null because it is used right away.
     */
    public void setUndoReundoListener(UndoReundoListener undoReundoListener) {
        this.undoReundoListener = undoReundoListener;
        this.undoReundoListener.reundoStateChange(operationController.isUndoStatesEmpty());
        this.undoReundoListener.undoStateChange(operationController.isStatesEmpty());
    }

    /**
     * Initialize operational controllers.
     */
    private void init() {
        // The operation controller must exist before currentState is read from it, so onDraw has a
        // state even before the first callback.
        scaleAndRotationController = new ScaleAndRotationController();
        cropController = new CropController();
        eraseController = new EraseController(this);
        operationController = new OperationController(this);
        currentState = operationController.getCurrentState();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.d(TAG, "onDraw: ");
        // The outer save wraps the flipped bitmap and the erase strokes; the inner save and
        // restore limit the flip to the bitmap alone, so strokes are drawn unflipped.
        canvas.save();
        canvas.drawColor(Color.WHITE);

        // The filter stays null until the first state callback builds one.
        if (colorMatrixColorFilter != null) {
            adjustPaint.setColorFilter(colorMatrixColorFilter);
        }

        canvas.save();

        // Scaling by -1 around the centre mirrors that axis in place, e.g. a horizontal flip maps
        // x to width minus x.
        if (currentState.isFlipHorizontal()) {
            canvas.scale(-1, currentState.isFlipVertical() ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
        } else {
            canvas.scale(1, currentState.isFlipVertical() ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
        }


        // drawBitmap must have been set through setBitmap before the first draw, since it is drawn
        // unconditionally below.
        FirebaseCrashlytics.getInstance().log("is bitmap null v2: " + (drawBitmap == null));

        canvas.drawBitmap(drawBitmap, matrix, adjustPaint);

        canvas.restore();

        eraseController.onDraw(canvas);
        canvas.restore();

        canvas.save();


        // The crop overlay is drawn last, in its own save, so it sits above the image and the
        // erase strokes.
        if (isCroppingMode) {
            cropController.onDraw(canvas);
        }
        canvas.restore();
    }

    /**
     * The mode flags only change what onTouchEvent and onDraw do; crop mode is checked first, so
     * it wins if both flags are set.
     */
    public void enableCropMode() {
        isCroppingMode = true;
        invalidate();
    }


    public void disableCropMode() {
        isCroppingMode = false;
        invalidate();
    }

    public void enableEraseMode() {
        isEraseMode = true;

        invalidate();
    }

    public void disableEraseMode() {
        isEraseMode = false;
        invalidate();
    }


    /**
     * Shrinks one side of the offered size to match the bitmap's aspect ratio. For a 2000x1000
     * bitmap (ratio 2) in 1080x1920, 1080/2 = 540 fits, giving 1080x540; for 1000x2000 (ratio
     * 0.5), 1920*0.5 = 960 fits, giving 960x1920.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (drawBitmap != null) {
            float ratio = (float) drawBitmap.getWidth() / drawBitmap.getHeight();

            if (drawBitmap.getWidth() > drawBitmap.getHeight()) {
                if ((int) (width / ratio) > height) {
                    width = (int) (height * ratio);
                } else {
                    height = (int) (width / ratio);
                }
            } else {
                if ((int) (height * ratio) > width) {
                    height = (int) (width / ratio);
                } else {
                    width = (int) (height * ratio);
                }
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both controllers take height first, then width.
        scaleAndRotationController.setParentSize(getHeight(), getWidth());
        cropController.setParentSize(getHeight(), getWidth());

        // After the first layout, erase paths are rescaled with old size over new size, e.g. a
        // width going from 1000 to 500 gives wRatio 2.0; the list is copied, adjusted and set back
        // on the state.
        if (previousHeight != 0 && previousWidth != 0 && !currentState.getPaths().isEmpty()) {
            ArrayList<EraseDrawContainer> newDrawContainers = new ArrayList<>(currentState.getPaths());
            float wRatio = (float) previousWidth / w;
            float hRatio = (float) previousHeight / h;
            for (EraseDrawContainer container : newDrawContainers) {
                container.calculateNewPoints(wRatio, hRatio);
            }
            currentState.setPaths(newDrawContainers);
        }

        // The size is recorded even without a bitmap, so the next resize has a base to scale from.
        previousHeight = h;
        previousWidth = w;

        if (drawBitmap == null) {
            return;
        }

        // Resamples to the exact view size without filtering; each resize starts from the current
        // drawBitmap, not from originBitmap.
        drawBitmap = Bitmap.createScaledBitmap(drawBitmap, getWidth(), getHeight(), false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In crop mode the crop controller sees the event first and its result tells the scale
        // controller whether a crop drag is under way; in erase mode the erase controller gets the
        // matrix only while the image is scaled, otherwise null.
        if (isCroppingMode) {
            final boolean isCropping = cropController.onTouchEvent(event);
            matrix = scaleAndRotationController.onTouchEvent(event, isCropping, false);
        } else if (isEraseMode) {
            matrix = scaleAndRotationController.onTouchEvent(event, false, true);
            eraseController.onTouchEvent(event, scaleAndRotationController.isScaled() ? matrix : null);
        } else {
            matrix = scaleAndRotationController.onTouchEvent(event, false, false);
        }

        invalidate();

        // Returning true keeps the whole gesture stream coming to this view.
        return true;
    }

    /**
     * Set width of the brush.
     * @param strokeWidth new width.
     */
    public void setStrokeWidth(int strokeWidth) {
        eraseController.setStrokeWidth(strokeWidth);
    }

    /**
     * Return current state brightness
     */
    public int getCurrentBrightness() {
        return currentState.brightness;
    }

    /**
     * Return current state contrast
     */
    public float getCurrentContrast() {
        return currentState.contrast;
    }

    /**
     * Return current state noise
     */
    public float getCurrentNoise() {
        return currentState.noise;
    }


    /**
     * Change brightness on a image
     *
     * @param value new brightness
     */
    public void changeBrightness(int value) {
        // Pairs the new brightness with the current contrast and noise so the other two stay
        // unchanged; the change methods below follow the same pattern for their own value.
        operationController.changeAdjust(value, currentState.contrast, currentState.noise);
    }


    /**
     * Save applied brightness to the new current state. It is for undo/reundo features
     * @param value brightness value
     */
    public void saveBrightnessBitmapState(int value) {
        // Records the value with the other two current values, as the other save methods do for
        // theirs.
        operationController.saveAdjustBitmapState(value, currentState.contrast, currentState.noise);

    }


    /**
     * Change contrast on a image
     *
     * @param value new contrast
     */
    public void changeContrast(float value) {
        operationController.changeAdjust(currentState.brightness, value, currentState.noise);
    }


    /**
     * Save applied contrast to the new current state. It is for undo/reundo features
     * @param value contrast value
     */
    public void saveContrastBitmapState(float value) {
        operationController.saveAdjustBitmapState(currentState.brightness, value, currentState.noise);

    }

    /**
     * Change noise on the image
     * @param value new noise
     */
    public void changeNoise(float value) {
        operationController.changeAdjust(currentState.brightness, currentState.contrast, value);
    }


    /**
     * Save applied noise to the new current state. It is for undo/reundo features
     * @param value noise value
     */
    public void saveNoiseBitmapState(float value) {
        operationController.saveAdjustBitmapState(currentState.brightness, currentState.contrast, value);

    }


    /**
     * Rotate image on right
     */
    public void rotateRight() {
        // Rotation is baked into the pixels of drawBitmap here and also recorded by the
        // controller.
        rotateImage(90);
        operationController.rotateRight();
    }

    private void rotateImage(int param) {
        Matrix mat = new Matrix();
        // Bitmap.createBitmap with a rotation matrix returns a bitmap sized to the rotated bounds,
        // so an 800x600 image becomes 600x800.
        mat.setRotate(param, drawBitmap.getWidth() / 2, drawBitmap.getHeight() / 2);

        drawBitmap = Bitmap.createBitmap(drawBitmap, 0, 0, drawBitmap.getWidth(), drawBitmap.getHeight(), mat, false);

    }


    /**
     * Rotate image on left
     */
    public void rotateLeft() {
        rotateImage(-90);
        operationController.rotateLeft();
    }


    /**
     * Flip vertical image
     */
    public void flipVertical() {
        operationController.flipVertical();
    }


    /**
     * Flip horizontal image
     */
    public void flipHorizontal() {
        operationController.flipHorizontal();
    }

    /**
     * Undo applied changes by user
     */
    public void undo() {
        operationController.undo();
    }

    /**
     * Reundo canceled changes
     */
    public void reundo() {
        operationController.reundo();
    }

    /**
     * Save changes
     */
    public void saveChanges() {
        operationController.saveChanges();
    }

    /**
     * Cancel changes to the previous state
     */
    public void cancel() {
        // The rotation is undone on the pixels using the angle held by currentState at this point,
        // before the controller's cancel runs.
        if (currentState.getRotate() != 0) {
            cancelRotate();
        }
        if (isCroppingMode) {
            disableCropMode();
        }
        if (isEraseMode) {
            disableEraseMode();
        }
        operationController.cancel();
    }

    private void cancelRotate() {
        rotateImage(-currentState.getRotate());
    }


    /**
     * Apply crop to the image
     * @return Single emitting the Uri of the saved cropped image
     */
    public Single<Uri> applyCropAsync() {
        if (!isCroppingMode) {
            // A Single that never emits, so subscribers get neither a Uri nor an error when crop
            // mode is off.
            return Single.never();
        }

        // Crop mode is turned off first so the snapshot drawn by getImage inside cropBitmap leaves
        // out the crop overlay.
        disableCropMode();

        cropBitmap();

        isEraseMode = false;
        // The view transform goes back to its default and the crop shape is reset for the next
        // crop.
        matrix = scaleAndRotationController.dropToDefault();
        cropController.initCropShape();

        operationController.applyCrop();
        // The file is written only on subscription; the lambda reads drawBitmap when it runs, and
        // an IOException reaches the subscriber as an error.
        return Single.fromCallable(() -> saveBitmapAsFile(getContext(), drawBitmap));
    }

    /**
     * Crop the image
     */
    private void cropBitmap() {
        // Crops a snapshot of what is shown, with flips, adjustments, erase strokes and matrix
        // applied; the crop rectangle is in view coordinates and must lie inside the view, or
        // createBitmap throws.
        Bitmap bitmap = getImage();
        RectF rect = cropController.getCropShapeRect();
        drawBitmap = Bitmap.createBitmap(bitmap, (int) rect.left, (int) rect.top, (int) (rect.right - rect.left), (int) (rect.bottom - rect.top));


        int width = getWidth();
        int height = getHeight();

        // Same fitting as onMeasure: a 400x200 crop in a 1080x1080 view has ratio 2, 1080/2 = 540
        // fits, so the result is scaled to 1080x540.
        float ratio = (float) drawBitmap.getWidth() / drawBitmap.getHeight();

        if (drawBitmap.getWidth() > drawBitmap.getHeight()) {
            if ((int) (width / ratio) > height) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        } else {
            if ((int) (height * ratio) > width) {
                height = (int) (width / ratio);
            } else {
                width = (int) (height * ratio);
            }
        }


        drawBitmap = Bitmap.createScaledBitmap(drawBitmap, width, height, false);
    }


    /**
     * Apply erase to the image
     */
    public void applyErase(){
        // Commits the erase strokes before leaving erase mode.
        saveChanges();
        disableEraseMode();
    }


    /**
     *
     * @return new image with applied changes to the one
     */
    public Bitmap getImage() {
        // Renders the whole view into a new ARGB_8888 bitmap; the view must be laid out, because a
        // zero width or height makes createBitmap throw.
        Bitmap resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);
        draw(canvas);

        return resultBitmap;
    }


    @Override
    public void eraseStateChanged(ArrayList<EraseDrawContainer> containers) {
        // Erase paths go to the controller, which turns them into a new state.
        operationController.eraseStateChanged(containers);
    }


    @Override
    public boolean isCropModeEnabled() {
        return isCroppingMode;
    }


    @Override
    public void onBitmapStateChanged(BitmapState state, boolean b, boolean b1) {
        currentState = state;

        eraseController.setPaths(new ArrayList<>(currentState.getPaths()));

        updateColorMatrix();

        requestLayout();

        if (undoReundoListener != null) {
            undoReundoListener.reundoStateChange(operationController.isUndoStatesEmpty());
            undoReundoListener.undoStateChange(operationController.isStatesEmpty());
        }
    }

    /**
     * Builds a 4x5 row-major ColorMatrix: contrast on the diagonal scales each channel, brightness
     * in the fifth column is added, and noise in the other cells mixes channels. With contrast 1,
     * noise 0 and brightness 20, red becomes R + 20 and alpha is unchanged.
     */
    private void updateColorMatrix() {

        float[] data = new float[]{
                currentState.contrast, currentState.noise, currentState.noise, currentState.noise, currentState.brightness,
                currentState.noise, currentState.contrast, currentState.noise, currentState.noise, currentState.brightness,
                currentState.noise, currentState.noise, currentState.contrast, currentState.noise, currentState.brightness,
                currentState.noise, currentState.noise, currentState.noise, 1, currentState.noise
        };

        colorMatrix.set(data);
        colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * As wired here, reundoStateChange receives isUndoStatesEmpty and undoStateChange receives
     * isStatesEmpty.
     */
    public interface UndoReundoListener {
        void reundoStateChange(boolean state);

        void undoStateChange(boolean state);
    }

    /**
     * Puts the crop shape back to its initial form and redraws.
     */
    public void resetCrop() {
        cropController.initCropShape();
        invalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The controller fills its own fields first; the view adds the nine matrix values, the
        // crop flag and the last size.
        MyState myState = new MyState(super.onSaveInstanceState());
        operationController.onSaveInstanceState(myState);
        float[] values = new float[9];
        matrix.getValues(values);
        myState.values = values;
        myState.isCroppingMode = isCroppingMode;
        myState.height = previousHeight;
        myState.width = previousWidth;
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not built by this view is passed straight to the superclass.
        if (!(state instanceof MyState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        MyState myState = (MyState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        operationController.onRestoreInstanceState(myState);
        // The restored matrix is shared with the scale controller so the next touch continues from
        // it; the saved size lets a later onSizeChanged rescale erase paths from it.
        matrix.setValues(myState.values);
        scaleAndRotationController.setMatrix(matrix);
        isCroppingMode = myState.isCroppingMode;
        previousWidth = myState.width;
        previousHeight = myState.height;

        invalidate();
    }


    /**
     * Parcelable holder for the view's and the controller's state; both parcel constructors and
     * writeToParcel must keep the same field order.
     */
    public static class MyState extends BaseSavedState {
        public ArrayList<BitmapState> states;
        public ArrayList<BitmapState> undoStates;

        public BitmapState currentState;
        public String imagePath;
        public boolean isImageCropped;
        public boolean isCroppingMode;
        public float[] values;
        public int height;
        public int width;

        public MyState(Parcelable superState) {
            super(superState);
        }

        public MyState(Parcel in, ClassLoader classLoader) {
            super(in, classLoader);
            states = new ArrayList<>();
            undoStates = new ArrayList<>();
            // Reads in the exact order writeToParcel writes; readFloatArray needs the stored
            // length to equal nine or it throws.
            in.readList(states, BitmapState.class.getClassLoader());
            in.readList(undoStates, BitmapState.class.getClassLoader());
            currentState = in.readParcelable(BitmapState.class.getClassLoader());
            isCroppingMode = in.readInt() == 1;
            isImageCropped = in.readInt() == 1;
            values = new float[9];
            in.readFloatArray(values);
            imagePath = in.readString();
            height = in.readInt();
            width = in.readInt();
        }

        public MyState(Parcel in) {
            super(in);
            states = new ArrayList<>();
            undoStates = new ArrayList<>();
            in.readList(states, BitmapState.class.getClassLoader());
            in.readList(undoStates, BitmapState.class.getClassLoader());
            currentState = in.readParcelable(BitmapState.class.getClassLoader());
            isCroppingMode = in.readInt() == 1;
            isImageCropped = in.readInt() == 1;
            values = new float[9];
            in.readFloatArray(values);
            imagePath = in.readString();
            height = in.readInt();
            width = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeList(states);
            out.writeList(undoStates);
            // The current state is written as a nested parcelable after the two lists.
            out.writeParcelable(currentState, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            out.writeInt(isCroppingMode ? 1 : 0);
            out.writeInt(isImageCropped ? 1 : 0);
            out.writeFloatArray(values);
            out.writeString(imagePath);
            out.writeInt(height);
            out.writeInt(width);
        }

        /**
         * Used by the framework to rebuild the state; it uses the constructor without a class
         * loader.
         */
        public static final Creator<MyState> CREATOR = new Creator<MyState>() {
            @Override
            public MyState createFromParcel(Parcel in) {
                return new MyState(in);
            }

            @Override
            public MyState[] newArray(int size) {
                return new MyState[size];
            }
        };
    }

    /**
     * Uses one fixed file name in the app root folder, replaced on each call so only the latest
     * crop remains.
     */
    private static Uri saveBitmapAsFile(Context context, Bitmap bitmap) throws IOException {
        File file = new File(Utils.getAppRootFolder(context), "crop_result.jpg");
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        FileOutputStream outputStream = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 is ignored; the stream is closed before the
        // file Uri is built.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.close();
        Uri uri = Uri.fromFile(file);
        return uri;
    }
}
