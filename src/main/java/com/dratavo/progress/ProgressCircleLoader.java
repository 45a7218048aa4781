/*
 * Draws a faint full ring as the track and a white arc over it whose sweep follows a clamped
 * percentage. Both paints share a stroke width of 5 density-independent pixels, and setting the
 * progress triggers a redraw.
 */
package com.dratavo.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress in percent.
 */
public class ProgressCircleLoader extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ProgressCircleLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 5dp to pixels, e.g. 10 px at density 2.
        float stroke = 5 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.argb(80, 255, 255, 255));
        // The arc copies the track's style and width, so only the colour set next differs.
        arc.set(track);
        arc.setColor(Color.WHITE);
    }

    public void setCurrentProgress(int percent) {
        // Clamped to 0..100, so 150 draws a full ring and -5 an empty one.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke on each side keeps the stroke's outer edge inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // -90 starts at twelve o'clock, and 25 percent sweeps 90 degrees; the float multiplication
        // keeps fractions, so 1 percent gives 3.6 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arc);
    }
}
