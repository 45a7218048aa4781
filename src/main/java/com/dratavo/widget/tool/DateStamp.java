/*
 * Draws a rounded frame with the date centred in it at coordinates set from outside. The paints
 * are configured once in the constructor and reused on every draw.
 */
package com.dratavo.widget.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.dratavo.widget.overlay.R;

/**
 * The date drawn in a framed box (WIDTH x HEIGHT, in page units) beside a signature; its top left
 * corner is set by the signature's normalize.
 */
public class DateStamp {
    public static final int WIDTH = 109;
    public static final int HEIGHT = 24;

    private final String date;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int x;
    private int y;

    public DateStamp(Context context, String date) {
        // A null date draws an empty frame.
        this.date = date == null ? "" : date;
        int color = ContextCompat.getColor(context, R.color.date_stamp_color);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f);
        framePaint.setColor(color);
        textPaint.setColor(color);
        textPaint.setTextSize(14);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCoordinates(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void drawDate(Canvas canvas) {
        canvas.drawRoundRect(new RectF(x, y, x + WIDTH, y + HEIGHT), 4, 4, framePaint);
        // Centres the text vertically: ascent is negative, so half of descent plus ascent is
        // subtracted from the box middle. For example, with y 0, ascent -13 and descent 3, the
        // baseline is 12 + 5 = 17.
        float baseline = y + HEIGHT / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(date, x + WIDTH / 2f, baseline, textPaint);
    }
}
