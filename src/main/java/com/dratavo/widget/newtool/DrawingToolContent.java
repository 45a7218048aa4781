/*
 * Holds one stroke as public fields marked @Expose, the only fields Gson writes when a builder
 * excludes the rest, as Tool.contentState does. toString appends the stroke fields to the base
 * Content text and prints every element of the points array.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Content;
import com.google.gson.annotations.Expose;

import java.util.Arrays;

/**
 * A stroke: its points as x,y pairs, colour, alpha, line width and brush.
 */
public class DrawingToolContent extends Content {
    @Expose
    public float[] controlPoints;
    @Expose
    public String fillColor;
    @Expose
    public float fillAlpha;
    @Expose
    public float lineWidth;
    @Expose
    public String brushType;

    @Override
    public String toString() {
        return super.toString() +
                "controlPoints=" + Arrays.toString(controlPoints) +
                ", fillColor='" + fillColor + '\'' +
                ", fillAlpha=" + fillAlpha +
                ", lineWidth=" + lineWidth +
                ", brushType='" + brushType + '\'';
    }
}
