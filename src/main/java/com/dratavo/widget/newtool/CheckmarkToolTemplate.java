/*
 * Template fields read with Gson for a checkbox or radio field. CheckmarkTool.getRadiogroup
 * returns radiogroup, which groups the radio buttons.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Template;
import com.google.gson.annotations.Expose;

/**
 * Template of a checkbox or radio button field: the value a radio button stands for and the
 * radio group the field belongs to.
 */
public class CheckmarkToolTemplate extends Template {
    @Expose
    public String radioValue;
    @Expose
    public String radiogroup;
}
