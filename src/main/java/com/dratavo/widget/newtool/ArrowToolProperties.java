/*
 * Binds arrow properties to ArrowToolContent; createNewContent replaces any content with a fresh
 * empty instance for callers to fill.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Properties;
import com.dratavo.common_uses.tools.Template;

public class ArrowToolProperties extends Properties<Template, ArrowToolContent> {

    @Override
    public void createNewContent() {
        this.content = new ArrowToolContent();
    }
}
