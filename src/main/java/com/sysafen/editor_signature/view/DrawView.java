/*
 * Lets the user draw a signature by touch and turns the drawing into curve data. Touch events
 * append Strokes, each holding a Path for painting and the integer points it was built from, while
 * a bounding rectangle grows around every accepted point; generateOperation later packs the
 * strokes and that rectangle into curve tool properties. setCurves loads stored curves back into
 * strokes once the view has been laid out, a resize rescales the stored points, and the saved view
 * state parcels the points with colour, thickness and last size. A DrawViewStateListener must be
 * set before the view is drawn or touched, because both paths call it with no null check.
 */
package com.sysafen.editor_signature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dratavo.common_uses.tools.Operation;
import com.dratavo.protocol.Curve;
import com.dratavo.widget.newtool.SignatureCurveToolContent;
import com.dratavo.widget.newtool.SignatureCurveToolProperties;
import com.dratavo.widget.newtool.Tool;

import java.util.ArrayList;
import java.util.LinkedList;

public class DrawView extends View {

    private static final String TAG = "DrawView";

    /**
     * Cap on the exported height; generateOperation shrinks taller signatures to it and keeps
     * their width-to-height ratio.
     */
    private static final float MAX_HEIGHT = 35f;

    /**
     * Size from the last onSizeChanged, zero until the first one; it is used to rescale strokes
     * and is kept in the saved state.
     */
    private int previousWidth;
    private int previousHeight;

    private Stroke mCurrentStroke;
    private ArrayList<Stroke> mStrokes = new ArrayList<>();

    private int mColor = Color.BLACK;
    private int mThickness = 6;
    private boolean mSmoothing = true;

    /**
     * Pixel distance a move must cover on at least one axis before touch_move records a point.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private float mPreviousX;
    private float mPreviousY;

    /**
     * Bounds of the points accepted since the last size change; it is created in onSizeChanged, so
     * touches and exports need the view to have been laid out first.
     */
    private Rect mRectSignBounds;
    private DrawViewStateListener drawViewStateListener;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Curve[] generateCurves() {
        // Builds one Curve per stroke and flattens its points into x,y pairs; for example, points
        // (3,4),(5,6) become [3,4,5,6].
        Curve[] curves = new Curve[mStrokes.size()];
        int a = 0;
        for (Stroke stroke : this.mStrokes) {
            LinkedList<Point> strokePoints = stroke.points;
            float[] points = new float[(strokePoints.size() * 2)];
            int i = 0;
            for (Point point : strokePoints) {
                int i2 = i + 1;
                points[i] = (float) point.x;
                i = i2 + 1;
                points[i2] = (float) point.y;
            }
            Curve curve = new Curve();
            curve.controlPoints = points;
            // The mask 16777215 (0xFFFFFF) drops the alpha byte, so 0xFF1A2B3C becomes "1A2B3C";
            // every curve gets the view's current colour, while the width comes from each stroke's
            // own paint.
            curve.color = Tool.fixColor(Integer.toHexString(this.mColor & 16777215).toUpperCase());
            curve.lineWidth = this.mStrokes.get(a).paint.getStrokeWidth();
            curve.smoothing = this.mSmoothing;
            curves[a] = curve;
            a++;
        }
        return curves;
    }

    public Operation generateOperation() {
        Operation op = new Operation();
        SignatureCurveToolProperties proper = new SignatureCurveToolProperties();
        proper.group = "signatures";
        proper.curves = generateCurves();
        proper.type = "signature";
        proper.subType = "curve";
        // If no point has been accepted since the last resize, the inverted rectangle gives
        // negative sizes (0-500 and 0-200 for a 500x200 view), and the checks below replace them
        // with 1.
        proper.height = (float) (this.mRectSignBounds.bottom - this.mRectSignBounds.top);
        proper.width = (float) (this.mRectSignBounds.right - this.mRectSignBounds.left);

        if (Float.isNaN(proper.width) || proper.width < 0) {
            proper.width = 1f;
        }

        if (Float.isNaN(proper.height) || proper.height < 0) {
            proper.height = 1f;
        }

        // Example: bounds of 300x70 give a coefficient of 300/70≈4.29, so the height becomes 35
        // and the width 150.
        if (proper.height > MAX_HEIGHT) {
            float coefficient = proper.width / proper.height;
            proper.height = MAX_HEIGHT;
            proper.width = proper.height * coefficient;
        }
        op.properties = proper;
        return op;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // inverted bounds so that the first touch sets them
        mRectSignBounds = new Rect(w, h, 0, 0);
        // Stored points are rescaled only when an earlier size exists and there are strokes; the
        // bounds were just reset, so strokes drawn before this resize no longer count toward them.
        if (previousHeight != 0 && previousWidth != 0 && mStrokes != null && !mStrokes.isEmpty()) {
            float coefWidth = previousWidth / (float) w;
            float coefHeight = previousHeight / (float) h;
            calculateNewPoints(coefWidth, coefHeight);
        }
        previousHeight = h;
        previousWidth = w;
    }

    public void calculateNewPoints(float coefWidth, float coefHeight) {
        for (int a = 0; a < mStrokes.size(); a++) {
            Stroke stroke = mStrokes.get(a);
            for (int b = 0; b < stroke.points.size(); b++) {
                Point point = stroke.points.get(b);
                int x = point.x;
                int y = point.y;
                // Dividing by previous/new size scales each coordinate to the new size: when the
                // view shrinks from 1000 to 500 wide, coefWidth is 2, so x 400 becomes 200.
                float newXf = x / coefWidth;
                float newYf = y / coefHeight;
                point.x = (int) (newXf);
                point.y = (int) (newYf);
                // The path is rebuilt from the rescaled points whatever the smoothing setting: the
                // first point restarts it, and each later one adds a quadratic segment to the
                // midpoint between it and the previous point, which has already been rescaled.
                if (b == 0) {
                    stroke.path.reset();
                    stroke.path.moveTo(newXf, newYf);
                } else {
                    stroke.path.quadTo(newXf, newYf, (newXf + stroke.points.get(b - 1).x) / 2, (newYf + stroke.points.get(b - 1).y) / 2);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawViewStateListener.onDrawViewStrokesStateChanged(mStrokes.isEmpty());
        if (!mStrokes.isEmpty()) {
            // A background is painted only when strokes exist, dark gray for white ink and white
            // otherwise, so the ink stays visible.
            canvas.drawColor(mColor == Color.WHITE ? Color.DKGRAY : Color.WHITE);
        }
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private void touch_start(float x, float y) {
        // Each stroke takes the colour and thickness current at touch-down and joins mStrokes at
        // once, so it is drawn while it is still being made.
        mCurrentStroke = new Stroke(mColor, mThickness);
        mStrokes.add(mCurrentStroke);
        adjustBounds(x, y);
        mCurrentStroke.path.moveTo(x, y);
        mCurrentStroke.points.add(new Point((int) x, (int) y));
        mPreviousX = x;
        mPreviousY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mPreviousX);
        float dy = Math.abs(y - mPreviousY);
        // Movements under 4 pixels on both axes are dropped without updating the previous
        // position, so the distance is always measured from the last recorded point.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            adjustBounds(x, y);
            if (mSmoothing) {
                // With smoothing, the previous point is the control point and the segment ends at
                // the midpoint toward the new one; from (0,0) to (10,0) it ends at (5,0), and
                // touch_up closes the last half.
                mCurrentStroke.path.quadTo(mPreviousX, mPreviousY, ((x + mPreviousX) / 2), ((y + mPreviousY) / 2));
            } else {
                mCurrentStroke.path.lineTo(x, y);
            }
            mPreviousX = x;
            mPreviousY = y;
            mCurrentStroke.points.add(new Point((int) x, (int) y));
        }
    }

    private void touch_up() {
        // Ends the path at the last recorded position and records that point again, so every
        // finished stroke, even a single tap, has at least two points.
        mCurrentStroke.path.lineTo(mPreviousX, mPreviousY);
        mCurrentStroke.points.add(new Point((int) mPreviousX, (int) mPreviousY));
        mCurrentStroke = null;
    }

    public void setDrawViewStateListener(DrawViewStateListener drawViewStateListener) {
        this.drawViewStateListener = drawViewStateListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Events other than down, move and up are ignored; returning true keeps the view receiving
        // the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawViewStateListener.onStartTouch();
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        return true;
    }

    private void adjustBounds(float x, float y) {
        mRectSignBounds.left = (int) Math.min(mRectSignBounds.left, x);
        mRectSignBounds.right = (int) Math.max(mRectSignBounds.right, x);
        mRectSignBounds.top = (int) Math.min(mRectSignBounds.top, y);
        mRectSignBounds.bottom = (int) Math.max(mRectSignBounds.bottom, y);
        Log.d(TAG, "adjustBounds: " + mRectSignBounds.toShortString());
    }

    public void setCurves(final SignatureCurveToolContent curveToolContent) {
        // Waits for layout so getWidth and getHeight are real, and the listener removes itself so
        // the curves load only once.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = getViewTreeObserver();
                        if (obs.isAlive()) {
                            obs.removeOnGlobalLayoutListener(this);
                            // Replaces any strokes that are already present.
                            mStrokes = generateStrokes(curveToolContent, getHeight(), getWidth());
                            invalidate();
                        }
                    }
                });
    }

    private ArrayList<Stroke> generateStrokes(SignatureCurveToolContent curveToolContent, int height, int width) {
        ArrayList<Stroke> strokes = new ArrayList<>();
        // Curves with null or empty control points are skipped. Each setter call also applies the
        // curve's colour, width and smoothing to the strokes currently in mStrokes, and the new
        // stroke takes them from the view fields, so after the loop the view keeps the last
        // curve's settings.
        for (Curve curve : curveToolContent.curves) {
            if (curve.controlPoints != null && curve.controlPoints.length > 0) {
                String str = Tool.fixColor(curve.color);
                setColor(Tool.getColorInt(str));
                setThickness((int) curve.lineWidth);
                setSmoothing(curve.smoothing);
                strokes.add(getStrokeFromCurve(curve, height, width));
            }
        }
        return strokes;
    }

    /**
     * The first pair is a moveTo and is also added to points. The -1 markers make the first
     * segment straight, and smoothing starts from the second segment.
     */
    private Stroke getStrokeFromCurve(Curve curve, int height, int width) {
        int previousX = -1;
        int previousY = -1;
        Stroke stroke = new Stroke(mColor, mThickness);
        // For control points [10,10,20,20,30,30] this gives moveTo(10,10), then lineTo(20,20),
        // then with smoothing quadTo(20,20,25,25); the midpoints use integer division.
        stroke.path.moveTo((int) curve.controlPoints[0], (int) curve.controlPoints[1]);
        stroke.points.add(new Point((int) curve.controlPoints[0], (int) curve.controlPoints[1]));
        int a = 2;
        while (a < curve.controlPoints.length) {
            int x = (int) curve.controlPoints[a];
            int y = (int) curve.controlPoints[a + 1];
            stroke.points.add(new Point(x, y));
            if (mSmoothing && previousX != -1 && previousY != -1) {
                stroke.path.quadTo(previousX, previousY, (previousX + x) / 2, (previousY + y) / 2);
            } else {
                stroke.path.lineTo(x, y);
            }
            a += 2;
            previousX = x;
            previousY = y;
        }
        return stroke;
    }

    public void clear() {
        // A new list is assigned instead of clearing the old one; the current colour, thickness
        // and smoothing stay as they are.
        mStrokes = new ArrayList<>();
        invalidate();
    }

    public void setColor(int color) {
        mColor = color;
        // Existing strokes are recoloured as well as future ones, so the whole drawing ends up in
        // one colour.
        for (Stroke stroke : mStrokes) {
            stroke.paint.setColor(mColor);
        }
        invalidate();
    }

    public void setThickness(int thickness) {
        mThickness = thickness;
        // Existing strokes are widened too; the value is applied as the paint's stroke width.
        for (Stroke stroke : mStrokes) {
            stroke.paint.setStrokeWidth(thickness);
        }
        invalidate();
    }

    public void setSmoothing(boolean smoothing) {
        mSmoothing = smoothing;
        for (Stroke stroke : this.mStrokes) {
            // Every path is rebuilt from its stored integer points, so switching smoothing changes
            // strokes that are already drawn; midpoints use integer division, so (3+4)/2 gives 3.
            stroke.path.reset();
            boolean isFirst = true;
            Point previousPoint = null;
            for (Point point : stroke.points) {
                if (isFirst) {
                    isFirst = false;
                    stroke.path.moveTo((float) point.x, (float) point.y);
                } else if (mSmoothing) {
                    stroke.path.quadTo(previousPoint.x, previousPoint.y, (previousPoint.x + point.x) / 2, (previousPoint.y + point.y) / 2);
                } else {
                    stroke.path.lineTo((float) point.x, (float) point.y);
                }
                previousPoint = point;
            }
        }
        invalidate();
    }

    public boolean isEmpty() {
        // Only the first stroke is checked: no list, no strokes, or a first stroke with fewer than
        // two points counts as empty.
        return mStrokes == null || mStrokes.isEmpty() || mStrokes.get(0).points.size() < 2;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        DrawSaveState state = new DrawSaveState(superState);
        // The live list goes into the state, not a copy, and each Stroke writes only its points.
        state.strokes = mStrokes;
        state.thickness = mThickness;
        state.color = mColor;
        state.previousHeight = previousHeight;
        state.previousWidth = previousWidth;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof DrawSaveState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        DrawSaveState drawSaveState = (DrawSaveState) state;
        super.onRestoreInstanceState(drawSaveState.getSuperState());
        // Colour and thickness are reapplied through the setters, so the restored strokes, whose
        // paints were built without them, get the saved values.
        mStrokes = drawSaveState.strokes;
        setColor(drawSaveState.color);
        setThickness(drawSaveState.thickness);
        previousHeight = drawSaveState.previousHeight;
        previousWidth = drawSaveState.previousWidth;
    }

    public static class Stroke implements Parcelable {

        public static final Creator<Stroke> CREATOR = new Creator<Stroke>() {
            @Override
            public Stroke createFromParcel(Parcel in) {
                return new Stroke(in);
            }

            @Override
            public Stroke[] newArray(int size) {
                return new Stroke[size];
            }
        };

        /**
         * The path is what onDraw paints; the points are the integer source for export, rescaling
         * and rebuilding the path.
         */
        private Path path = new Path();
        private Paint paint = new Paint();
        private LinkedList<Point> points = new LinkedList<>();

        public Stroke(int color, int thickness) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(thickness);
        }

        /**
         * The colour and thickness are not in the parcel: the restored view applies its own.
         */
        protected Stroke(Parcel in) {
            in.readList(points, Point.class.getClassLoader());
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(points);
        }
    }

    public interface DrawViewStateListener {

        /**
         * Called on every onDraw, with true when there are no strokes.
         */
        void onDrawViewStrokesStateChanged(boolean isEmptyStrokes);

        /**
         * Called at each touch-down, before the new stroke is created.
         */
        void onStartTouch();
    }

    private static class DrawSaveState extends BaseSavedState {
        int color;
        int thickness;
        ArrayList<Stroke> strokes;
        int previousWidth;
        int previousHeight;

        public static final Creator<DrawSaveState> CREATOR = new ClassLoaderCreator<DrawSaveState>() {
            @Override
            public DrawSaveState createFromParcel(Parcel source, ClassLoader loader) {
                return new DrawSaveState(source, loader);
            }

            @Override
            public DrawSaveState createFromParcel(Parcel source) {
                return new DrawSaveState(source);
            }

            @Override
            public DrawSaveState[] newArray(int size) {
                return new DrawSaveState[size];
            }
        };

        /**
         * Reads the fields in the same order that writeToParcel writes them; changing one side
         * without the other corrupts the restored state.
         */
        public DrawSaveState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.color = source.readInt();
            this.thickness = source.readInt();
            this.previousHeight = source.readInt();
            this.previousWidth = source.readInt();
            this.strokes = new ArrayList<>();
            source.readList(strokes, Stroke.class.getClassLoader());
        }

        public DrawSaveState(Parcelable parcel) {
            super(parcel);
        }

        /**
         * Used when no class loader is given; its read order must also match writeToParcel.
         */
        public DrawSaveState(Parcel source) {
            super(source);
            this.color = source.readInt();
            this.thickness = source.readInt();
            this.strokes = new ArrayList<>();
            this.previousHeight = source.readInt();
            this.previousWidth = source.readInt();
            source.readList(strokes, Stroke.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(color);
            dest.writeInt(thickness);
            dest.writeInt(previousHeight);
            dest.writeInt(previousWidth);
            dest.writeList(strokes);
        }
    }

    public int getmThickness() {
        return mThickness;
    }
}
