package com.dratavo.common_uses.tools;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads ids that may arrive as numbers, dropping any fractional part: 42.0 becomes "42". Writes
 * them as plain strings (without a serializer, Gson writes the annotated String field as {}).
 */
public class IdDeserializer implements JsonDeserializer<String>, JsonSerializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonPrimitive()) {
            String value = context.deserialize(json, typeOfT);
            // Truncates at the first dot, with no rounding.
            if (value.contains(".")) {
                return value.substring(0, value.indexOf("."));
            }
            return value;
        } else {
            // Objects, arrays and null are rejected.
            throw new IllegalArgumentException("Wrong Json Type!");
        }
    }
}
