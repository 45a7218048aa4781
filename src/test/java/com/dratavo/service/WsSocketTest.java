/*
 * Integration tests that drive WsSocket against an in-process StubServer. setUp starts the server,
 * points the stored api_url at it, and creates a blank user whose token and project the tests use.
 * Each test fetches socket settings over HTTP, gets a socket through SingletonProvider, and
 * connects it with a SingleSubject that receives the loaded document. It then exercises tool
 * operations, gallery lists, offline replay, error frames or the auth timeout. The helpers
 * settings, socket and load are public and static so this sequence can be reused elsewhere, and
 * tearDown drops the provider's socket before closing the server.
 */
package com.dratavo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.database.UnconfirmedOperationsManager;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.common_uses.WsEvent;
import com.dratavo.editor2.R;
import com.dratavo.common_uses.tools.BaseProperties;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.helpers.WsSettingsManager;
import com.dratavo.mydocs.exceptions.ServiceLoadingError;
import com.dratavo.network.WSSettings;
import com.dratavo.stubserver.StubServer;
import com.dratavo.utils.model.DataProvider;
import com.dratavo.widget.newtool.CheckmarkTool;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.TextDateTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextToolContent;
import com.dratavo.widget.newtool.TextToolTemplate;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The document socket against the server stand-in: auth, document load, tool operations, errors. */
@RunWith(RobolectricTestRunner.class)
public class WsSocketTest {

    private Context context;
    private StubServer server;
    private LoginResponse login;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        // commit writes synchronously, so the stub host is stored before any code reads api_url.
        context.getSharedPreferences("server_url", Context.MODE_PRIVATE).edit()
                .putString("api_url", server.apiHost()).commit();
        // The DataProvider instance is cleared so state from an earlier test cannot leak into this
        // one.
        DataProvider.clearInstance();
        // The login gives the userId, token and project_id that every later request needs.
        login = new Gson().fromJson(server.createBlankUser(server.formId(), "device-1"), LoginResponse.class);
    }

    @After
    public void tearDown() throws Exception {
        new SingletonProvider(context).deleteInstance();
        server.close();
    }

    /** The settings the view model gets from ws/connection/config. */
    public static WsSettingsManager.SettingsContainer settings(StubServer server, LoginResponse login, String projectId)
            throws Exception {
        // Auth goes in the token and userId headers. The query names the project, the viewer and
        // the editor launch mode.
        Request request = new Request.Builder()
                .url(server.apiUrl() + "/api_v3/ws/connection/config?clientVersion=1&project_id=" + projectId
                        + "&clientType=android&viewerId=" + login.userId + "&launch=editor")
                .header("token", login.token)
                .header("userId", login.userId)
                .build();
        // The call is blocking and runs on the test thread; the body is read in full as the
        // settings JSON.
        String json = new OkHttpClient().newCall(request).execute().body().string();
        // The trailing 7 is the request code that the loaded WSResponse reports back, as the first
        // test asserts.
        return WsSettingsManager.SettingsContainer.fromWsSettings(WSSettings.parseWSSetting(json), projectId,
                login.userId, login.token, "1", 7);
    }

    /** A document socket for the settings, the one SingletonProvider holds (an earlier one is dropped). */
    public static WsSocket socket(WsSettingsManager.SettingsContainer settings) {
        SingletonProvider provider = new SingletonProvider(RuntimeEnvironment.getApplication());
        provider.deleteInstance();
        // blockingFirst waits until the provider emits the socket it created.
        return provider.connectWithoutDelay(settings, null).blockingFirst();
    }

    /** Connects the socket and waits for the document it loads. */
    public static TestObserver<WSResponse> load(WsSocket socket) {
        // The observer subscribes before connect, so neither the single response nor the error can
        // be missed.
        SingleSubject<WSResponse> emitter = SingleSubject.create();
        TestObserver<WSResponse> observer = emitter.test();
        socket.connect(emitter);
        // If 20 seconds pass without a result, the observer stays incomplete and the caller's
        // assertions fail.
        observer.awaitDone(20, TimeUnit.SECONDS);
        return observer;
    }

    /**
     * Returns the first tool with that name, or null if none matches, in which case callers fail
     * with a NullPointerException.
     */
    private static Tool byName(List<Tool> tools, String name) {
        for (Tool tool : tools) {
            if (name.equals(tool.getName())) {
                return tool;
            }
        }
        return null;
    }

    @Test
    public void connectsAuthenticatesAndLoadsTheDocumentWithItsPagesAndTools() throws Exception {
        String projectId = login.project_id;
        WsSocket socket = socket(settings(server, login, projectId));

        WSResponse response = load(socket).assertNoErrors().values().get(0);

        assertTrue(socket.isAuthorized);
        assertTrue(response.getPdfUrl().endsWith(".pdf"));
        assertEquals(7, response.getRequestCode());
        assertEquals(2, socket.getPages().length);
        assertEquals(1, socket.getPages()[1].source);
        assertEquals("standard", socket.getLaunchMode());
        // 11 tools in all with 9 on page 0 leaves two on page 1, where the comments field sits.
        assertEquals(11, socket.getTools().size());
        assertEquals(9, socket.getSocketStorage().getToolsMap().get(0).size());
        assertTrue(byName(socket.getTools(), "full_name") instanceof TextTool);
        assertTrue(byName(socket.getTools(), "date") instanceof TextDateTool);
        assertTrue(byName(socket.getTools(), "agree") instanceof CheckmarkTool);
        assertTrue(byName(socket.getTools(), "signature") instanceof SignatureCurveTool);
        assertTrue(byName(socket.getTools(), "comments").isFillable());
        assertEquals(1, (int) byName(socket.getTools(), "comments").getPageId());
        // the validators collection and the editor locale came first through the queue
        assertEquals("MM/DD/YYYY", byName(socket.getTools(), "date").getProperties().getTemplate().validator.momentFormat);
        assertEquals("Full name", ((TextToolTemplate) byName(socket.getTools(), "full_name").getProperties().getTemplate())
                .getAdditionalPromptProperties().uiName);
        assertNotNull(socket.getFeatures());
    }

    @Test
    public void aToolOperationSentIsStoredAndComesBackOnTheNextConnection() throws Exception {
        String projectId = login.project_id;
        WsSocket socket = socket(settings(server, login, projectId));
        load(socket).assertNoErrors();

        Tool tool = byName(socket.getTools(), "full_name");
        TextToolContent content = new TextToolContent();
        content.text = "Ann Lee";
        // The tool's content is replaced in place, and the same properties object is then sent as
        // an operation.
        tool.getProperties().content = content;
        Operation operation = new Operation();
        operation.properties = (BaseProperties) tool.getProperties();
        operation.id = new Id(0);
        socket.sendTextMessage(new NewMessage(operation));

        PublishSubject<Object> closed = PublishSubject.create();
        TestObserver<Object> closedObserver = closed.test();
        // The receiver gets one value when the socket closes. Waiting for it before reconnecting
        // ensures the sent operation was handled first.
        socket.setDisconnectReceiver(closed, "test");
        socket.disconnect(false, true);
        // Waits at most 10000 ms for the close notice.
        closedObserver.awaitCount(1, () -> { }, 10000);
        closedObserver.assertValueCount(1);

        WsSocket next = socket(settings(server, login, projectId));
        load(next).assertNoErrors();
        assertEquals("Ann Lee", ((TextToolContent) byName(next.getTools(), "full_name").getProperties().content).text);
        // The count is still 11, so the operation updated the existing field instead of adding a
        // tool.
        assertEquals(11, next.getTools().size());
    }

    @Test
    public void galleryListsAdditionsAndDeletionsComeBackAsTheirEvents() throws Exception {
        WsSocket socket = socket(settings(server, login, login.project_id));
        load(socket).assertNoErrors();
        ReplaySubject<WsEvent> events = ReplaySubject.create();
        // A ReplaySubject keeps every event, so filters subscribed later still see events that
        // arrived before them.
        socket.setEventBusWrapper(events, "test");

        // A raw JSON operation that adds a text signature "Ann" to the gallery.
        socket.sendTextMessage("{\"operations\":[{\"id\":{\"clientId\":0,\"localId\":1},\"properties\":"
                + "{\"group\":\"signatures\",\"type\":\"add\",\"subType\":\"text\",\"text\":\"Ann\",\"fontSize\":24}}]}");
        // Each step waits up to 10 seconds for the event type that follows its request. The new
        // item's id is read from the added event.
        WsEvent added = events.filter(event -> event.type == 15).timeout(10, TimeUnit.SECONDS).blockingFirst();
        String id = ((com.dratavo.protocol.Properties) added.properties).id;
        socket.requestSignsList();
        events.filter(event -> event.type == 13).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Ann", socket.getSigns()[0].text);

        // After the delete event, the images list is requested and checked to be empty.
        socket.delete(true, id);
        events.filter(event -> event.type == 16).timeout(10, TimeUnit.SECONDS).blockingFirst();
        socket.requestImagesList();
        events.filter(event -> event.type == 12).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(0, socket.getImages().length);
    }

    /** Waits for a result delivered on the main thread, running the main looper meanwhile. */
    private static <T> T await(io.reactivex.Observable<T> source) throws InterruptedException {
        TestObserver<T> observer = source.test();
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void operationsKeptOfflineAreReplayedThroughVersionCreate() throws Exception {
        String projectId = login.project_id;
        String userId = login.userId;
        // The manager looks up the user's stored data, so the login must be saved first.
        UserDataPreferenceHelper.getInstance(context).storeUserData(login);
        WsSocket socket = socket(settings(server, login, projectId));
        load(socket).assertNoErrors();
        // A copy is taken because the socket is terminated below, while these operations are still
        // needed afterwards.
        List<com.dratavo.protocol.Operation> initial = new ArrayList<>(socket.getInitialReceivedOperations());
        UnconfirmedOperationsManager manager = new UnconfirmedOperationsManager(context);
        // Stored operations are cleared first, then the loaded tools are converted into stored
        // operations using the socket's offline auth and destroy properties.
        await(manager.deleteOperations(userId, projectId).toObservable()
                .flatMap(i -> manager.convertInitialToolsToOperations(userId, projectId, initial, socket.getTools(),
                        socket.provideAuthPropertiesOffline(), socket.provideDestroyOffline()).toObservable()));
        // After terminate, the change below can only reach the server through the manager's
        // replay.
        socket.terminate();

        Tool tool = byName(socket.getTools(), "full_name");
        TextToolContent content = new TextToolContent();
        content.text = "Ann Lee";
        tool.getProperties().content = content;
        // The edited tool is converted to an operation and stored next to the initial ones.
        await(manager.saveMessage(initial, userId, projectId, OverlayView.convertToolToOperation(tool)).toObservable());
        assertTrue(await(manager.hasOperations(userId)));

        // Replaying the stored operations must succeed before the server's copy of the tools is
        // inspected.
        assertTrue(await(manager.sendUnconfirmedOperationsEditor(userId, projectId)).isSuccess());
        JsonObject stored = null;
        // Keeps the last tool named full_name; if there is none, stored stays null and the
        // assertion throws.
        for (JsonObject properties : server.tools(projectId)) {
            if (properties.getAsJsonObject("template").get("name").getAsString().equals("full_name")) stored = properties;
        }
        assertEquals("Ann Lee", stored.getAsJsonObject("content").get("text").getAsString());
    }

    @Test
    public void anErrorFrameFailsTheLoadWithItsMessage() throws Exception {
        // Hand-built settings for project 999, which the stub does not know. Its error frame's
        // text must become the message of a ServiceLoadingError.
        WSSettings unknown = WSSettings.parseWSSetting("{\"result\":true,\"data\":{\"host\":\"" + server.wsUrl()
                + "\",\"properties\":{\"projectId\":\"999\",\"sessionHash\":\"none\"}}}");
        WsSocket socket = socket(WsSettingsManager.SettingsContainer.fromWsSettings(unknown, "999", "0", "none", "1", 7));

        load(socket).assertError(error -> error instanceof ServiceLoadingError
                && "Project not found".equals(error.getMessage()));
    }

    @Test
    public void aServerThatNeverAnswersTheAuthFailsTheLoadAfterTheTimeout() throws Exception {
        // A bare server that accepts the websocket upgrade and records the first text frame but
        // never replies.
        MockWebServer silent = new MockWebServer();
        java.util.concurrent.CountDownLatch authSent = new java.util.concurrent.CountDownLatch(1);
        WebSocket[] serverSide = new WebSocket[1];
        silent.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverSide[0] = webSocket;
                authSent.countDown();
            }
        }));
        silent.start();
        WSSettings ws = WSSettings.parseWSSetting("{\"result\":true,\"data\":{\"host\":\""
                + silent.url("/ws").toString().replace("http", "ws") + "\",\"properties\":{\"sessionHash\":\"h\"}}}");
        WsSocket socket = socket(WsSettingsManager.SettingsContainer.fromWsSettings(ws, "1", "1", "t", "1", 7));
        SingleSubject<WSResponse> emitter = SingleSubject.create();
        TestObserver<WSResponse> observer = emitter.test();
        socket.connect(emitter);
        // Waiting until the auth frame arrives ensures the auth timeout is already scheduled
        // before the clock is advanced.
        assertTrue(authSent.await(10, TimeUnit.SECONDS));

        // Advancing the main looper by AUTH_TIMEOUT milliseconds fires the scheduled timeout
        // without any real waiting.
        ShadowLooper.idleMainLooper(WsSocket.AUTH_TIMEOUT, TimeUnit.MILLISECONDS);

        observer.assertError(error -> context.getString(R.string.error_ws_service_no_auth).equals(error.getMessage()));
        // The server side is closed with the normal close code 1000 before the mock server shuts
        // down.
        serverSide[0].close(1000, null);
        silent.shutdown();
    }
}
