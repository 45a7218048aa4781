/*
 * Signature properties that repeat the owner and geometry at the properties level, beside those in
 * the content, and all of them are serialized.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Properties of a signature: its owner and the place it was drawn in.
 */
public class SignatureProperties<T extends Template, C extends Content> extends Properties<T, C> {
    @Expose
    public String owner;
    @Expose
    public float x;
    @Expose
    public float y;
    @Expose
    public float width;
    @Expose
    public float height;
}
