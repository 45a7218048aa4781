/*
 * Plain public fields that Gson fills; width and height are floats and visible is a flag, all
 * taken as sent.
 */
package com.dratavo.protocol;

import com.google.gson.annotations.Expose;

/**
 * An image of the user's gallery.
 */
public class ImageProtocol {
    @Expose
    public String id;
    @Expose
    public String url;
    @Expose
    public String name;
    @Expose
    public boolean visible;
    @Expose
    public float width;
    @Expose
    public float height;
}
