/*
 * Ties the text template and content types to Properties; createNewContent makes an empty
 * TextToolContent.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Properties;

public class TextToolProperties extends Properties<TextToolTemplate, TextToolContent> {

    @Override
    public void createNewContent() {
        content = new TextToolContent();
    }
}
