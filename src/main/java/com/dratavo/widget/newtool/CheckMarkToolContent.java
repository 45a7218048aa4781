/*
 * Checkmark content with a color string and a checked flag, both marked @Expose for Gson; toString
 * appends them to the base Content text.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Content;

public class CheckMarkToolContent extends Content {

    @Expose
    public String color;

    @Expose
    public boolean checked;

    public CheckMarkToolContent(boolean checked) {
        this.checked = checked;
    }

    public CheckMarkToolContent() {
    }

    @Override
    public String toString() {
        return super.toString() +
                "color='" + color + '\'' +
                ", checked=" + checked;
    }
}
