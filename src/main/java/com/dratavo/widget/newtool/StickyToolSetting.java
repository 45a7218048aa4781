/*
 * Holds the default size and style that new sticky notes copy. StickyTool keeps one shared
 * instance, updates it from its setters and saves it with saveContent under SETTINGS_ID. Gson
 * includes only @Expose fields when exposure filtering is enabled.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class StickyToolSetting extends DefaultsSetting {
    public final static String SETTINGS_ID = "tools.sticky.none";

    @Expose
    public  float width = 130;

    @Expose
    public  float height = 150;

    @Expose
    public  String fontFamily = "Tahoma";

    @Expose
    public String color = "000000";

    @Expose
    public boolean italic;

    @Expose
    public boolean bold;

    @Expose
    public boolean underline;

    @Expose
    public float fontSize = 14;

    @Expose
    public String bgColor = "fbf6a6";

    @Expose
    public String borderColor = "ffffff";

    @Expose
    public float borderLineWidth;

    @Expose
    public int viewPaddingTop;

    @Expose
    public int maxHeight;

    @Expose
    public int y;

    @Expose
    public String text;
}
