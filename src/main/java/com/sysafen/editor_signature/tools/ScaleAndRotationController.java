/*
 * Applies touch gestures to one Matrix holding only scale and translation, and returns a copy
 * after each event, so callers never hold the internal one. Each gesture stores the last point and
 * finger distance, and the next move applies only the difference from them. clamp runs after every
 * move and on every resize.
 */
package com.sysafen.editor_signature.tools;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Zoom and pan of the photo editor's image: two fingers pinch and move it, one finger moves a
 * zoomed image (not while erasing, where one finger draws). The image always covers the view and
 * is zoomed between 1x and MAX_SCALE.
 */
public class ScaleAndRotationController {
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * View size that clamp limits the offset against; zero until setParentSize is called.
     */
    private int parentHeight;
    private int parentWidth;
    private float lastX;
    private float lastY;
    /**
     * Distance between the first two pointers at the last multi-touch event; zero until a second
     * finger comes down.
     */
    private float lastDistance;

    public void setParentSize(int height, int width) {
        parentHeight = height;
        parentWidth = width;
        clamp();
    }

    public Matrix onTouchEvent(MotionEvent event, boolean isCropping, boolean isErase) {
        // While cropping, touches leave both the matrix and the stored positions alone.
        if (isCropping) {
            return new Matrix(matrix);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger resets the reference distance and moves the reference point to
                // the midpoint, so the next move does not jump.
                lastDistance = distance(event);
                lastX = focusX(event);
                lastY = focusY(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays is index 1 when index 0 lifts, otherwise index 0;
                // one-finger panning then goes on from its position.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float x = focusX(event);
                    float y = focusY(event);
                    if (lastDistance > 0) {
                        float scale = getScale();
                        // The pinch ratio is limited so the new scale stays between 1 and
                        // MAX_SCALE: at scale 3 a ratio of 2 is cut to 4/3, giving 4.
                        float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, distance / lastDistance));
                        matrix.postScale(factor, factor, x, y);
                    }
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastDistance = distance;
                    lastX = x;
                    lastY = y;
                } else if (!isErase && isScaled()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                clamp();
                break;
            default:
                break;
        }
        return new Matrix(matrix);
    }

    public boolean isScaled() {
        return getScale() > 1f;
    }

    public Matrix dropToDefault() {
        matrix.reset();
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /**
     * Reads the x scale only; the postScale calls here always apply the same factor to both axes.
     */
    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the scaled image over the whole view: at scale s the offset lies between
     * size * (1 - s) and 0.
     */
    private void clamp() {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // At 1x or less the matrix becomes identity, which snaps a zoom-out to exactly 1x and
        // drops any pan.
        if (scale <= 1f) {
            matrix.reset();
            return;
        }
        // With width 1000 at scale 2, the x offset is held between -1000 and 0, so neither edge
        // moves inside the view.
        values[Matrix.MTRANS_X] = Math.max(parentWidth * (1 - scale), Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(parentHeight * (1 - scale), Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.setValues(values);
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float focusX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2f;
    }

    private static float focusY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }
}
