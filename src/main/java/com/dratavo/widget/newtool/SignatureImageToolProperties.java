/*
 * Properties for an image signature, exposing sid and a visibility flag; createNewContent always
 * allocates a fresh, empty SignatureImageToolContent.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.SignatureProperties;

public class SignatureImageToolProperties extends SignatureProperties<SignatureToolTemplate, SignatureImageToolContent> {

    @Expose
    public String sid;

    @Expose
    public boolean visible;

    @Override
    public void createNewContent() {
        content = new SignatureImageToolContent();
    }
}
