/*
 * Builds outgoing socket messages for gallery items, versions, access requests, user tracking and
 * session teardown. Most methods fill an Operation with an id and a properties object whose group
 * and type strings select the action, then wrap it in a NewMessage. The access request and destroy
 * messages are instead returned as finished JSON strings.
 */
package com.dratavo.service.messages;

import com.google.gson.Gson;
import com.dratavo.common_uses.Auth;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.EditorProperties;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.common_uses.tools.UserTrackingProperties;
import com.dratavo.protocol.requestaccess.AccessProperties;
import com.dratavo.protocol.requestaccess.DocumentRequestAccessMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagesFactory {
    public static NewMessage getDeleteGalleryItemMessage(long id, String group, String subGroup) {
        Operation operation = new Operation();
        EditorProperties properties = new EditorProperties();
        operation.id = new Id(id);
        properties.group = group;
        properties.type = "delete";
        // The sub-group is sent in the properties id slot, not as a group field.
        properties.id = subGroup;
        operation.properties = properties;
        return new NewMessage(operation);
    }

    public static NewMessage getRequestItemListMessage(long id, String group) {
        Operation operation = new Operation();
        EditorProperties properties = new EditorProperties();
        operation.id = new Id(id);
        properties.group = group;
        properties.type = "list";
        operation.properties = properties;
        return new NewMessage(operation);
    }

    public static NewMessage getChooseVersionMessage(long id) {
        Operation operation = new Operation();
        EditorProperties properties = new EditorProperties();
        operation.id = new Id(id);
        // Applying a version carries no version id, only the operation id.
        properties.group = "versions";
        properties.type = "apply";
        operation.properties = properties;
        return new NewMessage(operation);
    }

    public static NewMessage getResetVersionMessage(long id, int versionId) {
        Operation operation = new Operation();
        EditorProperties properties = new EditorProperties();
        operation.id = new Id(id);
        properties.group = "versions";
        properties.type = "reset";
        // Unlike apply, reset names the target version explicitly.
        properties.versionId = versionId;
        operation.properties = properties;
        return new NewMessage(operation);
    }

    public static String getReceiveAccessMessage(long id, Auth.Properties props) {
        DocumentRequestAccessMessage messagesWrapper = new DocumentRequestAccessMessage();
        messagesWrapper.id = new Id(id);
        AccessProperties accessProperties = new AccessProperties();
        messagesWrapper.properties = accessProperties;
        accessProperties.group = "document";
        accessProperties.type = "access";
        accessProperties.subType = "request";
        // The caller's props object is attached directly, so the next line also sets sessionHash
        // on the caller's own instance, copying its api_hash.
        accessProperties.authProps = props;
        accessProperties.authProps.sessionHash = props.api_hash;
        Gson gson = new Gson();
        // The serialized operation is wrapped by string formatting into a one-element operations
        // array, giving {"operations":[{...}]}.
        return String.format("{\"operations\":[%s]}", gson.toJson(messagesWrapper));
    }

    public static NewMessage getUserActedTrackPointMessage() {
        Operation operation = new Operation();
        // Tracking points use operation id 0; the timestamp is wall-clock milliseconds taken when
        // the message is built.
        operation.id = new Id(0L);
        UserTrackingProperties properties = new UserTrackingProperties();
        properties.group = "editor";
        properties.type = "track";
        properties.subType = "point";
        properties.point = "USER_ACTED";
        properties.timestamp = System.currentTimeMillis();
        operation.properties = properties;
        return new NewMessage(operation);
    }

    public static String getDestroyMessage(boolean finalized) {
        JSONObject object = new JSONObject();
        try {
            JSONObject paramsObject = new JSONObject();
            // For example, finalized true yields an object with destroy true and params holding
            // destroyType "finalize"; false gives "save".
            paramsObject.put("destroyType", finalized ? "finalize" : "save");
            object.put("destroy", true);
            object.put("params", paramsObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the stack trace of the caller that requested the destroy message
        try {
            throw new Exception("DESTROY MESSAGE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
