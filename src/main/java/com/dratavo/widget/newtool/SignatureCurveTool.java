/*
 * Places a handwritten signature on a page as a tool made of curves, where each curve is a flat
 * array of x,y control points with its own line width, color and smoothing flag. The static build
 * methods and fill create the tool from given content, a gallery Signature or an Operation.
 * getView(context) lazily makes the view and may attach a date stamp, and normalize then works out
 * a page-clamped rectangle, enlarged when a stamp is shown, that positions the view and sets the
 * offsets the drawable adds to every point. The drawable scales the curves into that view, and
 * increaseTool/decreaseTool resize the tool in SIZE_DELTA steps while keeping its aspect ratio.
 * The resize methods use the view directly, and normalize and the stamp methods do nothing to the
 * view until getView(context) has created it.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.protocol.Curve;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.tool.DataStampInterface;
import com.dratavo.widget.tool.DateStamp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignatureCurveTool extends Tool implements DataStampInterface, SignatureSizeNormalizator {
    public static final int DEFAULT_THICKNESS = 6;
    public static final String SUBTYPE = "curve";
    public static final String TAG = "SignatureCurveTool";
    public static final int BLACK = Color.BLACK;
    public static final int RED = Color.RED;
    public static final int BLUE = Color.BLUE;
    public static final float MAX_HEIGHT_FROM_GALLERY = 35.0f;
    /**
     * Shared by every instance: setColor writes its color, getColor falls back to it, and
     * getDefaultsForSaving saves it, so a color picked on one signature becomes the fallback for
     * all others.
     */
    public static SignatureCurveToolSetting defaultContent = new SignatureCurveToolSetting();
    /**
     * Step in pixels for increaseTool/decreaseTool; draw also subtracts it from the content size
     * to get the default drawing rectangle.
     */
    final public int SIZE_DELTA = 6;
    /**
     * ORed with the parsed hex color in draw; Color.BLACK is 0xFF000000, so this forces full alpha
     * onto a 24-bit RGB value.
     */
    public int FILL_COLOR_DEFAULT_VALUE = BLACK;
    /**
     * Shift of the signature inside a view enlarged for the date stamp; set only by normalize and
     * added to every drawn point.
     */
    private float offsetX, offsetY;
    private SignatureCurveToolProperties properties;
    /**
     * Marked transient so serialization of the tool skips the view and stamp; both are rebuilt
     * through getView(context).
     */
    private transient SignatureCurveView mSignatureCurveView;
    private transient DateStamp mDateStamp;
    /**
     * The corrected rectangle is the view's page-clamped bounds, stamp area included, as last
     * computed by normalize.
     */
    private float correctWidth;
    private float correctHeight;
    private float correctX;
    private float correctY;

    /**
     * Set only by build(Signature); it switches draw to fitting and centering the curves inside
     * the drawable's bounds.
     */
    private boolean isGallery;


    /**
     * Overwrites type and subType on the properties object it is given, so the caller's object is
     * changed too.
     */
    public SignatureCurveTool(SignatureCurveToolProperties properties) {
        super();
        this.properties = properties;
        this.properties.type = "signature";
        this.properties.subType = SUBTYPE;
    }

    /**
     * Attaches the content and copies the template's x, y, width and height into it, so the
     * content takes the template's geometry; the same tool is returned.
     */
    public static SignatureCurveTool fill(SignatureCurveTool tool, SignatureCurveToolContent content) {
        SignatureCurveToolProperties properties = tool.getProperties();
        properties.content = content;
        ((SignatureCurveToolContent) properties.content).width = (properties.getTemplate()).width;
        ((SignatureCurveToolContent) properties.content).height = (properties.getTemplate()).height;
        ((SignatureCurveToolContent) properties.content).x = (properties.getTemplate()).x;
        ((SignatureCurveToolContent) properties.content).y = (properties.getTemplate()).y;
        return tool;
    }


    /**
     * Places the given content at x,y and keeps its own size; the tool id is copied from the new
     * element id.
     */
    public static SignatureCurveTool build(int x, int y, SignatureCurveToolContent content) {
        SignatureCurveToolProperties properties = new SignatureCurveToolProperties();
        properties.element = new Id(0);
        properties.type = "signature";
        properties.subType = SUBTYPE;
        properties.content = content;
        ((SignatureCurveToolContent) properties.content).x = x;
        ((SignatureCurveToolContent) properties.content).y = y;
        SignatureCurveTool tool = new SignatureCurveTool(properties);
        tool.id = new Id(properties.element);
        return tool;
    }

    /**
     * Copies the gallery signature's size, curves and id into fresh content. The color comes from
     * the first curve, so sp.curves must not be empty. Only this builder marks the tool as from
     * the gallery.
     */
    public static SignatureCurveTool build(Signature sp) {
        SignatureCurveToolProperties properties = new SignatureCurveToolProperties();
        properties.element = new Id(0);
        properties.content = new SignatureCurveToolContent();
        ((SignatureCurveToolContent) properties.content).width = sp.width;
        ((SignatureCurveToolContent) properties.content).height = sp.height;
        ((SignatureCurveToolContent) properties.content).curves = sp.curves;
        ((SignatureCurveToolContent) properties.content).color = sp.curves[0].color;
        ((SignatureCurveToolContent) properties.content).id = sp.id;
        SignatureCurveTool tool = new SignatureCurveTool(properties);
        tool.id = new Id(0);
        tool.isGallery = true;
        return tool;
    }

    /**
     * The operation's properties must be SignatureCurveToolProperties with at least one curve. The
     * content id comes from the operation's temporary id, and subType is set on both properties
     * and content.
     */
    public static SignatureCurveTool build(Operation o) {
        SignatureCurveToolProperties properties = new SignatureCurveToolProperties();
        properties.element = new Id(0);
        properties.content = new SignatureCurveToolContent();
        ((SignatureCurveToolContent) properties.content).width = ((SignatureCurveToolProperties) o.properties).width;
        ((SignatureCurveToolContent) properties.content).height = ((SignatureCurveToolProperties) o.properties).height;
        ((SignatureCurveToolContent) properties.content).curves = ((SignatureCurveToolProperties) o.properties).curves;
        ((SignatureCurveToolContent) properties.content).color = ((SignatureCurveToolProperties) o.properties).curves[0].color;
        ((SignatureCurveToolContent) properties.content).id = o.getTmpId();
        properties.subType = SUBTYPE;
        ((SignatureCurveToolContent) properties.content).subType = SUBTYPE;
        SignatureCurveTool tool = new SignatureCurveTool(properties);
        tool.id = new Id(0);
        return tool;
    }

    /**
     * Returns true for every context; getView asks it before building a stamp from a stored date.
     */
    public static boolean checkAllowDateStamp(Context context) {
        return true;
    }

    /**
     * Creates the view only on the first call, and the stamp choice is made only then. Every call
     * refreshes visibility and tags the view with this tool so that code holding the view can get
     * the tool back.
     */
    @Override
    public SignatureCurveView getView(Context context) {
        if (mSignatureCurveView == null) {
            mSignatureCurveView = new SignatureCurveView(context);
            // A stored non-empty date with no stamp object yet is shown again as it was saved.
            if (!isDate() && !"".equals(getDate()) && getDate() != null) {
                if (checkAllowDateStamp(context)) {
                    createDateStamp(context);
                }
            } else {
                // With no stored date, a positive preference makes updateDateStamp run; since no
                // stamp exists yet, it takes its else branch and stamps today's date.
                int signatureDateStamp = UserDataPreferenceHelper.getInstance(context).getSignatureStamp();
                if (signatureDateStamp > 0) {
                    updateDateStamp(context);
                }
            }
        }
        updateVisibility(mSignatureCurveView);
        mSignatureCurveView.setTag(this);
        return mSignatureCurveView;
    }

    @Override
    public View getView() {
        // Returns null until getView(context) has run.
        return mSignatureCurveView;
    }

    /**
     * Returns "" when there is no content, but may return null when the content holds no date.
     */
    public String getDate() {
        if (properties.content == null)
            return "";
        return ((SignatureCurveToolContent) properties.content).dateStamp;
    }

    @Override
    public SignatureCurveToolProperties getProperties() {
        return properties;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        return defaultContent.saveContent("tools.curve.signature");
    }

    /**
     * Has three cases. Fillable tools only get the view sized and placed at their own geometry,
     * with no clamping. Tools with a stamp get an enlarged rectangle. All others use their own
     * rectangle. The last two are then clamped to the page.
     */
    @Override
    public void normalize(int pageWidth, int pageHeight) {
        if (isFillable()) {
            if (mSignatureCurveView == null) {
                return;
            }
            mSignatureCurveView.setLayoutParams(
                    new FrameLayout.LayoutParams((int) getWidth(), (int) getHeight()));
            mSignatureCurveView.setX(getX());
            mSignatureCurveView.setY(getY());
            mSignatureCurveView.requestLayout();
            return;
        } else if (isDate()) {
            // the view is enlarged to make room for the date stamp beside or above the signature
            float resultX = 0;
            // Numeric constants are pixels: 112 is the room tested to the right of the signature,
            // and 27 plus 15 or 16 is the room above or below it.
            float resultY = 0;
            float resultWidth = 0;
            float resultHeight = 0;
            float resultOffsetX = 0;
            float resultOffsetY = 0;
            if (getX() + getWidth() + 112 > pageWidth) { // stamp not in horizontal
                // Example: page width 600, x=500, width=80 gives 692 > 600, so there is no room to
                // the right; with y=30, 30-42 < 0 means there is no room above either, so the
                // stamp goes below.
                if (getY() - 27 - 15 < 0) { // stamp not in vertical
                    if (getWidth() > 131) { //align right and stamp to the left
                        resultWidth = getWidth() + 1;
                        resultHeight = getHeight() + 27 + 16;
                        mDateStamp.setCoordinates((int) resultWidth - 18 + 3, (int) resultHeight - 27 + 3 - 1);
                        resultX = getX();
                        resultY = getY();
                        resultOffsetX = 0;
                        resultOffsetY = 0;
                    } else {
                        // expand align right and stamp to the left
                        resultWidth = 131;
                        resultHeight = getHeight() + 27 + 16;
                        mDateStamp.setCoordinates(115, (int) resultHeight - 27 + 3 - 1);
                        // Continuing the example, width 80 is widened to 131, x moves left by 51,
                        // and offsetX = 112-80+19 = 51 draws the signature back at its old page
                        // position.
                        resultX = getX() - (resultWidth - getWidth());
                        resultY = getY();
                        resultOffsetX = 112 - getWidth() + 19;
                        resultOffsetY = 0;
                    }
                } else  // up stamp
                {
                    if (getWidth() > 130)// align left
                    {
                        resultWidth = getWidth();
                        resultHeight = getHeight() + 27 + 15;
                        mDateStamp.setCoordinates((int) resultWidth - 18 + 3, 3);
                        resultX = getX();
                        // The view starts 42 pixels higher, and offsetY of 42 keeps the signature
                        // where it was while the stamp sits above it.
                        resultY = getY() - 27 - 15;
                        resultOffsetX = 0;
                        resultOffsetY = 27 + 15;
                    } else { // not fit
                        // expand align right and stamp to top
                        resultWidth = 130;
                        resultHeight = getHeight() + 27 + 15;
                        mDateStamp.setCoordinates(115, 3);
                        // Widening to 130 moves x left by 130-width, and offsetX = 112-width+18
                        // equals that same amount.
                        resultX = getX() - (resultWidth - getWidth());
                        resultY = getY() - 27 - 15;
                        resultOffsetX = 112 - getWidth() + 18;
                        resultOffsetY = 27 + 15;
                    }
                }
            } else { // full width
                // Requires more than 21 pixels above the signature; the view then grows upward by
                // 21 and offsetY compensates.
                if (getY() - 21 > 0) {
                    resultWidth = getWidth() + 112;
                    resultHeight = getHeight() + 21;
                    mDateStamp.setCoordinates((int) resultWidth + 3, 3);
                    resultX = getX();
                    resultY = getY() - 21;
                    resultOffsetX = 0;
                    resultOffsetY = 21;
                } else // no room above for the stamp offset
                {
                    resultWidth = getWidth() + 112;
                    // The height is at least 27 so the stamp fits even beside a very flat
                    // signature.
                    if (getHeight() > 27)
                        resultHeight = getHeight();
                    else
                        resultHeight = 27;
                    mDateStamp.setCoordinates((int) resultWidth + 3, 3);
                    resultX = getX();
                    resultY = getY();
                    resultOffsetX = 0;
                    resultOffsetY = 0;
                }
            }
            correctX = resultX;
            correctY = resultY;
            offsetX = resultOffsetX;
            offsetY = resultOffsetY;
            correctWidth = resultWidth;
            correctHeight = resultHeight;
        } else {
            correctX = getX();
            correctY = getY();
            offsetX = 0;
            offsetY = 0;
            correctWidth = getWidth();
            correctHeight = getHeight();
        }
        // deltaX/deltaY hold how far the view's corner sits from the signature's corner (zero or
        // negative), so after clamping the signature moves with the view. Example: correctX=-10
        // and deltaX=-51 give correctX 0 and setX(51).
        float deltaX = correctX - getX();
        float deltaY = correctY - getY();
        // Right and bottom edges are clamped before left and top, so a rectangle larger than the
        // page ends up at 0.
        correctX = Math.min(pageWidth - correctWidth, correctX);
        correctY = Math.min(pageHeight - correctHeight, correctY);
        correctX = Math.max(0, correctX);
        correctY = Math.max(0, correctY);
        // Only tools with content are moved; for the others the view is still placed at the
        // clamped rectangle.
        if (hasContent()) {
            setX(correctX - deltaX);
            setY(correctY - deltaY);
        }
        if (mSignatureCurveView == null) {
            return;
        }
        mSignatureCurveView.setLayoutParams(new FrameLayout.LayoutParams((int) getCorrectWidth(), (int) getCorrectHeight()));
        mSignatureCurveView.setX(getCorrectX());
        mSignatureCurveView.setY(getCorrectY());
    }

    // method returns the bounding rect for drawn curves.
    private RectF getLineBounds() {
        // Each point is padded by half the curve's line width. Example: points (10,20),(30,5) with
        // width 4 give left 8, top 3, right 32, bottom 22. An empty curve array gives a zero-sized
        // rectangle.
        RectF toReturn = new RectF();
        for (int i = 0; i < getCurves().length; i++) {
            Curve cur = getCurves()[i];
            if (cur.controlPoints.length < 2) {
                // in that way all corrupted curves are ignored.
                continue;
            }
            // The first curve seeds the rectangle, and later curves only widen it.
            if (i == 0) {
                toReturn.left = cur.controlPoints[0] - cur.lineWidth / 2;
                toReturn.top = cur.controlPoints[1] - cur.lineWidth / 2;
                toReturn.right = cur.controlPoints[0] + cur.lineWidth / 2;
                toReturn.bottom = cur.controlPoints[1] + cur.lineWidth / 2;
            } else {
                toReturn.left = Math.min(toReturn.left, cur.controlPoints[0] - cur.lineWidth / 2);
                toReturn.top = Math.min(toReturn.top, cur.controlPoints[1] - cur.lineWidth / 2);
                toReturn.right = Math.max(toReturn.right, cur.controlPoints[0] + cur.lineWidth / 2);
                toReturn.bottom = Math.max(toReturn.bottom, cur.controlPoints[1] + cur.lineWidth / 2);
            }
            // Walks x,y pairs from the second point; an unpaired trailing x is never read.
            for (int j = 2, k = 3; k < cur.controlPoints.length; j += 2, k += 2) {
                toReturn.left = Math.min(toReturn.left, cur.controlPoints[j] - cur.lineWidth / 2);
                toReturn.top = Math.min(toReturn.top, cur.controlPoints[k] - cur.lineWidth / 2);
                toReturn.right = Math.max(toReturn.right, cur.controlPoints[j] + cur.lineWidth / 2);
                toReturn.bottom = Math.max(toReturn.bottom, cur.controlPoints[k] + cur.lineWidth / 2);
            }
        }
        return toReturn;
    }

    /**
     * Caps the height at MAX_HEIGHT_FROM_GALLERY and scales the width by the curves' aspect ratio.
     * Example: bounds 200x50 give k=4, height 35, width 140. Smaller bounds are used as they are.
     */
    public void normalizeSize() {
        RectF bounds = getLineBounds();
        if (bounds.height() > MAX_HEIGHT_FROM_GALLERY) {
            float k = bounds.width() / bounds.height();
            setHeight(MAX_HEIGHT_FROM_GALLERY);
            setWidth(k * getHeight());
        } else {
            setHeight(bounds.height());
            setWidth(bounds.width());
        }
    }

    /**
     * After this, isDate is false, so normalize falls back to the plain rectangle. A null stored
     * date stays null.
     */
    @Override
    public void removeDateStamp() {
        mDateStamp = null;
        if (((SignatureCurveToolContent) properties.content).dateStamp != null) {
            ((SignatureCurveToolContent) properties.content).dateStamp = "";
        }
    }

    /**
     * Does nothing before the view exists, and uses the stored date text as it is.
     */
    public void createDateStamp(Context context) {
        if (mSignatureCurveView != null) {
            mDateStamp = new DateStamp(context, getDate());
        }
    }

    @Override
    public void updateDateStamp(Context context) {
        if (mSignatureCurveView == null) {
            return;
        }
        if (mDateStamp != null && !"".equals(getDate())) {
            mDateStamp = null;
            if (((SignatureCurveToolContent) properties.content).dateStamp != null)
                ((SignatureCurveToolContent) properties.content).dateStamp = "";
        } else {
            if (properties.content == null)
                return;
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            Date date = new Date();
            ((SignatureCurveToolContent) properties.content).dateStamp = format.format(date);
            mDateStamp = new DateStamp(context, getDate());
        }
    }

    /**
     * Grows the longer side by SIZE_DELTA and the other by SIZE_DELTA scaled by the ratio. Each is
     * capped by the room left to maxX/maxY, and y moves up by half the nominal height gain while x
     * stays put. Example: 120x40 (ratio 3) becomes 126x42 and y moves up by 1.
     */
    @Override
    public void increaseTool(float maxX, float maxY) {
        float ratio = getWidth() / getHeight();
        float maxHeight = maxY - getY();
        float maxWidth = maxX - getX();
        float newWidth;
        float newHeight;
        // Stops when the width already reaches maxWidth, the height is within 3 pixels of
        // maxHeight, or the top is within 3 pixels of 0.
        if (getWidth() == maxWidth || getHeight() >= maxHeight - 3 || getY() <= 3)
            return;
        if (ratio > 1) {
            Log.d(TAG, "ratioo:" + ratio);
            newWidth = Math.min(getWidth() + SIZE_DELTA, maxWidth);
            Log.d(TAG, "old w: " + getWidth() + ", newW:" + newWidth);
            newHeight = Math.min(getHeight() + SIZE_DELTA / ratio, maxHeight);
            setY(getY() - SIZE_DELTA / (2 * ratio));
            Log.d(TAG, "old h: " + getHeight() + ", newH:" + newHeight);
        } else {
            newHeight = Math.min(getHeight() + SIZE_DELTA, maxHeight);
            // SIZE_DELTA/2 is integer division, 3, in this branch; in the other branch the float
            // ratio keeps the fraction.
            setY(getY() - SIZE_DELTA / 2);
            Log.d(TAG, "old h: " + getHeight() + ", newH:" + newHeight);
            newWidth = Math.min(getWidth() + SIZE_DELTA * ratio, maxWidth);
            Log.d(TAG, "old w: " + getWidth() + ", newW:" + newWidth);
        }
        setHeight(newHeight);
        setWidth(newWidth);
        // Uses the view directly, so getView(context) must have run; the layout params are changed
        // in place and then re-laid out.
        mSignatureCurveView.getLayoutParams().width = (int) getWidth();
        mSignatureCurveView.getLayoutParams().height = (int) getHeight();
        mSignatureCurveView.setX(getX());
        mSignatureCurveView.setY(getY());
        mSignatureCurveView.requestLayout();
    }

    /**
     * Mirrors increaseTool by shrinking the longer side by SIZE_DELTA and moving y down by half
     * the nominal height loss. Example: 120x40 becomes 114x38 and y moves down by 1.
     */
    @Override
    public void decreaseTool(float minX, float minY) {
        float ratio = getWidth() / getHeight();
        float newWidth;
        float newHeight;
        // Stops below 12 pixels on either side, so each step leaves both sides positive.
        if (getWidth() < 12 || getHeight() < 12)
            return;
        if (ratio > 1) {
            Log.d(TAG, "ratioo:" + ratio);
            newWidth = Math.max(getWidth() - SIZE_DELTA, 0);
            Log.d(TAG, "old w: " + getWidth() + ", newW:" + newWidth);
            newHeight = Math.max(getHeight() - SIZE_DELTA / ratio, 0);
            setY(getY() + SIZE_DELTA / (2 * ratio));
        } else {
            newHeight = Math.max(getHeight() - SIZE_DELTA, 0);
            setY(getY() + SIZE_DELTA / 2);
            newWidth = Math.max(getWidth() - SIZE_DELTA * ratio, 0);
        }
        setHeight(newHeight);
        setWidth(newWidth);
        mSignatureCurveView.getLayoutParams().width = (int) getWidth();
        mSignatureCurveView.getLayoutParams().height = (int) getHeight();
        mSignatureCurveView.setX(getX());
        mSignatureCurveView.setY(getY());
        mSignatureCurveView.requestLayout();
    }

    @Override
    public boolean isTouchResizeSupported() {
        return true;
    }

    /**
     * Answers every condition string with the tool's visibility.
     */
    @Override
    public boolean getCondition(String condition) {
        return isVisible();
    }

    public DateStamp getDateStamp() {
        return mDateStamp;
    }

    /**
     * True only when content exists and a stamp object has been made; normalize and draw use this
     * to show the stamp.
     */
    private boolean isDate() {
        return getProperties().content != null && mDateStamp != null;
    }

    public float getCorrectX() {
        return correctX;
    }

    public float getCorrectY() {
        return correctY;
    }

    public float getCorrectWidth() {
        return correctWidth;
    }

    public float getCorrectHeight() {
        return correctHeight;
    }

    @Override
    public int getColorFilled() {
        return Tool.getColorInt(getColor());
    }

    @Override
    public void updateColor(String newColor, Context context) {
        setColor(newColor);
        getView(context).invalidate();
    }

    /**
     * Null after deleteTool.
     */
    public Curve[] getCurves() {
        return ((SignatureCurveToolContent) properties.content).curves;
    }

    /**
     * Recolors every curve and the content, and also changes the shared default for all tools.
     */
    public void setColor(String color) {
        Curve[] curves = getCurves();
        for (Curve curve : curves) {
            curve.color = color;
        }

        ((SignatureCurveToolContent) properties.content).color = color;
        defaultContent.color = color;
    }

    /**
     * The first curve's color wins; with no curves the content color is used, and the shared
     * default when that is null or empty.
     */
    public String getColor() {
        return getCurves().length != 0 ? getCurves()[0].color :
                TextUtils.isEmpty(((SignatureCurveToolContent) properties.content).color) ? defaultContent.color :
                        ((SignatureCurveToolContent) properties.content).color;
    }

    /**
     * Dropping the curves makes hasContent false and makes draw return early.
     */
    @Override
    public void deleteTool() {
        super.deleteTool();
        if (properties != null && properties.content != null) {
            ((SignatureCurveToolContent) properties.content).curves = null;
        }
    }

    public boolean hasContent() {
        return super.hasContent() && ((SignatureCurveToolContent) properties.content).curves != null;
    }

    /**
     * Inner class that reads the outer tool's properties, offsets and stamp each time it draws.
     */
    class SignatureCurveView extends AppCompatImageView {
        public static final String TAG = "SignatureCurveTool";

        SignatureCurveView(Context context) {
            super(context);
            setImageDrawable(new SignatureCurveDrawable());
        }

        // touches are consumed only while focused and not fillable.
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return hasFocus() && !isFillable();
        }

        class SignatureCurveDrawable extends Drawable {
            @Override
            public void draw(Canvas canvas) {
                // do not display tool if it is hidden.
                if (properties.content == null || getCurves() == null || !((SignatureCurveToolContent) getProperties()
                        .getContent())
                        .visible) {
                    return;
                }
                // determine the outline rectangle for signature's curves.
                RectF lineBounds = getLineBounds();
                // this rectangle will be drawn on canvas. By default it is equal to size of signature.
                RectF boundsToDrawOn = new RectF(0, 0, ((SignatureCurveToolContent) properties.content).width
                        - SIZE_DELTA,
                        ((SignatureCurveToolContent) properties.content).height - SIZE_DELTA);

                float borderDeltaTop = 0, borderDeltaLeft = 0;
                if (isGallery) {
                    // signature received from gallery: fit the curves into the drawable bounds
                    // and center them.
                    RectF position = new RectF(getBounds());
                    // A gallery signature larger than the drawable is scaled to fit along the
                    // side that limits it, keeping its aspect ratio, and centered along the other.
                    // A smaller one is drawn at its own size and centered both ways.
                    if (position.width() < lineBounds.width() || position.height() < lineBounds.height()) {
                        // Example: a 100x50 drawable and 200x50 lines give 4 > 2, so the rectangle
                        // becomes 100x25 with 12.5 pixels above and below.
                        if (lineBounds.width() / lineBounds.height() > position.width() / position.height()) {
                            boundsToDrawOn = new RectF(0,
                                    0,
                                    position.width(),
                                    lineBounds.height() / lineBounds.width()
                                            * position.width());
                            borderDeltaTop = ((position.height() - boundsToDrawOn.height()) / 2);
                        } else {
                            boundsToDrawOn = new RectF(0,
                                    0,
                                    lineBounds.width() / lineBounds.height()
                                            * position.height(),
                                    position.height());
                            borderDeltaLeft = ((position.width() - boundsToDrawOn.width()) / 2);
                        }
                    } else {
                        boundsToDrawOn = getLineBounds();
                        borderDeltaTop = ((position.height() - boundsToDrawOn.height()) / 2);
                        borderDeltaLeft = ((position.width() - boundsToDrawOn.width()) / 2);
                    }
                }
                // Separate X and Y factors map curve coordinates into the drawing rectangle.
                // Outside gallery mode this can stretch unevenly: content 206x56 gives a 200x50
                // rectangle, and 100x25 lines scale by 2 and 2.
                float realToBmpX = boundsToDrawOn.width() / lineBounds.width();
                float realToBmpY = boundsToDrawOn.height() / lineBounds.height();

                // These equal the drawing rectangle's size up to int truncation, so the centering
                // term stays under a pixel and deltaLeft/deltaTop mostly carry the gallery border.
                int trueDrawWidth = (int) (lineBounds.width() * realToBmpX);
                int trueDrawHeight = (int) (lineBounds.height() * realToBmpY);

                int deltaLeft = (int) ((boundsToDrawOn.width() - trueDrawWidth) / 2
                        + borderDeltaLeft);
                int deltaTop = (int) ((boundsToDrawOn.height() - trueDrawHeight) / 2
                        + borderDeltaTop);

                Paint paint = new Paint();
                paint.setStrokeCap(Paint.Cap.ROUND);
                for (int k = 0; k < getCurves().length; k++) {
                    Curve cur = getCurves()[k];
                    int color = BLACK;
                    try {
                        // A value that does not parse as hex is logged, and the curve is drawn in
                        // black.
                        color = FILL_COLOR_DEFAULT_VALUE | Integer.parseInt(fixColor(cur.color), 16);
                    } catch (NumberFormatException nfe) {
                        Log.e("Unknown color", String.valueOf(cur.color));
                    }
                    paint.setColor(color);
                    // Stroke width scales with the X factor only.
                    paint.setStrokeWidth(cur.lineWidth * realToBmpX);
                    // Anti-aliasing is enabled only for smoothed curves whose scaled stroke is at
                    // least 2 pixels.
                    if (cur.smoothing && cur.lineWidth * realToBmpX >= 2) {
                        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    }
                    // A curve with exactly one x,y pair is drawn as a dot.
                    if (cur.controlPoints.length == 2) {
                        canvas.drawPoint(
                                (cur.controlPoints[0] - lineBounds.left) * realToBmpX + offsetX + DEFAULT_THICKNESS / 2,
                                (cur.controlPoints[1] - lineBounds.top) * realToBmpY + offsetY + DEFAULT_THICKNESS / 2,
                                paint);
                    } else {
                        // Joins consecutive points with segments. Each coordinate is shifted so
                        // the bounds' corner maps to 0, then scaled and moved by the centering,
                        // the normalize offset and DEFAULT_THICKNESS/2 (integer 3).
                        for (int j = 0, i = 1, k2 = 2; k2 < cur.controlPoints.length - 1; j += 2, i += 2, k2 += 2) {
                            canvas.drawLine(
                                    (cur.controlPoints[j] - lineBounds.left) * realToBmpX + deltaLeft + offsetX + DEFAULT_THICKNESS / 2,
                                    (cur.controlPoints[i] - lineBounds.top) * realToBmpY + deltaTop + offsetY
                                            + DEFAULT_THICKNESS / 2,
                                    (cur.controlPoints[k2] - lineBounds.left) * realToBmpX + deltaLeft + offsetX + DEFAULT_THICKNESS / 2,
                                    (cur.controlPoints[k2 + 1] - lineBounds.top) * realToBmpY + deltaTop + offsetY
                                            + DEFAULT_THICKNESS / 2,
                                    paint);
                        }
                    }
                }
                // The stamp is drawn last, on top of the curves.
                if (isDate()) {
                    mDateStamp.drawDate(canvas);
                }
            }

            /**
             * Alpha and color filters are accepted but have no effect on drawing.
             */
            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                // Reported as translucent because only the strokes are painted and the rest of the
                // bounds stays see-through.
                return PixelFormat.TRANSLUCENT;
            }
        }
    }
}
