/*
 * Resizes a Tool by dragging one of its four corners inside a parent area of given width and
 * height. onActionDown hit-tests the touch against small squares at the tool's corners. On a hit
 * it captures the tool, the parent size, the width-to-height ratio, minimum sizes and the starting
 * bounds. Each onActionMove turns the change from the previous touch point into new bounds for the
 * chosen corner, clamped to the parent, the minimums and the start edges, and then asks the tool
 * to normalize. onActionUp clears the gesture, and the first move after a reset only records the
 * touch point.
 */
package com.dratavo.widget;

import android.graphics.RectF;

import com.dratavo.widget.newtool.AbstractMultilineTextTool;
import com.dratavo.widget.newtool.ResizableShape;
import com.dratavo.widget.newtool.Tool;

public class ToolResizeHelper {

    private static final String TAG = ToolResizeHelper.class.getSimpleName();

    /**
     * Floor for each side of the resized tool; with aspect locking it applies to the shorter side,
     * and the longer side gets MIN_SIZE times the ratio.
     */
    public static final int MIN_SIZE = 20;

    private static final int TOUCH_PADDING_DEFAULT = 150;
    /**
     * Side length of the square hit areas used by findResizeType; the right and bottom squares are
     * centred on the tool's edge, while the left and top ones start at it.
     */
    private static float touchPadding = 20;

    private Tool tool;
    private ResizeCorner corner;

    /**
     * Last touch point seen during the gesture; 0,0 means none yet, so the next move only records
     * its point instead of resizing.
     */
    private float prevX, prevY;
    /**
     * Tool bounds captured at touch-down; its right and bottom edges serve as fixed anchors and
     * caps for the corners that move the left or top edge.
     */
    private RectF toolResizeStartPoints;

    /**
     * Width divided by height at touch-down, used to keep proportions while needSidesRatio is set.
     */
    private float toolSizeRatio;

    private int parentWidth, parentHeight;
    private float minHeight, minWidth;
    /**
     * True for every tool except multiline text tools; then width and height are changed together
     * to keep toolSizeRatio.
     */
    private boolean needSidesRatio;

    public enum ResizeCorner {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * Picks the corner whose hit square contains the touch. The checks run in order, so where
     * squares overlap on a small tool the later one wins, and corner keeps its previous value when
     * no square is hit. Example with touchPadding 20 and a tool at 100,100 sized 200x100: the
     * top-right square spans x 290..310 and y 100..120, so a touch at 305,110 selects TOP_RIGHT.
     */
    private void findResizeType(float moveX, float moveY, float areaX, float areaY, float areaWidth, float areaHeight) {
        float rightOffset = areaX + areaWidth;
        float rightPadding = rightOffset - touchPadding / 2;
        float bottomOffset = areaY + areaHeight;
        float bottomPadding = bottomOffset - touchPadding / 2;
        float bottomRightOffsetX = rightOffset - touchPadding / 2;
        float bottomRightOffsetY = bottomOffset - touchPadding / 2;

        //calculate the area touch relative to the corner
        if (moveX > areaX && moveX < areaX + touchPadding && moveY > areaY && moveY < areaY + touchPadding) {
            //Top Left resize
            corner = ResizeCorner.TOP_LEFT;
        }
        if (moveX > rightPadding && moveX < rightPadding + touchPadding && moveY > areaY && moveY < areaY + touchPadding) {
            //Top Right resize
            corner = ResizeCorner.TOP_RIGHT;
        }
        if (moveX > areaX && moveX < areaX + touchPadding && moveY > bottomPadding && moveY < bottomPadding + touchPadding) {
            corner = ResizeCorner.BOTTOM_LEFT;
            //Bottom Left resize
        }
        if (moveX > bottomRightOffsetX && moveX < bottomRightOffsetX + touchPadding && moveY > bottomRightOffsetY && moveY < bottomRightOffsetY + touchPadding) {
            //Bottom Right resize
            corner = ResizeCorner.BOTTOM_RIGHT;
        }
    }

    /**
     * Starts a resize gesture and returns true only if the tool allows touch resizing, passes the
     * size check and the touch hits a corner; otherwise the stored tool, parent size and minimums
     * are left as they were.
     */
    public boolean onActionDown(Tool tool, float moveX, float moveY, int parentWidth, int parentHeight) {
        if (!tool.isTouchResizeSupported()
                || !ResizableShape.isSizeAffordable((int) tool.getWidth(), (int) tool.getHeight())) {
            return false; // no resize allowed or tool size is too small
        }

        findResizeType(moveX, moveY, tool.getX(), tool.getY(), tool.getWidth(), tool.getHeight());

        if (corner != null) {
            this.parentWidth = parentWidth;
            this.parentHeight = parentHeight;
            this.tool = tool;

            needSidesRatio = !(tool instanceof AbstractMultilineTextTool);

            float ratio = tool.getWidth() / tool.getHeight();
            toolSizeRatio = ratio;

            // Minimums keep the start ratio: a 200x100 tool (ratio 2) gets minHeight 20 and
            // minWidth 40, while a 100x200 tool (ratio 0.5) gets minWidth 20 and minHeight 40.
            if (needSidesRatio) {
                if (ratio > 1) {
                    minHeight = MIN_SIZE;
                    minWidth = MIN_SIZE * ratio;
                } else {
                    minWidth = MIN_SIZE;
                    minHeight = MIN_SIZE / ratio;
                }
            } else {
                minWidth = MIN_SIZE;
                minHeight = MIN_SIZE;
            }

            toolResizeStartPoints = new RectF(tool.getX(), tool.getY(), tool.getX() + tool.getWidth(), tool.getY() + tool.getHeight());
            return true;
        }

        return false;
    }

    /**
     * Takes the current touch point in the parent's coordinates and applies it to the corner
     * chosen at touch-down; it does nothing once onActionUp has cleared the corner.
     */
    public void onActionMove(float moveX, float moveY) {
        if (null == corner) return;

        if (needSidesRatio) {
            //use drag delta as a parameter of size modification
            float scale = moveX / moveY;
            // Multiplying by moveX / moveY makes moveY equal to moveX, so under aspect locking the
            // vertical movement follows the horizontal one; for example 150,50 becomes 150,150.
            moveY = moveY * scale;
        }

        switch (corner) {
            case TOP_LEFT:
                resizeFromTopLeft(moveX, moveY);
                break;
            case TOP_RIGHT:
                resizeFromTopRight(moveX, moveY);
                break;
            case BOTTOM_RIGHT:
                resizeFromBottomRight(moveX, moveY);
                break;
            case BOTTOM_LEFT:
                resizeFromBottomLeft(moveX, moveY);
                break;
            default:
                corner = null;
                break;
        }

        // Runs after every corner handler, including ones that returned early, so the tool can
        // adjust its bounds against the parent size.
        tool.normalize(parentWidth, parentHeight);
    }

    private void resizeFromLeft(float moveX) {
        if (prevX != 0) {
            float right = tool.getX() + tool.getWidth();
            int newX = (int) Math.max(0, tool.getX() + (moveX - prevX));
            newX = (int) Math.min(newX, right - MIN_SIZE);
            tool.setX(newX);
            tool.setWidth(right - tool.getX());
        }
        prevX = moveX;
    }

    private void resizeFromRight(float moveX) {
        if (prevX != 0) {
            int newWidth = (int) Math.min(parentWidth - tool.getX(), tool.getWidth() + (moveX - prevX));
            tool.setWidth(Math.max(newWidth, MIN_SIZE));
        }
        prevX = moveX;
    }

    private void resizeFromBottom(float moveY) {
        if (prevY != 0) {
            int newHeight = (int) Math.min(parentHeight - tool.getY(), tool.getHeight() + (moveY - prevY));
            tool.setHeight(Math.max(newHeight, MIN_SIZE));
        }
        prevY = moveY;
    }

    private void resizeFromTop(float moveY) {
        if (prevY != 0) {
            float bottom = tool.getY() + tool.getHeight();
            int newY = (int) Math.max(0, tool.getY() + (moveY - prevY));
            newY = (int) Math.min(newY, bottom - MIN_SIZE);
            tool.setY(newY);
            tool.setHeight(bottom - tool.getY());
        }
        prevY = moveY;
    }

    /**
     * Grows or shrinks from the bottom-right corner while the top-left corner stays put. Under
     * aspect locking the height follows the vertical delta and the width is the height times the
     * ratio. For example, a 200x100 tool with ratio 2 dragged 10 down becomes 220x110, as long as
     * it does not yet fill the parent width.
     */
    private void resizeFromBottomRight(float moveX, float moveY) {
        if (prevX != 0 || prevY != 0) {
            float dragDeltaY = moveY - prevY;
            float dragDeltaX = moveX - prevX;

            float correctHeight = tool.getHeight() + dragDeltaY;
            float correctWidth = tool.getWidth() + dragDeltaX;

            if (needSidesRatio) {
                correctHeight = getCorrectHeight(tool.getHeight() + dragDeltaY);
                correctWidth = getCorrectWidth(correctHeight * toolSizeRatio);
            }

            // Caps both sides so the tool does not pass the parent's right or bottom edge from its
            // current origin.
            correctHeight = Math.min(correctHeight, parentHeight - tool.getY());
            correctWidth = Math.min(correctWidth, parentWidth - tool.getX());

            if (tool.isSizeCorrect(correctHeight, correctWidth)) {

                // Nothing is written unless the size changed as getCorrectCondition requires.
                if (getCorrectCondition(correctHeight, correctWidth)) {
                    tool.setHeight(Math.max(correctHeight, minHeight));
                    tool.setWidth(Math.max(correctWidth, minWidth));
                }
            } else {
                // Returning here skips updating prevX and prevY, so the movement of a rejected
                // step is added to the next delta.
                return;
            }
        }
        prevX = moveX;
        prevY = moveY;
    }

    /**
     * Moves the top edge and the right edge while the bottom-left corner stays fixed; dragging up
     * makes the tool taller. Capping the height at the start bottom keeps the new top from going
     * above the parent's top.
     */
    private void resizeFromTopRight(float moveX, float moveY) {
        if (prevX != 0 || prevY != 0) {
            float dragDeltaY = moveY - prevY;
            float dragDeltaX = moveX - prevX;

            //width validation
            float correctWidth = Math.max(Math.min(tool.getWidth() + dragDeltaX, parentWidth - tool.getX()), minWidth); //move to top right point
            float correctHeight = Math.max(minHeight, Math.min(tool.getHeight() - dragDeltaY, toolResizeStartPoints.bottom)); //near top

            if(needSidesRatio) {
                correctWidth = Math.max(Math.min(tool.getWidth() + dragDeltaX, parentWidth - tool.getX()), minWidth);
                // Under aspect locking the height is derived from the new width, so only the
                // horizontal drag matters.
                correctHeight = Math.max(minHeight, Math.min(getCorrectHeight(correctWidth / toolSizeRatio), toolResizeStartPoints.bottom));
            }

            //height validation
            if (!tool.isSizeCorrect(correctHeight, correctWidth)) {
                return;
            }

            float heightDiff = correctHeight - tool.getHeight();
            // Subtracting the height change from y keeps the bottom edge in place; for example, y
            // 100 with height 100 growing to 110 gives y 90, and the bottom stays at 200.
            float correctY = Math.max(0, Math.min(tool.getY() - heightDiff, toolResizeStartPoints.bottom - minHeight));

            if (getCorrectCondition(correctHeight, correctWidth)) {
                tool.setY(correctY);
                tool.setHeight(correctHeight);
                tool.setWidth(correctWidth);
            }
        }

        prevX = moveX;
        prevY = moveY;
    }

    /**
     * Moves the left edge and the bottom edge while the top stays fixed; y is never written here.
     */
    private void resizeFromBottomLeft(float moveX, float moveY) {
        if (prevX != 0 || prevY != 0) {
            float dragDeltaX = moveX - prevX;

            //X validation
            float correctRight = toolResizeStartPoints.right;
            // The new left edge is the old x plus the horizontal delta, not below 0 and at least
            // minWidth left of the start right edge.
            float correctX = Math.min(Math.max(0, tool.getX() + dragDeltaX), correctRight - minWidth);

            //width validation
            float correctWidth = Math.max(minWidth, Math.min(tool.getWidth() - dragDeltaX, toolResizeStartPoints.right)); //near left
            // Height grows with a downward drag, but the bottom may not pass the parent's bottom,
            // measured from the start top.
            float correctHeight = Math.min(parentHeight - toolResizeStartPoints.top, Math.max(tool.getHeight() + (moveY - prevY), minHeight)); //most Bottom

            if(needSidesRatio) {
                // Under aspect locking the width is measured back from the start right edge, so
                // the right side stays put, and the height follows from it. For example, right 300
                // and x 100 dragged 20 left gives x 80, width 220 and, with ratio 2, height 110.
                correctWidth = correctRight - correctX;
                correctWidth = Math.max(minWidth, Math.min(getCorrectWidth(correctWidth), toolResizeStartPoints.right));
                correctHeight = correctWidth / toolSizeRatio;
                correctHeight = Math.min(parentHeight - toolResizeStartPoints.top, Math.max(getCorrectHeight(correctHeight), minHeight));
            }

            if (!tool.isSizeCorrect(correctHeight, correctWidth)) {
                return;
            }

            boolean needToUpdate = getCorrectCondition(correctHeight, correctWidth);

            if (needToUpdate) {
                tool.setX(correctX);
                tool.setHeight(correctHeight);
                tool.setWidth(correctWidth);
            }
        }

        prevX = moveX;
        prevY = moveY;
    }

    /**
     * Moves the left and top edges relative to the fixed start bottom-right corner; dragging up
     * and left enlarges the tool.
     */
    private void resizeFromTopLeft(float moveX, float moveY) {
        if (prevX != 0 || prevY != 0) {
            float dragDeltaX = moveX - prevX;

            //width validation
            float correctWidth = Math.max(minWidth, Math.min(tool.getWidth() - dragDeltaX, toolResizeStartPoints.right)); //near left
            float correctHeight = Math.max(minHeight, Math.min(tool.getHeight() - (moveY - prevY), toolResizeStartPoints.bottom)); // near top

            if (needSidesRatio) {
                correctWidth = Math.max(minWidth, Math.min(getCorrectWidth(tool.getWidth() - dragDeltaX), toolResizeStartPoints.right));
                // With aspect locking the height comes from the width, so the vertical delta is
                // ignored.
                correctHeight = Math.max(minHeight, Math.min(getCorrectHeight(correctWidth / toolSizeRatio), toolResizeStartPoints.bottom));
            }

            if (!tool.isSizeCorrect(correctHeight, correctWidth)) {
                return;
            }

            float heightDiff = correctHeight - tool.getHeight();

            //X validation
            float correctRight = toolResizeStartPoints.right; //touch point on resize
            float correctX = Math.min(Math.max(0, tool.getX() + dragDeltaX), correctRight - minWidth);

            // The new y is the old y minus the height change, so the bottom edge stays where it
            // was; it is kept between 0 and minHeight above the start bottom.
            float correctY = Math.max(0, Math.min(tool.getY() - heightDiff, toolResizeStartPoints.bottom - minHeight));

            boolean needToUpdate = getCorrectCondition(correctHeight, correctWidth);

            if (needToUpdate) {
                tool.setX(correctX);
                tool.setWidth(correctWidth);

                tool.setY(correctY);
                tool.setHeight(correctHeight);
            }
        }

        prevX = moveX;
        prevY = moveY;
    }

    /**
     * Limits a requested width; for any positive ratio, the usual case, it is simply capped at the
     * parent width.
     */
    private float getCorrectWidth(float width) {
        float correctWidth = width;
        if (toolSizeRatio > 0) {
            correctWidth = Math.min(width, parentWidth);
        } else {
            if (tool.getHeight() < parentHeight) {
                correctWidth = width;
            } else {
                if (width < tool.getWidth()) {
                    correctWidth = width;
                } else {
                    correctWidth = tool.getHeight() * toolSizeRatio;
                }
            }
        }
        return correctWidth;
    }

    /**
     * With a positive ratio, a tool that already spans the full parent width may shrink but not
     * grow, since a larger request is replaced by width / ratio. Example: parent width 400 and a
     * 400x200 tool with ratio 2; a request of 210 returns 200.
     */
    private float getCorrectHeight(float height) {
        float correctHeight = height;
        if (toolSizeRatio < 0) {
            correctHeight = Math.min(height, parentHeight);
        } else {
            if (tool.getWidth() < parentWidth) {
                correctHeight = height;
            } else {
                if (height < tool.getHeight()) {
                    correctHeight = height;
                } else {
                    correctHeight = tool.getWidth() / toolSizeRatio;
                }
            }
        }
        return correctHeight;
    }

    /**
     * Decides whether a candidate size is written: with aspect locking both sides must differ from
     * the current ones, otherwise a change in either side is enough.
     */
    private boolean getCorrectCondition(float correctHeight, float correctWidth) {
        return needSidesRatio ? (correctHeight != tool.getHeight() && correctWidth != tool.getWidth())
                : (correctHeight != tool.getHeight() || correctWidth != tool.getWidth());
    }

    /**
     * Ends the gesture. Zeroed prevX and prevY make the next gesture's first move only record its
     * point, and the null corner turns further moves into no-ops.
     */
    public void onActionUp() {
        prevX = 0;
        prevY = 0;
        corner = null;
        tool = null;
    }
}
