/*
 * Records finger strokes as erase paths and paints them over the image. A stroke begins on
 * ACTION_DOWN as a new container appended to the path list, grows with quadratic segments on
 * ACTION_MOVE, and on ACTION_UP the whole list is passed to the listener. onTouchEvent reads the
 * clip bounds stored by the last onDraw, so a draw must happen first. Input is ignored while the
 * listener reports crop mode or once a second pointer goes down.
 */
package com.sysafen.editor_signature.tools;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.sysafen.editor_signature.data.EraseDrawContainer;
import com.sysafen.editor_signature.data.PathS;

import java.util.ArrayList;

public class EraseController
{
    /**
     * Callbacks to the host: crop mode blocks all erase input, and each finished stroke reports
     * the whole path list.
     */
    public interface EraseStateChangeListener
    {
        boolean isCropModeEnabled();

        void eraseStateChanged(ArrayList<EraseDrawContainer> paths);
    }

    private static final String TAG = "EraseController";

    private Paint pathPaint;
    private PathS path;

    private float previousX;
    private float previousY;
    private int strokeWidth = 10;
    private ArrayList<EraseDrawContainer> paths;
    private boolean isMultiTouch;

    private Rect canvasRect;
    private EraseStateChangeListener eraseStateChangeListener;

    public EraseController(EraseStateChangeListener eraseStateChangeListener)
    {
        this.eraseStateChangeListener = eraseStateChangeListener;
        initEraseTools();
    }

    public void setPaths(ArrayList<EraseDrawContainer> paths)
    {
        // Copies the list, so new strokes are appended to this copy and not to the caller's list;
        // the containers themselves are shared.
        this.paths = new ArrayList<>(paths);
    }

    /**
     * Affects only strokes started later, because onDraw sets the paint width for each container
     * from the width stored when that stroke began.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        pathPaint.setStrokeWidth(strokeWidth);
    }

    private void initEraseTools()
    {
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStrokeWidth(strokeWidth);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setColor(Color.WHITE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // White drawn with SRC_OVER covers the image in opaque white rather than clearing pixels.
        pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        path = new PathS();
        paths = new ArrayList<EraseDrawContainer>();
    }


    public void onDraw(Canvas canvas) {

        // These clip bounds give the offset that touch handling adds to each position. Containers
        // are drawn from newest to oldest.
        canvasRect = canvas.getClipBounds();
        // draw erase paths on image
        for (int i = paths.size() - 1; i >= 0; i--) {
            EraseDrawContainer container = paths.get(i);
            canvas.save();
            // A factor of 1 leaves the stroke as it is and -1 mirrors it about the canvas centre;
            // strokes made here always use 1, 1.
            canvas.scale(container.flipHorizontal, container.flipVertical,
                    canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
            pathPaint.setStrokeWidth(container.strokeWidth);
            canvas.drawPath(container.path, pathPaint);
            canvas.restore();
        }


    }


    public boolean onTouchEvent(MotionEvent event, Matrix mat) {
        if(eraseStateChangeListener.isCropModeEnabled())
        {
            // Returning false leaves the event unconsumed.
            return false;
        }
        float matrixValues[] = new float[9];
        // A null matrix becomes the identity, so the scale is 1 and only the clip offset applies.
        if (mat == null)
            mat = new Matrix();
        mat.getValues(matrixValues);
        // both axes are divided by the horizontal scale factor
        float actualX = event.getX() / matrixValues[Matrix.MSCALE_X] + canvasRect.left;
        // With a scale of 2, a touch at x 100 and a clip left of 10 maps to 100 / 2 + 10 = 60.
        float actualY = event.getY() / matrixValues[Matrix.MSCALE_X] + canvasRect.top;

        // An action index of 1 means a second pointer is involved; the rest of the gesture is
        // ignored until ACTION_UP starts a fresh path without notifying the listener. The stroke
        // already added on ACTION_DOWN stays in the list.
        if (event.getActionIndex() == 1)
            isMultiTouch = true;
        if (isMultiTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isMultiTouch = false;
                path = new PathS();
            }
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                previousX = actualX;
                previousY = actualY;
                path.xCoordinates.add(actualX);
                path.yCoordinates.add(actualY);
                path.reset();
                path.moveTo(actualX, actualY);
                // The container holds this same PathS object, so later moves extend the stroke
                // that is already in the list.
                paths.add(new EraseDrawContainer(path, strokeWidth, 1, 1));
                return true;

            case MotionEvent.ACTION_MOVE:
                path.xCoordinates.add(actualX);
                path.yCoordinates.add(actualY);
                // The touch point is the control point and the midpoint with the previous point is
                // the end, so a move from (0,0) to (10,20) bends toward (10,20) and ends at
                // (5,10).
                path.quadTo(actualX, actualY, ((actualX + previousX) / 2), ((actualY + previousY) / 2));
                previousX = actualX;
                previousY = actualY;
                return true;

            case MotionEvent.ACTION_UP:
                // A new object keeps later touches from changing the finished stroke; the listener
                // receives the internal list itself.
                path = new PathS();
                eraseStateChangeListener.eraseStateChanged(paths);
                return true;
        }

        return false;
    }

}
