/*
 * Draws a straight line as a page tool. build seeds a tool from the shared defaults, using the
 * press point as the first control point. addEndPoint stores the second point and recomputes the
 * tool's box, and finishDraw keeps or deletes the tool. The line is kept as four control-point
 * values (x1, y1, x2, y2) in the DrawingToolContent, and LineView's drawable maps them from the
 * line's padded bounds into the view's bounds on every draw. Width and color edits are written
 * both to this tool and to the static defaultContent, so later lines inherit them.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.widget.overlay.R;

public class LineTool extends ArtTool {

    public static final String TYPE = "line";

    public static final String TAG = "LineTool";

    /**
     * Shared by all line tools: build reads from it, setLineWidth and updateColor write to it, and
     * getDefaultsForSaving persists it.
     */
    public static LineToolSetting defaultContent = new LineToolSetting();

    /**
     * Limits for increaseTool and decreaseTool, which change the width in steps of 1.
     */
    public static final float MIN_WIDTH = 1;
    public static final float MAX_WIDTH = 15;

    /**
     * The element id starts at 0, and the content gets a four-slot point array whose end slots
     * stay 0 until addEndPoint fills them. The first x is shifted right by half the line width:
     * with the default width 3 and a press at (100, 50), the first point is (101.5, 50).
     */
    public static LineTool build(float down_x, float down_y, int pageNum) {
        final DrawingToolProperties p = new DrawingToolProperties();
        p.element = new Id(0L);
        p.type = TYPE;
        p.subType = "none";
        p.pageId = pageNum;
        p.createNewContent();

        DrawingToolContent c = p.getContent();

        c.fillColor = defaultContent.fillColor;
        c.lineWidth = defaultContent.lineWidth;
        c.width = defaultContent.width;
        c.height = defaultContent.height;

        c.fillAlpha = 1;
        c.controlPoints = new float[4];
        c.controlPoints[0] = down_x + defaultContent.lineWidth / 2;
        c.controlPoints[1] = down_y;
        c.x = down_x;
        c.y = down_y;

        final LineTool result = new LineTool(p);

        result.id = new Id(p.element);
        return result;
    }

    /**
     * Stays true until addEndPoint runs, and finishDraw deletes a tool that never got an end
     * point.
     */
    public boolean fake = true;
    /**
     * True from touchStart until finishDraw keeps the tool; while it is set, the drawable moves
     * the view on each draw.
     */
    private boolean isDrawing = false;
    private DrawingToolProperties properties;

    public LineTool(DrawingToolProperties properties) {
        super();
        this.properties = properties;
        this.properties.type = TYPE;
    }

    @Override
    public void touchStart(float down_x, float down_y, Context context, int nearest, int cur) {
        isDrawing = true;
    }

    @Override
    public void addEndPoint(float x, float y) {
        // Cleared before the view check, so finishDraw keeps the tool even when this call returns
        // early.
        fake = false;
        if(mLineView == null){
            return;
        }

        // Widens a shorter point array to four values, keeping its existing entries, so slots 2
        // and 3 can be written.
        if (getControlPoints().length < 4) {
            float[] cnt = new float[4];
            System.arraycopy(getControlPoints(), 0, cnt, 0, getControlPoints().length);
            ((DrawingToolContent) properties.content).controlPoints = cnt;
        }

        ((DrawingToolContent) properties.content).controlPoints[2] = x;
        ((DrawingToolContent) properties.content).controlPoints[3] = y;

        // The box's top-left corner takes the smaller value of each coordinate pair. Continuing
        // the build example, an end point of (40, 90) gives x 40, y 50, width 61.5 and height 40.
        if (getControlPoints()[2] > getControlPoints()[0]) {
            setX(getControlPoints()[0]);
        } else {
            setX(getControlPoints()[2]);
        }
        if (getControlPoints()[3] > getControlPoints()[1]) {
            setY(getControlPoints()[1]);
        } else {
            setY(getControlPoints()[3]);
        }
        setWidth(Math.abs(getControlPoints()[0] - getControlPoints()[2]));

        setHeight(Math.abs(getControlPoints()[1] - getControlPoints()[3]));

        // Lays the view out again so it takes on the new size.
        mLineView.requestLayout();
    }

    @Override
    public void setHeight(float height) {
        // Height never drops below 1 or the line width, so a horizontal line of width 3 still gets
        // a box 3 high.
        super.setHeight(Math.max(Math.max(height, 1), ((DrawingToolContent) properties.content).lineWidth));
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(Math.max(Math.max(width, 1), ((DrawingToolContent) properties.content).lineWidth));
    }

    /**
     * Returns false and removes the tool when no end point was ever added; otherwise it ends the
     * drawing state and returns true.
     */
    @Override
    public boolean finishDraw(float x, float y) {
        if (fake) {
            deleteTool();
            return false;
        } else {
            isDrawing = false;
            return true;
        }
    }

    private float[] getControlPoints() {
        return ((DrawingToolContent) properties.content).controlPoints;
    }

    public float getLineWidth() {
        return ((DrawingToolContent) properties.content).lineWidth;
    }

    /**
     * Stores the value in the shared defaults first, even when it equals the current width. The
     * last step invalidates mLineView, so the view must already exist.
     */
    public void setLineWidth(float lineWidth) {
        defaultContent.lineWidth = lineWidth;

        if (lineWidth == getLineWidth()) return;

        ((DrawingToolContent) properties.content).lineWidth = lineWidth;

        setWidth(getWidth() - (getLineWidth() - lineWidth));
        setHeight(getHeight() - (getLineWidth() - lineWidth));

        setX(getX() + (getLineWidth() - lineWidth) / 2);
        setY(getY() + (getLineWidth() - lineWidth) / 2);
        mLineView.invalidate();
    }

    /**
     * Created lazily by getView(Context) and null until then; addEndPoint does nothing while it is
     * null.
     */
    private LineView mLineView;

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // Saved under the same key as LineToolSetting.SETTINGS_ID.
        return defaultContent.saveContent("tools.line.none");
    }

    /**
     * Builds the view once and reuses it after that; the tag is set to this tool on every call, so
     * a lookup from view to tool finds it.
     */
    @Override
    public LineView getView(Context context) {
        if (mLineView == null) {
            mLineView = new LineView(context);
            mLineView.setBackgroundResource(R.drawable.simple_tool_drawable);
        }
        mLineView.setTag(this);
        return mLineView;
    }

    @Override
    public View getView() {
        // Returns null until getView(Context) has run.
        return mLineView;
    }

    class LineView extends AppCompatImageView {

        public static final String TAG = "LineTool";

        LineView(Context context) {
            super(context);
            setImageDrawable(new LineDrawable());
        }

        class LineDrawable extends Drawable {
            private Paint toolPaint;

            @Override
            public void draw(Canvas canvas) {
                // A new Paint is built on every draw, so color and width changes appear after
                // invalidate without any cached state. The color filter tints the stroke with the
                // same fill color.
                toolPaint = new Paint();
                toolPaint.setColor(getColorFilled());
                toolPaint.setStrokeCap(Paint.Cap.ROUND);
                toolPaint.setStrokeWidth(getLineWidth());
                toolPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getColorFilled(), PorterDuff.Mode.SRC_ATOP);
                toolPaint.setColorFilter(colorFilter);

                // The scale maps the padded line bounds onto the drawable's bounds. For example, a
                // 64.5 x 43 line box shown in a 129 x 86 view gives a scale of 2 on both axes.
                RectF lineBounds = getLineBounds();
                RectF viewBounds = new RectF(this.getBounds());
                float scaleX = viewBounds.width() / lineBounds.width();
                float scaleY = viewBounds.height() / lineBounds.height();

                Log.d(TAG, "LineTool.draw(...) lineBounds: " + lineBounds);
                Log.d(TAG, "LineTool.draw(...) viewBounds: " + viewBounds);
                Log.d(TAG, "scaleX: " + scaleX + ", scaleY: " + scaleY);

                // Each point becomes drawable-local: subtract the bounds' top-left, then scale. In
                // the example, the first point (101.5, 50) maps to (126, 3).
                float x1 = (getControlPoints()[0] - lineBounds.left) * scaleX;
                float y1 = (getControlPoints()[1] - lineBounds.top) * scaleY;
                // The end point defaults to the start point.
                float x2 = x1, y2 = y1;

                if (getControlPoints().length >= 3) {
                    x2 = (getControlPoints()[2] - lineBounds.left) * scaleX;
                    y2 = (getControlPoints()[3] - lineBounds.top) * scaleY;
                }

                // Inside this drawable, setX and setY resolve to the enclosing LineView's View
                // methods. While drawing, they move the view so that its origin sits at the first
                // point minus that point's local offset.
                if (isDrawing) {
                    setX(getControlPoints()[0] - x1);
                    setY(getControlPoints()[1] - y1);
                }

                canvas.drawLine(x1, y1, x2, y2, toolPaint);
            }

            /**
             * Alpha and outside color filters are ignored; the paint takes its color and filter
             * only from the tool content.
             */
            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                // Translucent, because only the stroke is painted and the rest of the bounds is
                // left untouched.
                return PixelFormat.TRANSLUCENT;
            }
        }

    }

    /**
     * Bounding box of the two points, grown by half the line width on each side so the round caps
     * fit. With the build example (101.5, 50)–(40, 90) and width 3, it is left 38.5, top 48.5,
     * right 103, bottom 91.5.
     */
    private RectF getLineBounds() {
        RectF toolLineBounds = new RectF();
        float[] controlPoints = getControlPoints();
        if (controlPoints.length == 2) {
            toolLineBounds.left = Math.min(controlPoints[0], controlPoints[1]) - getLineWidth() / 2;
            toolLineBounds.top = Math.min(controlPoints[1], controlPoints[0]) - getLineWidth() / 2;

            toolLineBounds.right = Math.max(controlPoints[0], controlPoints[1]) + getLineWidth() / 2;
            toolLineBounds.bottom = Math.max(controlPoints[1], controlPoints[0]) + getLineWidth() / 2;
        } else {
            toolLineBounds.left = Math.min(controlPoints[0], controlPoints[2]) - getLineWidth() / 2;
            toolLineBounds.top = Math.min(controlPoints[1], controlPoints[3]) - getLineWidth() / 2;

            toolLineBounds.right = Math.max(controlPoints[0], controlPoints[2]) + getLineWidth() / 2;
            toolLineBounds.bottom = Math.max(controlPoints[1], controlPoints[3]) + getLineWidth() / 2;
        }

        return toolLineBounds;
    }

    /**
     * Grows the width by 1 per call up to MAX_WIDTH; a width of 15 stays 15.
     */
    @Override
    public void increaseTool(float x, float y) {
        float lineWidth = getLineWidth();
        if (lineWidth < MAX_WIDTH)
            setLineWidth(lineWidth + 1);
    }

    /**
     * Shrinks the width by 1 per call down to MIN_WIDTH.
     */
    @Override
    public void decreaseTool(float x, float y) {
        float lineWidth = getLineWidth();
        if (lineWidth > MIN_WIDTH)
            setLineWidth(lineWidth - 1);
    }

    @Override
    public int getColorFilled() {
        // Converts the stored color string with getColorInt.
        return getColorInt(((DrawingToolContent) properties.content).fillColor);
    }

    /**
     * Writes the color to both this tool and the shared defaults, then redraws; the view must
     * already exist.
     */
    @Override
    public void updateColor(String color, Context context) {
        ((DrawingToolContent) properties.content).fillColor = color;
        defaultContent.fillColor = color;
        mLineView.invalidate();
    }

}
