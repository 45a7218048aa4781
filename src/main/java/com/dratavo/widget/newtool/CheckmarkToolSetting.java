/*
 * The values a new checkmark starts from. Only the @Expose fields are saved: the colour as a hex
 * string, and the height, which new marks also use as their width.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.DefaultsSetting;
import com.google.gson.annotations.Expose;

/**
 * Defaults of new checkmarks of one subtype ("x", "v", "o"), stored under SETTINGS_ID + subtype.
 */
public class CheckmarkToolSetting extends DefaultsSetting {
    public static final String SETTINGS_ID = "tools.checkmark.";

    @Expose
    public String color = "000000";
    @Expose
    public float height = 20;
}
