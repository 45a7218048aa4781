/*
 * Stand-in for the colour picker view the editor's colour dialog uses (yuku.ambilwarna has no
 * ColorPickerView in the served artifact). Written from its callers only: a view that shows a
 * hue (across) by brightness (down) field, marks the current colour, and reports the colour
 * under a touch to its ColorListener.
 */
package yuku.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public interface ColorListener {
        void onColorSelected(int color);
    }

    private static final int COLUMNS = 36;
    private static final int ROWS = 10;

    private final Paint paint = new Paint();
    private ColorListener colorListener;
    private int color = Color.BLACK;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    /** The colour at a point of the view: hue grows to the right, brightness falls downwards. */
    public int colorAt(float x, float y) {
        float fx = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        float fy = Math.max(0f, Math.min(1f, y / Math.max(1, getHeight())));
        if (fx >= 1f - 1f / COLUMNS) {
            return Color.HSVToColor(new float[]{0f, 0f, 1f - fy});
        }
        return Color.HSVToColor(new float[]{fx * 360f, 1f, 1f - fy * 0.9f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / (float) COLUMNS;
        float ch = getHeight() / (float) ROWS;
        for (int c = 0; c < COLUMNS; c++) {
            for (int r = 0; r < ROWS; r++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colorAt(c * cw + cw / 2, r * ch + ch / 2));
                canvas.drawRect(c * cw, r * ch, (c + 1) * cw, (r + 1) * ch, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(color);
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            setColor(colorAt(event.getX(), event.getY()));
            if (colorListener != null) {
                colorListener.onColorSelected(color);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
