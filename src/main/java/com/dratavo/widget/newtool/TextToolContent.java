/*
 * Holds the Gson-serialized state of one text tool on top of the Content base: its text, font
 * style, border, background, arrangement and character limit. Only @Expose fields are serialized,
 * and fontFamily goes through FontFamilySerializer. New content starts with empty text and the
 * colour "000000".
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.dratavo.common_uses.tools.Content;
import com.dratavo.widget.serializer.FontFamilySerializer;

public class TextToolContent extends Content {
    @Expose
    public String text = "";
    @Expose
    @JsonAdapter(FontFamilySerializer.class)
    public String fontFamily;
    @Expose
    public String fontColor = "000000";
    @Expose
    public float fontSize;
    @Expose
    public boolean italic;
    @Expose
    public boolean bold;
    @Expose
    public boolean underline;
    @Expose
    public float borderLineWidth;
    @Expose
    public String borderColor;
    @Expose
    public String bgColor;
    @Expose
    public String arrangement;
    @Expose
    public int maxChars;

    /**
     * Appends each field after the base class's string, with text-like values in single quotes.
     */
    @Override
    public String toString() {
        return super.toString() +
                "text='" + text + '\'' +
                ", fontFamily='" + fontFamily + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", fontSize=" + fontSize +
                ", italic=" + italic +
                ", bold=" + bold +
                ", underline=" + underline +
                ", borderLineWidth=" + borderLineWidth +
                ", borderColor='" + borderColor + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", arrangement='" + arrangement + '\'' +
                ", maxChars=" + maxChars;
    }

    /**
     * Sets only the text; all other fields keep their defaults.
     */
    public TextToolContent(String text) {
        this.text = text;
    }

    public TextToolContent() {
    }
}
