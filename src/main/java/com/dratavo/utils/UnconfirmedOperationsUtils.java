/*
 * Rebuilds a NewMessage3 from its stored JSON so that each operation carries properties of its
 * concrete type. The operations array is taken out before Gson reads the message. Each operation
 * is then read without its properties, and readProperties rebuilds them: tool properties through
 * ToolsController.createTool, all others as BaseProperties.
 */
package com.dratavo.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dratavo.common_uses.tools.BaseProperties;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.service.operationcontrollers.ToolsController;
import com.dratavo.widget.newtool.NewMessage3;
import com.dratavo.widget.newtool.Tool;

import java.util.ArrayList;

/**
 * Reads back a NewMessage3 stored offline (its JSON), keeping each tool operation's full
 * properties: a tool operation's properties are read as its tool's own properties class.
 */
public class UnconfirmedOperationsUtils {

    /**
     * One Gson instance serves every parse and keeps no state between parses.
     */
    private final Gson gson = new Gson();

    /**
     * Tool contents without an owner get the user's id, as the operations the editor sends do.
     */
    public NewMessage3 parseOperationsIntoNewMessage3(String json, String userId) {
        JsonObject object = gson.fromJson(json, JsonObject.class);
        // Taking the array out stops the plain read of NewMessage3 from binding operations with
        // only their declared types.
        JsonElement operations = object.remove("operations");
        NewMessage3 message = gson.fromJson(object, NewMessage3.class);
        // Always a new list. It stays empty when the JSON has no operations or they are not an
        // array.
        message.operations = new ArrayList<>();
        if (operations == null || !operations.isJsonArray()) {
            return message;
        }
        for (JsonElement element : operations.getAsJsonArray()) {
            // Every element has to be an object. Otherwise getAsJsonObject throws, and the whole
            // parse fails.
            JsonObject operationJson = element.getAsJsonObject();
            // The properties are removed from the object, so the Operation read leaves them unset
            // and readProperties fills them in.
            JsonObject propertiesJson = operationJson.has("properties")
                    ? operationJson.remove("properties").getAsJsonObject() : null;
            Operation operation = gson.fromJson(operationJson, Operation.class);
            if (propertiesJson != null) {
                operation.properties = readProperties(propertiesJson, userId);
            }
            message.operations.add(operation);
        }
        return message;
    }

    private BaseProperties readProperties(JsonObject json, String userId) {
        // group and type are only read; they stay in json because createTool receives the whole
        // object.
        String group = json.has("group") ? json.get("group").getAsString() : null;
        String type = json.has("type") ? json.get("type").getAsString() : null;
        if (Properties.GROUP_TOOLS.equals(group)) {
            // If createTool returns null, for example for a type it does not know, the code falls
            // back to BaseProperties below.
            Tool tool = ToolsController.createTool(type, json);
            if (tool != null) {
                Properties properties = tool.getProperties();
                // For example, a tool whose stored content has no owner comes back with owner set
                // to userId, while an existing owner is kept.
                if (properties.content != null && properties.content.owner == null) {
                    properties.content.owner = userId;
                }
                return properties;
            }
        }
        // Also used for any group other than tools, and when group is missing.
        return gson.fromJson(json, BaseProperties.class);
    }
}
