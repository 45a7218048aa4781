/*
 * The server stand-in's document WebSocket (one per connection), answering the frames the client
 * builds in com.dratavo.service.WsSocket and service.messages.MessagesFactory:
 *  - {"auth":…}: finds the session (auth.properties.sessionHash from ws/connection/config) and
 *    replies {"auth":{initial,clientId,project{modeLabel},settings{endPoints}},"operations":[
 *    document/resolution, document/access (subType "edit" or the form's access.subType, or "busy"
 *    while another connection holds the project), document/source FINISHED + PDF url, editor/features, tools/mode init,
 *    tools/pages, the project's tools, tools/mode main]}; an unknown project gets {"error":…};
 *  - "{}" is answered with "{}";
 *  - tool operations (group "tools") are stored by element and page (see StubServer.Project);
 *  - gallery list/add/delete (groups "signatures", "images") are answered with an operation of the
 *    same group and type: list → "signatures"/"images" array, add → the new item's fields, delete
 *    → its "id";
 *  - document/access/request takes the project over: the holder gets {"destroy":true,"force":true},
 *    the requester a document/access "edit" operation;
 *  - {"destroy":true,"params":{"destroyType":…}} saves the project and is answered {"destroy":true}.
 */
package com.dratavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.dratavo.stubserver.StubServer.str;

class DocumentSocket extends WebSocketListener {

    private final StubServer server;
    private WebSocket socket;
    private StubServer.User user;
    private StubServer.Project project;
    private long clientId;
    private long localId;

    DocumentSocket(StubServer server) {
        this.server = server;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (text.equals("{}")) {
            webSocket.send("{}");
            return;
        }
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        synchronized (server) {
            if (message.has("destroy")) {
                destroy(message.getAsJsonObject("params"));
            } else if (message.has("auth")) {
                auth(message.getAsJsonObject("auth"));
            } else if (message.has("operations") && project != null) {
                for (JsonElement operation : message.getAsJsonArray("operations")) {
                    onOperation(operation.getAsJsonObject().getAsJsonObject("properties"));
                }
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        release();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        release();
    }

    private void release() {
        synchronized (server) {
            if (project != null && project.holder == this) project.holder = null;
        }
    }

    private void auth(JsonObject auth) {
        JsonObject properties = auth.has("properties") ? auth.getAsJsonObject("properties") : new JsonObject();
        String[] session = server.sessions.get(String.valueOf(first(properties, auth, "sessionHash", "api_hash")));
        if (session != null) {
            user = server.userById(session[0]);
            project = server.projects.get(session[1]);
        } else {
            user = server.userByToken(String.valueOf(first(properties, auth, "token", "api_hash")));
            project = server.projects.get(String.valueOf(first(properties, auth, "projectId", "project_id")));
        }
        if (user == null || project == null || !project.ownerId.equals(user.userId)) {
            project = null;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", 0);
            error.addProperty("message", "Project not found");
            JsonObject frame = new JsonObject();
            frame.add("error", error);
            socket.send(frame.toString());
            return;
        }
        clientId = server.clientIds.incrementAndGet();
        // the access the form's data gives ("view", "busy", "terminate" …), else "edit"; busy also
        // while another connection holds the project
        String access = str(project.form.json.getAsJsonObject("access"), "subType");
        boolean busy = "busy".equals(access) || project.holder != null && project.holder != this;
        if (!busy) project.holder = this;
        StubServer.Form form = project.form;

        JsonObject endPoints = new JsonObject();
        endPoints.addProperty("validatorsCollection", server.apiUrl() + "/forms/" + form.id + "/validators.json");
        endPoints.addProperty("editorLocale", server.apiUrl() + "/forms/" + form.id + "/locale.json");
        JsonObject settings = new JsonObject();
        settings.add("endPoints", endPoints);
        JsonObject projectInfo = new JsonObject();
        projectInfo.addProperty("modeLabel", form.json.get("modeLabel").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("initial", true);
        reply.addProperty("clientId", clientId);
        reply.add("project", projectInfo);
        reply.add("settings", settings);

        JsonArray operations = new JsonArray();
        JsonObject resolution = form.json.getAsJsonObject("resolution").deepCopy();
        resolution.addProperty("group", "document");
        resolution.addProperty("type", "resolution");
        operations.add(operation(resolution));
        operations.add(operation(access(busy ? "busy" : access == null ? "edit" : access)));
        JsonObject pdf = new JsonObject();
        pdf.addProperty("status", "FINISHED");
        pdf.addProperty("url", server.pdfUrl(form));
        pdf.addProperty("version", String.valueOf(project.version));
        operations.add(operation(properties("document", "source", null, "pdf", pdf)));
        JsonObject features = form.json.getAsJsonObject("features").deepCopy();
        features.addProperty("group", "editor");
        features.addProperty("type", "features");
        operations.add(operation(features));
        operations.add(operation(properties("tools", "mode", "init", null, null)));
        JsonArray pages = new JsonArray();
        for (int i = 0; i < form.pageCount; i++) {
            JsonObject page = new JsonObject();
            page.addProperty("source", i);
            page.addProperty("rotation", 0);
            page.addProperty("visible", true);
            pages.add(page);
        }
        operations.add(operation(properties("tools", "pages", null, "pages", pages)));
        for (JsonObject tool : project.tools.values()) {
            operations.add(operation(tool.deepCopy()));
        }
        operations.add(operation(properties("tools", "mode", "main", null, null)));

        JsonObject frame = new JsonObject();
        frame.add("auth", reply);
        frame.add("operations", operations);
        socket.send(frame.toString());
    }

    private void onOperation(JsonObject properties) {
        String group = str(properties, "group");
        String type = String.valueOf(str(properties, "type"));
        if ("tools".equals(group) && !type.equals("mode") && !type.equals("pages")) {
            if (project.holder == this) project.applyToolOperation(properties.deepCopy(), clientId);
        } else if ("signatures".equals(group) || "images".equals(group)) {
            gallery(group, type, properties);
        } else if ("document".equals(group) && "access".equals(type) && "request".equals(str(properties, "subType"))) {
            DocumentSocket holder = project.holder;
            if (holder != null && holder != this) {
                holder.socket.send("{\"destroy\":true,\"force\":true}");
                holder.project = null;
            }
            project.holder = this;
            send(access("edit"));
        }
    }

    private void gallery(String group, String type, JsonObject properties) {
        List<JsonObject> items = StubServer.galleryOf(user, group);
        JsonObject answer = properties(group, type, null, null, null);
        switch (type) {
            case "list": {
                JsonArray list = new JsonArray();
                for (JsonObject item : items) list.add(item.deepCopy());
                answer.add(group, list);
                break;
            }
            case "add": {
                JsonObject item = properties.deepCopy();
                for (String key : new String[]{"group", "type", "element"}) item.remove(key);
                item.addProperty("id", server.newItemId());
                if (item.has("sid")) {
                    // an uploaded picture: its url, and for a picture signature the image's id
                    item.addProperty("url", server.uploadUrl(item.remove("sid").getAsString()));
                    if ("signatures".equals(group)) item.addProperty("imageId", Long.parseLong(server.newItemId()));
                }
                items.add(item);
                for (String key : item.keySet()) answer.add(key, item.get(key).deepCopy());
                break;
            }
            case "delete": {
                String id = str(properties, "id");
                items.removeIf(item -> item.get("id").getAsString().equals(id));
                answer.addProperty("id", id);
                break;
            }
            default:
                return;
        }
        send(answer);
    }

    private void destroy(JsonObject params) {
        if (project != null && project.holder == this) {
            project.lastDestroyType = params == null ? "save" : str(params, "destroyType");
            project.version++;
            project.holder = null;
        }
        socket.send("{\"destroy\":true}");
    }

    private JsonObject access(String subType) {
        JsonObject access = project.form.json.getAsJsonObject("access").deepCopy();
        access.addProperty("group", "document");
        access.addProperty("type", "access");
        access.addProperty("subType", subType);
        return access;
    }

    private void send(JsonObject properties) {
        JsonArray operations = new JsonArray();
        operations.add(operation(properties));
        JsonObject frame = new JsonObject();
        frame.add("operations", operations);
        socket.send(frame.toString());
    }

    private JsonObject operation(JsonObject properties) {
        JsonObject id = new JsonObject();
        id.addProperty("clientId", 0);
        id.addProperty("localId", ++localId);
        JsonObject operation = new JsonObject();
        operation.add("id", id);
        operation.add("properties", properties);
        return operation;
    }

    private static JsonObject properties(String group, String type, String subType, String key, JsonElement value) {
        JsonObject properties = new JsonObject();
        properties.addProperty("group", group);
        properties.addProperty("type", type);
        if (subType != null) properties.addProperty("subType", subType);
        if (key != null) properties.add(key, value);
        return properties;
    }

    private static String first(JsonObject properties, JsonObject auth, String... names) {
        for (String name : names) {
            if (str(properties, name) != null) return str(properties, name);
            if (str(auth, name) != null) return str(auth, name);
        }
        return null;
    }
}
