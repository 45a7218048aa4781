/*
 * Properties for a curve signature that hold its curves; createNewContent sets content to null
 * instead of allocating a content object.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.SignatureProperties;
import com.dratavo.protocol.Curve;

public class SignatureCurveToolProperties extends SignatureProperties<SignatureToolTemplate, SignatureCurveToolContent> {

    @Expose
    public Curve[] curves;

    @Override
    public void createNewContent() {
        content = null;
    }
}
