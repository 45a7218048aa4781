/*
 * Places and lays out one text field on a page. build fills new properties from the shared default
 * style, renders the view, then moves x/y so the text is centred on the tap point with its
 * baseline on it. getView creates one TextToolView lazily and, on every call, reapplies position,
 * padding, colour and font size; for fillable fields it also applies alignment and size from the
 * template's view mode. setSize, moveTool and normalize keep the view inside the page by capping
 * its max width and height, and the static date helpers turn template format strings into
 * SimpleDateFormat patterns.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TextTool extends AbstractTextTool {
    private final String TAG = "TextTool";

    /**
     * These strings are compared with properties.type and properties.subType; isFormula matches
     * TYPE_FORMULA and isViewNeedToBeConfiguredOnStart matches TYPE and SUBTYPE.
     */
    public static final String TYPE = "text";
    public static final String SUBTYPE = "none";
    public static final String TYPE_DATE = "date";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_NUMBER = "number";
    public static final String TYPE_FORMULA = "formula";
    public static final String TYPE_DROPDOWN = "dropdown";

    /**
     * build gives every tool it creates this negative width instead of a measured one.
     */
    public static final float WIDTH = -1;

    public static final String EMPTY_TEXT = "";
    /**
     * updateMinWidth measures an empty field as if it held this one digit.
     */
    public static final String MEASURE_EMPTY_TEXT = "0";
    /**
     * Shared fallback formatter, returned when a format is empty or is rejected by
     * SimpleDateFormat.
     */
    private static DateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    /**
     * Pattern used by the no-argument getDateFormater and getDate; null or empty means the shared
     * MM/dd/yyyy formatter.
     */
    public String dateFormat;
    /**
     * Last minimum width from updateMinWidth; normalize keeps x at or below the page width minus
     * this value.
     */
    int mMinWidth = 0;

    public TextTool(TextToolProperties properties) {
        super(properties);
    }

    public static TextTool build(float x, float y, int pageId, Context context) {
        TextToolProperties properties = new TextToolProperties();
        properties.element = new Id(0L);
        properties.type = TYPE;
        properties.subType = SUBTYPE;
        properties.pageId = pageId;
        properties.createNewContent();

        TextToolContent tc = properties.getContent();

        // The style comes from defaultContent, which setSize also writes, so a new tool takes the
        // last chosen font size.
        tc.bold = defaultContent.bold;
        tc.fontColor = defaultContent.fontColor;
        tc.fontFamily = defaultContent.fontFamily;
        tc.fontSize = defaultContent.fontSize;
        tc.italic = defaultContent.italic;
        tc.underline = defaultContent.underline;
        tc.width = WIDTH;
        tc.x = x;
        tc.y = y;

        TextTool textTool = new TextTool(properties);
        // Text is cleared before getView so the view is measured with empty content.
        tc.text = EMPTY_TEXT;
        textTool.id = new Id(properties.element);

        final TextToolView toolView = textTool.getView(context);
        // AT_MOST with a very large size lets the view measure at its natural size without a
        // parent.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(65536, View.MeasureSpec.AT_MOST);
        toolView.measure(widthSpec, widthSpec);
        final int width = toolView.getMeasuredWidth();
        // Example: a tap at x=200 with a measured width of 80 gives x=160, centring the text, and
        // x never goes below 0. Subtracting the baseline places the text's baseline on the tapped
        // y.
        final int baseLine = toolView.getBaseline();
        ((TextToolContent) textTool.getProperties().content).x = Math.max(0, x - width / 2);
        ((TextToolContent) textTool.getProperties().content).y = y - baseLine;

        return textTool;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // Defaults are stored under the "tools.text.*" settings id.
        return defaultContent.saveContent(TextToolSetting.SETTINGS_ID);
    }

    @Override
    public void createDefaultContent() {
        // An existing content object is kept; its fields are overwritten below only when a
        // template is present.
        if (!hasContent()) {
            getProperties().createNewContent();
        }
        final TextToolContent textToolContent = getProperties().getContent();
        final TextToolTemplate textToolTemplate = getProperties().getTemplate();
        if (textToolTemplate != null) {
            textToolContent.fontFamily = textToolTemplate.fontFamily;
            textToolContent.fontSize = textToolTemplate.fontSize;
            textToolContent.fontColor = textToolTemplate.fontColor;
            textToolContent.bold = textToolTemplate.bold;
            textToolContent.italic = textToolTemplate.italic;
            textToolContent.underline = textToolTemplate.underline;
            textToolContent.x = textToolTemplate.x;
            textToolContent.y = textToolTemplate.y;
            textToolContent.width = textToolTemplate.width;
            textToolContent.height = textToolTemplate.height;
            textToolContent.maxChars = textToolTemplate.maxChars;
            textToolContent.arrangement = textToolTemplate.arrangement;
            // A null or empty initial value gives empty text.
            textToolContent.text = TextUtils.isEmpty(textToolTemplate.initial) ? "" : textToolTemplate.initial;
        }
        // An existing view is redrawn, not rebuilt.
        if (mTextToolView != null) {
            mTextToolView.invalidate();
        }
    }

    @Override
    public TextToolView getView(Context context) {
        // The view is built once and cached; later calls reconfigure the same instance.
        if (mTextToolView == null) {
            if (!hasContent()) {
                createDefaultContent();
            }
            mTextToolView = new TextToolView(context);
            // When applyTextSpan returns false, the underline state is applied to the view
            // directly.
            if (!applyTextSpan(this, mTextToolView)) {
                mTextToolView.updateUnderline();
            }
        }

        mTextToolView.setBackground(null);
        mTextToolView.setX(getX());
        mTextToolView.setY(getY());

        // Formula fields compute their text, so the user cannot edit them.
        if (isFormula()) {
            mTextToolView.setEditable(false);
        }

        // Free-placed text gets side padding of 20% of the font size; for example, a 20px font
        // gives 4px on each side. Date tools stay on one line, while other tools may wrap.
        if (!isFillable() && hasContent()) {
            final int padding = (int) (getFontSize() * 0.2F);
            mTextToolView.setPadding(padding, 0, padding, 0);
            if (!(this instanceof TextDateTool)) {
                mTextToolView.setSingleLine(false);
            } else {
                mTextToolView.setLines(1);
            }
        } else {
            mTextToolView.setPadding(0, 0, 0, 0);
        }

        mTextToolView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        updateVisibility(mTextToolView);
        mTextToolView.updateFontFamily();
        if (hasContent()) {
            // An "undefined" colour is stored as black before getColorInt converts it.
            if ("undefined".equals(getFontColor())) {
                setFontColor("000000");
            }
            mTextToolView.setTextColor(getColorInt(getFontColor()));
            mTextToolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
        }
        if (properties.content == null) {
            properties.createNewContent();
        }
        // Fillable fields take alignment and size from the template; the casts require it to be a
        // TextToolTemplate.
        if (isFillable()) {
            mTextToolView.updateLetterCase();
            mTextToolView.setSingleLine(((TextToolTemplate) properties.template).maxLines == 1);
            // Horizontal alignment counts only when the field has a width; "right" and "center"
            // map to gravities, and any other value falls back to LEFT.
            int align =
                    (getWidth() > 0 && !TextUtils.isEmpty(((TextToolTemplate) properties.template).align))
                            ? "right".equals(((TextToolTemplate) properties.template).align) ? Gravity.RIGHT
                            : "center".equals(((TextToolTemplate) properties.template).align) ? Gravity.CENTER_HORIZONTAL
                            : Gravity.LEFT
                            : Gravity.LEFT;

            // Vertical alignment counts only when the field has a height; "bottom" and "middle"
            // map to gravities, and any other value falls back to TOP.
            int vAlign =
                    (getHeight() > 0 && !TextUtils.isEmpty(((TextToolTemplate) properties.template).valign))
                            ? "bottom".equals(((TextToolTemplate) properties.template).valign) ? Gravity.BOTTOM
                            : "middle".equals(((TextToolTemplate) properties.template).valign) ? Gravity.CENTER_VERTICAL
                            : Gravity.TOP
                            : Gravity.TOP;

            mTextToolView.setGravity(align | vAlign);

            // A maxLines of zero or less leaves the view's line limit unchanged.
            if (((TextToolTemplate) properties.template).maxLines > 0) {
                mTextToolView.setMaxLines(((TextToolTemplate) properties.template).maxLines);
            }
            // With no view mode the field acts like classic mode: a fixed box of the template's
            // width and height.
            if (((TextToolTemplate) properties.template).viewMode == null) {
                mTextToolView.setLayoutParams(
                        new FrameLayout.LayoutParams((int) ((TextToolTemplate) properties.template).width,
                                (int) ((TextToolTemplate) properties.template).height));
            } else {
                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.CLASSIC.value)
                        || ((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.WARNING.value)) {
                    mTextToolView.setLayoutParams(
                            new FrameLayout.LayoutParams((int) ((TextToolTemplate) properties.template).width,
                                    (int) ((TextToolTemplate) properties.template).height));
                }
                // Stretch mode treats the template box as a minimum, and the view grows with its
                // content.
                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.STRETCH.value)) {
                    mTextToolView.setMinWidth((int) ((TextToolTemplate) properties.template).width);
                    mTextToolView.setMinHeight((int) ((TextToolTemplate) properties.template).height);
                    mTextToolView.setLayoutParams(
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Combo mode sets both the minimum and the maximum to the template box, so under
                // WRAP_CONTENT the view is held to that size.
                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.COMBO.value)) {
                    mTextToolView.setMinWidth((int) ((TextToolTemplate) properties.template).width);
                    mTextToolView.setMinHeight((int) ((TextToolTemplate) properties.template).height);
                    mTextToolView.setMaxWidth((int) ((TextToolTemplate) properties.template).width);
                    mTextToolView.setMaxHeight((int) ((TextToolTemplate) properties.template).height);
                    mTextToolView.setLayoutParams(
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else {
            // Free text wraps its content; tools that can be resized by touch get 3dp of padding
            // on all sides.
            mTextToolView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            if (isTouchResizeSupported()) {
                final int paddingDp = 3;
                final int padding = Utils.dpToPx(paddingDp, mTextToolView.getContext());
                mTextToolView.setPadding(padding, padding, padding, padding);
            }

        }

        // The tag lets code that holds only the view find its tool.
        mTextToolView.setTag(this);

        return mTextToolView;
    }

    /**
     * Runs only for fillable fields that have a view mode: warning mode calls checkForWarning,
     * combo mode calls checkComboMode with the view's current focus, and other modes do nothing.
     */
    public void checkViewModes(int pageHeight, int pageWidth) {
        if (!isFillable() || ((TextToolTemplate) properties.template).viewMode == null) {
            return;
        }
        if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.WARNING.value)) {
            checkForWarning();
        } else if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.COMBO.value)) {
            checkComboMode(mTextToolView.hasFocus(), pageHeight, pageWidth);
        }
    }

    @Override
    public boolean isViewNeedToBeConfiguredOnStart() {
        // Because && binds tighter than ||, this is true for formula fields, or when the type is
        // not "text" and the subtype is non-empty and not "none".
        return !properties.type.equals(TextTool.TYPE)
                && !TextUtils.isEmpty(properties.subType) && !properties.subType.equals(TextTool.SUBTYPE) || isFormula();
    }

    /**
     * Does nothing without a view. Example: lineHeight 1.21 with a font line spacing of 20 gives
     * spacing 12.1; the int cast happens before the division, so the top and bottom padding are
     * 12/2 = 6 each, and 12.1 is added between lines.
     */
    public void setLineHeight(final float lineHeight) {
        if (mTextToolView == null) {
            return;
        }
        final float originSpacing = mTextToolView.getPaint().getFontMetrics(null);
        final float spacing = lineHeight * originSpacing / 2;

        final int spacingInt = (int) spacing / 2;

        mTextToolView.setPadding(0, spacingInt, 0, spacingInt);

        mTextToolView.setLineSpacing(spacing, 1);
    }


    @Override
    public View getView() {
        return mTextToolView;
    }

    @Override
    public void setText(final String text) {
        final String fixedUpText;
        // Formula fields with a validator pass their text through handleCurrencyText using the
        // template's validator.
        if (isFormula() && hasValidatorId()) {
            fixedUpText = handleCurrencyText(text,
                    ((TextToolTemplate) properties.template).validator);
        } else {
            fixedUpText = text;
        }
        super.setText(fixedUpText);
        if (mTextToolView != null) {
            // The watcher is detached while the text is set from code, so this update does not
            // reach mTextWatcher, and it is attached again afterwards.
            mTextToolView.removeTextChangedListener(mTextToolView.mTextWatcher);
            if (!applyTextSpan(this, mTextToolView)) {
                mTextToolView.setText(((TextToolContent) properties.content).text);
                mTextToolView.updateUnderline();
            }
            mTextToolView.addTextChangedListener(mTextToolView.mTextWatcher);
            // Combo sizing uses the overlay size only when setOperation is present; the warning
            // check runs every time.
            if (setOperation != null) {
                checkComboMode(mTextToolView.hasFocus(), setOperation.getOverlayHeight(), setOperation.getOverlayWidth());
            }
            checkForWarning();
        }
    }

    @Override
    public void moveTool(float dx, float dy, int pageWidth, int pageHeight) {
        // When the width plus dx passes the page width, x is pinned to pageWidth minus the width,
        // and dx becomes that x before the caps below.
        if (((TextToolContent) properties.content).width + dx > pageWidth) {
            ((TextToolContent) properties.content).x = pageWidth - ((TextToolContent) properties.content).width;
            dx = ((TextToolContent) properties.content).x;
        }
        // The view's maximum size is limited to the page space left from dx and dy.
        mTextToolView.setMaxWidth((int) (pageWidth - dx));
        mTextToolView.setMaxHeight((int) (pageHeight - dy));
        super.moveTool(dx, dy, pageWidth, pageHeight);
    }

    @Override
    public void increaseTool(float dx, float dy) {
        // The drag deltas are ignored; each call steps the font size up, and decreaseTool steps it
        // down.
        setSize(getNextFontSize());
    }

    @Override
    public void decreaseTool(float dx, float dy) {
        setSize(getPreviousFontSize());
    }

    @Override
    public int getColorFilled() {
        return 0;
    }

    @Override
    public boolean getCondition(String moduleName) {
        // moduleName is ignored; the condition holds only when the text is non-empty and the last
        // validation succeeded.
        return !TextUtils.isEmpty(getText()) && isValidationSuccessful;
    }

    @Override
    public boolean isFormula() {
        // A formula needs both a template and the subtype "formula".
        return properties.template != null && properties.subType != null && properties.subType.equals(TYPE_FORMULA);
    }

    @Override
    public TextToolProperties getProperties() {
        return properties;
    }

    @Override
    public void normalize(int width, int height) {
        if (mTextToolView != null && hasContent()) {
            updateMinWidth();

            // Example: with a page width of 600, mMinWidth 40 and x=580, x becomes 560; when
            // mMinWidth is larger than the page width, x is clamped to 0. The minimum width is
            // then recomputed.
            if (((TextToolContent) properties.content).x > (width - mMinWidth)) {
                ((TextToolContent) properties.content).x = Math.max(width - mMinWidth, 0);

                updateMinWidth();
            }

            // After the base class normalizes, the view is limited to the space to the right of
            // and below the tool.
            super.normalize(width, height);

            mTextToolView.setMaxWidth((int) (width - getX()));
            mTextToolView.setMaxHeight((int) (height - getY()));
        }
    }

    private void updateMinWidth() {
        // Measurement happens only for empty text when the cached minimum differs from the view's;
        // otherwise the minimum is reset to 0. The probe tool shares this properties object, so
        // the content text is cleared again afterwards. The minimum is the smaller of the measured
        // width and height.
        if (TextUtils.isEmpty(((TextToolContent) getProperties().content).text) && mMinWidth != mTextToolView.getMinWidth()) {
            TextTool test = new TextTool(properties);
            test.setText(MEASURE_EMPTY_TEXT);
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(65536, View.MeasureSpec.AT_MOST);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(65536, View.MeasureSpec.AT_MOST);
            mTextToolView.measure(widthSpec, heightSpec);
            mMinWidth = Math.min(mTextToolView.getMeasuredWidth(), mTextToolView.getMeasuredHeight());

            if (mTextToolView != null) {
                mTextToolView.setMinimumWidth(mMinWidth);
            }

            ((TextToolContent) properties.content).text = EMPTY_TEXT;
        } else {
            mMinWidth = 0;

            if (mTextToolView != null) {
                mTextToolView.setMinimumWidth(mMinWidth);
            }
        }
    }

    public void setSize(float size) {

        // The size goes into defaultContent so the next tool made by build uses it; the padding
        // below still uses the old font size because setFontSize runs later.
        defaultContent.fontSize = size;

        if (mTextToolView != null) {
            final int padding = (int) (((TextToolContent) properties.content).fontSize * 0.2F);
            mTextToolView.setPadding(padding, mTextToolView.getPaddingTop(), padding, 0);
        }

        Point s1 = mTextToolView.measureView();

        int oldY = (int) mTextToolView.getY();

        int center = (oldY + s1.y) / 2;

        setFontSize(size);

        Point s2 = mTextToolView.measureView();

        // This keeps the bottom edge fixed: y = oldY + oldHeight - newHeight. Example: oldY 100
        // with height 30 gives center 65; a new height of 40 gives y = 130 - 40 = 90. Integer
        // division can move the result by 1 when oldY + height is odd.
        setY(2 * center - s2.y);

    }

    public String generateDate(Calendar c, String dateFormat) {
        DateFormat formatter = getDateFormater(dateFormat);
        return formatter.format(c.getTime());
    }

    /**
     * Formats the current time with the given pattern.
     */
    public static String getDefaultDate(String dateFormat) {
        Calendar c = Calendar.getInstance();
        DateFormat formatter = getDateFormater(dateFormat);
        return formatter.format(c.getTime());
    }

    public String getDate() {
        Calendar c = Calendar.getInstance();
        DateFormat formatter = getDateFormater();
        return formatter.format(c.getTime());
    }
    /**
     * Upper-case A, Y and D are lowered; for example, "DD/MM/YYYY" becomes "dd/MM/yyyy". M and H
     * keep their case, so month versus minute and the 24-hour hour stay distinct. A pattern that
     * SimpleDateFormat rejects falls back to the shared formatter; valid ones use the default
     * locale.
     */
    public static DateFormat getDateFormater(String dateFormat) {
        if (TextUtils.isEmpty(dateFormat)) {
            return dateFormater;
        }

        dateFormat = dateFormat.contains("A") ? dateFormat.replace("A", "a") : dateFormat;
        dateFormat = dateFormat.contains("Y") ? dateFormat.replace("Y", "y") : dateFormat;
        dateFormat = dateFormat.contains("D") ? dateFormat.replace("D", "d") : dateFormat;

        try {
            return new SimpleDateFormat(dateFormat);
        } catch (Exception e) {
            return dateFormater;
        }
    }

    /**
     * True only when the format starts with h or H; "HH:mm" is true and "MM/dd h" is false.
     */
    public static boolean isTimeOnly(String format) {
        if (format == null) {
            return false;
        }
        format = format.toLowerCase();

        return format.indexOf("h") == 0;
    }

    /**
     * 24-hour format means the format has no a or A marker.
     */
    public static boolean is24HoursFormat(String format) {
        if (format == null) {
            return false;
        }

        format = format.toLowerCase();

        return !format.contains("a");
    }

    /**
     * True when the first h is past index 2; "MM/dd/yyyy hh:mm" is true (h at index 11) and
     * "hh:mm" is false.
     */
    public static boolean isDateAndTime(String format) {
        if (format == null) {
            return false;
        }

        format = format.toLowerCase();

        return format.contains("h") && format.indexOf("h") > 2;
    }

    public DateFormat getDateFormater() {
        return getDateFormater(dateFormat);
    }

    /**
     * Returns true at the first digit; empty text gives false.
     */
    public static boolean isCountDigit(CharSequence text) {
        final int length = text.length();
        for (int i = 0; i < length; ++i) {
            char ch = text.charAt(i);
            if (Character.isDigit(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Labels are returned in list order; a null list gives an empty array.
     */
    public String[] getDropDownItems() {
        TextToolTemplate.DropDownList[] gutters = ((TextToolTemplate) getProperties().getTemplate()).list;
        String[] items;
        if (gutters == null) {
            items = new String[0];
        } else {
            items = new String[gutters.length];
            for (int i = 0; i < gutters.length; i++) {
                items[i] = gutters[i].label;
            }
        }

        return items;
    }

    public boolean allowCustomText() {
        return ((TextToolTemplate) getProperties().getTemplate()).allowCustomText;
    }

    /**
     * Returns the toString of the shared formatter; the null branch builds an equivalent formatter
     * first.
     */
    public static String getDefaultDateFormat() {
        if (dateFormater == null) {
            return (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).toString();
        }

        return dateFormater.toString();
    }

}
