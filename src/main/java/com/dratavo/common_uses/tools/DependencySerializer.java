/*
 * Gson deserialiser that rebuilds a tree of dependency conditions. Objects with no operator field
 * become leaf Clause values through the Gson context. Objects with an operator become Dependency
 * nodes, and each element of their clauses array is read through the same method, so nesting of
 * any depth is handled recursively. Malformed shapes throw IllegalArgumentException rather than
 * JsonParseException.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DependencySerializer implements JsonDeserializer<AbsDependency> {

    @Override
    public AbsDependency deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return getDependency(json, context);
    }

    private AbsDependency getDependency(JsonElement json, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("Dependency object parse Error: json element is not an object");
        }
        JsonObject innerObject = json.getAsJsonObject();
        if (!innerObject.has("operator")) {
            return context.deserialize(innerObject, Clause.class);
        } else {
            Dependency dependency = new Dependency();
            JsonElement op = innerObject.get("operator");

            // Any node that has an operator must also carry a boolean negated field.
            dependency.negated = innerObject.get("negated").getAsBoolean();
            if (dependency.negated) {
                // Only the exact string "or" selects OR, and any other operator value becomes AND.
                // For example, "or" with negated true gives NOT_OR, and "and" with negated false
                // gives AND.
                dependency.operator = op.getAsString().equals("or") ? Operations.NOT_OR : Operations.NOT_AND;
            } else {
                dependency.operator = op.getAsString().equals("or") ? Operations.OR : Operations.AND;
            }

            JsonElement array = innerObject.get("clauses");
            List<AbsDependency> clauses = new ArrayList<>();
            if (!array.isJsonArray()) {
                throw new IllegalArgumentException("Dependency object parse Error: inner Json element is not an array");
            }
            JsonArray jsonArray = array.getAsJsonArray();
            // An empty clauses array gives a node with an empty list; each element must be an
            // object and may be a leaf or another node.
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                if (!jsonElement.isJsonObject()) {
                    throw new IllegalArgumentException("Dependency object parse Error: array json element is not an object");
                }
                clauses.add(getDependency(jsonElement.getAsJsonObject(), context));
            }
            dependency.clauses = clauses;

            return dependency;
        }
    }
}
