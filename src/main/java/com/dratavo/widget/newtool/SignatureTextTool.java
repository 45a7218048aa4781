/*
 * Renders a text signature in a bundled script font inside a TextView and can draw a date stamp on
 * top of it. Tools are made by one of the build overloads or by fill, which takes position and
 * size from the template. getView creates the view once and creates or refreshes the date stamp.
 * normalize measures the text, makes room for the stamp and clamps the box to the area it is
 * given. The correctX/Y/Width/Height fields are written by getView, normalize and
 * updateWidthHeight and read through the getCorrect* getters. increaseTool and decreaseTool step
 * through AbstractTextTool.fonts, and setSize moves the position to match.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.tool.DataStampInterface;
import com.dratavo.widget.tool.DateStamp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class SignatureTextTool extends Tool implements DataStampInterface, SignatureSizeNormalizator {

    public long systemId;
    private final String TAG = "TextSign";

    private SignatureTextToolProperties properties;
    public static final String SUBTYPE = "text";
    public static final float WIDTH = -1.0F;
    public static final String FONT_FAMILY = "Jellyka CuttyCupcakes";
    public static final float DEFAULT_FONT_SIZE = 24;
    public static final String PATH_FONT_FAMILY = "fonts/Jellyka CuttyCupcakes.ttf";
    /**
     * Null when no stamp is shown; isDate() tests this field, and the view's onDraw paints the
     * stamp after the text.
     */
    private transient DateStamp mDateStamp;
    /**
     * Created once by getView. updateText and setFontSize skip their work while it is null, but
     * setSize, updateColor and the non-fillable path of normalize expect getView to have run
     * first.
     */
    private transient TextView mTextView;

    /**
     * Box where the view is actually placed after the font-dependent offsets and the room for the
     * date stamp. It can differ from the stored x, y, width and height.
     */
    private float correctX;
    private float correctY;
    private float correctHeight;
    private float correctWidth;

    /**
     * Forces type "signature" and subtype "text" onto the given properties object, overwriting
     * what it held.
     */
    public SignatureTextTool(SignatureTextToolProperties properties) {
        this.properties = properties;
        this.properties.type = "signature";
        this.properties.subType = SUBTYPE;
    }


    /**
     * Use this method for initialization of Saved Tools
     *
     * @param base    - tool, which is created by Id from the operations response
     * @param content - content of the saved tool
     * @return - filled base tool
     */
    public static SignatureTextTool fill(SignatureTextTool base,
                                         SignatureTextToolContent content) {
        // The saved content is attached, then its x, y, width and height are replaced by the
        // template's, so saved geometry values are not kept. The template must be present.
        SignatureTextToolProperties properties = base.getProperties();
        properties.content = content;
        properties.content.width = properties.getTemplate().width;
        properties.content.height = properties.getTemplate().height;
        properties.content.x = properties.getTemplate().x;
        properties.content.y = properties.getTemplate().y;
        return base;
    }

    /**
     * The given content object is changed in place, gets the position and is shared with the tool,
     * not copied. The element and the tool id both start from Id(0).
     */
    public static SignatureTextTool build(int x, int y,
                                          SignatureTextToolContent content) {

        SignatureTextToolProperties properties = new SignatureTextToolProperties();
        properties.element = new Id(0);
        properties.type = "signature";
        properties.subType = SUBTYPE;
        properties.content = content;
        properties.content.x = x;
        properties.content.y = y;
        SignatureTextTool tool = new SignatureTextTool(properties);
        tool.id = new Id(properties.element);
        return tool;
    }

    /**
     * Use this method to build new Tool from the system Operation response.
     *
     * @param operation - server operation response, which wrap properties of the tool.
     * @return new Tool
     */
    public static SignatureTextTool build(Operation operation) {

        // The operation's properties must be SignatureTextToolProperties, or the cast throws
        // ClassCastException. Text and font are copied into fresh content, the content id comes
        // from the operation's temporary id, and no position is set.
        SignatureTextToolProperties properties = new SignatureTextToolProperties();
        properties.element = new Id(0);
        properties.content = new SignatureTextToolContent();
        properties.content.text = ((SignatureTextToolProperties) operation.properties).text;
        properties.content.fontSize = ((SignatureTextToolProperties) operation.properties).fontSize;
        properties.content.fontFamily = ((SignatureTextToolProperties) operation.properties).fontFamily;
        properties.content.subType = SUBTYPE;
        properties.content.id = operation.getTmpId();
        SignatureTextTool signatureTextTool = new SignatureTextTool(properties);
        signatureTextTool.id = new Id(0);
        return signatureTextTool;
    }

    /**
     * Copies size, font, text and id from the signature; position stays at the content defaults.
     */
    public static SignatureTextTool build(Signature signature) {
        SignatureTextToolProperties properties = new SignatureTextToolProperties();
        properties.createNewContent();
        properties.element = new Id(0);
        properties.content.width = signature.width;
        properties.content.height = signature.height;
        properties.content.fontFamily = signature.fontFamily;
        properties.content.fontSize = signature.fontSize;
        properties.content.text = signature.text;
        properties.content.id = signature.id;
        SignatureTextTool tool = new SignatureTextTool(properties);
        tool.id = new Id(0);
        return tool;
    }

    /**
     * A found size moves one step up, stopping at the last entry. A missing size gives
     * binarySearch's negative result, which is first turned into the entry just below the
     * insertion point; for example -3 becomes 1, then steps up to 2.
     */
    public float getNextFontSize() {
        int index = Arrays.binarySearch(AbstractTextTool.fonts, properties.content.fontSize);
        if (index < 0)
            index = -index - 2;

        if (index >= AbstractTextTool.fonts.length - 1)
            index = AbstractTextTool.fonts.length - 1;
        else
            index++;

        // Assumes AbstractTextTool.fonts is sorted ascending, as binarySearch needs. A size below
        // the first entry gives -1, stays -1 and then steps to 0. The chosen size goes into the
        // shared defaultContent; this tool's own size changes only when the result is passed to
        // setSize.
        AbstractTextTool.defaultContent.fontSize = AbstractTextTool.fonts[index];
        return AbstractTextTool.defaultContent.fontSize;
    }

    /**
     * A found size steps down one entry and stops at entry 0. Any size that is not in the list
     * gives a negative search result and so falls to the first entry.
     */
    public float getPreviousFontSize() {
        int index = Arrays.binarySearch(AbstractTextTool.fonts, properties.content.fontSize);
        if (index < 1)
            index = 0;
        else
            index--;

        AbstractTextTool.defaultContent.fontSize = AbstractTextTool.fonts[index];
        return AbstractTextTool.defaultContent.fontSize;
    }

    public void updateText() {
        if (mTextView != null) {
            mTextView.setText(properties.content.text);
        }
    }

    /**
     * returns the object of view of the text
     *
     * @param context current context
     * @return - view of the text
     */
    @Override
    public View getView(Context context) {

        // Built once; later calls only refresh focus, text size, text, visibility and tag.
        if (mTextView == null) {
            // Paints the date stamp over the text after normal drawing, whenever a stamp object
            // exists.
            mTextView = new AppCompatTextView(context) {
                @Override
                public void onDraw(Canvas canvas) {
                    super.onDraw(canvas);
                    if (isDate()) {
                        mDateStamp.drawDate(canvas);
                    }
                }
            };

            // A stored date string with no stamp object recreates the stamp when
            // SignatureCurveTool.checkAllowDateStamp allows it. Otherwise, if the user preference
            // is positive, updateDateStamp runs; mDateStamp is still null at this point, so it
            // stamps today's date.
            if (!isDate() && !"".equals(getDate()) && getDate() != null) {
                if (SignatureCurveTool.checkAllowDateStamp(context)) {
                    createDateStamp(mTextView.getContext());
                }

            } else if (UserDataPreferenceHelper.getInstance(context).getSignatureStamp() > 0) {
                updateDateStamp(context);
            }

            String txt = properties.content == null || properties.content.text == null ? "" : properties.content.text;

            mTextView.setText(txt);

            // The font is loaded from the app assets each time a view is built.
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), PATH_FONT_FAMILY);
            mTextView.setTypeface(customFont);

            // Corrected coordinates are set only if the tool is visible when the view is created.
            if (isVisible()) {
                correctX = calculateCorrectX();
                correctY = calculateCorrectY();
            }
        }
        mTextView.setFocusable(true);
        mTextView.setFocusableInTouchMode(true);

        if (isVisible()) {
            // The size is set in pixels, so the stored font size maps directly to screen pixels.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
            String txt = properties.content == null || properties.content.text == null  ? "" : properties.content.text;
            mTextView.setText(txt);
        }

        updateVisibility(mTextView);
        mTextView.setTag(this);
        return mTextView;
    }


    /**
     * Calculates the corrected X coordinate of the tool for the current font size
     *
     * @return corrected X coordinate
     */
    private int calculateCorrectX() {
        // Uses a linear factor for each font-size band, multiplied by the font size and added to
        // x. Sizes in the gaps (25–27, 49–51, above 72, below 8) get factor 0. For size 24: 0.3212
        // − 0.2136 = 0.1076, and 0.1076 × 24 ≈ 2.58, so the result is (int)(x + 2.58).
        float correctX = 0;
        if (getFontSize() <= 72 && getFontSize() >= 52) {
            correctX = getFontSize() * -0.00065f + 0.0738f;
        } else if (getFontSize() <= 48 && getFontSize() >= 28) {
            correctX = getFontSize() * -0.0013333333f + 0.10933334f;
        } else if (getFontSize() <= 24 && getFontSize() >= 8) {
            correctX = getFontSize() * -0.0089f + 0.3212f;
        }

        correctX = getX() + correctX * getFontSize();
        return (int) correctX;
    }

    /**
     * Calculates the corrected Y coordinate of the tool for the current font size
     *
     * @return corrected Y coordinate
     */
    public int calculateCorrectY() {
        // Moves y up by a font-dependent amount. For size 48: 0.07 × 48 = 3.36. For size 24:
        // (0.084 − 0.028) × 24 ≈ 1.34. Gap sizes give 0, and the result is cast to int.
        float correctY = 0;
        if (getFontSize() <= 72 && getFontSize() >= 52) {
            correctY = 0.07f;
        } else if (getFontSize() <= 48 && getFontSize() >= 28) {
            correctY = 0.07f;
        } else if (getFontSize() <= 24 && getFontSize() >= 8) {
            correctY = getFontSize() * 0.0035f - 0.028f;
        }

        correctY = getY() - correctY * getFontSize();

        return (int) correctY;
    }

    public String getText() {
        return properties.content.text;
    }


    /**
     * @return the view of the tool (here it's View of the TextView)
     */
    @Override
    public View getView() {
        return mTextView;
    }

    @Override
    public String getDate() {
        // With content present this can still return null when no date was stored.
        if (properties.content == null) {
            return "";
        } else {
            return properties.content.dateStamp;
        }
    }

    public void setSize(float size) {
        // Both shifts are linear in the size change. Going from 24 to 28 gives dY = 0.6823437 × 4
        // ≈ 2.73 and dX = 0.03125 × 4 = 0.125, so a larger font moves the stored position up and
        // left.
        float minus = -0.6823437f * getFontSize() + 49.12875f;
        float newMinus = -0.6823437f * size + 49.12875f;
        float dY = minus - newMinus;
        setY(getY() - dY);

        minus = -0.03125f * getFontSize() + 2.25f;
        newMinus = -0.03125f * size + 2.25f;
        float dX = minus - newMinus;
        setX(getX() - dX);

        setFontSize(size);
        // Needs the view; calling setSize before getView throws.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    /**
     * To get the properties of the tool
     *
     * @return - object of the Properties of tool
     */
    @Override
    public SignatureTextToolProperties getProperties() {
        return properties;
    }


    /**
     * Deletes the tool, then clears its text
     */
    @Override
    public void clearTool() {
        // The text is blanked after deleteTool, in the model and in the view when the view exists.
        deleteTool();

        if (properties != null && properties.content != null)
            properties.content.text = "";
        if (mTextView != null)
            mTextView.setText("");
    }

    @Override
    public boolean hasContent() {
        // An empty or null text counts as having no content, even when the base class reports
        // content.
        return super.hasContent() && !TextUtils.isEmpty(getText());
    }

    @Override
    public void normalize(int width, int height) {
        // A fillable tool is only sized and placed at its stored geometry, with no correction. It
        // returns silently if the view is not built.
        if (isFillable()) {
            if(mTextView == null) return;
            mTextView.setLayoutParams(new FrameLayout.LayoutParams((int) getWidth(), (int) getHeight()));
            mTextView.setX(getX());
            mTextView.setY(getY());
            return;
        }

        if (!hasContent()) {
            return;
        }

        // The minimum width equals the pixel text size, so a short text is never narrower than one
        // font size.
        int textSize = (int) mTextView.getTextSize();
        mTextView.setMinimumWidth(textSize);

        // Gives the measured size as the starting corrected box.
        updateWidthHeight();

        if (isDate()) {

            // The stamp is placed below or above the text when x + width + 112 passes the right
            // edge, and to the right of the text otherwise. Below is used when calculateCorrectY()
            // − 45 is negative.
            if (getX() + correctWidth + 112f > width) {
                if (calculateCorrectY() - 27 - 18 < 0) {
                    correctHeight += 27f;
                    // A text 133 wide or less is pushed right by left padding so the stamp fits,
                    // and the corrected width is fixed at 127.
                    if (this.correctWidth > 133) {
                        mTextView.setPadding(3, 3, 3, 3);
                        mDateStamp.setCoordinates((int) correctWidth - 12 + 3, (int) correctHeight - 27 + 15 + 3);
                        correctX = calculateCorrectX();
                        correctY = calculateCorrectY();
                        correctHeight += 18f;
                    } else {
                        correctX = calculateCorrectX();
                        correctY = calculateCorrectY();
                        correctX = correctX - (112f - this.correctWidth + mTextView.getPaddingLeft()) - 15f;
                        mTextView.setPadding(112 - (int) this.correctWidth + mTextView.getPaddingLeft() + 15 + 3, 3, 3, 3);
                        mDateStamp.setCoordinates(115, (int) correctHeight - 27 + 15 + 3);
                        correctWidth = 127;
                        correctHeight += 17f;
                    }
                } else {
                    if (correctWidth > 133) {
                        // Extra top padding shrinks as the font grows. For size 24 it is −1.09 +
                        // 13.27 ≈ 12.18, cast to 12, plus 27 + 3.
                        float paddingTop = -0.045454547f * getFontSize() + 13.272727f;
                        mTextView.setPadding(3, (int) paddingTop + 27 + 3, 3, 3);
                        mDateStamp.setCoordinates((int) correctWidth - 15 + 3, 3);
                        correctX = calculateCorrectX();
                        correctY = calculateCorrectY();
                        correctY = correctY - 27f - (int) paddingTop;
                        correctHeight += paddingTop + 27f;
                    } else {
                        float paddingTop = -0.045454547f * getFontSize() + 13.272727f;
                        correctX = calculateCorrectX();
                        correctY = calculateCorrectY();
                        correctX = correctX - (112 - (int) this.correctWidth + mTextView.getPaddingLeft()) - 15f;
                        mTextView.setPadding(112 - (int) this.correctWidth + mTextView.getPaddingLeft() + 15 + 3, (int) paddingTop + 27 + 3, 3, 3);
                        mDateStamp.setCoordinates(115, 3);
                        correctY = correctY - 27f - (int) paddingTop;
                        correctWidth = 127;
                        correctHeight += paddingTop + 27f;
                    }
                }
            } else if (getFontSize() >= 20 && getFontSize() <= 72) {

                correctX = calculateCorrectX();
                correctY = calculateCorrectY();

                float widthWithPadding = -0.083333336f * getFontSize() + 5f;
                correctWidth = correctWidth + (widthWithPadding + 112f);
                float bigStep = -0.041666668f * getFontSize() + 12f;

                float stepCorY = 0.041666668f * getFontSize() - 2f;

                // Top padding and the upward move are used only if the raised box stays below the
                // top edge.
                if (correctY - bigStep > 0) {
                    mTextView.setPadding(3, (int) bigStep + 3, 3, 3);
                    mDateStamp.setCoordinates((int) correctWidth + 3, (int) stepCorY + 3);
                    correctY -= (int) bigStep;
                    correctHeight += bigStep;
                } else {
                    mTextView.setPadding(3, 3, 3, 3);
                    mDateStamp.setCoordinates((int) correctWidth + 3, (int) stepCorY + 3);
                }
            } else if (getFontSize() >= 8 && getFontSize() <= 20) {
                correctX = calculateCorrectX();
                correctY = calculateCorrectY();

                // For size 12: bigStep ≈ 13.67 and widthWithPadding ≈ 2.67, and the corrected
                // height is fixed at 39 in both branches.
                float bigStep = -0.083333336f * getFontSize() + 14.666667f;
                if (correctY - bigStep > 0) {
                    correctHeight = 39;

                    float widthWithPadding = -0.083333336f * getFontSize() + 3.6666667f;

                    correctWidth = correctWidth + (widthWithPadding + 112f);
                    mTextView.setPadding(3, (int) bigStep + 3, 3, 3);

                    mDateStamp.setCoordinates((int) correctWidth + 3, 3);

                    correctY -= (int) bigStep;
                } else {
                    correctHeight = 39;

                    float widthWithPadding = -0.083333336f * getFontSize() + 3.6666667f;
                    correctWidth = correctWidth + (widthWithPadding + 112f);
                    mTextView.setPadding(3, 3, 3, 3);

                    mDateStamp.setCoordinates((int) correctWidth + 3, 3);
                }
            }
        } else {
            mTextView.setPadding(3, 3, 3, 3);
            correctX = calculateCorrectX();
            correctY = calculateCorrectY();
            correctWidth = getWidth();
            correctHeight = getHeight();
            // Re-measures after the padding changes, so the measured size replaces the two values
            // set just above.
            updateWidthHeight();
        }

        // The offset between the corrected and stored positions is kept. The corrected box is
        // clamped into the area and the stored position moves by the same amount. With width 300,
        // correctWidth 120, correctX 250 and x 247: the offset is 3, the box clamps to 180, and
        // setX(177) is called. Since max runs last, a box wider than the area pins to 0.
        float correctXDiff = correctX - getX();
        float correctYDiff = correctY - getY();
        correctX = Math.min(width - correctWidth, correctX);
        correctY = Math.min(height - correctHeight, correctY);

        correctX = Math.max(0, correctX);
        correctY = Math.max(0, correctY);

        setX(correctX - correctXDiff);
        setY(correctY - correctYDiff);
        // updateWidthHeight has already made sure the layout params exist.
        mTextView.getLayoutParams().width = (int) getCorrectWidth();
        mTextView.getLayoutParams().height = (int) getCorrectHeight();
        mTextView.setX(getCorrectX());
        mTextView.setY(getCorrectY());
        mTextView.requestLayout();

    }

    public void normalizeSize() {

    }

    /**
     * Measures the view at its wrap size up to the bound, then stores the result as both the
     * tool's size and the corrected size. It does nothing without a view or without text.
     */
    public void updateWidthHeight() {

        if (mTextView == null || !hasContent()) {
            return;
        }

        View v = mTextView;
        // normalize later writes width and height into these params, so they must not be null.
        if (v.getLayoutParams() == null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }

        // Upper bound for the measured size
        final int maxPixels = 65535;

        // Now we create measure
        int wSpec = View.MeasureSpec.makeMeasureSpec(maxPixels,
                View.MeasureSpec.AT_MOST);
        int hSpec = View.MeasureSpec.makeMeasureSpec(maxPixels,
                View.MeasureSpec.AT_MOST);

        v.measure(wSpec, hSpec);
        final int w = v.getMeasuredWidth();
        final int h = v.getMeasuredHeight();

        setWidth(w);
        setHeight(h);
        correctWidth = w;
        correctHeight = h;
    }

    /**
     * Sets fontSize to the properties.content and to the view, if it exists.
     * Call setSize() to resize with position correction.
     *
     * @param fontSize float word, new fontSize
     */
    public void setFontSize(float fontSize) {
        properties.content.fontSize = fontSize;
        if (mTextView != null)
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    public float getFontSize() {
        // Without content, falls back to the top-level fontSize on the properties.
        if (properties.content != null)
            return properties.content.fontSize;
        else
            return properties.fontSize;
    }

    /**
     * Removing date stamp from the tool
     */
    @Override
    public void removeDateStamp() {
        mDateStamp = null;
        // Blanks the stored date only if one was set; a null date stays null.
        if (properties.content.dateStamp != null)
            properties.content.dateStamp = "";
    }

    /**
     * Creating of the date Stamp
     *
     * @param context Context of the current activity for the rendering of the date Stamp
     */
    public void createDateStamp(Context context) {
        // Does nothing until getView has built the view.
        if (mTextView != null)
            mDateStamp = new DateStamp(context, getDate());
    }

    /**
     * Updating the date stamp, and delete it if necessary
     *
     * @param context current context
     */
    @Override
    public void updateDateStamp(Context context) {
        if (mTextView != null) {
            // Acts as a toggle. An existing stamp with a non-empty date is removed. Otherwise
            // today's date, in MM/dd/yyyy format for the default locale, is stored and a new stamp
            // is made from it.
            if (mDateStamp != null && !"".equals(getDate())) {
                mDateStamp = null;
                if (properties.content.dateStamp != null)
                    properties.content.dateStamp = "";
            } else {
                if (properties.content == null)
                    return;
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                Date date = new Date();
                String strDate = dateFormat.format(date);
                properties.content.dateStamp = strDate;
                mDateStamp = new DateStamp(context, getDate());
            }
        }
    }

    public DateStamp getDateStamp() {
        return mDateStamp;
    }

    private boolean isDate() {
        // True whenever a stamp object exists, whatever the stored date string holds.
        return this.getProperties().content != null && mDateStamp != null;
    }

    @Override
    public boolean getCondition(String key) {
        // The key is not used; the result depends only on visibility.
        return this.isVisible();
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // No defaults are saved for this tool; callers get null.
        return null;
    }

    @Override
    public float getCorrectX() {
        return correctX;
    }

    @Override
    public float getCorrectY() {
        return correctY;
    }

    @Override
    public float getCorrectHeight() {
        return correctHeight;
    }

    @Override
    public int getColorFilled() {
        return Tool.getColorInt(properties.content.fontColor);
    }

    @Override
    public void updateColor(String color, Context context) {
        // Needs the view from getView.
        mTextView.setTextColor(Tool.getColorInt(color));
    }

    @Override
    public float getCorrectWidth() {
        return correctWidth;
    }

    @Override
    public void increaseTool(float factor, float minScale) {
        // The factor and minScale are not used. The font moves one entry in the table, and setSize
        // shifts the position to match.
        setSize(getNextFontSize());
    }

    @Override
    public void decreaseTool(float factor, float minScale) {
        setSize(getPreviousFontSize());
    }

}
