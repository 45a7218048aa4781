/*
 * Replaces the whole validator list from each source. parse accepts either a JSON array or an
 * object of validators keyed by id, and any other JSON yields an empty list; validators stays null
 * until the first parse.
 */
package com.dratavo.service.operationcontrollers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dratavo.common_uses.tools.Validator;
import com.dratavo.protocol.Operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the field validators, from the "validators" operation or the validators collection URL:
 * a JSON array of validators, or an object of them keyed by id.
 */
public class ValidatorController {

    public List<Validator> validators;

    public void onOperation(Operation operation) {
        // Operations without validators leave the previous list in place.
        if (operation.properties.validators != null) {
            validators = parse(operation.properties.validators);
        }
    }

    public void deserialize(String json) {
        // Malformed text makes Gson's parser throw JsonSyntaxException, which leaves the previous
        // list in place.
        validators = parse(JsonParser.parseString(json));
    }

    private static List<Validator> parse(JsonElement element) {
        Gson gson = new Gson();
        List<Validator> result = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                result.add(gson.fromJson(item, Validator.class));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                Validator validator = gson.fromJson(entry.getValue(), Validator.class);
                if (validator.id == null) {
                    // A validator that names no id of its own takes its key, so {"req":{...}}
                    // gives the id "req".
                    validator.id = entry.getKey();
                }
                result.add(validator);
            }
        }
        return result;
    }
}
