/*
 * Records a highlight, blackout, erase or pen stroke on a page and draws it in a view of its own.
 * build creates properties with the colour, alpha and sizes for the type. touchStart stretches the
 * tool and its view over the whole page and starts a Stroke, and touchMove or addEndPoint extend
 * the stroke's Path. touchUp or finishDraw then shrinks the tool and view to the stroke's bounds
 * and saves the points as control points. If a view draws before any stroke exists, the drawable
 * rebuilds one from the saved control points. The static default settings are shared by every
 * instance.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.widget.overlay.R;

import java.util.LinkedList;

/**
 * Geometry lives in properties.content, a DrawingToolContent, and live rendering lives in
 * mCurrentStroke. getView(Context) must run before any touch or resize method, because those use
 * mHighlightView without a null check.
 */
public class HighlightTool extends ArtTool {
    public static final String BRUSH_TYPE = "square";
    public static final String COLOR = "FFFF00";
    public static final String TYPE = "highlight";
    public static final String TYPE_ERASE = "erase";
    public static final String TYPE_BLACKOUT = "blackout";
    public static final String TYPE_PEN = "pen";

    public static final String COLOR_ERASE = "FFFFFF";
    public static final String COLOR_BLACKOUT = "0";

    /**
     * Alphas are fractions of one, and Stroke scales them by 255, so 0.5 gives a paint alpha of
     * 127.
     */
    public static final float ALPHA = 0.5f;
    public static final float ALPHA_ERASE = 1;
    public static final float ALPHA_BLACKOUT = 1;

    /**
     * increaseTool and decreaseTool step the line width by MIN_WIDTH, and stop stepping once it
     * reaches MAX_WIDTH or MIN_WIDTH.
     */
    public static final float MIN_WIDTH = 1f;
    public static final float MAX_WIDTH = 24f;
    /**
     * touchMove clamps both coordinates to at least this value.
     */
    public static final float MIN_BORDER = 10.0f;

    /**
     * With zero, the >= test in touchMove passes for any finite move, so every move extends the
     * path.
     */
    private static final float TOUCH_TOLERANCE = 0;

    /**
     * Shared by all instances: build reads them, setLineWidth writes them and getDefaultsForSaving
     * saves them.
     */
    public static PenToolSetting defaultPenContent = new PenToolSetting();
    public static HighlightToolSetting defaultHighlightContent = new HighlightToolSetting();
    public static HighlightToolSetting defaultEraseContent = new HighlightToolSetting();
    public static HighlightToolSetting defaultBlackoutContent = new HighlightToolSetting();

    protected transient HighlightView mHighlightView;
    private float mPreviousX;
    private float mPreviousY;
    private RectF mRectBounds;

    /* smoothing path*/
    private boolean mSmoothing = false;

    private boolean newlyCreated;
    /**
     * When true and the view loses focus, the tool's type becomes pen.
     */
    private boolean writeTool;
    protected Stroke mCurrentStroke;
    private DrawingToolProperties properties;

    public HighlightTool(DrawingToolProperties properties) {
        this.properties = properties;
    }

    /**
     * Any type other than highlight or blackout, pen included, gets the erase settings.
     */
    public static HighlightToolSetting getDefaultSetting(String type) {
        switch (type) {
            case HighlightTool.TYPE:
                return defaultHighlightContent;
            case HighlightTool.TYPE_BLACKOUT:
                return defaultBlackoutContent;
            default:
                return defaultEraseContent;
        }
    }

    /**
     * The element id is 0 and (x, y) becomes the content origin. A pen type matches none of the
     * branches, so only the origin, control points and type are set.
     */
    public static HighlightTool build(float x, float y, String type, int pageId) {
        DrawingToolProperties properties = new DrawingToolProperties();
        properties.element = new Id(0L);
        properties.pageId = pageId;
        properties.createNewContent();
        DrawingToolContent content = properties.getContent();
        if (HighlightTool.TYPE.equals(type)) {
            content.fillAlpha = HighlightTool.ALPHA;
            content.fillColor = HighlightTool.COLOR;
            content.lineWidth = defaultHighlightContent.lineWidth;
            content.width = defaultHighlightContent.width;
            content.height = defaultHighlightContent.height;
        } else if (HighlightTool.TYPE_BLACKOUT.equals(type)) {
            content.fillAlpha = HighlightTool.ALPHA_BLACKOUT;
            content.fillColor = HighlightTool.COLOR_BLACKOUT;
            content.lineWidth = defaultBlackoutContent.lineWidth;
            content.width = defaultBlackoutContent.width;
            content.height = defaultBlackoutContent.height;
            content.brushType = BRUSH_TYPE;
        } else if (HighlightTool.TYPE_ERASE.equals(type)) {
            content.fillAlpha = HighlightTool.ALPHA_ERASE;
            // Erase takes its colour from the shared default, while highlight and blackout use
            // fixed constants.
            content.fillColor = defaultEraseContent.fillColor;
            content.lineWidth = defaultEraseContent.lineWidth;
            content.width = defaultEraseContent.width;
            content.height = defaultEraseContent.height;
        }
        content.x = x;
        content.y = y;
        ((DrawingToolContent) properties.content).controlPoints = new float[2];
        properties.type = type;
        properties.subType = "none";
        HighlightTool tool = new HighlightTool(properties);
        tool.id = new Id(properties.element);
        return tool;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        String type = getProperties().type;
        if (HighlightTool.TYPE_ERASE.equals(type)) {
            return defaultEraseContent.saveContent(HighlightToolSetting.ERASE_ID);
        } else if (HighlightTool.TYPE_BLACKOUT.equals(type)) {
            return defaultBlackoutContent.saveContent(HighlightToolSetting.BLACKOUT_ID);
        } else if (HighlightTool.TYPE_PEN.equals(type)) {
            // Pen has no id constant in HighlightToolSetting, so its key is written out here.
            return defaultPenContent.saveContent("tools.pen.none");
        } else {
            return defaultHighlightContent.saveContent(HighlightToolSetting.HIGHLIGHT_ID);
        }
    }

    @Override
    public void touchStart(float x, float y, Context context, int pageWidth, int pageHeight) {
        // The Stroke constructor reads colour, alpha, width and type from the current properties,
        // so these must be set before drawing starts.
        mCurrentStroke = new Stroke();
        mCurrentStroke.path.moveTo(x, y);
        mCurrentStroke.points.add(new Point((int) x, (int) y));
        mPreviousX = x;
        mPreviousY = y;

        // While drawing, the tool and view cover the whole page from (0,0), so path points in page
        // coordinates land where they were touched. touchUp later shrinks both.
        setX(0);
        setY(0);
        setWidth(pageWidth);
        setHeight(pageHeight);

        newlyCreated = true;

        mHighlightView.setLayoutParams(new FrameLayout.LayoutParams((int) getWidth(), (int) getHeight()));
        mHighlightView.setX(0);
        mHighlightView.setY(0);
        mHighlightView.requestLayout();
    }

    @Override
    public void addEndPoint(float x, float y) {
        touchMove(x, y);
    }

    @Override
    public boolean finishDraw(float x, float y) {
        touchUp();
        return true;
    }

    public void touchMove(float x, float y) {

        // Keeps points within [MIN_BORDER, page size]. On an 800-wide page, x = -5 becomes 10 and
        // x = 900 becomes 800.
        y = Math.min(Math.max(y, MIN_BORDER), getHeight());
        x = Math.min(Math.max(x, MIN_BORDER), getWidth());

        // only the pen draws freely; other tools keep a horizontal line
        if (!TYPE_PEN.equals(getType())) {
            // Non-pen strokes keep the y of the previous point, which is the start y, so they stay
            // horizontal.
            y = mPreviousY;
        }

        float dx = x - mPreviousX;
        float dy = y - mPreviousY;
        if (Math.abs(dx) >= TOUCH_TOLERANCE || Math.abs(dy) >= TOUCH_TOLERANCE) {
            if (mSmoothing) {
                // Curves towards the midpoint, with the previous point as control. From (10,20) to
                // (30,40), the curve ends at (20,30).
                mCurrentStroke.path.quadTo(mPreviousX, mPreviousY, (x + mPreviousX) / 2, (y + mPreviousY) / 2);
            } else {
                // Each segment becomes its own subpath that starts at the previous point.
                mCurrentStroke.path.moveTo(mPreviousX, mPreviousY);
                mCurrentStroke.path.lineTo(x, y);
            }

            mPreviousX = x;
            mPreviousY = y;

            // Only pen records the points in between. Other types keep only the start point from
            // touchStart and the end point from touchUp, which is enough for a straight line.
            if (TYPE_PEN.equals(getType())) {
                mCurrentStroke.points.add(new Point((int) x, (int) y));
            }
        }
        mHighlightView.invalidate();
    }

    public void touchUp() {
        // Ends the path at the last point, which also finishes a smoothed curve left at a
        // midpoint. adjustBounds must run before the view is resized, because it moves the path
        // into the bounds' local coordinates. The points list stays in page coordinates.
        mCurrentStroke.path.lineTo(mPreviousX, mPreviousY);
        mCurrentStroke.points.add(new Point((int) mPreviousX, (int) mPreviousY));
        adjustBounds();
        updateControlPoints();

        mHighlightView.getLayoutParams().height = (int) getHeight();
        mHighlightView.getLayoutParams().width = (int) getWidth();
        mHighlightView.setX(getX());
        mHighlightView.setY(getY());
        mHighlightView.requestLayout();
    }

    private float[] getControlPoints() {
        return ((DrawingToolContent) properties.content).controlPoints;
    }

    private void updateControlPoints() {
        // Flattens the points into [x0, y0, x1, y1, ...]. The paired path offsets cancel out and
        // leave the points untouched, so the stored values are the integer page coordinates
        // recorded while drawing.
        float points[] = new float[mCurrentStroke.points.size() * 2];

        mCurrentStroke.path.offset(1, 1);
        for (int i = 0; i < mCurrentStroke.points.size(); i++) {
            points[i * 2] = mCurrentStroke.points.get(i).x;
            points[i * 2 + 1] = mCurrentStroke.points.get(i).y;
        }
        mCurrentStroke.path.offset(-1, -1);
        // An empty list leaves the earlier control points in place.
        if (points.length > 0) {
            ((DrawingToolContent) properties.content).controlPoints = points;
        }
    }

    private void adjustBounds() {
        mRectBounds = new RectF();
        mCurrentStroke.path.computeBounds(mRectBounds, true);

        // Grows each side by the stroke width / 1.8. A line from (100,50) to (200,50) of width 12
        // gets left 93.33, top 43.33, width 113.33 and height 13.33.
        mRectBounds.inset((-mCurrentStroke.paint.getStrokeWidth() / 1.8f),
                (-mCurrentStroke.paint.getStrokeWidth() / 1.8f));
        setWidth(mRectBounds.width());
        setHeight(mRectBounds.height());
        setX(mRectBounds.left);
        setY(mRectBounds.top);
        // Moves the path so the bounds' top-left sits at (0.5, 0.5). The example line then runs
        // from (7.17, 7.17) to (107.17, 7.17) in the view.
        mCurrentStroke.path.offset(-getX() + 0.5f, -getY() + 0.5f);
    }

    @Override
    public HighlightView getView(Context context) {
        // The view is created once and reused, and the tag lets code holding the view find this
        // tool.
        if (mHighlightView == null) {
            mHighlightView = new HighlightView(context);
            mHighlightView.setBackgroundResource(R.drawable.simple_tool_drawable);
        }
        updateVisibility(mHighlightView);
        mHighlightView.setTag(this);
        return mHighlightView;
    }

    @Override
    public View getView() {
        return mHighlightView;
    }

    @Override
    public DrawingToolProperties getProperties() {
        return properties;
    }

    public void setLineWidth(float w) {
        // An unchanged width returns early, so neither the default nor the geometry is touched.
        if (w == getLineWidth()) {
            return;
        }

        if (HighlightTool.TYPE.equals(getType())) {
            defaultHighlightContent.lineWidth = w;
        } else if (HighlightTool.TYPE_BLACKOUT.equals(getType())) {
            defaultBlackoutContent.lineWidth = w;
        } else if (HighlightTool.TYPE_ERASE.equals(getType())) {
            defaultEraseContent.lineWidth = w;
        } else if (TYPE_PEN.equals(getType())) {
            defaultPenContent.lineWidth = w;
        }
        // The difference must be taken before content.lineWidth is overwritten, because
        // getLineWidth reads content. Going from 12 to 13 gives a difference of -1, so width and
        // height grow by 1 and x and y move back by 0.5, which keeps the centre in place.
        float lineWidthDiff = getLineWidth() - w;
        setWidth(getWidth() - lineWidthDiff);
        setHeight(getHeight() - lineWidthDiff);
        setX(getX() + lineWidthDiff / 2.0f);
        setY(getY() + lineWidthDiff / 2.0f);

        ((DrawingToolContent) properties.content).lineWidth = w;

        // Without a live view and stroke, only the stored geometry changes.
        if (mHighlightView != null && mCurrentStroke != null) {
            mCurrentStroke.paint.setStrokeWidth(w);

            // The path moves by +0.5 in local coordinates to make up for the view's origin moving
            // by -0.5, so the line keeps its page position.
            mCurrentStroke.path.offset(-lineWidthDiff / 2, -lineWidthDiff / 2);

            updateControlPoints();

            mHighlightView.invalidate();
        }
    }

    public String getStringFillColor() {
        return ((DrawingToolContent) properties.content).fillColor;
    }

    public float getLineWidth() {
        return ((DrawingToolContent) properties.content).lineWidth;
    }

    private float getFillAlfa() {
        return ((DrawingToolContent) properties.content).fillAlpha;
    }

    public void setNewlyCreated(boolean newlyCreated) {
        this.newlyCreated = newlyCreated;
    }

    public boolean isNewlyCreated() {
        return newlyCreated;
    }

    public boolean isFocusable() {
        return true;
    }

    @Override
    public float getCorrectX() {
        return getX() - 4;
    }

    @Override
    public float getCorrectY() {
        return getY() - 4;
    }

    @Override
    public float getCorrectWidth() {
        return getWidth() + 2;
    }

    @Override
    public float getCorrectHeight() {
        return getHeight() + 2;
    }

    @Override
    public int getColorFilled() {
        // Turns the stored colour string into an int through the Tool helpers.
        String color = Tool.fixColor(((DrawingToolContent) properties.content).fillColor);
        return Tool.getColorInt(color);
    }

    @Override
    public void updateColor(String color, Context context) {
        // Needs a live stroke and view. Alpha is applied after setColor because Paint.setColor
        // also replaces the alpha.
        defaultEraseContent.fillColor = color;
        ((DrawingToolContent) properties.content).fillColor = color;
        mCurrentStroke.paint.setColor(getColorFilled());
        mCurrentStroke.paint.setAlpha((int) (getFillAlfa() * 255));
        mHighlightView.invalidate();
    }

    public boolean isWriteTool() {
        return writeTool;
    }

    public void setWriteTool(boolean isWriteTool) {
        writeTool = isWriteTool;
    }

    @Override
    public void increaseTool(float x, float y) {
        // The x and y arguments are not used. The view is synced to the tool's geometry even when
        // the width is already at its limit.
        float lineWidth = getLineWidth();
        if (lineWidth < MAX_WIDTH) {
            setLineWidth(lineWidth + MIN_WIDTH);
        }
        mHighlightView.setX(getX());
        mHighlightView.setY(getY());
        mHighlightView.getLayoutParams().height = (int) getHeight();
        mHighlightView.getLayoutParams().width = (int) getWidth();
        mHighlightView.requestLayout();
    }

    @Override
    public void decreaseTool(float x, float y) {
        float lineWidth = getLineWidth();
        if (lineWidth > MIN_WIDTH) {
            setLineWidth(lineWidth - MIN_WIDTH);
        }
        mHighlightView.setX(getX());
        mHighlightView.setY(getY());
        mHighlightView.getLayoutParams().height = (int) getHeight();
        mHighlightView.getLayoutParams().width = (int) getWidth();
        mHighlightView.requestLayout();
    }

    /**
     * Points are integer page coordinates, while the path is in the view's local coordinates. The
     * paint takes the tool's settings at construction time.
     */
    public class Stroke {
        public LinkedList<Point> points;
        public Path path;
        public Paint paint;

        public Stroke() {
            path = new Path();
            paint = new Paint();
            points = new LinkedList<Point>();
            paint.setAntiAlias(true);
            paint.setColor(getColorFilled());
            paint.setAlpha((int) (getFillAlfa() * 255));
            paint.setStyle(Paint.Style.STROKE);

            if (TYPE_PEN.equals(getType())) {
                // Building a pen stroke turns on smoothing for the whole tool. The shown code only
                // ever sets the flag to true.
                mSmoothing = true;
                paint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                paint.setStrokeCap(Paint.Cap.SQUARE);
            }

            paint.setStrokeWidth(getLineWidth());
        }

        /**
         * Called on a throwaway Stroke and returns a different new one, or null if there are fewer
         * than two values. Points are shifted so that getLineBounds starts at the origin, then
         * offset by +1. For (100,50,200,50) at width 12, the bounds start at (94,44), so the path
         * runs from (7,7) to (107,7).
         */
        public Stroke createStroke() {
            Stroke stroke = new Stroke();

            float x, y;
            float controlPoints[] = getControlPoints();
            if (controlPoints.length < 2) {
                return null;
            }
            RectF lineBounds = getLineBounds();
            x = controlPoints[0] - lineBounds.left;
            y = controlPoints[1] - lineBounds.top;

            stroke.path.moveTo(x, y);
            // Reads values in pairs, so it expects an even-length array, as updateControlPoints
            // produces.
            for (int i = 2; i < controlPoints.length; i += 2) {
                float currentX = controlPoints[i] - lineBounds.left;
                float currentY = controlPoints[i + 1] - lineBounds.top;

                if (mSmoothing) {
                    stroke.path.quadTo(x, y, (currentX + x) / 2, (currentY + y) / 2);
                } else {
                    stroke.path.lineTo(currentX, currentY);
                }

                x = currentX;
                y = currentY;
            }

            stroke.path.offset(1, 1);
            return stroke;
        }

        /**
         * Returns the box around every control point grown by half the line width. With fewer than
         * two values it returns an all-zero box.
         */
        private RectF getLineBounds() {
            RectF inputBounds = new RectF();
            if (getControlPoints().length >= 2) {
                inputBounds.left = getControlPoints()[0] - getLineWidth() / 2;
                inputBounds.top = getControlPoints()[1] - getLineWidth() / 2;
                inputBounds.right = getControlPoints()[0] + getLineWidth() / 2;
                inputBounds.bottom = getControlPoints()[1] + getLineWidth() / 2;

                for (int i = 2, j = 3; j < getControlPoints().length; i += 2, j += 2) {
                    inputBounds.left = Math.min(inputBounds.left,
                                                getControlPoints()[i] - getLineWidth() / 2);
                    inputBounds.top = Math.min(inputBounds.top,
                                               getControlPoints()[j] - getLineWidth() / 2);
                    inputBounds.right = Math.max(inputBounds.right,
                                                 getControlPoints()[i] + getLineWidth() / 2);
                    inputBounds.bottom = Math.max(inputBounds.bottom,
                                                  getControlPoints()[j] + getLineWidth() / 2);
                }
            }
            return inputBounds;
        }
    }

    /**
     * Touches are consumed only while the view has focus. Losing focus while writeTool is set
     * turns the tool into a pen.
     */
    public class HighlightView extends AppCompatImageView {
        public static final int PADDING_BORDER = 1;
        public static final String TAG = "HighlightTool";
        private HighlightDrawable drawable = new HighlightDrawable();

        HighlightView(Context context) {
            super(context);
            setImageDrawable(drawable);
        }

        @Override
        protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            if (!gainFocus && writeTool) {
                writeTool = false;
                properties.type = TYPE_PEN;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return hasFocus();
        }
    }

    public class HighlightDrawable extends Drawable {

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return -3; // PixelFormat.TRANSLUCENT;
        }

        @Override
        public void draw(Canvas canvas) {
            drawContent(canvas);
        }

        private void drawContent(Canvas canvas) {
            // rebuild the stroke from the saved control points before the first draw
            if (mCurrentStroke == null) {
                // This draw paints nothing. invalidateSelf asks for another draw, which paints the
                // rebuilt path. If createStroke returns null, mCurrentStroke stays null and the
                // next draw tries again.
                mCurrentStroke = new Stroke().createStroke();
                invalidateSelf();
            } else {
                canvas.drawPath(mCurrentStroke.path, mCurrentStroke.paint);
            }
        }
    }
}
