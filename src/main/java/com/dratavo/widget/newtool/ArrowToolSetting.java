/*
 * Defaults for new arrows, serialized by Gson under SETTINGS_ID: a 7 px line, forward direction
 * and fill color "000000". Width, height and fill alpha start at zero.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class ArrowToolSetting extends DefaultsSetting {

    public static final String SETTINGS_ID = "tools.arrow.none";

    @Expose
    public float width;
    @Expose
    public float height;
    @Expose
    public float lineWidth = 7;
    @Expose
    public String direction = ArrowTool.DIRECTION_FORWARD;
    @Expose
    public String fillColor = "000000";
    @Expose
    public int fillAlpha;
}
