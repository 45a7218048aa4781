/*
 * Default values that LineTool.build copies into each new line, marked for Gson with @Expose; the
 * line width starts at 3.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.DefaultsSetting;

/**
 * <p>Хранит настройки инструмента, которые подставляются для нового инструмента.</p>
 */
public class LineToolSetting extends DefaultsSetting {
    /**
     * The same key that LineTool.getDefaultsForSaving passes to saveContent.
     */
    public static final String SETTINGS_ID= "tools.line.none";

    @Expose
    public float width;
    @Expose
    public float height;
    @Expose
    public String fillColor = "000000";
    @Expose
    public float lineWidth = 3;
    @Expose
    public String brush;

}
