/*
 * Defines the two launch kinds, IMAGE and SIGN, as a nested enum.
 */
package com.sysafen.editor_signature;

public class GalleryUtils {
    public enum LaunchType {
        IMAGE,
        SIGN
    }
}
