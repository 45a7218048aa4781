/*
 * Creates and draws sticky-note text elements. build() copies a static shared StickyToolSetting
 * into new content and centers the note on the start point; setters on any note also write their
 * value back into that shared object, so the next note starts with the last used style. getView()
 * lazily makes one StickyView per tool. Its background layers a StickyDrawable under the resizable
 * drawable from ResizableShape, and a pin bitmap is drawn at the top center. StickyDrawable paints
 * a soft shadow border, then a gradient-filled note whose bottom-right corner curls inward, taking
 * the background color from getBgColor(). Font size stepping works on the shared default size, not
 * on the note's content.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.widget.overlay.R;

import java.util.Arrays;

public class StickyTool extends AbstractMultilineTextTool {

    public  static  final String TYPE = "sticky";
    public static final String TAG = "StickyTool";
    public static final String DEFAULT_BG_COLOR = "FBF6A6";

    /**
     * Single instance shared by every StickyTool: build() and getDefaultsForSaving() read it and
     * the setters write it, so a change on one note becomes the default for the next one.
     */
    public static StickyToolSetting stickyToolsDefaultContent = new StickyToolSetting();


    public StickyTool(TextToolProperties p) {
        super(p);
        p.type = TYPE;
    }

    /**
     * Example: with the default 130 x 150 size and a start point of (200, 300), the top-left
     * becomes (135, 225), so the start point lands at the note's center. The element id starts as
     * Id(0L), and the tool's id is copied from it.
     */
    public static StickyTool build(float startX, float startY, int pageId) {
        TextToolProperties p = new TextToolProperties();
        p.element = new Id(0L);
        p.type = TYPE;
        p.pageId = pageId;

        p.createNewContent();

        TextToolContent c = p.getContent();
        c.bold = stickyToolsDefaultContent.bold;
        c.fontColor = stickyToolsDefaultContent.color;
        c.bgColor = stickyToolsDefaultContent.bgColor;
        c.fontFamily = stickyToolsDefaultContent.fontFamily;
        c.fontSize = stickyToolsDefaultContent.fontSize;
        c.italic = stickyToolsDefaultContent.italic;
        c.underline = stickyToolsDefaultContent.underline;
        c.height = stickyToolsDefaultContent.height;
        c.width = stickyToolsDefaultContent.width;
        c.x = startX-c.width/2;
        c.y = startY - c.height/2;

        Tool tool = new StickyTool(p);
        tool.id = new Id(p.element);
        return (StickyTool) tool;
    }

    @Override
    public void setColor(String color) {
        // Applies the color to this note and also records it as the default for later notes;
        // setWidth and setHeight below follow the same pattern.
        super.setColor(color);
        stickyToolsDefaultContent.color = color;
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        stickyToolsDefaultContent.width = width;
    }

    @Override
    public void setHeight(float height) {
        super.setHeight(height);
        stickyToolsDefaultContent.height = height;
    }
    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        return stickyToolsDefaultContent.saveContent(StickyToolSetting.SETTINGS_ID);
    }

    /**
     * Updates the shared default first and creates content if it is missing so the cast below has
     * an object. It then invalidates the view so StickyDrawable repaints with the new color from
     * getBgColor().
     */
    public void setBgColor(String bgColor) {
        stickyToolsDefaultContent.bgColor = bgColor;
        if (this.properties.content == null) {
            createDefaultContent();
        }
        ((TextToolContent) this.properties.content).bgColor = bgColor;
        mTextToolView.invalidate();
    }

    /**
     * Like the other setDefault overrides here, this changes only the shared defaults and leaves
     * this note's content as it is.
     */
    @Override
    protected void setDefaultFontFamily(String fontFamily) {
        stickyToolsDefaultContent.fontFamily = fontFamily;

    }

    @Override
    protected void setDefaultFontSize(float fontSize) {
        stickyToolsDefaultContent.fontSize =  fontSize;

    }

    @Override
    protected void setDefaultItalic(boolean italic) {
        stickyToolsDefaultContent.italic =  italic;

    }

    @Override
    protected void setDefaultBold(boolean bold) {
        stickyToolsDefaultContent.bold =  bold;

    }

    @Override
    protected void setDefaultUnderline(boolean underline) {
        stickyToolsDefaultContent.underline =  underline;

    }

    @Override
    public void setDefaultColor(String color) {
        stickyToolsDefaultContent.color =  color;
    }

    public int getBgColor() {
        // The stored hex string goes through Tool.fixColor and then Tool.getColorInt;
        // StickyDrawable uses the result as the start color of the note's fill gradient.
        return Tool.getColorInt(Tool.fixColor(((TextToolContent) this.properties.content).bgColor));
    }

    @Override
    public float getNextFontSize() {
        // fonts must be sorted ascending for the search. It reads the shared default size rather
        // than this note's content, and the chosen size is written back there. A found index steps
        // up one and stops at the last entry. A missing size gives -(insertion point)-1, and the
        // increment turns it into -(insertion point). For example, insertion point 3 gives -4,
        // then -3, then index 3, which is the first listed size larger than the current one.
        int i = Arrays.binarySearch(fonts, stickyToolsDefaultContent.fontSize);
        if (i >= fonts.length - 1) {
            i = fonts.length - 1;
        } else {
            i++;
        }
        // For a size not in the list, the negative result is turned into a positive index. This
        // runs after the clamp above, so it is bounded by fonts.length here as well.
        if (i < 0)
            i = Math.min(Math.abs(i), fonts.length - 1);
        stickyToolsDefaultContent.fontSize =  fonts[i];
        return stickyToolsDefaultContent.fontSize;
    }

    @Override
    public float getPreviousFontSize() {
        // An exact match above index 0 steps down one. A match at index 0, or any size not in the
        // list (negative result), gives fonts[0].
        int i = Arrays.binarySearch(fonts, stickyToolsDefaultContent.fontSize);
        if (i < 1)
            i = 0;
        else
            i -= 1;
        stickyToolsDefaultContent.fontSize =  fonts[i];
        return stickyToolsDefaultContent.fontSize;
    }
    @Override
    public TextToolView getView(Context context) {
        // The view is built once per tool, and padding, text and underline are set only then,
        // while the lines below run on every call. The 30 px top padding keeps the text below the
        // 26 px pin band.
        if (mTextToolView == null) {
            mTextToolView = new StickyView(context);
            mTextToolView.setPadding(11, 30, 11, 0);
            mTextToolView.setText(((TextToolContent) this.properties.content).text);
            mTextToolView.updateUnderline();
        }
        mTextToolView.setGravity(Gravity.TOP);
        mTextToolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextToolContent) this.properties.content).fontSize);
        mTextToolView.setTextColor(Tool.getColorInt(Tool.fixColor(((TextToolContent) this.properties.content).fontColor)));
        ((TextToolContent) this.properties.content).text = mTextToolView.getText().toString();
        mTextToolView.setTag(this);
        mTextToolView.setSingleLine(false);
        mTextToolView.updateFontFamily();
        return mTextToolView;
    }


    class StickyView extends TextToolView {
        public static final String TAG = "StickyTool";

        public StickyView(Context context) {
            super(context);
            // Background and pin are set up once per view, and the decoded pin is kept in bm for
            // every draw.
            setBackground(buildDrawable(context));
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.pin);
        }

        private Drawable buildDrawable(Context context) {
            Drawable resize = ResizableShape.buildStateListDrawableResizableDrawable();
            StickyDrawable shape =new StickyDrawable();

            Drawable[] layers = new Drawable[2];
            // LayerDrawable draws in array order, so the resizable drawable is painted over the
            // note shape.
            layers[0] = shape;
            layers[1] = resize;
            return new LayerDrawable(layers);
        }

        private Bitmap bm;

        /**
         * getWidth() and getHeight() in this class resolve to the enclosing StickyView, since
         * Drawable has no such methods. The straight edges of the note use the drawable's bounds r
         * instead.
         */
        class StickyDrawable extends Drawable {

            /**
             * These pull the curl's control points 82 px in from the right edge and 66 px up from
             * the bottom, and fractions of them place the curl's tip in draw().
             */
            private float wOffset = 82;
            private float hOffset = 66;

            private static final int PIN_WIDTH = 26;
            private static final float SHADOW_WIDTH = 3;
            /**
             * Shadow gradients run from fully transparent to black at alpha 0x30.
             */
            private final static int START_COLOR = 0x0;
            private final static int END_COLOR = 0x30000000;

            @Override
            public void draw(Canvas canvas) {

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Paint fillPaint = new Paint();
                Paint cornerPaint = new Paint();

                Rect r = getBounds();

                fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);

                // Tip of the curled corner. With a 130 x 150 view, x = 130 - 82/30 - 6 ≈ 121.27
                // and y = 150 - 66/15 - 6 = 139.6.
                PointF d = new PointF(getWidth() - wOffset / 30.f - SHADOW_WIDTH * 2, getHeight() - hOffset / 15.f - SHADOW_WIDTH * 2);

                // Left shadow strip: the gradient darkens from x = 0 toward the note edge at x =
                // 3. The following blocks do the same for the top, right and bottom edges.
                fillPaint.setShader(new LinearGradient(0, 0, SHADOW_WIDTH, 0, START_COLOR,
                        END_COLOR, Shader.TileMode.CLAMP));
                canvas.drawRect(new RectF(0, SHADOW_WIDTH, SHADOW_WIDTH, getHeight() - SHADOW_WIDTH), fillPaint);


                // Each corner is a quarter pie of radius 3 centered on the inner corner. Its
                // radial gradient fades outward so it joins the two adjacent strips.
                cornerPaint.setShader(new RadialGradient(SHADOW_WIDTH, SHADOW_WIDTH, SHADOW_WIDTH, END_COLOR,
                        START_COLOR, Shader.TileMode.CLAMP));
                canvas.drawArc(new RectF(0, 0, SHADOW_WIDTH*2, SHADOW_WIDTH*2), 180, 90, true, cornerPaint);


                fillPaint.setShader(new LinearGradient(0, 0, 0, SHADOW_WIDTH, START_COLOR,
                        END_COLOR, Shader.TileMode.REPEAT));
                canvas.drawRect(new RectF(SHADOW_WIDTH, 0, getWidth() - SHADOW_WIDTH, SHADOW_WIDTH), fillPaint);

                cornerPaint.setShader(new RadialGradient(getWidth() - SHADOW_WIDTH, SHADOW_WIDTH, SHADOW_WIDTH, END_COLOR,
                        START_COLOR, Shader.TileMode.CLAMP));
                canvas.drawArc(new RectF(getWidth() - SHADOW_WIDTH*2, 0, getWidth(), SHADOW_WIDTH*2), 270, 90, true, cornerPaint);

                fillPaint.setShader(new LinearGradient(getWidth(), 0, getWidth() - SHADOW_WIDTH, 0, START_COLOR,
                        END_COLOR, Shader.TileMode.CLAMP));
                canvas.drawRect(new RectF(getWidth() - SHADOW_WIDTH, SHADOW_WIDTH, getWidth(), getHeight() - SHADOW_WIDTH), fillPaint);

                cornerPaint.setShader(new RadialGradient(getWidth() - SHADOW_WIDTH, getHeight() - SHADOW_WIDTH, SHADOW_WIDTH, END_COLOR,
                        START_COLOR, Shader.TileMode.CLAMP));
                canvas.drawArc(new RectF(getWidth() - SHADOW_WIDTH*2, getHeight() - SHADOW_WIDTH*2, getWidth(), getHeight()), 0, 90, true, cornerPaint);

                fillPaint.setShader(new LinearGradient(SHADOW_WIDTH, getHeight() - SHADOW_WIDTH, SHADOW_WIDTH, getHeight(), END_COLOR,
                        START_COLOR, Shader.TileMode.REPEAT));
                canvas.drawRect(new RectF(SHADOW_WIDTH, getHeight() - SHADOW_WIDTH, getWidth() - SHADOW_WIDTH, getHeight()), fillPaint);

                cornerPaint.setShader(new RadialGradient(SHADOW_WIDTH, getHeight() - SHADOW_WIDTH, SHADOW_WIDTH, END_COLOR,
                        START_COLOR, Shader.TileMode.CLAMP));
                canvas.drawArc(new RectF(0, getHeight() - SHADOW_WIDTH*2, SHADOW_WIDTH*2, getHeight()), 90, 90, true, cornerPaint);

                // Fills the whole area inside the border with the translucent shadow color. The
                // note path drawn next leaves the curled corner uncovered, so this fill shows
                // there.
                RectF inner = new RectF(SHADOW_WIDTH, SHADOW_WIDTH, getWidth() - SHADOW_WIDTH, getHeight() - SHADOW_WIDTH);
                Paint innerPaint = new Paint();
                innerPaint.setColor(END_COLOR);
                canvas.drawRect(inner, innerPaint);

                // The outline runs along the top edge from right to left, then down the left edge,
                // then follows two cubics. Their paired control points pull the bottom edge toward
                // x = width - 85 and the right edge toward y = height - 72, and the curves meet at
                // the tip d. The path is not closed, but the default fill style closes it back to
                // the start.
                Path path = new Path();
                path.moveTo(r.right-SHADOW_WIDTH, r.top + SHADOW_WIDTH);
                path.lineTo(r.left + SHADOW_WIDTH, r.top+SHADOW_WIDTH);
                path.lineTo(r.left + SHADOW_WIDTH, r.bottom - SHADOW_WIDTH);


                path.cubicTo(getWidth() - wOffset - SHADOW_WIDTH, r.bottom - SHADOW_WIDTH,
                        getWidth() - wOffset - SHADOW_WIDTH, r.bottom - SHADOW_WIDTH,
                        d.x, d.y);
                path.cubicTo(getWidth() - SHADOW_WIDTH, getHeight() - hOffset - 2 * SHADOW_WIDTH,
                        getWidth() - SHADOW_WIDTH, getHeight() - hOffset - 2 * SHADOW_WIDTH,
                        getWidth() - SHADOW_WIDTH, SHADOW_WIDTH);


                // The fill runs diagonally from the background color at the top-left to white at
                // the bounds' bottom-right.
                paint.setShader(new LinearGradient(0, 0, r.right, r.bottom,
                        getBgColor(), 0xFFFFFFFF, Shader.TileMode.MIRROR));
                drawPath(canvas, path, paint);

                Rect rect = new Rect();
                // The pin square is 26 px and is centered by integer division: a 130 px wide view
                // gives left 52 and right 78.
                rect.left = (getWidth() - PIN_WIDTH) / 2;
                rect.top = 0;
                rect.right = (getWidth() + PIN_WIDTH) / 2;
                rect.bottom = PIN_WIDTH;
                canvas.drawBitmap(bm, null, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
            }

            // Draws the path in device coordinates, scaling stroke metrics to match the canvas transform
            void drawPath(Canvas canvas, Path path, Paint paint) {
                // The canvas matrix is inverted and concatenated so drawing happens in device
                // space, and the path is moved into device space by the same matrix. restore() at
                // the end undoes the concat.
                canvas.save();
                Matrix matrix = canvas.getMatrix();
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                canvas.concat(inverse);
                path.transform(matrix);

                // Maps (0,0) and (1,0); the distance between the results is the scale along x. For
                // example, it is 2 under a 2x scale, and that factor multiplies the stroke width
                // and miter.
                float[] values = {0f, 0f, 1f, 0f};
                matrix.mapPoints(values);
                float length = (float) Math.sqrt(Math.pow(values[0] - values[2], 2) + Math.pow(values[1] - values[3], 2));
                Paint p = new Paint();
                p.set(paint);
                p.setStrokeMiter(paint.getStrokeMiter() * length);
                p.setStrokeWidth(paint.getStrokeWidth() * length);
                canvas.drawPath(path, p);
                canvas.restore();
            }

            /**
             * Alpha and color filters have no effect on this drawable.
             */
            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                // Reported as translucent because the shadow colors carry partial alpha.
                return PixelFormat.TRANSLUCENT;
            }
        }
    }
}
