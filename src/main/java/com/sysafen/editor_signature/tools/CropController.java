/*
 * Keeps a crop rectangle over a view of known size and draws a shade outside it with a white
 * border. Single-finger drags become edge, corner or whole-rectangle moves. setParentSize must
 * come first, because it stores the size every clamp uses and resets the rectangle to fill the
 * view. A gesture's target is chosen at ACTION_DOWN and kept in touchType until the gesture ends
 * or a second finger lands.
 */
package com.sysafen.editor_signature.tools;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.sysafen.editor_signature.data.TouchType;

/**
 * The crop frame of the photo editor, in view coordinates. It starts as the whole view; its edges
 * and corners are dragged, and a drag inside moves it. It never leaves the view and never gets
 * smaller than MIN_SIZE.
 */
public class CropController {
    /**
     * Distance in pixels from an edge within which a touch grabs that edge.
     */
    private static final float TOUCH_AREA = 40f;
    private static final float MIN_SIZE = 100f;

    private final RectF cropRect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private int parentHeight;
    private int parentWidth;
    private TouchType touchType;
    private float lastX;
    private float lastY;

    public CropController() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    /**
     * The height comes before the width here. Any crop chosen so far is lost, because the
     * rectangle is reset to the whole view.
     */
    public void setParentSize(int height, int width) {
        parentHeight = height;
        parentWidth = width;
        initCropShape();
    }

    public void initCropShape() {
        cropRect.set(0, 0, parentWidth, parentHeight);
    }

    /**
     * Returns a copy, so callers can't move the frame by editing the result.
     */
    public RectF getCropShapeRect() {
        return new RectF(cropRect);
    }

    public void onDraw(Canvas canvas) {
        // Four bands cover everything outside the frame. Full-width strips sit above and below it,
        // and the side strips span only between its top and bottom, so no area is shaded twice.
        canvas.drawRect(0, 0, parentWidth, cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, parentWidth, parentHeight, shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, parentWidth, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, borderPaint);
    }

    /**
     * @return true while the gesture belongs to the crop frame (it started on the frame and one
     * finger is down)
     */
    public boolean onTouchEvent(MotionEvent event) {
        // A second finger cancels the gesture, so a pinch doesn't also drag the frame. The frame
        // stays where the last move left it.
        if (event.getPointerCount() > 1) {
            touchType = null;
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchType = findTouchType(x, y);
                lastX = x;
                lastY = y;
                return touchType != null;
            case MotionEvent.ACTION_MOVE:
                if (touchType == null) {
                    return false;
                }
                // Moves by the change since the previous event rather than since ACTION_DOWN. Any
                // part of a drag lost to clamping is therefore not recovered.
                moveBy(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                return true;
            // UP, CANCEL and any other action end the gesture; the result reports whether the
            // gesture belonged to the frame.
            default:
                boolean handled = touchType != null;
                touchType = null;
                return handled;
        }
    }

    /**
     * Corners are tested before edges, and edges before the inside, so a touch near a corner
     * resizes two sides. An edge only counts within TOUCH_AREA of the frame's span along it. For
     * example, with a frame spanning x 100 to 500 and y 100 to 400, a touch at 120, 300 sets left
     * and inY, giving LEFT.
     */
    private TouchType findTouchType(float x, float y) {
        boolean left = Math.abs(x - cropRect.left) < TOUCH_AREA;
        boolean right = Math.abs(x - cropRect.right) < TOUCH_AREA;
        boolean top = Math.abs(y - cropRect.top) < TOUCH_AREA;
        boolean bottom = Math.abs(y - cropRect.bottom) < TOUCH_AREA;
        boolean inX = x > cropRect.left - TOUCH_AREA && x < cropRect.right + TOUCH_AREA;
        boolean inY = y > cropRect.top - TOUCH_AREA && y < cropRect.bottom + TOUCH_AREA;
        if (top && left) return TouchType.TOP_LEFT;
        if (top && right) return TouchType.TOP_RIGHT;
        if (bottom && left) return TouchType.BOTTOM_LEFT;
        if (bottom && right) return TouchType.BOTTOM_RIGHT;
        if (left && inY) return TouchType.LEFT;
        if (right && inY) return TouchType.RIGHT;
        if (top && inX) return TouchType.TOP;
        if (bottom && inX) return TouchType.BOTTOM;
        return cropRect.contains(x, y) ? TouchType.MOVE : null;
    }

    private void moveBy(float dx, float dy) {
        // On a view smaller than MIN_SIZE, the minimum shrinks to the view size, so the clamp
        // bounds below stay in order.
        float minWidth = Math.min(MIN_SIZE, parentWidth);
        float minHeight = Math.min(MIN_SIZE, parentHeight);
        switch (touchType) {
            case MOVE:
                // Offsets are clamped so the frame stops flush with the view edge. For example,
                // left 30 and dx -50 give an offset of -30.
                cropRect.offset(clamp(dx, -cropRect.left, parentWidth - cropRect.right),
                        clamp(dy, -cropRect.top, parentHeight - cropRect.bottom));
                // A whole-frame move changes no single edge, so the edge switches below are
                // skipped.
                return;
            case LEFT:
            case TOP_LEFT:
            case BOTTOM_LEFT:
                // The left edge stays between 0 and minWidth short of the right edge. For example,
                // with right 300, a drag to 250 stops at 200.
                cropRect.left = clamp(cropRect.left + dx, 0, cropRect.right - minWidth);
                break;
            case RIGHT:
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                cropRect.right = clamp(cropRect.right + dx, cropRect.left + minWidth, parentWidth);
                break;
            default:
                break;
        }
        // A second switch lets one drag move both a horizontal and a vertical edge when a corner
        // is held.
        switch (touchType) {
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                cropRect.top = clamp(cropRect.top + dy, 0, cropRect.bottom - minHeight);
                break;
            case BOTTOM:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + minHeight, parentHeight);
                break;
            default:
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
