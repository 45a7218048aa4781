/*
 * Freehand pen built on HighlightTool. build seeds a new tool from the shared defaultPenContent at
 * the press point. Color and width changes update both this tool and those defaults, so later pens
 * inherit them. The width steps by 1 between 1 and 24.
 */
package com.dratavo.widget.newtool;

import android.content.Context;

import com.dratavo.common_uses.tools.Id;

public class PenTool extends HighlightTool {

    public static final String TYPE = "pen";

    /**
     * Control points start as {0, 0}, and the press position goes into x and y.
     */
    public static PenTool build(float down_x, float down_y, int pageNum) {

        final DrawingToolProperties p = new DrawingToolProperties();
        p.element = new Id(0L);
        p.type = TYPE;
        p.pageId = pageNum;
        p.createNewContent();

        DrawingToolContent c = p.getContent();

        c.fillColor = defaultPenContent.fillColor;
        c.lineWidth = defaultPenContent.lineWidth;
        c.width = defaultPenContent.width;
        c.height = defaultPenContent.height;

        c.controlPoints = new float[]{0, 0};
        c.fillAlpha = 1;
        c.x = down_x;
        c.y = down_y;

        final PenTool result = new PenTool(p);

        result.id = new Id(p.element);
        return result;
    }

    public PenTool(DrawingToolProperties properties) {
        super(properties);
        properties.type = TYPE;
    }

    @Override
    public void updateColor(String color, Context context) {
        // Updating the defaults gives later pens this color. Recoloring the current stroke's paint
        // makes the change show at once.
        defaultPenContent.fillColor = color;
        ((DrawingToolContent) getProperties().content).fillColor = color;
        mCurrentStroke.paint.setColor(getColorFilled());
        mHighlightView.invalidate();
    }

    @Override
    public void increaseTool(float x, float y) {
        float lineWidth = getLineWidth();
        // A width of 24 grows no further.
        if (lineWidth < 24)
            setLineWidth(lineWidth + 1);
    }

    @Override
    public void decreaseTool(float x, float y) {
        float lineWidth = getLineWidth();
        if (lineWidth > 1)
            setLineWidth(lineWidth - 1);
    }

    @Override
    public int getColorFilled() {
        return getColorInt(((DrawingToolContent) getProperties().content).fillColor);
    }


}
