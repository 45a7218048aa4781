/*
 * Image element tool. It builds tools from given content or from an ImageProtocol, can overwrite
 * content geometry with the template's, and scales oversized images down to fit a fixed box while
 * keeping their aspect ratio. It has no colour and no saved defaults.
 */
package com.dratavo.widget.newtool;

import android.content.Context;

import com.dratavo.common_uses.tools.Content;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.protocol.ImageProtocol;

public class ImageTool extends AbstractImage implements SignatureSizeNormalizator {
    public static final String TYPE = "image";
    public static final String SUBTYPE = "none";

    /**
     * Forces the image type and subtype whatever the properties held before.
     */
    public ImageTool(ImageToolProperties properties) {
        super(properties);
        properties.type = TYPE;
        properties.subType = SUBTYPE;
    }

    /**
     * Replaces the tool's content and then overwrites its size and position with the template's.
     * getTemplate must not be null.
     */
    public static ImageTool fill(ImageTool tool, ImageToolContent content) {
        ImageToolProperties properties = tool.getProperties();
        properties.content = content;

        properties.content.width = properties.getTemplate().width;
        properties.content.height = properties.getTemplate().height;
        properties.content.x = properties.getTemplate().x;
        properties.content.y = properties.getTemplate().y;

        return tool;
    }

    public static ImageTool build(ImageToolContent content, int pageId) {
        ImageToolProperties properties = new ImageToolProperties();
        properties.element = new Id(0L);
        properties.type = TYPE;
        properties.pageId = pageId;
        properties.content = content;

        ImageTool tool = new ImageTool(properties);
        tool.id = new Id(properties.element);
        return tool;
    }

    /**
     * Copies width, height, url and id from the protocol. Unlike the other build, it does not set
     * pageId.
     */
    public static ImageTool build(ImageProtocol imageProtocol) {
        ImageToolProperties properties = new ImageToolProperties();
        properties.element = new Id(0L);
        properties.content = new ImageToolContent();
        properties.content.width = imageProtocol.width;
        properties.content.height = imageProtocol.height;
        properties.content.url = imageProtocol.url;
        properties.content.id = imageProtocol.id;

        ImageTool tool = new ImageTool(properties);
        tool.id = new Id(properties.element);

        return tool;
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        return null;
    }

    @Override
    public ImageToolProperties getProperties() {
        return (ImageToolProperties) super.getProperties();
    }

    @Override
    public boolean isTouchResizeSupported() {
        return true;
    }

    @Override
    String getUrl() {
        // Returns null when there is no content yet.
        if (getProperties().getContent() == null) {
            return null;
        }
        return getProperties().content.url;
    }

    /**
     * Maximum height of pictures in the gallery
     **/
    private final float MAX_HEIGHT_FROM_GALLERY = 280.5f;

    /**
     * Maximum width of pictures in the gallery
     **/
    private final float MAX_WIDTH_FROM_GALLERY = 198.25f;

    @Override
    public int getColorFilled() {
        return 0;
    }

    @Override
    public void updateColor(String color, Context context) {
    }

    @Override
    public void normalizeSize() {
        Content content = getProperties().getContent();
        if (content == null) {
            return;
        }
        // Scales only when a side exceeds the box. The cross-multiplication checks whether height
        // / width > MAX_HEIGHT / MAX_WIDTH, and if so height is the side that limits.
        if (getProperties().getContent().height > MAX_HEIGHT_FROM_GALLERY ||
            getProperties().getContent().width > MAX_WIDTH_FROM_GALLERY) {
            float aspectRatio;
            // An image 400 wide and 800 tall gives 158600 > 112200, so its height becomes 280.5
            // and its width 140.25. One 1000 wide and 500 tall becomes 198.25 by 99.125. For sizes
            // that are not negative, neither branch divides by zero.
            if (content.height * MAX_WIDTH_FROM_GALLERY > content.width * MAX_HEIGHT_FROM_GALLERY) {
                aspectRatio = content.width / content.height;
                content.height = MAX_HEIGHT_FROM_GALLERY;
                content.width = aspectRatio * MAX_HEIGHT_FROM_GALLERY;
            } else {
                aspectRatio = content.height / content.width;
                content.width = MAX_WIDTH_FROM_GALLERY;
                content.height = aspectRatio * MAX_WIDTH_FROM_GALLERY;
            }
        }
    }
}
