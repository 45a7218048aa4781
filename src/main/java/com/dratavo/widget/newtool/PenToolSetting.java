/*
 * Default values for new pen tools, marked for Gson with @Expose; the line width starts at 2.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

/**
 * <p>Хранит настройки инструмента, которые подставляются для нового инструмента.</p>
 */
public class PenToolSetting extends DefaultsSetting {
    /**
     * Key for this settings group, in the same tools.<type>.<subtype> form as the line tool's key.
     */
    public static final String SETTINGS_ID= "tools.pen.none";

    @Expose
    public float width;
    @Expose
    public float height;
    @Expose
    public String fillColor = "000000";
    @Expose
    public float lineWidth = 2;
    @Expose
    public String brushType;
}
