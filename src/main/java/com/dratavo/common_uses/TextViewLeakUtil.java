package com.dratavo.common_uses;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * android.text.TextLine keeps recently used lines in a static cache, and those lines hold on to the
 * spans of the last TextViews drawn; emptying the cache lets a destroyed activity be collected.
 */
public final class TextViewLeakUtil {

    private TextViewLeakUtil() {
    }

    public static void clearTextLineCache() {
        try {
            Field field = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            field.setAccessible(true);
            Object cached = field.get(null);
            if (cached == null) {
                return;
            }
            synchronized (cached) {
                for (int i = 0; i < Array.getLength(cached); i++) {
                    Array.set(cached, i, null);
                }
            }
        } catch (Exception ignored) {
            // The field is hidden API: where it can't be reached there is nothing to clear.
        }
    }
}
