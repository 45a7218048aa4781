/*
 * Gson adapter that maps font family strings through FontsUtils lookups. Names are turned into
 * keys when writing and keys into names when reading. A failed lookup keeps the input unchanged,
 * and null round-trips as JSON null.
 */
package com.dratavo.widget.serializer;

import com.dratavo.common_uses.utils.FontsUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A font family travels under its server key ("Jellyka CuttyCupcakes") and is shown under its name
 * in the app ("Signature"); families FontsUtils doesn't know keep their name.
 */
public class FontFamilySerializer extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        String key = value == null ? null : new FontsUtils().getFontsKeyByValue(value);
        out.value(key != null ? key : value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        // A JSON null has to be consumed with nextNull, because nextString throws on a null token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String key = in.nextString();
        String name = new FontsUtils().getFontsMap().get(key);
        return name != null ? name : key;
    }
}
