/*
 * Text element with subtype date whose text starts as the result of getDate(). build() copies the
 * shared defaultContent style, creates the view, measures the single-line width and moves x left
 * with getNewX so the item stays inside the given width. A fillable tool skips normalization and
 * asks for its view to be configured on start. Its view is always made editable.
 */
package com.dratavo.widget.newtool;

import android.content.Context;

import com.dratavo.common_uses.tools.Id;

public class TextDateTool extends TextTool {


    public TextDateTool(TextToolProperties p) {
        // Type and subtype are forced to text/date whatever p held, and missing content is filled
        // with defaults.
        super(p);
        properties.type =  "text";
        properties.subType = "date";
        if (properties.content == null) {
            createDefaultContent();
        }
    }


    public static TextDateTool build(float startX, float startY, int pageId, Context context, int width) {
        TextToolProperties p = new TextToolProperties();
        p.element = new Id(0L);
        p.type =  "text";
        p.subType = "date";
        p.pageId = pageId;
        p.createNewContent();

        TextToolContent c = p.getContent();
        c.bold = defaultContent.bold;
        c.fontColor = defaultContent.fontColor;
        c.fontFamily = defaultContent.fontFamily;
        c.fontSize = defaultContent.fontSize;
        c.italic = defaultContent.italic;
        c.underline = defaultContent.underline;
        c.x = startX;
        c.y = startY;


        TextDateTool dateTool = new TextDateTool(p);
        c.text = dateTool.getDate();
        dateTool.id = new Id(p.element);

        dateTool.getView(context);
        int itemWidth = dateTool.getWidthOfSingleLineText();

        c.x = getNewX(width, itemWidth, dateTool.getFontSize(), c.x);

        return dateTool;
    }

    @Override
    public void normalize(int screenW, int screenH) {

        if (isFillable()) {
            return;
        } else {
            super.normalize(screenW, screenH);
        }
    }

    @Override
    public boolean isViewNeedToBeConfiguredOnStart() {
        return isFillable();
    }

    @Override
    public AbstractTextTool.TextToolView getView(Context context) {
        TextToolView view = super.getView(context);
        view.setEditable(true);
        return view;
    }

    public String getFormat() {
        String periodFormat = "";
        // Returns an empty string when there is no template. Otherwise the validator's
        // momentFormat is used when hasValidatorId() is true and a validator exists; failing that,
        // the template's format is used, and an empty string is returned when both are null.
        if (getProperties().getTemplate() == null) return periodFormat;

        if (hasValidatorId() && ((TextToolTemplate) getProperties().getTemplate()).validator != null) {
            periodFormat = ((TextToolTemplate) getProperties().getTemplate()).validator.momentFormat;
        } else if (((TextToolTemplate) getProperties().getTemplate()).format != null) {
            periodFormat = ((TextToolTemplate) getProperties().getTemplate()).format;
        }

        return periodFormat;
    }

    // Shifts x left so the item plus its padding on both sides fits within the parent width
    public static float getNewX(float viewParentWidth, int itemWidth, float fontSize, float x){
        // Padding is 0.3 of the font size on each side, truncated to int. Example: font 20, parent
        // 400, item 150 and x 300 give padding 12; since 150 + 300 + 12 = 462 > 400, x becomes
        // 238. An item wider than the parent minus padding yields a negative x.
        int itemPaddings = (int) (fontSize * 0.3f * 2);

        if(itemWidth + x + itemPaddings > viewParentWidth) {
            return viewParentWidth - itemWidth - itemPaddings;
        }

        return x;
    }
}
