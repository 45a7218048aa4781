/*
 * Slides a layout upward when the soft keyboard covers the focused view or a chosen lowest view,
 * and slides it back when the keyboard closes. A global layout listener compares the visible
 * window frame with the root height to detect the keyboard. It then reads view positions in window
 * coordinates and animates the layout's translationY. The shift accumulates in totalMove until the
 * keyboard closes, which resets it to zero. Each registration first removes any earlier listener,
 * so only one is attached, and it stays attached until unregisterForAnimateWhenKeyboardOpens is
 * called.
 */
package com.dratavo.common_uses.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dratavo.common_uses.Utils;

public class MoveUpContentManager {

    private static final int ANIMATION_DURATION = 50;
    private static final int DEFAULT_PADDING_DP = 16;
    private static final int TOOLBAR_SIZE_DP = 48;
    /**
     * Static fields set by every constructor from its root view's context, so the latest instance
     * decides them for all instances.
     */
    private static int MINIMUM_TOP_POINT_OF_FOCUSED_VIEW;
    private static int DEFAULT_PADDING_PX;
    private final View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private boolean movedUp = false;
    private int prevKeypadHeight = 0;
    /**
     * When true, a move is skipped if it would bring the focused view's top to the minimum top
     * point or above it.
     */
    private boolean preventLostFocuesView = false;
    private int totalMove = 0;

    private boolean shouldUseDefaultPadding;

    public MoveUpContentManager(View rootView, boolean preventLostFocuesView) {
        this.rootView = rootView;
        this.preventLostFocuesView = preventLostFocuesView;
        MINIMUM_TOP_POINT_OF_FOCUSED_VIEW = Utils.dpToPx(50, rootView.getContext());
        DEFAULT_PADDING_PX = Utils.dpToPx(DEFAULT_PADDING_DP, rootView.getContext());
        shouldUseDefaultPadding = true;
    }

    public void registerForAnimateWhentKeyboardOpens(final View lastVisibleView, final View layoutForMoveUp) {
        if (lastVisibleView == null || layoutForMoveUp == null) {
            return;
        }
        unregisterForAnimateWhenKeyboardOpens();
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = calculateVisibleAreaRect();

                int screenHeight = rootView.getRootView().getHeight();
                // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is
                // above the 300 threshold, so the keyboard counts as open.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    //keyboard is open
                    View currentFocusedView = rootView.findFocus();
                    // With no focused view, nothing moves even though the keyboard is open.
                    if (currentFocusedView != null) {
                        int bottomOfFocusedView = getBottomPositionOfView(currentFocusedView);
                        int topOfFocusedView = getTopPositionOfView(currentFocusedView);
                        int heightOfLowestView = getBottomPositionOfView(lastVisibleView);

                        // The focused view's own bottom takes priority; the lowest view is used
                        // only when the focused view is visible but the lowest view is hidden.
                        if (bottomOfFocusedView > r.bottom) {
                            calculateDiffAndMoveLayout(topOfFocusedView, r.bottom, bottomOfFocusedView, layoutForMoveUp);
                        } else if (heightOfLowestView > r.bottom) {
                            calculateDiffAndMoveLayout(topOfFocusedView, r.bottom, heightOfLowestView, layoutForMoveUp);
                        }
                    }

                } else {
                    //keyboard is closed
                    if (movedUp) {
                        moveToDefaultState(layoutForMoveUp);
                    }
                }
                prevKeypadHeight = keypadHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void setShouldUseDefaultPadding(final boolean shouldUseDefaultPadding) {
        this.shouldUseDefaultPadding = shouldUseDefaultPadding;
    }

    private void calculateDiffAndMoveLayout(int top, int bottom, int lowest, View layout) {
        // Example: a visible bottom of 1200 and a lowest point of 1350 give −150; with a focused
        // top of 180 and a minimum of 150 px, 180 − 150 = 30 ≤ 150, so the move is skipped.
        int diff = bottom - lowest;
        boolean shouldMoveUp = true;

        if (preventLostFocuesView && top + diff <= MINIMUM_TOP_POINT_OF_FOCUSED_VIEW) {
            shouldMoveUp = false;
        }

        // Forces the shift to be upward whatever the argument order.
        if (diff > 0) {
            diff *= -1;
        }

        if (shouldMoveUp) {
            moveUp(layout, diff);
        }
    }

    private void moveUp(View v, int move) {
        // translationY is absolute, so the running total keeps earlier shifts; the padding is
        // subtracted again on each move while enabled.
        totalMove += move;
        if (shouldUseDefaultPadding) {
            totalMove -= DEFAULT_PADDING_PX;
        }

        v.animate()
                .translationY(totalMove)
                .setDuration(ANIMATION_DURATION)
                .start();
        movedUp = true;
    }

    private void moveToDefaultState(View v) {
        // The guard makes repeated calls no-ops until the layout has moved again.
        if (movedUp) {
            v.animate()
                    .translationY(0)
                    .setDuration(ANIMATION_DURATION)
                    .start();
            movedUp = false;
            totalMove = 0;
        }
    }

    public void unregisterForAnimateWhenKeyboardOpens() {
        if (globalLayoutListener != null && rootView != null) {
            // API 16 introduced removeOnGlobalLayoutListener; older devices need the deprecated
            // name.
            if (Build.VERSION.SDK_INT >= 16) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
            globalLayoutListener = null;
        }
        prevKeypadHeight = 0;
    }

    private Rect calculateVisibleAreaRect() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    private int getBottomPositionOfView(View v) {
        ViewLocation location = new ViewLocation(v);
        return location.y + v.getHeight();
    }

    private int getTopPositionOfView(View v) {
        ViewLocation location = new ViewLocation(v);
        return location.y;
    }

    private static class ViewLocation {
        int x, y;

        ViewLocation(View v) {
            int[] location = new int[2];
            // Window coordinates include any translation already applied to the view or its
            // parents.
            v.getLocationInWindow(location);
            x = location[0];
            y = location[1];
        }
    }
}
