/*
 * Describes a template-defined text field that TextTool reads when it fills content and sizes its
 * view: style, alignment, line and character limits, view mode, dropdown entries and formula
 * settings. @Expose fields are serialized; additionalPromptProperties is not, and is reached only
 * through its accessors.
 */
package com.dratavo.widget.newtool;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Template;

public class TextToolTemplate extends Template {
    @Expose
    public String fontFamily;
    @Expose
    public String fontColor;
    @Expose
    public float fontSize;
    @Expose
    public boolean italic;
    @Expose
    public boolean bold;
    @Expose
    public boolean underline;
    @Expose
    public String align;
    @Expose
    public String valign;
    @Expose
    public String arrangement;
    @Expose
    public int maxLines;
    @Expose
    public int maxChars;
    @Expose
    public String pattern;
    @Expose
    public String prompt;
    @Expose
    public String placeholder;
    @Expose
    public String viewMode;
    /**
     * Line height factor, 1.21 unless set otherwise.
     */
    @Expose
    public float lineHeight = 1.21f;

    @Expose
    public boolean allowCustomText;
    @Expose
    public DropDownList[] list;
    @Expose
    public String formula;
    @Expose
    public String formulaFormat;
    private AdditionalPromptProperties additionalPromptProperties;
    @Expose
    public String letterCase;
    @Expose
    public String format;
    @Expose
    public String toolId;
    @Expose
    public boolean allowed;

    public AdditionalPromptProperties getAdditionalPromptProperties() {
        return additionalPromptProperties;
    }

    public void setAdditionalPromptProperties(AdditionalPromptProperties additionalPromptProperties) {
        this.additionalPromptProperties = additionalPromptProperties;
    }

    enum LetterCase {
        SENTENCE("sentence"),
        UPPER("upper"),
        LOWER("lower")
        ;

        public final String value;

        LetterCase(String value) {
            this.value = value;
        }
    }

    /**
     * TextTool.getView and checkViewModes compare the template's viewMode string with these
     * values.
     */
    public enum ViewMode {
        STRETCH("stretch"),
        WARNING("warning"),
        COMBO("combo"),
        CLASSIC("classic");

        public final String value;

        ViewMode(String value) {
            this.value = value;
        }
    }

    /**
     * Inner class; TextTool.getDropDownItems reads each entry's label.
     */
    public class DropDownList {
        @Expose
        public String label;
    }

    /**
     * A template counts as a formula when its formula text is non-empty, and isLocked returns this
     * same result.
     */
    public boolean onFormulaSubtype() {
        return !TextUtils.isEmpty(formula);
    }

    public boolean isLocked() {
        return onFormulaSubtype();
    }
}
