package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2;
import com.dratavo.editor.activity.gallery.GalleryTest;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.toolbar.ToolbarItem;
import com.dratavo.editor.toolbar.ToolbarItemsAdapter;
import com.dratavo.editor2.R;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.singleform.editor.SingleFormEditorActivity;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/**
 * Filling the editor's fields and annotating its pages, tapped as a person does (in touch mode), against the
 * server stand-in. Text is measured for real, as in the start command, since the text fields'
 * overflow checks rest on it. Signatures and pictures come from the gallery that the editor starts.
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
        Robolectric.setupContentProvider(PicassoProvider.class);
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

    /** Leaves the field the editor opens on (OK) and picks the tool from the toolbar. */
    private void pickTool(ToolbarItem item) throws Exception {
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        StandInServer.waitFor(() -> controller.get().findViewById(R.id.radio_group) != null);
        RecyclerView toolbar = controller.get().findViewById(R.id.radio_group);
        int position = ((ToolbarItemsAdapter) toolbar.getAdapter()).getToolbarItems().indexOf(item);
        toolbar.scrollToPosition(position);
        StandInServer.waitFor(() -> toolbar.findViewHolderForAdapterPosition(position) != null);
        toolbar.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The gallery's result handed back to the editor, as Android does when the gallery finishes. */
    private void returnToEditor(AbstractGalleryActivityV2 gallery) throws Exception {
        StandInServer.waitFor(gallery::isFinishing);
        shadowOf(controller.get()).receiveResult(gallery.getIntent(), Activity.RESULT_OK, GalleryTest.result(gallery));
    }

    @Test
    public void textToolFromTheToolbarIsPlacedByATap() throws Exception {
        pickTool(ToolbarItem.TOOL_TEXT);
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

    @Test
    public void signatureTypedInTheGalleryFillsTheSignatureField() throws Exception {
        // the field's bottom bar opens the signature gallery
        tap(toolView("signature"));
        controller.get().findViewById(R.id.bottom_ab_tv).performClick();
        AbstractGalleryActivityV2 gallery = GalleryTest.start(controller.get()).get();
        GalleryTest.typeSignature(gallery, "Jane Doe", R.id.save_and_use);
        returnToEditor(gallery);
        StandInServer.waitFor(() -> storedContent("signature") != null && storedContent("signature").has("text"));
        assertEquals("Jane Doe", storedContent("signature").get("text").getAsString());
        assertTrue(toolView("signature").getTag() instanceof SignatureTextTool);
    }

    @Test
    public void pictureUploadedInTheGalleryIsPlacedByATap() throws Exception {
        pickTool(ToolbarItem.TOOL_IMAGE);
        int stored = stand.server.tools(stand.user.project_id).size();
        // a tap on an empty spot opens the image gallery; the uploaded picture is picked from it
        tap(100, 600);
        AbstractGalleryActivityV2 gallery = GalleryTest.start(controller.get()).get();
        StandInServer.waitFor(() -> GalleryTest.top(gallery) instanceof SignTypeChooserFragment);
        GalleryTest.pickPicture(gallery, 0);
        StandInServer.waitFor(() -> GalleryTest.top(gallery) instanceof ToolListFragment
                && GalleryTest.list(GalleryTest.top(gallery), R.id.tools_list).getAdapter().getItemCount() == 1);
        GalleryTest.clickItem(GalleryTest.top(gallery), R.id.tools_list, 0, R.id.card_view);
        returnToEditor(gallery);
        StandInServer.waitFor(() -> stand.server.tools(stand.user.project_id).size() > stored);
        JsonObject added = stand.server.tools(stand.user.project_id).get(stored);
        assertTrue(overlay.getCurrentTool() instanceof ImageTool);
        assertEquals("image", added.get("type").getAsString());
        assertTrue(added.getAsJsonObject("content").get("url").getAsString().startsWith("https://"));
    }
}
