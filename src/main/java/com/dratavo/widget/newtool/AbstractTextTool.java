/*
 * Provides the shared behaviour of text tools placed on an overlay, keeping a TextToolContent
 * (what was typed and how it is styled) and a TextToolTemplate (limits for fillable fields) inside
 * properties. The style setters write the chosen value twice: into the static defaultContent that
 * all instances share, and into this tool's own content, and then refresh the inner TextToolView.
 * That view's TextWatcher copies each edit back into content and enforces the template limits.
 * When input overflows, it reverts to the text from before the edit and asks the
 * TextChangedCallback to move focus to the next fillable field. Currency helpers add, strip and
 * format the validator's currency symbol, and the numeric getters parse text that may carry such a
 * symbol. mTextToolView and setOperation must be assigned before calling setters such as
 * setFontSize, which dereference them without a null check.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavo.common_uses.CantCopyToolException;
import com.dratavo.common_uses.WsEvent;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.common_uses.tools.Validator;
import com.dratavo.common_uses.utils.FontsUtils;
import com.dratavo.common_uses.utils.KeyboardUtils;
import com.dratavo.widget.CellSpan;
import com.dratavo.widget.InputFilterLowerCase;
import com.dratavo.widget.InputFilterSentenceCase;
import com.dratavo.widget.TextEdit;
import com.dratavo.widget.WavyUnderlineSpan;
import com.dratavo.widget.overlay.R;
import com.dratavo.widget.tool.TextProperties;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses supply createDefaultContent and the view itself. Most methods here cast
 * properties.content to TextToolContent and properties.template to TextToolTemplate without
 * checking the type.
 */
public abstract class AbstractTextTool extends Tool {
    private static final String TAG = AbstractTextTool.class.getSimpleName();
    /**
     * This is static, so every instance shares it. The style setters record the latest choice
     * here, and font-size stepping reads its fontSize rather than this tool's own size.
     */
    public static TextToolSetting defaultContent = new TextToolSetting();
    /**
     * getNextFontSize and getPreviousFontSize search this table with Arrays.binarySearch, so it
     * must be sorted ascending and non-null before either is called.
     */
    public static float[] fonts;
    public static final String SIGNATURE_OLD = "Signature";
    public static final String WHITE = "FFFFFF";
    /**
     * normalize compares the font size to this value exactly; at 8 px it adds
     * MIN_FONT_SIZE_PADDING (6 px) to the measured width.
     */
    private static final int MIN_FONT_SIZE = 8;
    private static final int MIN_FONT_SIZE_PADDING = 6;
    /**
     * The Done action counts this padding once on each side: it subtracts 10 px from the content
     * height before deciding whether another newline still fits.
     */
    public static final int FILLABLE_TEXT_PADDING = 5;
    /**
     * This static flag applies to every TextToolView. It is read through isSpellCheckerEnabled and
     * decides whether updateUnderline adds the wavy spell-check span.
     */
    private static boolean spellCheck = false;
    EventBus mEventBus;
    public TextToolProperties properties;
    /**
     * Whatever message arrives, handleMessage posts a WsEvent(9) to the default EventBus on the
     * main thread.
     */
    private Handler mOnCursorMoved;
    /**
     * setFontSize, checkForWarning, copyProperties and others dereference this directly; only
     * normalize and deleteToolContent tolerate null.
     */
    protected transient TextToolView mTextToolView;
    /**
     * These are the leading symbols that numeric parsing strips and that isCurrencyText accepts as
     * a validator currency.
     */
    private List<String> supportedCurrencies;

    /**
     * Stores the callback that supplies the overlay size and moves focus between fillable fields;
     * the watcher, focus handling and bounds checks all read it.
     */
    public void setFocusedOperationListener(TextChangedCallback callbackListener) {
        setOperation = callbackListener;
    }

    /**
     * This dirty flag gates updateFontFamily, which reloads the typeface only while it is set and
     * then clears it. setUnderline also sets it, so the next updateFontFamily call reloads the
     * typeface.
     */
    private boolean mFontFamilyChanged;

    protected transient TextChangedCallback setOperation;

    public AbstractTextTool(TextToolProperties properties) {
        this.properties = properties;
        mEventBus = EventBus.getDefault();
        supportedCurrencies = new ArrayList<>(2);
        supportedCurrencies.add("$");
        supportedCurrencies.add("€");
        supportedCurrencies.add("£");

        // Binding the handler to the main looper means the event is posted on the UI thread,
        // whichever thread sends the message.
        mOnCursorMoved = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                mEventBus.post(new WsEvent(9));
            }
        };
    }

    /**
     * Returns true only when the content text is non-empty and the tool is a fillable whose
     * template has arrangement "cells", a non-zero maxChars, exactly one line and a positive
     * width. In that case each character of the view's text gets a CellSpan of equal width.
     * Callers use a false result to fall back to updateUnderline, so cells and the underline span
     * are not applied together.
     */
    public static boolean applyTextSpan(AbstractTextTool tool, TextToolView textToolView) {
        if (tool == null || textToolView == null) {
            return false;
        }
        if (tool.properties.content != null && !TextUtils.isEmpty(((TextToolContent) tool.properties.content).text)) {
            if (tool.isFillable() &&
                    "cells".equals(((TextToolTemplate) tool.properties.template).arrangement) &&
                    ((TextToolTemplate) tool.properties.template).maxChars != 0 &&
                    ((TextToolTemplate) tool.properties.template).maxLines == 1 &&
                    ((TextToolTemplate) tool.properties.template).width > 0) {
                // The selection end is saved before spanning and restored afterwards, so the
                // cursor stays where the user left it.
                int selectionEnd = textToolView.getSelectionEnd();
                // Splits the template width evenly across maxChars cells; for example, width 200
                // and maxChars 8 give 25 px per character.
                int cellWidth = Math.round(((TextToolTemplate) tool.properties.template).width / ((TextToolTemplate) tool.properties.template).maxChars);
                for (int i = 0; i < textToolView.getText().length(); i++) {
                    // The spans are exclusive at both ends, so newly typed characters do not
                    // inherit a cell span; that is why the watcher calls this again after each
                    // edit.
                    textToolView.getText().setSpan(new CellSpan(cellWidth), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textToolView.setSelection(selectionEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes effect the next time any view runs updateUnderline.
     */
    public static void setSpellCheckerEnabled(boolean enabled) {
        spellCheck = enabled;
    }

    /**
     * Loads the typeface for the given font family and style from the assets.
     */
    public static final Typeface getTypeFaceByName(Context context, String fontFamily, boolean isBoldStyle, boolean isItalicStyle) {
        Typeface typeface = null;

        // A null or empty family falls back to the default family name before the lookup.
        fontFamily = TextUtils.isEmpty(fontFamily) ? "Arial" : fontFamily;

        // If FontsUtils maps the given display value to a key, that key is used for the
        // comparisons below; otherwise the name is compared as given.
        String fontsKey = new FontsUtils().getFontsKeyByValue(fontFamily);
        fontFamily = fontsKey != null ? fontsKey : fontFamily;

        // The family checks are independent ifs that cannot overlap, because each compares against
        // a different name. Families with four asset files choose one by the bold and italic
        // combination, bold-only families ignore italic, and the rest load a single file. An
        // unrecognised family leaves typeface null, and updateFontFamily then keeps the current
        // typeface.
        try {
            if (fontFamily.equals("Arial")) {
                if (!isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf");
                } else if (isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial Bold.ttf");
                } else if (!isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial Italic.ttf");
                } else if (isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial Bold Italic.ttf");
                }
            }
            if (fontFamily.equals("Times New Roman")) {
                if (!isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Times New Roman.ttf");
                } else if (isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Times New Roman Bold.ttf");
                } else if (!isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Times New Roman Italic.ttf");
                } else if (isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Times New Roman Bold Italic.ttf");
                }
            }
            if (fontFamily.equals("Courier New")) {
                if (!isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Courier New.ttf");
                } else if (isBoldStyle && !isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Courier New Bold.ttf");
                } else if (!isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Courier New Italic.ttf");
                } else if (isBoldStyle && isItalicStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Courier New Bold Italic.ttf");
                }
            }
            // This family has only regular and bold files, so italic is ignored and bold-italic
            // loads the bold file.
            if (fontFamily.equals("Tahoma")) {
                if (isBoldStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Tahoma Bold.ttf");
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Tahoma.ttf");
                }
            }
            if (fontFamily.equals("Comic Sans MS")) {
                if (isBoldStyle) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Comic Sans MS Bold.ttf");
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Comic Sans MS.ttf");
                }
            }
            // A single asset is used whatever style flags are passed.
            if (fontFamily.equals("Jellyka CuttyCupcakes")) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Jellyka CuttyCupcakes.ttf");
            }
            if (fontFamily.equals(SIGNATURE_OLD)) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Signature Old.ttf");
            }
        } catch (RuntimeException e) {
            // A RuntimeException from createFromAsset, for example a missing asset, shows a short
            // toast and returns the platform default normal typeface instead of null.
            Toast.makeText(context, "Error while loading font", Toast.LENGTH_SHORT).show();
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        return typeface;
    }

    /**
     * Traced case by case: the three four-style families return true for any style. The first
     * bold-only family returns true when bold, false when italic without bold, and otherwise falls
     * through to the last line, which is false for it. Any other family is true only for the
     * second bold-only family with bold set.
     */
    private static final boolean isFontSupportedStyle(String fontFamily, boolean isBoldStyle, boolean isItalicStyle) {
        if (fontFamily.equals("Arial") || fontFamily.equals("Times New Roman") || fontFamily.equals("Courier New")) {
            return true;
        } else if (fontFamily.equals("Tahoma")) {
            if (isBoldStyle) {
                return true;
            } else if (isItalicStyle) {
                return false;
            }
        }
        return fontFamily.equals("Comic Sans MS") && isBoldStyle;

    }

    /**
     * Asks about bold alone (italic false); for example, it is true for both bold-only families.
     */
    public static final boolean isFontSupportedBold(String fontFamily) {
        return isFontSupportedStyle(fontFamily, true, false);
    }

    /**
     * Asks about italic alone (bold false); for example, it is false for the bold-only families
     * and true for the four-style ones.
     */
    public static final boolean isFontSupportedItalic(String fontFamily) {
        return isFontSupportedStyle(fontFamily, false, true);
    }

    /**
     * The touch coordinates are not used; the size steps to the next entry of fonts above the
     * shared default size and is then applied.
     */
    @Override
    public void increaseTool(float x, float y) {
        float fontSize = getNextFontSize();
        setFontSize(fontSize);
    }

    @Override
    public void decreaseTool(float x, float y) {
        // Steps down through fonts, following the rules of getPreviousFontSize, then applies the
        // size through setFontSize.
        setFontSize(getPreviousFontSize());
    }

    /**
     * Returns null rather than an empty string when the tool has no content yet.
     */
    public String getText() {
        if (properties.content == null) {
            return null;
        }
        return ((TextToolContent) properties.content).text;
    }

    /**
     * Only the model changes here; the view is not updated, so callers that need the screen to
     * match must set the view's text themselves.
     */
    public void setText(String text) {
        if (properties.content == null) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).text = text;
    }

    /**
     * Assumes content exists; with null content the cast and field access throw.
     */
    public String getFontFamily() {
        return ((TextToolContent) properties.content).fontFamily;
    }

    /**
     * Order matters: the shared default is recorded, content is created if missing, the family is
     * stored, the dirty flag is set, and only then does the view reload its typeface from content.
     */
    public void setFontFamily(String fontFamilyName) {
        setDefaultFontFamily(fontFamilyName);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).fontFamily = fontFamilyName;
        mFontFamilyChanged = true;
        mTextToolView.updateFontFamily();
    }

    protected void setDefaultFontFamily(String fontFamilyName) {
        defaultContent.fontFamily = fontFamilyName;
    }

    /**
     * The stored colour is passed through fixColor before it is returned; content must exist.
     */
    public String getFontColor() {
        return fixColor(((TextToolContent) properties.content).fontColor);
    }

    /**
     * Unlike setColor, this does not update the shared default colour.
     */
    public void setFontColor(String fontColor) {
        if (properties.content == null) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).fontColor = fontColor;
    }

    public float getFontSize() {
        return ((TextToolContent) properties.content).fontSize;
    }

    /**
     * Sizes are stored and applied in pixels, via COMPLEX_UNIT_PX. normalize then re-measures the
     * view against the overlay size from setOperation, so content width and height follow the new
     * size.
     */
    public void setFontSize(float fontSize) {
        setDefaultFontSize(fontSize);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).fontSize = fontSize;
        mTextToolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        normalize(setOperation.getOverlayWidth(), setOperation.getOverlayHeight());
    }

    protected void setDefaultFontSize(float fontSize) {
        defaultContent.fontSize = fontSize;
    }

    /**
     * The search uses the shared default size, not this tool's size. For an exact match the next
     * entry is taken, except that the last entry stays the last. For a miss, binarySearch returns
     * -(insertion point)-1; the insertion point is the first larger entry, clamped to the last
     * index. For example, with fonts {8,10,12}: a default of 11 gives -3, index 2, so 12, and 13
     * gives -4, index 3, clamped to 2, so 12. The result also becomes the new default.
     */
    public float getNextFontSize() {
        int index = Arrays.binarySearch(fonts, defaultContent.fontSize);
        if (index < 0) {
            index = Math.min(-index - 1, fonts.length - 1);
        } else if (index >= fonts.length - 1) {
            index = fonts.length - 1;
        } else {
            index += 1;
        }
        setDefaultFontSize(fonts[index]);
        return fonts[index];
    }

    /**
     * An exact match above index 0 steps down one entry; an exact match at index 0, or any miss,
     * goes to the smallest size. For example, with fonts {8,10,12} a default of 11 gives -3, which
     * is below 1, so index 0 and 8 rather than 10. The result becomes the new default.
     */
    public float getPreviousFontSize() {
        int index = Arrays.binarySearch(fonts, defaultContent.fontSize);
        if (index < 1) {
            index = 0;
        } else {
            index -= 1;
        }
        setDefaultFontSize(fonts[index]);
        return fonts[index];
    }

    /**
     * Without content, this and the other style getters report false instead of throwing.
     */
    public boolean isItalic() {
        if (properties.content == null) {
            return false;
        }
        return ((TextToolContent) properties.content).italic;
    }

    /**
     * Italic selects a different asset file, so the typeface is marked dirty and reloaded from
     * content.
     */
    public void setItalic(boolean italic) {
        setDefaultItalic(italic);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).italic = italic;
        mFontFamilyChanged = true;
        mTextToolView.updateFontFamily();
    }

    protected void setDefaultItalic(boolean italic) {
        defaultContent.italic = italic;
    }

    public boolean isBold() {
        if (properties.content == null) {
            return false;
        }
        return ((TextToolContent) properties.content).bold;
    }

    /**
     * Bold selects a different asset file, so it follows the same dirty-and-reload path as
     * setItalic.
     */
    public void setBold(boolean bold) {
        setDefaultBold(bold);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).bold = bold;
        mFontFamilyChanged = true;
        mTextToolView.updateFontFamily();
    }

    protected void setDefaultBold(boolean bold) {
        defaultContent.bold = bold;
    }

    public boolean isUnderline() {
        if (properties.content == null) {
            return false;
        }
        return ((TextToolContent) properties.content).underline;
    }

    /**
     * The underline is stored in content and then the view rebuilds its spans; the font dirty flag
     * is set as well.
     */
    public void setUnderline(boolean underline) {
        setDefaultUnderline(underline);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).underline = underline;
        mFontFamilyChanged = true;
        mTextToolView.updateUnderline();
    }

    protected void setDefaultUnderline(boolean underline) {
        defaultContent.underline = underline;
    }

    /**
     * Records the colour as the shared default and as this tool's font colour, creating content
     * first if needed; the view is not repainted here.
     */
    public void setColor(String bg) {
        setDefaultColor(bg);
        if (!hasContent()) {
            createDefaultContent();
        }
        ((TextToolContent) properties.content).fontColor = bg;
    }

    public void setDefaultColor(String bg) {
        defaultContent.fontColor = bg;
    }

    /**
     * Stores the colour through setColor, then paints the view with the integer that getColorInt
     * derives from the colour string.
     */
    @Override
    public void updateColor(String color, Context context) {
        setColor(color);
        mTextToolView.setTextColor(getColorInt(color));
    }

    /**
     * Takes a snapshot of the content style and text plus the view's current geometry. The view
     * must be attached to a ViewGroup parent, because maxHeight reads the parent's height.
     */
    @Override
    public TextProperties copyProperties() {
        TextToolContent content = (TextToolContent) properties.getContent();
        TextProperties textProperties = new TextProperties();
        textProperties.fontSize = content.fontSize;
        textProperties.fontFamily = content.fontFamily;
        textProperties.textColor = content.fontColor;
        textProperties.bgColor = content.bgColor;
        textProperties.borderColor = content.borderColor;
        textProperties.italic = content.italic;
        textProperties.underline = content.underline;
        textProperties.bold = content.bold;
        textProperties.text = content.text;
        // maxHeight is half the parent height, truncated; for example, a parent 901 px tall gives
        // 450.
        textProperties.maxHeight = (int) (((ViewGroup) getView().getParent()).getHeight() / 2.0F);
        textProperties.y = (int) mTextToolView.getY();
        textProperties.viewPaddingTop = mTextToolView.getPaddingTop();
        textProperties.width = mTextToolView.getWidth();
        return textProperties;
    }

    public void updateUnderline() {
        mTextToolView.updateUnderline();
    }

    /**
     * Empties the model text only; the view keeps its text until something syncs it.
     */
    @Override
    public void clearTool() {
        setText("");
    }

    /**
     * Formula tools are left untouched. Other tools have their content reset by
     * createDefaultContent, and then the view is brought in line with the fresh text.
     */
    @Override
    public void deleteToolContent() {
        if (isFormula()) {
            return;
        }
        createDefaultContent();
        if (mTextToolView != null) {
            String text;
            // Content that is not a TextToolContent counts as empty text, so the view is cleared.
            if (getProperties().getContent() instanceof TextToolContent) {
                text = ((TextToolContent) getProperties().getContent()).text;
            } else {
                text = "";
            }
            if (TextUtils.isEmpty(text)) {
                mTextToolView.getText().clear();
            } else {
                // When the view already shows the default text, setText is skipped, so no
                // text-change callbacks fire for a no-op.
                if (mTextToolView.getText() != null && text.equals(mTextToolView.getText().toString())) {
                    return;
                }
                mTextToolView.setText(text);
            }
        }
    }

    /**
     * This is an inner (non-static) view, so it reads and writes the owning tool's properties,
     * flags and callback directly.
     */
    public class TextToolView extends TextEdit {

        /**
         * One span instance of each kind is kept per view and reused by every updateUnderline
         * call.
         */
        private UnderlineSpan underlineSpan = new UnderlineSpan();
        private WavyUnderlineSpan wavyUnderlineSpan = new WavyUnderlineSpan();
        /**
         * This is true until the first afterTextChanged call, which only stores the text and
         * re-applies cells, with no limit checks.
         */
        private boolean isNewView = true;

        /**
         * The dirty flag is forced so that the first updateFontFamily call loads a typeface. The
         * text is set before the watcher is attached, so filling in existing content does not run
         * the limit checks.
         */
        public TextToolView(Context context) {
            super(context);
            mFontFamilyChanged = true;
            updateFontFamily();
            if (properties.content != null) {
                setText(((TextToolContent) properties.content).text);
                if (!applyTextSpan(AbstractTextTool.this, this)) {
                    updateUnderline();
                }
            }
            // The "number" subtype gets this input type and replaces any existing filters with
            // either the number or the currency filter.
            if ("number".equals(getSubtype())) {
                setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                setFilters(getInputFilters());
            }
            addTextChangedListener(mTextWatcher);
            if (isFillable()) {
                // For fillables, Done inserts a newline while there is room, and otherwise moves
                // focus on. Room means either that maxLines is above 1 and the line count is below
                // it, or that maxLines is 0 and the layout height is below the content height
                // minus 10 px. For example, with maxLines 3, two lines get a newline and three
                // lines move to the next field.
                setOnEditorActionListener(new OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (((TextToolTemplate) properties.template).maxLines > 1 && getLineCount() < ((TextToolTemplate) properties.template).maxLines ||
                                    ((TextToolTemplate) properties.template).maxLines == 0 && getHeightOfMultiLineText() < ((TextToolContent) properties.content).height - FILLABLE_TEXT_PADDING * 2) {
                                // The watcher is detached around the append, so the added newline
                                // does not go through the revert and maxChars logic.
                                removeTextChangedListener(mTextWatcher);
                                setText(getText().append("\n"));
                                setSelection(getText().length());
                                addTextChangedListener(mTextWatcher);
                            } else {
                                if (setOperation != null) {
                                    setOperation.moveToNextFillable();
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
            if (getProperties().getTemplate() != null) {
                setHint(((TextToolTemplate) getProperties().getTemplate()).placeholder);
            }
        }

        /**
         * Unspecified measure specs give the view's natural size, ignoring any parent constraint.
         */
        public Point measureView() {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return new Point(getMeasuredWidth(), getMeasuredHeight());
        }

        /**
         * Passing a null drawable shows the error text without an icon.
         */
        @Override
        public void setError(CharSequence error) {
            super.setError(error, null);
        }

        /**
         * When focus is lost, a non-empty fillable with a validator has its currency text
         * reformatted, written back to content and validated; an activated state marks a failed
         * check. An empty fillable is always deactivated. When focus is gained, the cursor goes to
         * the end and the keyboard opens, except for the date and dropdown subtypes. Combo sizing
         * runs in both cases.
         */
        @Override
        protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
            if (!focused) {
                if (getText() != null && !TextUtils.isEmpty(getText().toString()) && isFillable() && hasValidatorId()) {
                    // For example, "1234.5" under a validator whose currency is "$" becomes
                    // "$1,234.50".
                    String text = handleCurrencyText(getText().toString(), ((TextToolTemplate) properties.template).validator);
                    if (!text.equals(getText().toString())) {
                        // The watcher is detached so that the reformatted text is not fed back
                        // through afterTextChanged.
                        removeTextChangedListener(mTextWatcher);
                        setText(text);
                        setSelection(text.length());
                        addTextChangedListener(mTextWatcher);
                        ((TextToolContent) properties.content).text = text;
                    }
                    Validator validator = getProperties().getTemplate().validator;
                    isValidationSuccessful = validate(text, validator);
                    setActivated(!isValidationSuccessful);
                }
            }
            if (isFillable() && (getText() == null || TextUtils.isEmpty(getText().toString()))) {
                setActivated(false);
            }
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
            if (focused) {
                setSelection(getText() == null || getText().length() == 0 ? 0 : getText().length());
                if (TextUtils.isEmpty(properties.subType) || (!properties.subType.equals("date") && !properties.subType.equals("dropdown"))) {
                    KeyboardUtils.showKeyboard(this);
                }
            }
            if (setOperation != null) {
                checkComboMode(focused, setOperation.getOverlayHeight(), setOperation.getOverlayWidth());
            }
        }

        /**
         * Currency filters are chosen only when the validator's data has a non-empty currency;
         * every other number field gets the number filters.
         */
        private InputFilter[] getInputFilters() {
            if (hasValidatorId() && ((TextToolTemplate) properties.template).validator != null &&
                    getValidatorCurrencyData(((TextToolTemplate) properties.template).validator) != null &&
                    !TextUtils.isEmpty(getValidatorCurrencyData(((TextToolTemplate) properties.template).validator).currency)) {
                return getCurrencyFilters();
            } else {
                return getNumberFilters();
            }
        }

        /**
         * An inserted chunk is kept whole if any of its characters is a digit, '-', '.', ',', '('
         * or ')', and dropped whole otherwise. For example, pasting "a1" is kept as "a1", while
         * typing "x" is rejected.
         */
        private InputFilter[] getNumberFilters() {
            return new InputFilter[]{
                    new InputFilter() {
                        public CharSequence filter(CharSequence source,
                                                   int start, int end, Spanned dest, int dstart,
                                                   int dend) {
                            for (int i = start; i < end; i++) {
                                if (Character.isDigit(source.charAt(i)) || source.charAt(i) == '-' || source.charAt(i) == '.' || source.charAt(i) == ',' || source.charAt(i) == '(' || source.charAt(i) == ')') {
                                    return source;
                                }
                            }
                            return "";
                        }
                    }
            };
        }

        /**
         * Follows the same whole-chunk rule as the number filter, but parentheses do not count as
         * allowed characters.
         */
        private InputFilter[] getCurrencyFilters() {
            return new InputFilter[]{
                    new InputFilter() {
                        public CharSequence filter(CharSequence source,
                                                   int start, int end, Spanned dest, int dstart,
                                                   int dend) {
                            for (int i = start; i < end; i++) {
                                if (Character.isDigit(source.charAt(i)) || source.charAt(i) == '-' || source.charAt(i) == '.' || source.charAt(i) == ',') {
                                    return source;
                                }
                            }
                            return "";
                        }
                    }
            };
        }

        /**
         * Cuts as many leading characters from text as substring has (leaving an empty string if
         * text is shorter). It is true only if substring fits within the view width and the
         * remainder fits within right minus the view's right edge.
         */
        private boolean isSingleLine(String text, int right, String substring) {
            if (substring.length() != 0) {
                text = text.length() < substring.length() ? "" : text.substring(substring.length());
            }
            boolean result = false;
            int substringWidth = (int) getPaint().measureText(substring);
            int textWidth = (int) getPaint().measureText(text);
            int rightEdge = right - getRight();
            if (substringWidth <= getWidth() && textWidth <= rightEdge) {
                result = true;
            }
            return result;
        }

        /**
         * Does nothing unless a setter or the constructor marked the font dirty. The flag is
         * cleared before loading, and a null typeface leaves the current one in place.
         */
        public void updateFontFamily() {
            if (!mFontFamilyChanged) {
                return;
            }
            mFontFamilyChanged = false;
            Typeface typeface = getTypeFaceByName(getContext(), ((TextToolContent) properties.content).fontFamily,
                    ((TextToolContent) properties.content).bold, ((TextToolContent) properties.content).italic);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }

        /**
         * The spannable is rebuilt from the content text, not the view text, so the view is
         * replaced with what content holds. The spans are inclusive at the start and exclusive at
         * the end, so characters appended at the end fall outside them; the watcher calls this
         * again when text grows. If the watcher is attached at the time, setText runs
         * afterTextChanged.
         */
        public void updateUnderline() {

            // An empty view returns early, so no spans are built for empty text.
            if (TextUtils.isEmpty(getText())) {
                return;
            }

            int selection = getSelectionEnd();
            SpannableString mSpannableText = new SpannableString(((TextToolContent) properties.content).text);
            if (isUnderline()) {
                mSpannableText.setSpan(underlineSpan, 0, mSpannableText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                mSpannableText.removeSpan(underlineSpan);
            }

            // The wavy span covers the whole text and is given the content text for its spell
            // check.
            if (isSpellCheckerEnabled()) {
                mSpannableText.setSpan(wavyUnderlineSpan, 0, mSpannableText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                wavyUnderlineSpan.setupSpellCheck(getContext(), ((TextToolContent) properties.content).text);
            } else {
                mSpannableText.removeSpan(wavyUnderlineSpan);
            }

            setText(mSpannableText);
            setSelection(selection);

        }

        /**
         * The matching filter is appended after the existing filters, keeping the number or
         * currency filters. An empty value or "none" adds nothing, and values are compared
         * case-insensitively with the LetterCase values.
         */
        public void updateLetterCase() {
            if (!TextUtils.isEmpty(((TextToolTemplate) properties.template).letterCase) &&
                    !((TextToolTemplate) properties.template).letterCase.toLowerCase().equals("none")) {
                InputFilter filter = null;
                if (((TextToolTemplate) properties.template).letterCase.toLowerCase().equals(TextToolTemplate.LetterCase.UPPER.value)) {
                    filter = new InputFilter.AllCaps();
                }
                if (((TextToolTemplate) properties.template).letterCase.toLowerCase().equals(TextToolTemplate.LetterCase.LOWER.value)) {
                    filter = new InputFilterLowerCase();
                }
                if (((TextToolTemplate) properties.template).letterCase.toLowerCase().equals(TextToolTemplate.LetterCase.SENTENCE.value)) {
                    filter = new InputFilterSentenceCase();
                }
                if (filter != null) {
                    InputFilter[] currentFilters = getFilters();
                    InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
                    System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
                    newFilters[currentFilters.length] = filter;
                    setFilters(newFilters);
                }
            }
        }

        private boolean isSpellCheckerEnabled() {

            return spellCheck;

        }

        /**
         * prevtext is captured before every change and is the snapshot restored whenever an edit
         * overflows a limit.
         */
        protected TextWatcher mTextWatcher = new TextWatcher() {
            String prevtext;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevtext = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // For a fillable with a validator, the currency symbol is prefixed. The watcher is
                // detached around setText to avoid re-entering this method, and the cursor moves
                // to the end.
                if (isFillable() && hasValidatorId()) {
                    Validator validator = getProperties().getTemplate().validator;
                    String _text = addCurrencySymbol(text, validator);
                    if (!_text.equals(text)) {
                        removeTextChangedListener(mTextWatcher);
                        setText(_text);
                        setSelection(_text.length());
                        addTextChangedListener(mTextWatcher);
                        text = _text;
                    }
                }
                // The first change after creation only stores the text and re-applies cells; the
                // overflow and maxChars checks start with the next edit.
                if (isNewView) {
                    removeTextChangedListener(mTextWatcher);
                    ((TextToolContent) properties.content).text = text;
                    applyTextSpan(AbstractTextTool.this, mTextToolView);
                    addTextChangedListener(mTextWatcher);
                    isNewView = false;
                } else {
                    boolean shouldBeSetPrevious = false;
                    boolean setNextFillable = false;
                    // Edits that shrink the text skip the classic overflow check, so the user can
                    // always delete from a field that already overflows.
                    boolean isTextRemoved = prevtext.length() > text.length();
                    if (!TextUtils.isEmpty(text)) {
                        if (isFillable()) {

                            // In classic mode an overflow reverts the edit; warning mode only
                            // flags it; combo mode resizes and flags it. A template without a view
                            // mode behaves as classic.
                            if (((TextToolTemplate) properties.template).viewMode != null) {
                                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.CLASSIC.value) && TextToolView.this.getHeight() != 0 && !isTextRemoved) {
                                    shouldBeSetPrevious = checkClassicBehaviour();
                                }
                                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.WARNING.value)) {
                                    checkForWarning();
                                }
                                if (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.COMBO.value) && setOperation != null) {
                                    checkComboMode(mTextToolView.hasFocus(), setOperation.getOverlayHeight(), setOperation.getOverlayWidth());
                                }
                            } else {
                                if (TextToolView.this.getHeight() != 0 && !isTextRemoved) {
                                    shouldBeSetPrevious = checkClassicBehaviour();
                                }
                            }
                            // Independently of the view mode, more lines than maxLines reverts the
                            // edit. A single-line field reverts once the view's width reaches the
                            // parent width minus the template x.
                            if (((TextToolTemplate) properties.template).maxLines > 1) {
                                if (TextToolView.this.getLineCount() > ((TextToolTemplate) properties.template).maxLines) {
                                    shouldBeSetPrevious = true;
                                }
                            } else if (((TextToolTemplate) properties.template).maxLines == 1) {
                                if (TextToolView.this.getParent() != null && TextToolView.this.getWidth() >= ((ViewGroup) TextToolView.this.getParent()).getWidth() - (int) ((TextToolTemplate) properties.template).x) {
                                    shouldBeSetPrevious = true;
                                }
                            }
                            // On a revert, the view and the content both return to prevtext and
                            // focus moves to the next fillable field, if a callback is set.
                            if (shouldBeSetPrevious) {
                                removeTextChangedListener(mTextWatcher);
                                setText(prevtext);
                                addTextChangedListener(mTextWatcher);
                                ((TextToolContent) properties.content).text = prevtext;
                                if (setOperation != null) {
                                    setOperation.moveToNextFillable();
                                }
                                return;
                            }
                        } else if (!isTextInViewBounds()) {
                            removeTextChangedListener(mTextWatcher);
                            setText(prevtext);
                            setSelection(prevtext.length());
                            addTextChangedListener(mTextWatcher);
                            ((TextToolContent) properties.content).text = prevtext;
                            return;
                        }
                    }
                    ((TextToolContent) properties.content).text = text;
                    if (TextUtils.isEmpty(((TextToolContent) properties.content).text)) {
                        ((TextToolContent) properties.content).text = "";
                    }

                    // The watcher stays detached for the rest of the method, because setText,
                    // applyTextSpan and updateUnderline all change the text.
                    removeTextChangedListener(mTextWatcher);
                    // Newlines do not count toward maxChars. Reaching the limit exactly keeps the
                    // text; going past it restores prevtext. Either way, focus moves to the next
                    // fillable. For example, with maxChars 5, typing the fifth letter keeps
                    // "abcde", while pasting so that "abc" becomes "abcdefg" reverts to "abc".
                    if (isFillable() &&
                            ((TextToolTemplate) properties.template).maxChars > 0 &&
                            countCorrectStringLength(text)
                                    >= ((TextToolTemplate) properties.template).maxChars) {
                        String lastSymbol = text;

                        if (countCorrectStringLength(text) != ((TextToolTemplate) properties.template).maxChars) {
                            lastSymbol = prevtext;
                        }

                        setText(lastSymbol);
                        ((TextToolContent) properties.content).text = lastSymbol;
                        setNextFillable = true;
                    }
                    // Underline spans are rebuilt only when cells were not applied, the text grew,
                    // and underline or spell check is on.
                    if (!applyTextSpan(AbstractTextTool.this, mTextToolView)) {
                        int previousStringLenth = prevtext.length();
                        if (s != null && text.length() > previousStringLenth &&
                                (isUnderline() || isSpellCheckerEnabled())) {
                            updateUnderline();
                        }

                    }

                    addTextChangedListener(mTextWatcher);

                    // Focus moves on only after the watcher is reattached, so the next field
                    // starts with this view in a consistent state.
                    if (setOperation != null && setNextFillable) {
                        setOperation.moveToNextFillable();
                    }
                }
            }

            // Length of the text without line breaks
            private int countCorrectStringLength(String text){
                return text.replaceAll("\n", "").length();
            }
        };

    }

    /**
     * Treats the edit as overflowing when the template height allows one line and the single-line
     * text width reaches the template width. When it allows more lines, the layout height must
     * reach the template height instead. Reaching the limit exactly counts as overflow.
     */
    private boolean checkClassicBehaviour() {
        int linesCount = getPossibleLinesCount();
        if (linesCount == 1) {
            if (getWidthOfSingleLineText() >= (int) ((TextToolTemplate) properties.template).width) {
                return true;
            }
        } else {
            if (getHeightOfMultiLineText() >= ((TextToolTemplate) properties.template).height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies only to fillables in combo mode. While focused, the view may grow from the template
     * size up to the overlay space left beyond the template origin, and its activated state is
     * cleared. When unfocused, it is locked to the template size. For example, an overlay 1000 px
     * tall with template y 800 allows at most 200 px of height. A warning check follows either
     * way.
     */
    public void checkComboMode(boolean hasFocus, int overlayHeight, int overlayWidth) {
        if (isFillable() && !TextUtils.isEmpty(((TextToolTemplate) properties.template).viewMode) && ((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.COMBO.value)) {
            if (hasFocus) {
                mTextToolView.setMinWidth((int) ((TextToolTemplate) properties.template).width);
                mTextToolView.setMinHeight((int) ((TextToolTemplate) properties.template).height);
                mTextToolView.setMaxHeight((int) (overlayHeight - ((TextToolTemplate) properties.template).y));
                mTextToolView.setMaxWidth((int) (overlayWidth - ((TextToolTemplate) properties.template).x));
                mTextToolView.setActivated(false);
            } else {
                mTextToolView.setMinWidth((int) ((TextToolTemplate) properties.template).width);
                mTextToolView.setMinHeight((int) ((TextToolTemplate) properties.template).height);
                mTextToolView.setMaxWidth((int) ((TextToolTemplate) properties.template).width);
                mTextToolView.setMaxHeight((int) ((TextToolTemplate) properties.template).height);
            }
            checkForWarning();
        }
    }

    /**
     * Fillables always report the template width. Other tools report the content width when they
     * have content, else the template width, else 0.
     */
    @Override
    public float getWidth() {
        if (isFillable()) {
            return getProperties().getTemplate().width;
        }
        if (hasContent()) {
            return getProperties().getContent().width;
        } else if (getProperties().getTemplate() != null) {
            return getProperties().getTemplate().width;
        }
        return 0;
    }

    /**
     * Uses the same precedence as getWidth: the template for fillables, then content, then the
     * template, then 0.
     */
    @Override
    public float getHeight() {
        if (isFillable()) {
            return getProperties().getTemplate().height;
        }
        if (hasContent()) {
            return getProperties().getContent().height;
        } else if (getProperties().getTemplate() != null) {
            return getProperties().getTemplate().height;
        }
        return 0;
    }

    /**
     * With no view this does nothing. Textbox, sticky and fillable views go straight to the base
     * normalize without re-measuring. Any other text is measured to wrap its content and the
     * measured size is stored in content.
     */
    @Override
    public void normalize(int overlayWidth, int overlayHeight) {
        if (mTextToolView == null) return;

        if (mTextToolView instanceof TextboxTool.TextboxView || mTextToolView instanceof StickyTool.StickyView || isFillable()) {
            super.normalize(overlayWidth, overlayHeight);
            return;
        }
        int maxWidth = overlayWidth - (int) ((TextToolContent) properties.content).x;
        //can measure text height for max 65535
        int maxHeight = (1 << 16) - 1;

        // AT_MOST lets the view wrap its text without growing past the overlay's right edge; for
        // example, an overlay 1080 px wide with content x 300 caps the width at 780.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);

        // A view with no layout params yet is given wrap-content params before it is measured.
        if (mTextToolView.getLayoutParams() == null) {
            mTextToolView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mTextToolView.measure(widthSpec, heightSpec);

        int width = mTextToolView.getMeasuredWidth();
        int height = mTextToolView.getMeasuredHeight();

        // This is an exact float comparison, so only a size of exactly 8 px gets the extra 6 px of
        // width.
        if (getFontSize() == MIN_FONT_SIZE) {
            width += MIN_FONT_SIZE_PADDING;
        }

        ((TextToolContent) properties.content).height = height;
        ((TextToolContent) properties.content).width = width;


        super.normalize(overlayWidth, overlayHeight);
    }

    /**
     * Empty text and a null validator both pass. Otherwise String.matches must match the whole
     * text; for example, a pattern of one or more digits rejects "12a".
     */
    @Override
    public boolean validate(String text, Validator validator) {

        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            if (validator != null) {
                if (!text.matches(validator.regexExpression)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Divides the template height by the first line's baseline and truncates; for example, height
     * 50 and baseline 20 give 2 lines. The view must already have a layout.
     */
    private int getPossibleLinesCount() {
        Rect bounds = new Rect();
        mTextToolView.getPaint().getTextBounds("A", 0, 1, bounds);
        return (int) (((TextToolTemplate) properties.template).height / mTextToolView.getLayout().getLineBaseline(0));
    }

    /**
     * True only when the tool has content and a validator id.
     */
    public boolean needToValidate() {
        boolean validate = true;
        if (!hasContent() || !hasValidatorId()) {
            validate = false;
        }
        return validate;
    }

    /**
     * In warning mode, or in combo mode while unfocused, checkForWarning handles both overflow and
     * the regex check. Otherwise only the regex runs on the view text, and a failure sets the
     * activated state.
     */
    public void validate() {
        if (!TextUtils.isEmpty(((TextToolTemplate) properties.template).viewMode) && (((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.WARNING.value) ||
                ((TextToolTemplate) properties.template).viewMode.equals(TextToolTemplate.ViewMode.COMBO.value) && !mTextToolView.hasFocus())) {
            checkForWarning();
            return;
        }
        if (mTextToolView.getText() == null) {
            return;
        }
        Validator validator = getProperties().getTemplate().validator;
        isValidationSuccessful = validate(mTextToolView.getText().toString(), validator);
        if (getView() != null) {
            getView().setActivated(!isValidationSuccessful);
        }
    }

    /**
     * Measures the whole text as one run with the current paint, truncated to int.
     */
    public int getWidthOfSingleLineText() {
        return (int) mTextToolView.getPaint().measureText(mTextToolView.getText().toString());
    }

    /**
     * Returns 0 before the view has been laid out.
     */
    public int getHeightOfMultiLineText() {
        if (mTextToolView.getLayout() == null) {
            return 0;
        }
        return mTextToolView.getLayout().getHeight();
    }

    /**
     * Without a layout, any error is cleared and nothing else changes. One-line text is checked by
     * width and longer text by height against the template. Overflow shows the too-long message
     * and fails validation; otherwise the regex decides when a validator id exists, else
     * validation passes.
     */
    public void checkForWarning() {
        if (mTextToolView.getLayout() == null) {
            mTextToolView.setError(null);
            return;
        }
        boolean hasOverflowText;
        if (mTextToolView.getLayout().getLineCount() == 1) {
            hasOverflowText = getWidthOfSingleLineText() >= (int) ((TextToolTemplate) properties.template).width;
        } else {
            hasOverflowText = getHeightOfMultiLineText() >= ((TextToolTemplate) properties.template).height;
        }
        if (hasOverflowText) {
            isValidationSuccessful = false;
            mTextToolView.setError(mTextToolView.getContext().getResources().getString(R.string.to_long_field));
            mTextToolView.setActivated(true);
        } else {
            if (hasValidatorId()) {
                if (mTextToolView.getText() != null) {
                    isValidationSuccessful = validate(mTextToolView.getText().toString(), getProperties().getTemplate().validator);
                    mTextToolView.setActivated(!isValidationSuccessful);
                }
            } else {
                isValidationSuccessful = true;
                mTextToolView.setActivated(false);
            }
            mTextToolView.setError(null);
        }
    }

    /**
     * Implementations must leave properties.content as a TextToolContent, because callers cast it
     * straight after this call.
     */
    public abstract void createDefaultContent();

    /**
     * Tries the view's text first. If that fails, the content text, with all whitespace and commas
     * removed, is parsed instead. When the validator has a supported currency, the first character
     * is dropped if it is a supported symbol; otherwise the original exception is rethrown. For
     * example, "$1,234.50" becomes "$1234.50" and then 1234.5.
     */
    public double getDoubleValue(Context context) throws NumberFormatException {
        double doubleValue;
        try {
            doubleValue = Double.parseDouble(((TextView) getView(context)).getText().toString());
        } catch (NumberFormatException e) {
            String textStr = getText().replaceAll("\\s*\\,*", "");
            if (isCurrencyText(textStr)) {
                String currency = textStr.substring(0, 1);
                if (supportedCurrencies.contains(currency)) {
                    doubleValue = Double.parseDouble(textStr.substring(1));
                } else {
                    throw e;
                }
            } else {
                doubleValue = Double.parseDouble(textStr);
            }
        }
        return doubleValue;
    }

    /**
     * Follows the same fallback as the context version, except that the first attempt parses the
     * content text instead of the view's text.
     */
    public double getDoubleValue() throws NumberFormatException {
        double doubleValue;
        try {
            doubleValue = Double.parseDouble(((TextToolContent) getProperties().getContent()).text);
        } catch (NumberFormatException e) {
            String textStr = getText().replaceAll("\\s*\\,*", "");
            if (isCurrencyText(textStr)) {
                String currency = textStr.substring(0, 1);
                if (supportedCurrencies.contains(currency)) {
                    doubleValue = Double.parseDouble(textStr.substring(1));
                } else {
                    throw e;
                }
            } else {
                doubleValue = Double.parseDouble(textStr);
            }
        }
        return doubleValue;
    }

    /**
     * Returns the validator data holding the currency symbol, falling back to the old format data.
     */
    private Validator.OldFormat.Data getValidatorCurrencyData(Validator validator){
        Validator.OldFormat.Data data = null;
            // New-format data wins; old-format data is used only when the new data is null. The
            // result can still be null, and validator itself must not be null.
            if(validator.data == null && validator.oldFormat != null && validator.oldFormat.data != null){
                data = validator.oldFormat.data;
            }else{
                data = validator.data;
            }
        return data;
    }

    /**
     * The text is checked only for being non-empty; the rest of the decision comes from the
     * template validator, whose currency must be one of the supported symbols.
     */
    private boolean isCurrencyText(String text) {
        Validator validator = getProperties().getTemplate().validator;
        if(validator == null){
            return false;
        }
        Validator.OldFormat.Data data = getValidatorCurrencyData(validator);
        if(TextUtils.isEmpty(text) || data == null){
            return false;
        }

        if(TextUtils.isEmpty(data.currency) || !supportedCurrencies.contains(data.currency)){
            return false;
        }
        return true;
    }

    /**
     * The symbol is prefixed only when it appears nowhere in the text; for example, "12" becomes
     * "€12", while "12€" stays as it is.
     */
    private String addCurrencySymbol(String text, Validator validator) {
        if (isCurrencyText(text)) {
            String currency = getValidatorCurrencyData(validator).currency;
            if (!text.contains(currency)) {
                text = currency + text;
            }
        }
        return text;
    }

    /**
     * Strips a leading currency symbol, formats the amount with grouping and two fraction digits
     * and prepends the validator's currency symbol.
     * @param text - current text which is input in TextView
     * @param validator
     * @return - return handled text
     */
    protected final String handleCurrencyText(String text, Validator validator) {
        if (isCurrencyText(text)) {
            // Only a first character that is a supported symbol is stripped, so a different
            // supported symbol is replaced by the validator's one; for example, "$12" under a "€"
            // validator ends as "€12.00".
            String currency = text.substring(0, 1);
            if (supportedCurrencies.contains(currency)) {
                text = text.substring(1);
            }
            // A lone symbol leaves an empty string, which is returned without a symbol; for
            // example, "$" becomes "".
            if (!text.isEmpty()) {
                try {
                    BigDecimal formattedText = new BigDecimal(text.replaceAll("\\s*\\,*", ""));
                    // The US locale fixes the comma as the grouping separator and the point as the
                    // decimal separator, whatever the device locale. Two fixed fraction digits and
                    // at least one integer digit turn "0.5" into "0.50". DecimalFormat rounds
                    // half-even by default, so 2.345 becomes "2.34".
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                    formatter.applyPattern("#,###,###");
                    formatter.setMinimumFractionDigits(2);
                    formatter.setMaximumFractionDigits(2);
                    formatter.setMinimumIntegerDigits(1);
                    text = formatter.format(formattedText);
                } catch (Exception e) {
                    // An amount that cannot be parsed keeps its stripped text and still gets the
                    // validator's symbol; for example, "$abc" becomes "$abc".
                    Log.d("handleCurrencyText", "not valid number");
                }
                text = getValidatorCurrencyData(validator).currency + text;
            }
        }
        return text;
    }

    /**
     * Returns null until a subclass has assigned the view.
     */
    public TextEdit getTextToolView() {
        return mTextToolView;
    }

    /**
     * After the base copy, content is created if it is missing, and then the text is copied from
     * the source. The source content must be a TextToolContent.
     */
    @Override
    public void copyContent(Properties properties) throws CantCopyToolException {
        super.copyContent(properties);
        if (!hasContent()) {
            createDefaultContent();
        }
        setText(((TextToolContent) properties.getContent()).text);
    }

    /**
     * Re-normalizes first, then measures the view's natural size against the overlay space to the
     * right of and below the view. If the size does not fit, moveUp decides the result. Overflow
     * in width alone still returns true, because moveUp checks only height.
     */
    protected boolean isTextInViewBounds() {
        normalize(setOperation.getOverlayWidth(), setOperation.getOverlayHeight());
        Point toolViewSize = mTextToolView.measureView();
        if (setOperation != null) {
            if (toolViewSize.x > setOperation.getOverlayWidth() - mTextToolView.getX() || toolViewSize.y >= (int) (setOperation.getOverlayHeight() - mTextToolView.getY())) {
                return moveUp(toolViewSize);
            }
        }
        return true;
    }

    /**
     * Shifts the tool up by the larger of the layout's excess height and the font size, provided
     * that is less than the current y. For example, y 100, layout 240, view 200 and font 30 give
     * max(40, 30) = 40, so y becomes 60. A false result makes the watcher revert the edit.
     */
    private boolean moveUp(Point toolViewSize) {
        if (setOperation != null) {
            if (toolViewSize.y >= (int) (setOperation.getOverlayHeight() - mTextToolView.getY())) {
                float diff = Math.max(getHeightOfMultiLineText() - mTextToolView.getHeight(), getFontSize());
                if (diff < getY()) {
                    setY(getY() - diff);
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Supplies the overlay size used by sizing and bounds checks, and the focus step used whenever
     * a field fills up or an edit is reverted.
     */
    public interface TextChangedCallback {
        int getOverlayWidth();

        int getOverlayHeight();

        void onOkBtn();

        void moveToNextFillable();
    }


}
