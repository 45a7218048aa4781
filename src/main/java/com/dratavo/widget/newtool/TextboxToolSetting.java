/*
 * Default text box values that Gson saves and restores through the @Expose fields; TextboxTool
 * copies them into each new box and writes user changes back. Colors are hex strings without a
 * leading #, and fontSize is applied in pixels.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class TextboxToolSetting extends DefaultsSetting {
    /**
     * Key under which getDefaultsForSaving stores these values.
     */
    public static final String SETTINGS_ID = "tools.textbox.none";

    @Expose
    public float width = 130;
    @Expose
    public float height = 150;
    @Expose
    public String fontFamily = "Tahoma";
    @Expose
    public String color = "000000";
    @Expose
    public String bgColor = "f7f7f7";
    @Expose
    public String borderColor = "000000";
    @Expose
    public float fontSize = 14f;
    @Expose
    public boolean italic;
    @Expose
    public boolean bold;
    @Expose
    public boolean underline;
    @Expose
    public float borderLineWidth = 2f;
    @Expose
    public int maxHeight;
    @Expose
    public int viewPaddingTop;
    @Expose
    public int y;
    @Expose
    public String text;
}
