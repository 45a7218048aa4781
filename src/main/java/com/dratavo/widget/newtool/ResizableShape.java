/*
 * Draws the selection frame of a resizable item: a stroked rectangle with a filled circle at each
 * corner, all in one color fixed in the constructor. buildStateListDrawableResizableDrawable shows
 * this frame only in the selected state and a transparent drawable otherwise. When the smaller
 * side of the canvas is 30 or less, only a plain rectangle inset by the stroke width is drawn.
 */
package com.dratavo.widget.newtool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;

public class ResizableShape extends Shape {

    public static final int STROKE_WIDTH = 2;
    /**
     * Radius of the corner circles; the frame is inset by this amount so the circles stay inside
     * the canvas.
     */
    public static final int RADIUS = 5;
    private static final int MINIMUM_FOR_DRAWING = 30;

    private final int color;

    public static Drawable getResizableDrawable() {
        return new ShapeDrawable(new ResizableShape());
    }

    public static Drawable buildStateListDrawableResizableDrawable(){
        final StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] { android.R.attr.state_selected },
                ResizableShape.getResizableDrawable());
        selector.addState( new int[] { -android.R.attr.state_selected },
                new ColorDrawable(Color.TRANSPARENT));
        return selector;
    }

    private ResizableShape() {
        this.color = Color.parseColor("#248df6");
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStrokeWidth(STROKE_WIDTH);

        // Sizes come from the canvas, not from the shape's own size.
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // This equals width - RADIUS. On a 100 x 60 canvas, the frame runs from (5, 5) to (95,
        // 55), and the circles of radius 5 centred on those corners reach the edges.
        int right = width + RADIUS - 2 * RADIUS;
        int bottom = height + RADIUS - 2 * RADIUS;

        paint.setStyle(Paint.Style.STROKE);

        // Small items skip the corner circles. For a 100 x 20 canvas, the smaller side 20 is not
        // above 30, so a rectangle from (2, 2) to (98, 18) is drawn.
        if (!isSizeAffordable(width, height)) {
            float start = STROKE_WIDTH;
            float stopX = width - STROKE_WIDTH;
            float stopY = height - STROKE_WIDTH;
            canvas.drawRect(start, start, stopX, stopY, paint);
            return;
        }

        float start = (float) RADIUS;
        float stopX = (float) right;
        float stopY = bottom;
        canvas.drawRect(start, start, stopX, stopY, paint);

        paint.setStyle(Paint.Style.FILL);

        canvas.drawCircle((float)RADIUS, (float)RADIUS, (float)RADIUS, paint);
        canvas.drawCircle((float)right, (float)RADIUS, (float)RADIUS, paint);
        canvas.drawCircle((float)RADIUS, (float)bottom, (float)RADIUS, paint);
        canvas.drawCircle((float)right, (float)bottom, (float)RADIUS, paint);
    }

    /**
     * Only the smaller side is compared, and it must be strictly greater than MINIMUM_FOR_DRAWING,
     * so a side of exactly 30 fails.
     */
    public static boolean isSizeAffordable(int width, int height) {

        if (width < height) {
            return width > MINIMUM_FOR_DRAWING;
        }

        return height > MINIMUM_FOR_DRAWING;
    }
}
