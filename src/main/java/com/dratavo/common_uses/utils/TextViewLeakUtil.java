/*
 * Reaches the private static array by reflection and empties each slot in place, so the array
 * itself stays for the framework to fill again.
 */
package com.dratavo.common_uses.utils;

import java.lang.reflect.Field;

/**
 * Clears the framework's static cache of text lines, which keeps the last measured texts, and
 * with them their spans and views, after the screen has gone.
 */
public class TextViewLeakUtil {

    public static void clearTextLineCache() {
        try {
            Field field = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            field.setAccessible(true);
            Object[] cached = (Object[]) field.get(null);
            if (cached != null) {
                // Locks on the array object, so the fill does not interleave with other code that
                // holds the same lock.
                synchronized (cached) {
                    java.util.Arrays.fill(cached, null);
                }
            }
        } catch (Exception ignored) {
            // not reachable on this platform version: nothing to clear
        }
    }
}
