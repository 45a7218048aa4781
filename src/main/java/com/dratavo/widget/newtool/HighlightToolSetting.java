/*
 * Default settings saved for the highlight, erase and blackout tools. The @Expose fields are the
 * ones Gson handles when it is set to include only exposed fields.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

public class HighlightToolSetting extends DefaultsSetting {
    /**
     * These keys are passed to saveContent by HighlightTool.getDefaultsForSaving.
     */
    public static final String HIGHLIGHT_ID = "tools.highlight.none";
    public static final String ERASE_ID = "tools.erase.none";
    public static final String BLACKOUT_ID = "tools.blackout.none";

    @Expose
    public String brushType = HighlightTool.BRUSH_TYPE;
    @Expose
    public String fillColor = "ffffff";
    @Expose
    public float lineWidth = 12f;
    @Expose
    public float width;
    @Expose
    public float height;
}
