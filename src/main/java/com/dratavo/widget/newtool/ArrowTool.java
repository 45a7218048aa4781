/*
 * Builds and renders a filled arrow shape on a page overlay. build creates a tool at a touch point
 * from shared defaults, touchStart marks it as drawing, and addEndPoint stretches it toward the
 * finger. finishDraw then either deletes a tool that never got an end point, or rewrites the
 * control points relative to the start. getSetOfPoints turns the two control points into a polygon
 * (head points, then tail points) and scales it into the view's width and height, and
 * ArrowDrawable traces that polygon. Color, direction and line width changes also update the
 * static defaults used for the next arrow.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.widget.overlay.R;

public class ArrowTool extends ArtTool {

    public static final String TAG = "Arrow";
    public static final String TYPE = "arrow";

    public static final String DIRECTION_FORWARD = "forward";
    public static final String DIRECTION_BACKWARD = "backward";
    public static final String DIRECTION_DOUBLE = "double";

    /**
     * Bounds for the one-step changes in increaseTool and decreaseTool; MIN_WIDTH is also the
     * floor in setWidth and setHeight.
     */
    public final static float MIN_WIDTH = 5;
    public final static float MAX_WIDTH = 15;

    private ArrowToolProperties properties;
    /**
     * Cached polygon in view-local coordinates, rebuilt by getSetOfPoints. It holds 10 points (7
     * head, 3 tail) for forward and backward arrows, and 14 (two heads) for double ones.
     */
    private PointF[] mSetOfPoints;
    private final int START_FORWARD_POINT = 8;
    private final int START_BACKWARD_POINT = 3;
    private final int START_DOUBLE_POINT = 10;

    /**
     * Shared by every ArrowTool: build copies it into new content, the setters below write to it,
     * and getDefaultsForSaving persists it.
     */
    public static ArrowToolSetting defaultContent = new ArrowToolSetting();
    private boolean isFinishingDraw = true;
    /**
     * Stays true until addEndPoint runs; finishDraw deletes a tool still marked fake, so a tap
     * without a drag leaves no arrow.
     */
    public boolean fake = true;
    /**
     * Read by getSetOfPoints: while true, each polygon rebuild moves the view so the start control
     * point stays under the polygon's start point.
     */
    public boolean isDrawing = false;

    private ArrowView mArrowView;

    public ArrowTool(ArrowToolProperties properties) {
        this.properties = properties;
        properties.type = TYPE;
    }

    /**
     * Control points start in page coordinates. The start is shifted right by half the default
     * line width, and the end pair stays zero until addEndPoint fills it.
     */
    public static ArrowTool build(float x, float y, int pageId) {
        ArrowToolProperties props = new ArrowToolProperties();
        props.element = new Id(0L);
        props.pageId = pageId;
        props.type = TYPE;
        props.createNewContent();
        ArrowToolContent content = props.getContent();
        content.direction = defaultContent.direction;
        content.fillColor = defaultContent.fillColor;
        content.width = defaultContent.width;
        content.height = defaultContent.height;
        content.lineWidth = defaultContent.lineWidth;

        content.x = x;
        content.y = y;
        float[] controlPoints = new float[4];
        controlPoints[0] = x + defaultContent.lineWidth / 2.0f;
        controlPoints[1] = y;

        content.controlPoints = controlPoints;
        ArrowTool tool = new ArrowTool(props);
        tool.id = new Id(props.element);
        return tool;
    }

    @Override
    public void touchStart(float x, float y, Context ctx, int pageId, int mode) {
        // Only sets the flag; the start point was already stored by build.
        isDrawing = true;
    }

    @Override
    public void setHeight(float height) {
        // Height never drops below the larger of MIN_WIDTH and four line widths, so a 7 px line
        // keeps at least 28 px, the width of its head.
        super.setHeight(Math.max(Math.max(height, MIN_WIDTH), ((ArrowToolContent) properties.content).lineWidth*4));
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(Math.max(Math.max(width, MIN_WIDTH), ((ArrowToolContent) properties.content).lineWidth*4));
    }

    /**
     * Needs getView(context) to have run first, since it calls requestLayout on the cached view.
     */
    @Override
    public void addEndPoint(float x, float y) {
        fake = false;
        // Content created outside build may hold fewer than four values; the copy keeps the start
        // pair and makes room for the end pair.
        if (getControlPoints().length < 4) {
            float[] newPoints = new float[4];
            System.arraycopy(getControlPoints(), 0, newPoints, 0, getControlPoints().length);
            ((ArrowToolContent)properties.content).controlPoints = newPoints;
        }
        ((ArrowToolContent) properties.content).controlPoints[2] = x;
        ((ArrowToolContent) properties.content).controlPoints[3] = y;
        // The view's origin is the top-left of the start/end box. For example, start (50, 80) and
        // end (20, 100) put it at (20, 80) with a raw size of 30 by 20 before the minimums apply.
        if (getControlPoints()[2] > getControlPoints()[0]) {
            setX(getControlPoints()[0]);
        } else setX(getControlPoints()[2]);
        if (getControlPoints()[3] > getControlPoints()[1]) {
            setY(getControlPoints()[1]);
        } else setY(getControlPoints()[3]);
        float w = Math.abs(getControlPoints()[0] - getControlPoints()[2]);
        setWidth(w);
        float h = Math.abs(getControlPoints()[1] - getControlPoints()[3]);
        setHeight(h);

        mArrowView.requestLayout();
        isFinishingDraw = false;
    }

    @Override
    public boolean finishDraw(float x, float y) {
        // No end point was ever added, so the tool is removed and the caller is told nothing was
        // drawn.
        if (fake) {
            deleteTool();
            return false;
        }
        // Rebuilt so the extent helpers below read current points; after scaling, these span 0 to
        // the view width and height.
        mSetOfPoints = getSetOfPoints();
        float minParamX = getX() + getMinX();
        float maxParamX = getX() + getMaxX();
        float minParamY = getY() + getMinY();
        float maxParamY = getY() + getMaxY();
        // The final end point is clamped into the view's box in parent coordinates, then stored
        // relative to the start, which becomes (0, 0). For example, start (20, 80) and clamped end
        // (50, 100) give (0, 0, 30, 20).
        float paramX = Math.min(Math.max(x, minParamX), maxParamX);
        float paramY = Math.min(Math.max(y, minParamY), maxParamY);
        ((ArrowToolContent) properties.content).controlPoints[2] = paramX - getControlPoints()[0];
        ((ArrowToolContent) properties.content).controlPoints[3] = paramY - getControlPoints()[1];
        ((ArrowToolContent) properties.content).controlPoints[0] = 0;
        ((ArrowToolContent) properties.content).controlPoints[1] = 0;
        // Size is reset to the polygon's scaled extent, still subject to the minimums in setWidth
        // and setHeight.
        setWidth(getMaxX() - getMinX());
        setHeight(getMaxY() - getMinY());
        isFinishingDraw = true;
        isDrawing = false;
        return true;
    }

    @Override
    public boolean isDrawing() {
        return isDrawing;
    }

    /**
     * Also becomes the default for arrows built later; the redraw rebuilds the polygon with the
     * new head layout.
     */
    public void updateDirection(String direct) {
        defaultContent.direction = direct;
        ((ArrowToolContent) properties.content).direction = direct;
        mArrowView.invalidate();
    }

    /**
     * The default is updated even when the width is unchanged; otherwise the content takes the new
     * width and the view redraws, which rebuilds the polygon.
     */
    public void setLineWidth(float lineWidth) {
        defaultContent.lineWidth = lineWidth;
        if (lineWidth == getLineWidth()) {
            return;
        }
        ((ArrowToolContent) properties.content).lineWidth = lineWidth;
        isFinishingDraw = false;
        isFinishingDraw = true;
        mArrowView.invalidate();
        ((ArrowToolContent) properties.content). lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return ((ArrowToolContent)properties.content).lineWidth;
    }

    public String getDirection() {
        return ((ArrowToolContent)properties.content).direction;
    }

    private float[] getControlPoints() {
        return ((ArrowToolContent) properties.content).controlPoints;
    }

    @Override
    public Properties getProperties() {
        return this.properties;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // Saves the shared defaults, not this arrow's content.
        return defaultContent.saveContent(ArrowToolSetting.SETTINGS_ID);
    }

    @Override
    public ArrowView getView(Context context) {
        if (mArrowView == null) {
            mArrowView = new ArrowView(context);
            if (mSetOfPoints == null) {
                mSetOfPoints = getSetOfPoints();
            }
            mArrowView.setBackgroundResource(R.drawable.simple_tool_drawable);
            mArrowView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mArrowView.setTag(this);
        }
        return mArrowView;
    }

    @Override
    public View getView() {
        // Null until getView(Context) has run.
        return mArrowView;
    }

    /**
     * Image view whose only drawable traces the arrow polygon.
     */
    class ArrowView extends AppCompatImageView {
        public static final String TAG = "Arrow";

        ArrowView(Context context) {
            super(context);
            setImageDrawable(new ArrowDrawable());
        }

        class ArrowDrawable extends Drawable {

            @Override
            public void draw(@NonNull Canvas canvas) {
                // Recomputed on every draw from the current content and size; while drawing, this
                // also repositions the view.
                mSetOfPoints = getSetOfPoints();
                Path sign = new Path();
                sign.moveTo(mSetOfPoints[0].x, mSetOfPoints[0].y);
                for (int i = 1; i < mSetOfPoints.length; i++) {
                    // For single-headed arrows the second-to-last point is the tail's back point
                    // from getPointEnd. The tail is therefore closed with a curve bent toward that
                    // point, ending at the last point. Double arrows use straight lines
                    // throughout.
                    if (getDirection().equals(DIRECTION_DOUBLE) || i != mSetOfPoints.length - 2) {
                        float x = mSetOfPoints[i].x;
                        float y = mSetOfPoints[i].y;
                        sign.lineTo(x, y);
                        Log.d(TAG, i + ": x=" + x + "  y=" + y);
                    } else {
                        sign.quadTo(mSetOfPoints[i].x, mSetOfPoints[i].y, mSetOfPoints[i + 1].x, mSetOfPoints[i + 1].y);
                        break;
                    }
                }
                // Closing joins the last tail point back to the first head point.
                sign.close();
                Paint paint = new Paint();
                paint.setColor(getColorFilled());
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                // The filter recolors every drawn pixel with the fill color, keeping its coverage
                // alpha.
                paint.setColorFilter(new PorterDuffColorFilter(getColorFilled(), PorterDuff.Mode.SRC_ATOP));
                canvas.drawPath(sign, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        }
    }

    /**
     * Scales the vector in place to the given length, e.g. (3, 4) to 10 gives (6, 8). A negative
     * length reverses the vector, and a zero vector is left unchanged.
     */
    public static void normalizePoint(PointF point, float normalizedLength){
        float n = point.length();
        if(n==0){
            return;
        }
        point.x *= normalizedLength/n;
        point.y *= normalizedLength/n;
    }

    /**
     * Moves from end toward start by factor: 0 returns end and 1 returns start. For example, start
     * (10, 0), end (0, 0) and factor 0.3 give (3, 0).
     */
    public static PointF interpolate(PointF start, PointF end, float factor) {
        PointF result = new PointF(end.x, end.y);
        float diffX = end.x - start.x;
        float diffY = end.y - start.y;
        result.x -= factor * diffX;
        result.y -= factor * diffY;
        return result;
    }

    /**
     * Intersects two infinite lines written as Ax + By = C, solved by Cramer's rule. Parallel
     * lines make the divisor zero, which in float arithmetic yields infinite or NaN coordinates
     * rather than an exception.
     */
    private PointF intersect(PointF line1p1, PointF line1p2, PointF line2p1, PointF line2p2) {
        float A1 = line1p2.y - line1p1.y;
        float B1 = line1p1.x - line1p2.x;
        float C1 = A1*line1p1.x + B1*line1p1.y;

        float A2 = line2p2.y - line2p1.y;
        float B2 = line2p1.x - line2p2.x;
        float C2 = A2*line2p1.x + B2*line2p1.y;

        float tmp = A1*B2 - A2*B1;

        PointF result = new PointF((C1*B2 - C2*B1)/tmp,
                (A1*C2 - A2*C1)/tmp);
        return result;
    }

    private float distance(PointF p1, PointF p2) {
        float dx = p2.x - p1.x;
        float dy = p2.y - p1.y;
        return (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
    }

    /**
     * Tail outline at p1: one point half a line width to each side, plus one half a line width
     * behind p1 along the axis. They are returned as minus side, back point, plus side, so the
     * path continues from the head's last point on the minus side.
     */
    private PointF[] getPointEnd(PointF p1, PointF p2) {
        float shaftWidth = getLineWidth();
        PointF direction = new PointF(p2.x - p1.x, p2.y - p1.y);
        PointF perpendicularDirection = new PointF(direction.y, -direction.x);

        float pointTailLength = shaftWidth / 2;
        normalizePoint(perpendicularDirection, pointTailLength);

        PointF point21 = new PointF(p1.x, p1.y);
        point21.offset(perpendicularDirection.x, perpendicularDirection.y);
        PointF point22 = new PointF(p1.x, p1.y);
        point22.offset(-perpendicularDirection.x, -perpendicularDirection.y);
        PointF pointTail = new PointF(p1.x, p1.y);
        pointTail.offset(-direction.x, -direction.y);

        // Subtracting p1 leaves the backward vector, which is scaled to half the line width and
        // moved back onto p1.
        pointTail.offset(-p1.x, -p1.y);
        normalizePoint(pointTail, pointTailLength);
        pointTail.offset(p1.x, p1.y);
        return new PointF[]{point22, pointTail, point21};
    }

    private PointF[] getPointHead(PointF p1, PointF p2) {
        float shaftWidth = getLineWidth();
        // Lines up to 2 px get a fixed head 5 wide and 10 long; wider lines get a head four widths
        // wide and long, e.g. 28 by 28 for width 7.
        float pointHeadWidth = (getLineWidth() <= 2 ? 5 : 4 * getLineWidth());
        float pointHeadLength = (getLineWidth() <= 2 ? 10 : 4 * getLineWidth());

        PointF direction = new PointF(p2.x - p1.x, p2.y - p1.y);
        PointF perpendicularDirection = new PointF(direction.y, -direction.x);

        // Half width shaft and head
        float shaftDistance = shaftWidth / 2;
        float headDistance = pointHeadWidth / 2;

        // p12 and p22 are the shaft edges at the start, and point11 and point12 are the edges at
        // the tip, each half a line width from the axis.
        PointF p22 = new PointF(p1.x, p1.y);
        normalizePoint(perpendicularDirection, shaftDistance);
        PointF p12 = new PointF(p1.x, p1.y);
        p12.offset(perpendicularDirection.x, perpendicularDirection.y);
        p22.offset(-perpendicularDirection.x, -perpendicularDirection.y);

        PointF point11 = new PointF(p2.x, p2.y);
        point11.offset(perpendicularDirection.x, perpendicularDirection.y);
        PointF point12 = new PointF(p2.x, p2.y);
        point12.offset(-perpendicularDirection.x, -perpendicularDirection.y);

        PointF baseArrow = new PointF(direction.x, direction.y);
        // The head's base sits headLength back from the tip. If the arrow is shorter than the
        // head, the length is negative and the base falls behind p1.
        normalizePoint(baseArrow, baseArrow.length() - pointHeadLength);
        baseArrow.offset(p1.x, p1.y);
        PointF pointHeadDistance = new PointF(perpendicularDirection.x, perpendicularDirection.y);
        normalizePoint(pointHeadDistance, headDistance);
        // Barb corners, half the head width to each side of the base.
        PointF point23 = new PointF(baseArrow.x, baseArrow.y);
        point23.offset(pointHeadDistance.x, pointHeadDistance.y);
        PointF point24 = new PointF(baseArrow.x, baseArrow.y);
        point24.offset(-pointHeadDistance.x, -pointHeadDistance.y);

        // Each shaft edge is cut by the line from a point 30% of the way from base to tip out to
        // its barb. The two cuts mirror each other, so they lie one shaft width apart.
        PointF point15 = interpolate(p2, baseArrow, 0.3f);
        PointF inter1 = intersect(p12, point11, point15, point23);
        PointF inter2 = intersect(p22, point12, point15, point24);

        // Both cuts move inward by d2 = max(lineWidth / 4, 2), narrowing the neck; for width 7
        // that is 2, leaving the cuts 3 apart.
        float d1 = 0.5f * shaftWidth * 0.5f;
        float d2 = d1 < 2 ? 2 : d1;
        PointF p = new PointF(point11.x, point11.y);
        p.offset(-inter1.x, -inter1.y);
        PointF normal = new PointF(p.y,-p.x);
        normalizePoint(normal, d2);

        float dist1 = distance(inter1, inter2);
        PointF p12_1 = new PointF(inter1.x, inter1.y);
        inter1.offset(-normal.x, -normal.y);
        float dist2 = distance(p12_1, inter1);
        inter2.offset(normal.x, normal.y);
        // dist2 equals d2 and dist1 the shaft width. When 2 * d2 exceeds it (widths below 4), the
        // points have crossed the axis, and swapping puts them back on their own sides.
        if (dist2 * 2 > dist1) {
            PointF t = new PointF(inter1.x, inter1.y);
            inter1 = inter2;
            inter2 = t;
        }

        // Inner notch points, 60% of the way from base to tip and 40% of the half head width off
        // the axis; for width 7 that is 5.6.
        PointF point25 = interpolate(p2, baseArrow, 0.6f);
        PointF segment = new PointF(pointHeadDistance.x, pointHeadDistance.y);
        normalizePoint(segment, headDistance*0.4f);
        PointF point26 = new PointF(point25.x, point25.y);
        point26.offset(segment.x, segment.y);
        PointF point27 = new PointF(point25.x, point25.y);
        point27.offset(-segment.x, -segment.y);
        // Outline order runs from the plus side to the minus side: neck, barb, notch, tip, notch,
        // barb, neck.
        return new PointF[]{inter1, point23, point26,p2,
                point27, point24, inter2};
    }

    /**
     * Only this extent helper fills the cache when it is empty; the other three assume it is
     * already set.
     */
    private float getMinX() {
        if (mSetOfPoints == null) {
            mSetOfPoints = getSetOfPoints();
        }
        float minX = mSetOfPoints[0].x;
        for (int i = 0; i < mSetOfPoints.length; i++) {
            if (mSetOfPoints[i].x < minX){
                minX = mSetOfPoints[i].x;
            }
        }
        return minX;
    }

    private float getMaxX() {
        float maxX = mSetOfPoints[0].x;
        for (int i = 0; i < mSetOfPoints.length; i++) {
            if (mSetOfPoints[i].x > maxX){
                maxX = mSetOfPoints[i].x;
            }
        }
        return maxX;
    }

    private float getMinY() {
        float minY = mSetOfPoints[0].y;
        for (int i = 0; i < mSetOfPoints.length; i++) {
            if (mSetOfPoints[i].y < minY){
                minY = mSetOfPoints[i].y;
            }
        }
        return minY;
    }

    private float getMaxY() {
        float maxY = mSetOfPoints[0].y;
        for (int i = 0; i < mSetOfPoints.length; i++) {
            if (mSetOfPoints[i].y > maxY){
                maxY = mSetOfPoints[i].y;
            }
        }
        return maxY;
    }

    /**
     * Axis-aligned bounds of the points; an empty array returns a default RectF.
     */
    private RectF getLineBounds(PointF [] points){
        RectF boundBox = new RectF();
        for (int i = 0; i < points.length; i++) {
            PointF point = points[i];
            if(i == 0){
                boundBox.left = point.x;
                boundBox.top = point.y;
                boundBox.right = point.x;
                boundBox.bottom = point.y;
            } else {
                boundBox.left = Math.min(boundBox.left, point.x);
                boundBox.top = Math.min(boundBox.top, point.y);
                boundBox.right = Math.max(boundBox.right, point.x);
                boundBox.bottom = Math.max(boundBox.bottom, point.y);
            }
        }
        return boundBox;
    }

    /**
     * Also stores the result in mSetOfPoints. Backward swaps the ends so the head sits at the
     * start, and double builds a head at each end, with the second taking the tail's place.
     */
    private PointF[] getSetOfPoints(){
        PointF startPoint = new PointF(getControlPoints()[0], getControlPoints()[1]);
        PointF endPoint = new PointF(getControlPoints()[2], getControlPoints()[3]);
        PointF[] pointsTail;
        PointF[] pointsHead;
        if (getDirection().equals(DIRECTION_FORWARD)) {
            pointsTail = getPointEnd(startPoint, endPoint);
            pointsHead = getPointHead(startPoint, endPoint);
            mSetOfPoints = new PointF[pointsTail.length + pointsHead.length];
        } else
        if (getDirection().equals(DIRECTION_BACKWARD)) {
            pointsTail = getPointEnd(endPoint, startPoint);
            pointsHead = getPointHead(endPoint, startPoint);
            mSetOfPoints = new PointF[pointsTail.length + pointsHead.length];
        } else {
            pointsHead = getPointHead(startPoint, endPoint);
            pointsTail = getPointHead(endPoint, startPoint);
            mSetOfPoints = new PointF[pointsTail.length + pointsHead.length];
        }

        // Head points come first, followed by the tail points
        int a = 0;
        for (int i = 0; i < pointsHead.length; i++, a++) {
            mSetOfPoints[a] = pointsHead[i];
        }
        for (int i = 0; i < pointsTail.length; i++, a++) {
            mSetOfPoints[a] = pointsTail[i];
        }
        RectF boundBox = getLineBounds(mSetOfPoints);
        // The polygon is stretched to fill the view. For example, a box 100 wide and a view 50
        // wide give 0.5, so a point 40 right of the box edge lands at x = 20.
        float widthF = getWidth() / boundBox.width();
        float heightF = getHeight() / boundBox.height();
        for (int i = 0; i < mSetOfPoints.length; i++) {
            mSetOfPoints[i].x = (mSetOfPoints[i].x - boundBox.left) * widthF;
            mSetOfPoints[i].y = (mSetOfPoints[i].y - boundBox.top) * heightF;
        }
        if (isDrawing) {
            // p indexes the point that belongs on the start control point. That is the tail's back
            // point (8 of 10) for forward, the tip of the only head (3) for backward, and the
            // second head's tip (10 of 14) for double.
            int p = 0;
            if (getDirection().equals(DIRECTION_FORWARD)) {
                p = mSetOfPoints.length - 2;
            } else if (getDirection().equals(DIRECTION_BACKWARD)) {
                p = 3;
            } else {
                p = mSetOfPoints.length - 4;
            }
            // Shifts the view so that point lands on the start control point, keeping the start
            // fixed as the polygon is rescaled.
            setX(getControlPoints()[0] - mSetOfPoints[p].x);
            setY(getControlPoints()[1] - mSetOfPoints[p].y);
        }
        return mSetOfPoints;
    }

    @Override
    public void increaseTool(float x, float y) {
        float w = getLineWidth();
        if (w < MAX_WIDTH) {
            setLineWidth(w + 1);
        }
    }

    @Override
    public void decreaseTool(float x, float y) {
        float w = getLineWidth();
        if (w > MIN_WIDTH) {
            setLineWidth(w - 1);
        }
    }

    @Override
    public int getColorFilled() {
        // Converts the stored color string through Tool.getColorInt.
        return Tool.getColorInt((((ArrowToolContent)properties.content).fillColor));
    }

    @Override
    public void updateColor(String color, Context context) {
        defaultContent.fillColor = color;
        ((ArrowToolContent)properties.content).fillColor = color;
        mArrowView.invalidate();
    }

    @Override
    public boolean isTouchResizeSupported() {
        return false;
    }
}
