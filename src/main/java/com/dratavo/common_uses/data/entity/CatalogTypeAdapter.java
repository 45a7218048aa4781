/*
 * Converts UserInfo.Tag.Catalog to and from JSON. When writing, is_system is emitted as the
 * integer 1 or 0, and reading turns any positive integer back into true. Reading skips null values
 * and unknown keys, clamps color_id to at least 1 and also fills color from UserInfo.Tag.colors.
 * IOExceptions are printed and swallowed, so read can return a partly filled catalog instead of
 * failing.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CatalogTypeAdapter extends TypeAdapter<UserInfo.Tag.Catalog> {
    @Override
    public void write(JsonWriter out, UserInfo.Tag.Catalog value) throws IOException {
        out.beginObject();
        out.name("id").value(value.id);
        out.name("tag_id").value(value.tag_id);
        out.name("name").value(value.name);
        out.name("color_id").value(value.color_id);
        // Written as an int to match read, which expects a number here, not a JSON boolean.
        out.name("is_system").value(value.is_system ? 1 : 0);
        out.endObject();
    }

    @Override
    public UserInfo.Tag.Catalog read(JsonReader in) {
        UserInfo.Tag.Catalog catalog = new UserInfo.Tag.Catalog();
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are skipped, so the matching catalog field keeps its default.
                if (in.peek() != JsonToken.NULL) {
                    switch (name) {
                        case "id":
                            catalog.id = in.nextLong();
                            break;
                        case "tag_id":
                            catalog.tag_id = in.nextLong();
                            break;
                        case "name":
                            catalog.name = in.nextString();
                            break;
                        case "color_id":
                            final int colorIndex = in.nextInt();
                            // A color_id of 0 or below falls back to 1, so the index below is
                            // never negative.
                            catalog.color_id = colorIndex > 0 ? colorIndex : 1;
                            // The stored id is 1-based: color_id 3 selects colors[2]. An id past
                            // the array's end throws ArrayIndexOutOfBoundsException, which the
                            // IOException handler does not catch.
                            catalog.color = UserInfo.Tag.colors[catalog.color_id - 1];
                            break;
                        case "is_system":
                            catalog.is_system = in.nextInt() > 0;
                            break;
                        default:
                            in.skipValue();
                            break;
                    }
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return catalog;
    }
}
