/*
 * Properties of the text signature tool, typed to the signature template and text content.
 * build(Operation) copies the top-level text, fontSize and fontFamily into new content.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.SignatureProperties;

/**
 * Tool Properties for the Signature Text Tool.
 */
public class SignatureTextToolProperties extends SignatureProperties<SignatureToolTemplate, SignatureTextToolContent> {

    @Expose
    public String text;

    @Expose
    public float fontSize;

    @Expose
    public String fontFamily;

    @Override
    public void createNewContent() {
        content = new SignatureTextToolContent();
    }


}
