/*
 * Template for signature tools that adds Gson-exposed lists of accepted and restricted subtypes to
 * the base template fields.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Template;

public class SignatureToolTemplate extends Template {

    @Expose
    public String[] acceptableSubTypes;

    @Expose
    public String[] restrictSubTypes;

}
