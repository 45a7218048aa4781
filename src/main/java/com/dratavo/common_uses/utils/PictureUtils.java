/*
 * Prepares pictures for upload. Bytes are decoded at a power-of-two sample size, then scaled so
 * the longer side is at most 1024 px. They can be turned upright from the EXIF orientation and
 * encoded as base64 PNG text.
 */
package com.dratavo.common_uses.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for uploading pictures: decode and shrink to at most MAX_SIDE pixels a side,
 * turn upright by the EXIF orientation, encode as base64 PNG.
 */
public class PictureUtils {
    private static final int MAX_SIDE = 1024;

    public static Bitmap resizeImageAndGetBitmap(byte[] image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving would still leave the longer side at 1024
        // or more. Example: for 4000×3000, 4000/2 = 2000 ≥ 1024 gives size 2, then 4000/4 = 1000
        // stops the loop, so the image decodes at 2000×1500.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Power-of-two sampling is coarse, so resizeBitmap finishes the job: 2000×1500 is scaled
        // by 0.512 to 1024×768.
        return resizeBitmap(BitmapFactory.decodeByteArray(image, 0, image.length, options));
    }

    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            // Returns the same instance rather than a copy when no scaling is needed.
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        // Both sides get the same scale and are rounded, with a floor of 1 px so that very thin
        // images keep a side: 5000×2 scales by 0.2048 to 1024×1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect, and NO_WRAP keeps the base64 output
        // on a single line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Maps each EXIF orientation to a matrix. A normal or unknown orientation returns the source
     * unchanged, and any other case builds a new bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap source, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // The negative angle is the same as 270 degrees clockwise.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Flip vertical is done as a 180 degree rotation followed by a horizontal mirror.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                // Rotating 90 and then mirroring maps (x, y) to (y, x), a flip across the main
                // diagonal.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                // Rotating −90 and then mirroring maps (x, y) to (−y, −x), a flip across the other
                // diagonal.
                matrix.postScale(-1, 1);
                break;
            default:
                return source;
        }
        try {
            // Filtering smooths the resampling. The result takes the rotated dimensions, so the 90
            // and 270 cases swap width and height.
            Bitmap bmRotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // The source is recycled only after the copy is built; when an OutOfMemoryError is
            // thrown it stays intact for the caller to fall back on.
            source.recycle();
            // The source has been recycled by this point, so callers must use only the returned
            // bitmap.
            return bmRotated;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Returns null on out-of-memory, so callers must check the result.
            return null;
        }
    }
}
