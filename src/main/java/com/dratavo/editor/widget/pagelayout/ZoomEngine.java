/*
 * The page view passes every touch to onTouchEvent. A copy mapped through the parent's matrix
 * feeds the ScaleGestureDetector, whose zoom goes to the shared ZoomHolder and to onZoom. The
 * untransformed event feeds the GestureDetector for pan, fling and tap. Pivots are clamped into
 * the bounds set by setViewBounds and sent through onMove. The holding flag pairs each
 * disableScroll with one enableScroll.
 */
package com.dratavo.editor.widget.pagelayout;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.dratavo.editor.widget.overlaylayout.OverlayView;

/**
 * Pinch-zoom and pan of one page. Two fingers scale the page (1x to 4x, kept in ZoomHolder) by the
 * ratio of their spans on screen; one finger on a zoomed page pans it; while either goes on, the
 * page list does not scroll; a fling past the edge of a zoomed page turns the page; a single tap
 * goes to the overlay in its own coordinates.
 */
public class ZoomEngine {

    /**
     * The page view this engine drives. It applies scale and pivot, reports whether it is zoomed,
     * and owns list scrolling and page turns.
     */
    public interface ZoomLayoutCallback {
        void onZoom(float scaleX, float scaleY);

        void onMove(float pivotX, float pivotY);

        void onMoveX(float pivotX);

        void onMoveY(float pivotY);

        void enableZoomView();

        void disableZoomView();

        boolean hasScale();

        ViewGroup getOverlayLayout();

        void disableScroll();

        void enableScroll();

        void nextPage();

        void previousPage();
    }

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final ZoomLayoutCallback callback;
    private final OverlayView overlay;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final RectF bounds = new RectF();
    /**
     * -1 means no pivot yet; whichever comes first, setViewBounds or a pinch, places it.
     */
    private float pivotX = -1f;
    private float pivotY = -1f;
    private boolean holding;
    /**
     * The span and zoom at the start of the pinch. A span of 0 means it has not yet been taken for
     * this gesture.
     */
    private float startSpan;
    private float startZoom;

    public ZoomEngine(Context context, ZoomLayoutCallback callback, OverlayView overlay) {
        this.callback = callback;
        this.overlay = overlay;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Keeps the span that onTouchEvent took when the second finger came down, so the
                // ratio starts from the fingers' first spacing.
                if (startSpan <= 0) {
                    startSpan = detector.getCurrentSpan();
                    startZoom = ZoomHolder.getInstance().getCurrentZoom();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: with startZoom 2 and startSpan 200 px, spreading to 300 px gives 3, and
                // spreading to 500 px gives 5, which is held at 4.
                float zoom = startZoom * detector.getCurrentSpan() / startSpan;
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
                if (pivotX < 0) {
                    setPivot(detector.getFocusX(), detector.getFocusY());
                }
                applyZoom(zoom);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A copy shifted by the overlay's position, so the overlay gets its own
                // coordinates and the original event stays unchanged.
                MotionEvent tap = MotionEvent.obtain(e);
                tap.offsetLocation(-overlay.getX(), -overlay.getY());
                overlay.onTap(tap);
                tap.recycle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only on a zoomed page, and never during a pinch.
                if (!callback.hasScale() || scaleDetector.isInProgress()) {
                    return false;
                }
                hold();
                // The finger's move is divided by zoom minus 1. At 3x a 40 px drag moves the pivot
                // 20, and at 1.5x it moves 80, before clamping.
                float factor = ZoomHolder.getInstance().getCurrentZoom() - 1f;
                setPivot(pivotX + distanceX / factor, pivotY + distanceY / factor);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Acts only on mostly horizontal flings on a zoomed page. The fling is consumed
                // even when no page turns.
                if (!callback.hasScale() || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling with the pivot at the right edge goes to the next page; a
                // rightward fling with the pivot at the left edge goes back.
                if (velocityX < 0 && pivotX >= bounds.width()) {
                    callback.nextPage();
                } else if (velocityX > 0 && pivotX <= 0) {
                    callback.previousPage();
                }
                return true;
            }
        });
    }

    public void setViewBounds(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
        // The first bounds centre the pivot, and later bounds leave it where it is.
        if (pivotX < 0) {
            setPivot(bounds.width() / 2, bounds.height() / 2);
        }
    }

    /** Shows the page at the zoom the other pages have. */
    public void setCurrentZoom() {
        float zoom = ZoomHolder.getInstance().getCurrentZoom();
        callback.onZoom(zoom, zoom);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // the event is in the coordinates of the page, which this scales: the spans are read on screen
        MotionEvent onScreen = MotionEvent.obtain(event);
        onScreen.transform(((View) overlay.getParent()).getMatrix());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startSpan = 0f;
        }
        // Only the second finger starts a pinch; a third finger does not reset its span.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            startSpan = (float) Math.hypot(onScreen.getX(0) - onScreen.getX(1), onScreen.getY(0) - onScreen.getY(1));
            startZoom = ZoomHolder.getInstance().getCurrentZoom();
            hold();
        }
        scaleDetector.onTouchEvent(onScreen);
        onScreen.recycle();
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Scrolling comes back only when the last finger lifts or the gesture is cancelled.
        if (holding && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            holding = false;
            callback.enableScroll();
        }
        return true;
    }

    /** Keeps the gesture from the page list until the fingers lift. */
    private void hold() {
        if (!holding) {
            holding = true;
            callback.disableScroll();
        }
    }

    private void applyZoom(float zoom) {
        ZoomHolder.getInstance().setCurrentZoom(zoom);
        callback.onZoom(zoom, zoom);
    }

    private void setPivot(float x, float y) {
        // Clamped to the width and height of the bounds, which the fling's edge checks rely on.
        pivotX = Math.max(0f, Math.min(bounds.width(), x));
        pivotY = Math.max(0f, Math.min(bounds.height(), y));
        callback.onMove(pivotX, pivotY);
    }
}
