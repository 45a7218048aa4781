/*
 * Holds a fixed map from two font names to labels and finds a key by its label with a linear scan,
 * returning null when no entry has that label.
 */
package com.dratavo.common_uses.utils;

import java.util.HashMap;
import java.util.Map;

public class FontsUtils {

    private final Map<String, String> fonts = new HashMap<>();

    public FontsUtils() {
        fonts.put("Jellyka CuttyCupcakes", "Signature");
        fonts.put("Signature", "Signature Old");
    }

    /**
     * Returns the live map, so changes made by callers affect later lookups.
     */
    public Map<String, String> getFontsMap() {
        return fonts;
    }

    public String getFontsKeyByValue(String value) {
        if (fonts.containsValue(value)) {
            for (Map.Entry<String, String> entry : fonts.entrySet()) {
                if (entry.getValue().equals(value))
                    return entry.getKey();
            }
        }
        return null;
    }
}
