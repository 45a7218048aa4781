/*
 * Exposed defaults for the curve signature tool, identified by SETTINGS_ID: a colour, a smoothing
 * flag and a nested per-phone line width.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class SignatureCurveToolSetting extends DefaultsSetting {

    public static final String SETTINGS_ID = "tools.curve.signature";

    public class LineWidth{

        @Expose
        public int phone;

    }

    @Expose
    public String color;

    @Expose
    public LineWidth lineWidth;

    @Expose
    public boolean smoothing;
}
