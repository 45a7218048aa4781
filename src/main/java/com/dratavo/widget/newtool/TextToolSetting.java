/*
 * Default text style saved under the "tools.text.*" id; only @Expose fields are serialized,
 * starting from Arial, colour "000000" and size 14.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class TextToolSetting extends DefaultsSetting {
    public static final String SETTINGS_ID = "tools.text.*";

    @Expose
    public String fontFamily = "Arial";
    @Expose
    public String fontColor = "000000";
    @Expose
    public float fontSize = 14;
    @Expose
    public boolean italic;
    @Expose
    public boolean bold;
    @Expose
    public boolean underline;
    @Expose
    public String align;
    @Expose
    public String valign;
    @Expose
    public int maxHeight;
    @Expose
    public float width;
    @Expose
    public int viewPaddingTop;
    @Expose
    public int y;
    @Expose
    public String text;

}
