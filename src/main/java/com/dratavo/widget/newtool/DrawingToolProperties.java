/*
 * Binds stroke properties to DrawingToolContent: createNewContent replaces the current content
 * with an empty stroke and drops the old one.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Properties;
import com.dratavo.common_uses.tools.Template;

/**
 * Properties of a stroke (highlight, erase, blackout, pen, line).
 */
public class DrawingToolProperties extends Properties<Template, DrawingToolContent> {

    @Override
    public void createNewContent() {
        content = new DrawingToolContent();
    }
}
