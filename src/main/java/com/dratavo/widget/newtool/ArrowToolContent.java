/*
 * Holds one arrow's saved state: control points (start x, y, then end x, y), direction, fill color
 * string, fill alpha and line width. Each field is marked with @Expose for Gson, and toString
 * appends them all to the base text.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Content;

import java.util.Arrays;

public class ArrowToolContent extends Content {
    @Expose
    public float[] controlPoints;
    @Expose
    public String direction;
    @Expose
    public int fillAlpha;
    @Expose
    public String fillColor;
    @Expose
    public float lineWidth;

    @Override
    public String toString() {
        return super.toString() +
                "controlPoints=" + Arrays.toString(controlPoints) +
                ", direction='" + direction + '\'' +
                ", fillAlpha=" + fillAlpha +
                ", fillColor='" + fillColor + '\'' +
                ", lineWidth=" + lineWidth;
    }
}
