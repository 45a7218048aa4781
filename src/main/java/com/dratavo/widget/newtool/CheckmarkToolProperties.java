/*
 * Checkmark properties typed with CheckmarkToolTemplate and CheckMarkToolContent. createNewContent
 * always replaces the content with a fresh, empty one.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Properties;

public class CheckmarkToolProperties extends Properties<CheckmarkToolTemplate, CheckMarkToolContent> {

    @Override
    public void createNewContent() {
        content = new CheckMarkToolContent();
    }
}
