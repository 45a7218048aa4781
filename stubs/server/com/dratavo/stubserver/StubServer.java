/*
 * Stand-in for the app's own server (REST + document WebSocket), written from the client code; the
 * real one can't be had. HTTP, TLS and WebSocket are okhttp's mockwebserver; the state (forms from
 * stubs/server.json + their PDFs, blank users, projects and their tool operations, galleries,
 * uploads, e-mail outbox) lives in memory.
 *
 * Start it in-process:   StubServer s = StubServer.start();  ...  s.close();
 *                        (s.stop() … s.restart(): gone a while, as for a client without network)
 * or alone:              mvn -B -q test-compile exec:java -Dexec.mainClass=com.dratavo.stubserver.StubServer
 *                          -Dexec.classpathScope=test [-Dexec.args=PORT]
 *                        (from the project folder: it reads ./stubs); it prints the settings below
 *                        and the trust store options to give the app's JVM.
 * Start it before the app builds its first HTTPS client (a client keeps the trust it was built with).
 *
 * REST (calls without token/userId headers of a known user get 401, except the first three):
 *  POST /api_v3/mobile/getFormConfig → {revisions:[{form_id,title,help:[{title: url}]}]};
 *  POST /api_v3/users/createBlankUser?form_id= (device_id) → {token,userId,project_id} (one user
 *    per device, one project per user and form); GET /files/forms/ID.pdf → the form's PDF;
 *  GET /api_v3/ws/connection/config → WSSettings, data.host = wsUrl(), properties.sessionHash;
 *  POST api_v3/mobile/createProjectPdf (projectId) → {result:"ok",code:0,message:<url of the
 *    project's PDF with its field values>}; POST api_v3/mobile/sendToEmail → outbox(), {result:"ok"};
 *  POST api_v3/upload/tempBinary/ (data=data:image/png;base64,…) → {result:true,sid}, image served
 *    at /files/uploads/SID; GET /api_v3/app/getModule?module= → {location}; GET
 *    /api_v3/upload/link?url= → {id} of a new project of that PDF; POST api_v3/ws/version/create →
 *    applies the operations, {result:true,data:{success:true}}. The socket is DocumentSocket.
 *
 * Point the app at it only through the settings the app reads (no address in app code):
 *  - SharedPreferences "server_url": api_url = s.apiHost() (DataProvider prefixes "https://"),
 *    and for the socket ws_url = s.wsUrl() with ws_url_checked = true (optional: the socket URL
 *    also comes from ws/connection/config, which answers s.wsUrl());
 *  - ApiHelper.BASE_URL = s.apiUrl() (singleform Retrofit base), Constants.BASE_URL = s.apiHost().
 * The client's schemes are fixed to https/wss, so it serves TLS with its own certificate for
 * "localhost". start() trusts it through the JVM trust store settings: it writes a trust store
 * and sets javax.net.ssl.trustStore / trustStorePassword / trustStoreType (one certificate per
 * JVM, so several servers can run side by side).
 */
package com.dratavo.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class StubServer implements Closeable {

    static final Gson GSON = new Gson();
    private static HeldCertificate certificate;

    private MockWebServer server = new MockWebServer();
    private int port;
    private final JsonObject modules;
    final Map<Long, Form> forms = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByDevice = new HashMap<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    /** sessionHash handed out by ws/connection/config → [userId, projectId] */
    final Map<String, String[]> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    final AtomicLong clientIds = new AtomicLong(100);

    /** A form: its PDF and its JSON from stubs/server.json. */
    static class Form {
        long id;
        JsonObject json;
        byte[] pdf;
        int pageCount;
    }

    /** A blank user; gallery groups "signatures" and "images" hold items as the client gets them. */
    static class User {
        String userId;
        String token;
        final Map<String, List<JsonObject>> gallery = new HashMap<>();
        final Map<Long, String> projectByForm = new HashMap<>();
    }

    /** A user's copy of a form: its tool operations by element and page. */
    static class Project {
        String id;
        Form form;
        String ownerId;
        int version = 1;
        String lastDestroyType;
        byte[] exportedPdf;
        final Map<String, JsonObject> tools = new LinkedHashMap<>();
        DocumentSocket holder;

        /** Stores a tool operation's properties; content null or visible:false removes the tool. */
        void applyToolOperation(JsonObject properties, long sessionClientId) {
            JsonObject element = properties.getAsJsonObject("element");
            if (element == null) return;
            long clientId = element.get("clientId").getAsLong();
            if (clientId == 0) {
                // a tool new in this session: its element is the session's local id
                element = new JsonObject();
                element.addProperty("clientId", sessionClientId);
                element.add("localId", properties.getAsJsonObject("element").get("localId"));
                properties.add("element", element);
            }
            String key = element.get("clientId").getAsLong() + ":" + element.get("localId").getAsLong();
            JsonElement content = properties.get("content");
            boolean removed = content == null || content.isJsonNull()
                    || (content.getAsJsonObject().has("visible")
                    && !content.getAsJsonObject().get("visible").getAsBoolean());
            if (removed && isTemplateTool(tools.get(key))) {
                // a form field keeps its template; only its content goes
                tools.get(key).remove("content");
            } else if (removed) {
                tools.remove(key);
            } else {
                if (isTemplateTool(tools.get(key))) {
                    // the document owns a field's template: the client's copy is not kept
                    properties.add("template", tools.get(key).get("template"));
                }
                tools.put(key, properties);
            }
        }

        private static boolean isTemplateTool(JsonObject stored) {
            return stored != null && stored.has("template") && !stored.get("template").isJsonNull();
        }
    }

    private StubServer(Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(dataDir.resolve("server.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        modules = data.getAsJsonObject("modules");
        for (JsonElement f : data.getAsJsonArray("forms")) {
            Form form = new Form();
            form.json = f.getAsJsonObject();
            if (form.json.has("like")) {
                // a variant of an earlier form: its data with the keys given here changed
                JsonObject variant = form.json;
                form.json = forms.get(variant.get("like").getAsLong()).json.deepCopy();
                for (String key : variant.keySet()) form.json.add(key, variant.get(key));
            }
            form.id = form.json.get("form_id").getAsLong();
            form.pdf = Files.readAllBytes(dataDir.resolve(form.json.get("pdf").getAsString()));
            form.pageCount = pageCount(form.pdf);
            forms.put(form.id, form);
        }
    }

    /** Starts a server on a free port of this machine with the data in ./stubs. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(Paths.get("stubs"));
        stub.serve(port);
        return stub;
    }

    private void serve(int port) throws IOException {
        if (port == 0) {
            // a port of its own, so that restart() may bind it again (an explicit port is reused)
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        server.useHttps(handshake().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // a linked file may be on this server: it is fetched before handle() locks the state
                    String link = request.getRequestUrl().encodedPath().equals("/api_v3/upload/link")
                            ? request.getRequestUrl().queryParameter("url") : null;
                    return handle(request, link == null ? null : fetch(link));
                } catch (Exception e) {
                    e.printStackTrace();
                    return json(500, error(e.toString()));
                }
            }
        });
        server.start(InetAddress.getByName("localhost"), port);
    }

    /**
     * Goes away, as a server a client loses the network to: the open connections fail. restart()
     * brings it back on the same port with the same data.
     */
    public void stop() throws IOException {
        port = server.getPort();
        server.shutdown();
    }

    public void restart() throws IOException {
        server = new MockWebServer();
        serve(port);
    }

    /**
     * One certificate per JVM, trusted through the JVM's trust store settings. It is kept in the
     * trust store file itself (key and certificate), so that servers started from other class
     * loaders (Robolectric sandboxes, plain tests) in the same JVM serve the same one.
     */
    private static synchronized HandshakeCertificates handshake() throws IOException {
        if (certificate == null) {
            char[] password = "changeit".toCharArray();
            try {
                KeyStore store = KeyStore.getInstance("PKCS12");
                String path = System.getProperty("stubserver.trustStore");
                if (path != null) {
                    try (FileInputStream in = new FileInputStream(path)) {
                        store.load(in, password);
                    }
                    X509Certificate cert = (X509Certificate) store.getCertificate("stub-server");
                    certificate = new HeldCertificate(new KeyPair(cert.getPublicKey(),
                            (PrivateKey) store.getKey("stub-server-key", password)), cert);
                } else {
                    certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
                    store.load(null, null);
                    store.setCertificateEntry("stub-server", certificate.certificate());
                    store.setKeyEntry("stub-server-key", certificate.keyPair().getPrivate(), password,
                            new Certificate[]{certificate.certificate()});
                    File file = File.createTempFile("stub-server-trust", ".p12");
                    file.deleteOnExit();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        store.store(out, password);
                    }
                    System.setProperty("stubserver.trustStore", file.getAbsolutePath());
                    System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
                    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                }
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return new HandshakeCertificates.Builder().heldCertificate(certificate).build();
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in running (Ctrl-C stops it)");
        System.out.println("  server_url/api_url = " + stub.apiHost());
        System.out.println("  server_url/ws_url  = " + stub.wsUrl());
        System.out.println("  app JVM: -Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore")
                + " -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.println("  forms: " + stub.forms.keySet());
        Thread.currentThread().join();
    }

    // ----- what a test or the start command uses

    /** "https://localhost:PORT", e.g. for ApiHelper.BASE_URL. */
    public String apiUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** "localhost:PORT": the value of server_url/api_url and Constants.BASE_URL. */
    public String apiHost() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** "wss://localhost:PORT/ws": the document socket (server_url/ws_url). */
    public String wsUrl() {
        return "wss://" + apiHost() + "/ws";
    }

    /** The id of the first form in stubs/server.json. */
    public long formId() {
        return forms.keySet().iterator().next();
    }

    /** The tool operations (properties) stored for a project, in the order they came. */
    public synchronized List<JsonObject> tools(String projectId) {
        return new ArrayList<>(projects.get(projectId).tools.values());
    }

    /** "save" or "finalize" from the project's last destroy, null if it was never saved. */
    public synchronized String lastDestroyType(String projectId) {
        return projects.get(projectId).lastDestroyType;
    }

    /** The e-mails sent with sendToEmail: email_from, email_to, email_copy, subject, message, projectId. */
    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    /** A user's gallery items of group "signatures" or "images". */
    public synchronized List<JsonObject> gallery(String userId, String group) {
        for (User user : usersByToken.values()) {
            if (user.userId.equals(userId)) return new ArrayList<>(galleryOf(user, group));
        }
        return new ArrayList<>();
    }

    /** Signs in a blank user for a form, as createBlankUser does: the LoginResponse JSON. */
    public synchronized JsonObject createBlankUser(long formId, String deviceId) {
        Form form = forms.get(formId);
        if (form == null) return null;
        User user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(ids.incrementAndGet());
            user.token = UUID.randomUUID().toString().replace("-", "");
            usersByDevice.put(deviceId, user);
            usersByToken.put(user.token, user);
        }
        String projectId = user.projectByForm.get(formId);
        if (projectId == null) {
            projectId = newProject(form, user).id;
            user.projectByForm.put(formId, projectId);
        }
        JsonObject login = new JsonObject();
        login.addProperty("token", user.token);
        login.addProperty("userId", user.userId);
        login.addProperty("project_id", projectId);
        return login;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    // ----- REST

    private synchronized MockResponse handle(RecordedRequest request, byte[] linked) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        Map<String, String> form = formFields(request);
        if (path.equals("/ws")) {
            return new MockResponse().withWebSocketUpgrade(new DocumentSocket(this));
        }
        if (path.equals("/api_v3/mobile/getFormConfig")) {
            return json(200, formConfig());
        }
        if (path.equals("/api_v3/users/createBlankUser")) {
            String formId = url.queryParameter("form_id");
            JsonObject login = formId == null || !formId.matches("\\d+") ? null
                    : createBlankUser(Long.parseLong(formId), form.get("device_id"));
            return login == null ? json(404, error("Unknown form " + formId)) : json(200, login);
        }
        if (path.startsWith("/files/forms/")) {
            Form f = forms.get(Long.parseLong(path.replaceAll("\\D", "")));
            return f == null ? json(404, error("No such file")) : pdf(f.pdf);
        }
        if (path.startsWith("/files/projects/")) {
            Project p = projects.get(path.replaceAll("\\D", ""));
            return p == null || p.exportedPdf == null ? json(404, error("No such file")) : pdf(p.exportedPdf);
        }
        if (path.startsWith("/files/uploads/")) {
            byte[] image = uploads.get(path.substring("/files/uploads/".length()));
            return image == null ? json(404, error("No such file"))
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
        }
        if (path.startsWith("/help/") || path.startsWith("/modules/")) {
            String html = page(path);
            return html == null ? json(404, error("No such page"))
                    : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        }
        if (path.matches("/forms/\\d+/(validators|locale)\\.json")) {
            Form f = forms.get(Long.parseLong(path.split("/")[2]));
            return f == null ? json(404, error("No such form"))
                    : json(200, f.json.get(path.endsWith("validators.json") ? "validators" : "locale"));
        }

        // the calls below are a signed-in user's
        User user = usersByToken.get(String.valueOf(request.getHeader("token")));
        if (user == null || !user.userId.equals(request.getHeader("userId"))) {
            return json(401, error("Not signed in"));
        }
        switch (path) {
            case "/api_v3/ws/connection/config":
                return wsConfig(user, url);
            case "/api_v3/mobile/createProjectPdf":
                return createProjectPdf(user, form.get("projectId"));
            case "/api_v3/mobile/sendToEmail": {
                JsonObject mail = new JsonObject();
                for (String key : new String[]{"email_from", "email_to", "email_copy", "subject", "message", "projectId"}) {
                    mail.addProperty(key, form.get(key));
                }
                mail.addProperty("userId", user.userId);
                outbox.add(mail);
                return json(200, status("ok", ""));
            }
            case "/api_v3/upload/tempBinary/": {
                String data = form.get("data");
                if (data == null || !data.contains(";base64,")) return json(400, error("No image data"));
                String sid = UUID.randomUUID().toString().replace("-", "");
                uploads.put(sid, Base64.getDecoder().decode(data.substring(data.indexOf(";base64,") + 8)));
                JsonObject answer = new JsonObject();
                answer.addProperty("result", true);
                answer.addProperty("sid", sid);
                return json(200, answer);
            }
            case "/api_v3/app/getModule": {
                String name = url.queryParameter("module");
                if (name == null || !modules.has(name)) return json(404, error("Unknown module " + name));
                JsonObject answer = new JsonObject();
                answer.addProperty("location", apiUrl() + "/modules/" + name + ".html");
                return json(200, answer);
            }
            case "/api_v3/upload/link":
                return addProjectByLink(user, url.queryParameter("url"), linked);
            case "/api_v3/ws/version/create":
                return versionCreate(user, url.queryParameter("project_id"), request.getBody().readUtf8());
            default:
                return json(404, error("Unknown call " + path));
        }
    }

    private JsonObject formConfig() {
        JsonArray revisions = new JsonArray();
        for (Form f : forms.values()) {
            JsonObject revision = new JsonObject();
            revision.addProperty("form_id", f.id);
            revision.addProperty("title", f.json.get("title").getAsString());
            JsonArray help = new JsonArray();
            JsonArray sections = f.json.getAsJsonArray("help");
            for (int i = 0; i < sections.size(); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty(sections.get(i).getAsJsonObject().get("title").getAsString(),
                        apiUrl() + "/help/" + f.id + "/" + i + ".html");
                help.add(entry);
            }
            revision.add("help", help);
            revisions.add(revision);
        }
        JsonObject config = new JsonObject();
        config.add("revisions", revisions);
        return config;
    }

    private String page(String path) {
        String[] parts = path.replace(".html", "").split("/");
        if (parts[1].equals("modules")) {
            return modules.has(parts[2]) ? modules.get(parts[2]).getAsString() : null;
        }
        Form f = parts.length == 4 && parts[2].matches("\\d+") ? forms.get(Long.parseLong(parts[2])) : null;
        JsonArray help = f == null ? null : f.json.getAsJsonArray("help");
        int index = parts.length == 4 && parts[3].matches("\\d+") ? Integer.parseInt(parts[3]) : -1;
        return help == null || index < 0 || index >= help.size()
                ? null : help.get(index).getAsJsonObject().get("html").getAsString();
    }

    private MockResponse wsConfig(User user, HttpUrl url) {
        String projectId = url.queryParameter("project_id");
        Project project = projects.get(String.valueOf(projectId));
        if (project == null || !project.ownerId.equals(user.userId)) {
            return json(404, error("Unknown project " + projectId));
        }
        String sessionHash = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionHash, new String[]{user.userId, projectId});
        JsonObject properties = new JsonObject();
        properties.addProperty("clientType", url.queryParameter("clientType"));
        properties.addProperty("projectId", projectId);
        properties.addProperty("viewerId", user.userId);
        properties.addProperty("launch", url.queryParameter("launch"));
        JsonObject urlParams = new JsonObject();
        urlParams.addProperty("projectId", projectId);
        properties.add("urlParams", urlParams);
        properties.addProperty("sessionHash", sessionHash);
        properties.addProperty("clientVersion", url.queryParameter("clientVersion"));
        JsonObject data = new JsonObject();
        data.addProperty("host", wsUrl());
        data.addProperty("port", String.valueOf(server.getPort()));
        data.add("properties", properties);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.add("data", data);
        return json(200, answer);
    }

    /** Writes the project's PDF: the form with the text and marks of its tools. */
    private MockResponse createProjectPdf(User user, String projectId) throws IOException {
        Project project = projects.get(String.valueOf(projectId));
        if (project == null || !project.ownerId.equals(user.userId)) {
            return json(404, status("error", "Unknown project " + projectId));
        }
        JsonObject resolution = project.form.json.getAsJsonObject("resolution");
        float scale = resolution.get("pdfDPI").getAsFloat() / resolution.get("contentDPI").getAsFloat();
        try (PDDocument document = PDDocument.load(project.form.pdf)) {
            for (JsonObject tool : project.tools.values()) {
                JsonObject content = tool.has("content") ? tool.getAsJsonObject("content") : null;
                if (content == null || !tool.has("pageId")) continue;
                String text = !"checkmark".equals(str(tool, "type")) ? str(content, "text")
                        : content.has("checked") && content.get("checked").getAsBoolean() ? "X" : null;
                if (text == null || text.isEmpty()) continue;
                // a form field's content sits in its template's box
                JsonObject box = tool.has("template") ? tool.getAsJsonObject("template") : content;
                PDPage page = document.getPage(tool.get("pageId").getAsInt());
                float top = page.getMediaBox().getHeight();
                try (PDPageContentStream stream = new PDPageContentStream(document, page,
                        PDPageContentStream.AppendMode.APPEND, true, true)) {
                    stream.beginText();
                    stream.setFont(PDType1Font.HELVETICA, 12);
                    stream.newLineAtOffset(num(box, "x") * scale + 2,
                            top - (num(box, "y") + num(box, "height")) * scale + 4);
                    stream.showText(text.replaceAll("\\s+", " "));
                    stream.endText();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            project.exportedPdf = out.toByteArray();
        }
        return json(200, status("ok", apiUrl() + "/files/projects/" + project.id + ".pdf"));
    }

    /** Makes a new project of the PDF at the URL, with the first form's features. */
    private MockResponse addProjectByLink(User user, String link, byte[] bytes) throws IOException {
        HttpUrl url = link == null ? null : HttpUrl.parse(link);
        if (url == null || bytes == null) return json(400, error("Bad url"));
        if (!new String(bytes, 0, Math.min(bytes.length, 5), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
            return json(400, error("Not a PDF"));
        }
        Form form = new Form();
        form.id = ids.incrementAndGet();
        form.json = forms.get(formId()).json.deepCopy();
        form.json.addProperty("form_id", form.id);
        form.json.addProperty("title", url.pathSegments().get(url.pathSize() - 1));
        form.json.add("tools", new JsonArray());
        form.pdf = bytes;
        form.pageCount = pageCount(bytes);
        forms.put(form.id, form);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", newProject(form, user).id);
        return json(200, answer);
    }

    /** Offline sync: applies the operations of a closed session to the project and saves it. */
    private MockResponse versionCreate(User user, String projectId, String body) {
        Project project = projects.get(String.valueOf(projectId));
        if (project == null || !project.ownerId.equals(user.userId)) {
            return json(404, error("Unknown project " + projectId));
        }
        JsonObject message = JsonParser.parseString(body).getAsJsonObject();
        long clientId = clientIds.incrementAndGet();
        for (JsonElement operation : message.getAsJsonArray("operations")) {
            JsonObject properties = operation.getAsJsonObject().getAsJsonObject("properties");
            if (properties != null && "tools".equals(str(properties, "group"))) {
                project.applyToolOperation(properties, clientId);
            }
        }
        project.lastDestroyType = "save";
        project.version++;
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.add("data", data);
        return json(200, answer);
    }

    // ----- state used by DocumentSocket

    private Project newProject(Form form, User owner) {
        Project project = new Project();
        project.id = String.valueOf(ids.incrementAndGet());
        project.form = form;
        project.ownerId = owner.userId;
        for (JsonElement tool : form.json.getAsJsonArray("tools")) {
            JsonObject properties = tool.getAsJsonObject().deepCopy();
            JsonObject element = properties.getAsJsonObject("element");
            project.tools.put(element.get("clientId").getAsLong() + ":" + element.get("localId").getAsLong(), properties);
        }
        projects.put(project.id, project);
        return project;
    }

    User userById(String userId) {
        for (User user : usersByToken.values()) {
            if (user.userId.equals(userId)) return user;
        }
        return null;
    }

    User userByToken(String token) {
        return usersByToken.get(token);
    }

    static List<JsonObject> galleryOf(User user, String group) {
        return user.gallery.computeIfAbsent(group, g -> new ArrayList<>());
    }

    String newItemId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String uploadUrl(String sid) {
        return apiUrl() + "/files/uploads/" + sid;
    }

    String pdfUrl(Form form) {
        return apiUrl() + "/files/forms/" + form.id + ".pdf";
    }

    // ----- helpers

    private static byte[] fetch(String link) throws IOException {
        HttpUrl url = HttpUrl.parse(link);
        if (url == null) return null;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    private static int pageCount(byte[] pdf) throws IOException {
        try (PDDocument document = PDDocument.load(pdf)) {
            return document.getNumberOfPages();
        }
    }

    private static Map<String, String> formFields(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return fields;
        HttpUrl parsed = HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
        for (String name : parsed.queryParameterNames()) {
            fields.put(name, parsed.queryParameter(name));
        }
        return fields;
    }

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static float num(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsFloat();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("result", false);
        error.addProperty("message", message);
        return error;
    }

    private static JsonObject status(String result, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("result", result);
        status.addProperty("code", "ok".equals(result) ? 0 : 1);
        status.addProperty("message", message);
        return status;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse pdf(byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(bytes));
    }
}
