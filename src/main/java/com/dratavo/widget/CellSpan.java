/*
 * Span that replaces its text range with a fixed-width cell and draws the text in black, centred
 * horizontally in the cell and vertically in the canvas.
 */
package com.dratavo.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSpan extends ReplacementSpan {
    private int cellWidth;

    public CellSpan(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    @Override

    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The width is fixed whatever the text, and fm is left unchanged, so line height still
        // comes from the font.
        return cellWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(Color.BLACK);
        // Center the text horizontally in the cell and vertically in the canvas

        float textWidth = paint.measureText(text, start, end);
        // E.g. cellWidth 100 and a text width of 40 give a shift of 30, so text starting at x = 10
        // is drawn at 40; wider text gets a negative shift.
        float textShift = (cellWidth - textWidth) / 2;

        int textX = Math.abs(Math.round(x + textShift));
        int textY = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
        canvas.drawText(text, start, end, textX, textY, paint);
    }
}
