package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor2.R;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.singleform.editor.SingleFormEditorActivity;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/**
 * Filling the editor's fields and annotating its pages, tapped as a person does (in touch mode), against the
 * server stand-in. Text is measured for real, as in the start command, since the text fields'
 * overflow checks rest on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFillAndAnnotateTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;
    private ActivityController<SingleFormEditorActivity> controller;
    private OverlayView overlay;

    @Before
    public void setUp() throws Exception {
        new SingletonProvider(app).deleteInstance();
        stand = new StandInServer(app);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = EditorTest.openEditor(app, stand);
        overlay = EditorTest.currentOverlay(controller.get());
    }

    @After
    public void tearDown() throws Exception {
        controller.get().finish();
        controller.pause().stop().destroy();
        stand.close();
    }

    private View toolView(String name) {
        for (int i = 0; i < overlay.getChildCount(); i++) {
            Tool tool = (Tool) overlay.getChildAt(i).getTag();
            if (tool.getProperties().getTemplate() != null && name.equals(tool.getProperties().getTemplate().name)) {
                return overlay.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    /** A tap at the overlay's point, given time to be taken as a single tap and acted on. */
    private void tap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void tap(View toolView) {
        tap(toolView.getX() + toolView.getWidth() / 2f, toolView.getY() + toolView.getHeight() / 2f);
    }

    private JsonObject storedContent(String name) {
        List<JsonObject> tools = stand.server.tools(stand.user.project_id);
        for (JsonObject tool : tools) {
            if (tool.has("template") && name.equals(tool.getAsJsonObject("template").get("name").getAsString())) {
                return tool.getAsJsonObject("content");
            }
        }
        return null;
    }

    @Test
    public void typedTextAndTappedCheckmarkReachTheServer() throws Exception {
        View fullName = toolView("full_name");
        tap(fullName);
        ((EditText) fullName).setText("Jane Doe");
        // the next tap moves on to the checkmark and ticks it; OK leaves the field
        tap(toolView("agree"));
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        StandInServer.waitFor(() -> storedContent("full_name") != null && storedContent("agree") != null);
        assertEquals("Jane Doe", storedContent("full_name").get("text").getAsString());
        assertEquals(true, storedContent("agree").get("checked").getAsBoolean());
    }

    @Test
    public void textToolFromTheToolbarIsPlacedByATap() throws Exception {
        // the editor opens on the first field to fill; OK leaves it for the tools
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        StandInServer.waitFor(() -> controller.get().findViewById(R.id.radio_group) != null);
        RecyclerView toolbar = controller.get().findViewById(R.id.radio_group);
        toolbar.getChildAt(0).performClick();
        int stored = stand.server.tools(stand.user.project_id).size();
        // a tap on an empty spot places a text box, focused for typing
        tap(100, 600);
        ((EditText) overlay.getCurrentTool().getView()).setText("Note");
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        StandInServer.waitFor(() -> stand.server.tools(stand.user.project_id).size() > stored);
        JsonObject added = stand.server.tools(stand.user.project_id).get(stored);
        assertEquals("text", added.get("type").getAsString());
        assertEquals("Note", added.getAsJsonObject("content").get("text").getAsString());
    }
}
