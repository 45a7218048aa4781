/*
 * Image content with a source url and a numeric image id. toString appends the url.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Content;

public class ImageToolContent extends Content {
    @Expose
    public String url;

    @Expose
    public long imageId;

    @Override
    public String toString() {
        return super.toString() + ", url='" + url + "'";
    }
}
