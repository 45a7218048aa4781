/*
 * Gson-exposed content of a curve signature, holding its curves, stored date stamp and colour;
 * toString appends these to the parent's description.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Content;
import com.dratavo.protocol.Curve;

import java.util.Arrays;

public class SignatureCurveToolContent extends Content {

    @Expose
    public Curve[] curves;

    @Expose
    public String dateStamp;

    @Expose
    public String color;

    @Override
    public String toString() {
        return super.toString() +
                "curves=" + Arrays.toString(curves) +
                ", dateStamp='" + dateStamp + '\'' +
                ", color='" + color + '\'';
    }
}
