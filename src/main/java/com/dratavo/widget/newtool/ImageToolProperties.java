/*
 * Properties typed with image template and content. The constructor presets the image type, and
 * createNewContent supplies an empty ImageToolContent.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Properties;

public class ImageToolProperties extends Properties<ImageToolTemplate, ImageToolContent> {

    @Expose
    public String sid;
    @Expose
    public String name;
    @Expose
    public boolean visible;
    @Expose
    public float width;
    @Expose
    public float height;

    public ImageToolProperties() {
        this.type = ImageTool.TYPE;
    }

    @Override
    public void createNewContent() {
        content = new ImageToolContent();
    }
}
