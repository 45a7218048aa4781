/*
 * Gathers a text style from any of three settings types into one mutable bean, so a settings
 * dialog reads and edits them the same way. The private constructor copies the shared font fields,
 * and each public constructor copies the rest of its type. Colour strings are parsed to ints only
 * when a getter asks for them.
 */
package com.dratavo.widget.tool;

import com.dratavo.widget.newtool.StickyToolSetting;
import com.dratavo.widget.newtool.TextToolSetting;
import com.dratavo.widget.newtool.TextboxToolSetting;
import com.dratavo.widget.newtool.Tool;

/**
 * The text style a text settings dialog shows and edits: of the focused text tool, or the
 * defaults of a text tool type. Colours are hex strings without '#'.
 */
public class TextProperties {
    public float fontSize;
    public String fontFamily;
    public String textColor;
    public String bgColor;
    public String borderColor;
    public String text;
    public boolean italic;
    public boolean underline;
    public boolean bold;
    public int maxHeight;
    public int y;
    public int viewPaddingTop;
    public float width;

    /**
     * Leaves every field at its default: null strings, zero sizes and false flags.
     */
    public TextProperties() {
    }

    /**
     * A text tool setting has no background or border colour, so bgColor and borderColor stay null
     * for it.
     */
    public TextProperties(TextToolSetting setting) {
        // The setting's fontColor becomes textColor; box and sticky settings supply this as color.
        this(setting.fontSize, setting.fontFamily, setting.fontColor, setting.italic, setting.underline, setting.bold);
        text = setting.text;
        maxHeight = setting.maxHeight;
        y = setting.y;
        viewPaddingTop = setting.viewPaddingTop;
        width = setting.width;
    }

    /**
     * Copies the same fields as the sticky constructor, background and border colours included.
     */
    public TextProperties(TextboxToolSetting setting) {
        this(setting.fontSize, setting.fontFamily, setting.color, setting.italic, setting.underline, setting.bold);
        bgColor = setting.bgColor;
        borderColor = setting.borderColor;
        text = setting.text;
        maxHeight = setting.maxHeight;
        y = setting.y;
        viewPaddingTop = setting.viewPaddingTop;
        width = setting.width;
    }

    public TextProperties(StickyToolSetting setting) {
        this(setting.fontSize, setting.fontFamily, setting.color, setting.italic, setting.underline, setting.bold);
        bgColor = setting.bgColor;
        borderColor = setting.borderColor;
        text = setting.text;
        maxHeight = setting.maxHeight;
        y = setting.y;
        viewPaddingTop = setting.viewPaddingTop;
        width = setting.width;
    }

    private TextProperties(float fontSize, String fontFamily, String textColor, boolean italic,
                           boolean underline, boolean bold) {
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.textColor = textColor;
        this.italic = italic;
        this.underline = underline;
        this.bold = bold;
    }

    /**
     * Parses on every call, so a new textColor shows at once. The same holds for the two getters
     * below.
     */
    public int getIntTextColor() {
        return Tool.getColorInt(textColor);
    }

    public int getIntBackgroundColor() {
        return Tool.getColorInt(bgColor);
    }

    public int getIntBorderColor() {
        return Tool.getColorInt(borderColor);
    }
}
