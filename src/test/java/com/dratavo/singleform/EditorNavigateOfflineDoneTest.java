/*
 * Drives SingleFormEditorActivity under Robolectric through whole user flows: the to-do list, page
 * thumbnails and pinch zoom, losing and regaining the network, and the Done step by launch mode
 * and access, each against a StandInServer built for a numbered form. Every test opens the editor
 * through openEditor, which reuses EditorTest.openEditor and may be called again mid-test to
 * switch forms. The helpers then act only through views, touch events, connectivity broadcasts and
 * the main looper's clock, and read results back from the editor's document or from stand.server's
 * stored tools. The controller, editor and stand fields are shared by all helpers.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.dialog.NoInternetFragmentDialog;
import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2;
import com.dratavo.editor.activity.gallery.GalleryTest;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.widget.pagelayout.PageLayout;
import com.dratavo.editor.widget.pagelayout.ZoomHolder;
import com.dratavo.editor2.R;
import com.dratavo.singleform.editor.SingleFormEditorActivity;
import com.dratavo.widget.newtool.Tool;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Navigating the editor, working offline and finishing with Done, against the server stand-in, as
 * a person does it in touch mode (text measured for real, as the start command runs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorNavigateOfflineDoneTest {

    /**
     * The Robolectric application serves as the editor's launch context, the source of the
     * connectivity service and the broadcast target in setNetwork.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;
    /**
     * A non-null controller marks an editor already open, which openEditor closes before opening
     * another.
     */
    private ActivityController<SingleFormEditorActivity> controller;
    private SingleFormEditorActivity editor;

    @Before
    public void setUp() {
        // Drops any SingletonProvider instance left from an earlier test or from a form opened
        // earlier in the same test, so each editor opens its own connection.
        new SingletonProvider(app).deleteInstance();
        // Set before any editor starts, so its views are created in touch mode, as on a device
        // used by finger.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * Opens the form of the id in the editor, as the launcher does, for the form's blank user or
     * for a registered one (a user who signed up); an editor open before is closed first.
     */
    private void openEditor(long formId, boolean registered) throws Exception {
        // A second open within one test first closes the editor and stand from the first and
        // clears the singleton again, so two projects never share a connection.
        if (controller != null) {
            tearDown();
            setUp();
        }
        stand = new StandInServer(app, formId);
        // The stored user is made non-blank and saved before the editor starts, so the preferences
        // already hold the registered user when it launches.
        if (registered) {
            stand.user.isBlankUser = false;
            UserDataPreferenceHelper.getInstance(app).storeUserData(stand.user);
        }
        controller = EditorTest.openEditor(app, stand);
        editor = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        // The editor is finished before its lifecycle is run down, and the stand is closed last,
        // once the editor is gone.
        editor.finish();
        controller.pause().stop().destroy();
        stand.close();
    }

    /** Waits until the page list shows the page, laid out alone (a jump is laid out on the next pass). */
    private void waitForPage(int index) throws InterruptedException {
        ViewPager2 pages = editor.findViewById(R.id.list);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the wait also
        // needs exactly one laid-out child, so the page is not still shown next to another.
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        StandInServer.waitFor(() -> pages.getCurrentItem() == index && list.getChildCount() == 1
                && list.getChildViewHolder(list.getChildAt(0)).getAdapterPosition() == index);
    }

    /** Lets the screen draw for a while: the drawer slides open frame by frame as it is drawn. */
    private void drawFrames() {
        // One bitmap the size of the decor view is reused for every frame.
        Bitmap screen = Bitmap.createBitmap(editor.getWindow().getDecorView().getWidth(),
                editor.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms advance the main looper by 640 ms in all, each followed by a real
        // draw so frame-driven animation moves on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            editor.getWindow().getDecorView().draw(new Canvas(screen));
        }
    }

    /** Two fingers on the screen, on a diagonal through (x, y), the span apart. */
    private static MotionEvent twoFingers(long downTime, long time, int action, float x, float y, float span) {
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[0].id = 0;
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // Each finger sits half the span from the centre along the diagonal, so each axis offset
        // is span / 2 / √2: for a span of 100 the offset is about 35.36, the fingers are at (x −
        // 35.36, y − 35.36) and (x + 35.36, y + 35.36), and their distance is √2 · 70.71 ≈ 100.
        float half = span / 2 / (float) Math.sqrt(2);
        coords[0].x = x - half;
        coords[0].y = y - half;
        coords[1].x = x + half;
        coords[1].y = y + half;
        // ACTION_DOWN and ACTION_UP carry only the first finger; every other action, including
        // pointer down and up with an index in their upper bits, carries both.
        int count = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        return MotionEvent.obtain(downTime, time, action, count, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Spreads two fingers on an empty part of the page from 100 to 280 pixels apart, on a diagonal
     * that moves sideways meanwhile, each move given a frame's time.
     */
    private void pinchOut(View page) {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // The centre is halfway across and at 80 % of the page height, in window coordinates,
        // because the events are dispatched to the activity's window.
        float x = at[0] + page.getWidth() / 2f;
        float y = at[1] + page.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 placed in the action's index bits marks the second finger's down and up.
        int secondFinger = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        editor.dispatchTouchEvent(twoFingers(t, t, MotionEvent.ACTION_DOWN, x, y, 100));
        editor.dispatchTouchEvent(twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | secondFinger, x, y, 100));
        // Six moves 20 ms apart widen the span by 30 each time, from 130 up to 280, while the
        // centre moves 10 pixels right each time, up to x + 60; the looper is idled after each so
        // every move is handled as its own frame.
        for (int i = 1; i <= 6; i++) {
            editor.dispatchTouchEvent(twoFingers(t, t + 10 + 20 * i, MotionEvent.ACTION_MOVE, x + 10 * i, y, 100 + 30 * i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Both lifts keep the final span of 280, so the spread that counts runs from 100 to 280.
        editor.dispatchTouchEvent(twoFingers(t, t + 150, MotionEvent.ACTION_POINTER_UP | secondFinger, x + 60, y, 280));
        editor.dispatchTouchEvent(twoFingers(t, t + 160, MotionEvent.ACTION_UP, x + 60, y, 280));
    }

    /**
     * Navigating as a person does: the to-do list from the field toolbar goes to the chosen field,
     * the Pages button opens the thumbnails drawer and a thumbnail turns to its page, the previous
     * page, and two fingers zoom the page.
     */
    @Test
    public void todoThumbnailsPreviousPageAndZoom() throws Exception {
        openEditor(1001, false);
        // to-do: the editor opens on a field, whose toolbar has the to-do button
        editor.findViewById(R.id.editor_toolbar_todo).performClick();
        // Half a second lets the to-do dialog fragment be added and its rows laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        DialogFragment todo = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TODO");
        RecyclerView rows = todo.getDialog().findViewById(R.id.todo_recycler);
        View signatureRow = null;
        // Only rows currently laid out are searched; if none reads "Add Signature *", signatureRow
        // stays null and the click fails the test.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.text)).getText().toString().equals("Add Signature *")) {
                signatureRow = rows.getChildAt(i);
            }
        }
        signatureRow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Choosing the row must make the signature field the current tool and dismiss the to-do
        // dialog.
        assertEquals("signature", EditorTest.currentOverlay(editor).getCurrentTool().getProperties().getTemplate().name);
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("TODO"));

        // thumbnails: the Pages button opens the drawer; a tap on the second thumbnail shows page 2
        ((ViewGroup) editor.findViewById(R.id.version_panel)).getChildAt(0).performClick();
        // The drawer slides only as frames are drawn, so its state is checked after drawFrames.
        drawFrames();
        DrawerLayout drawer = editor.findViewById(R.id.drawer_layout);
        RecyclerView thumbnails = editor.findViewById(R.id.left_drawer);
        assertTrue(drawer.isDrawerOpen(thumbnails));
        // Thumbnails are bound asynchronously; the holder at adapter position 1 must exist before
        // it can be clicked.
        StandInServer.waitFor(() -> thumbnails.findViewHolderForAdapterPosition(1) != null);
        thumbnails.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForPage(1);

        // previous page; the Pages button closes the drawer again
        editor.previousPage();
        // Confirms previousPage went from page 1 back to page 0 before the drawer is toggled
        // again.
        waitForPage(0);
        ((ViewGroup) editor.findViewById(R.id.version_panel)).getChildAt(0).performClick();
        drawFrames();
        assertFalse(drawer.isDrawerOpen(thumbnails));

        // zoom: the page grows as the fingers' span, to the end of the pinch, and the zoom is kept
        // for the other pages
        PageLayout page = (PageLayout) EditorTest.currentOverlay(editor).getParent();
        pinchOut(page);
        // ZoomHolder is a single shared instance, so this is the zoom the other pages take; the
        // expected 2.8 equals the last span over the first, 280 / 100.
        float zoom = ZoomHolder.getInstance().getCurrentZoom();
        assertEquals(2.8f, zoom, 0.01f);
        // The page view's own scale must match the held zoom.
        assertEquals(zoom, page.getScaleX(), 0.001f);
    }

    /** The device's network comes or goes, as the system tells the app. */
    private void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is Wi-Fi, always marked available; its state and isConnected both
        // follow the flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
        // Changing the shadow's network info alone notifies nobody; receivers react to the
        // CONNECTIVITY_ACTION broadcast, and idling the looper delivers it before this returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches pages in order and returns the first tool whose template name matches; tools
     * without a template are skipped, and a missing name fails the test with an AssertionError
     * carrying it.
     */
    private Tool tool(String name) {
        for (int page = 0; page < editor.getDocument().getPagesCount(); page++) {
            for (Tool tool : editor.getDocument().getPage(page).getTools()) {
                if (tool.getProperties().getTemplate() != null && name.equals(tool.getProperties().getTemplate().name)) {
                    return tool;
                }
            }
        }
        throw new AssertionError(name);
    }

    /** The text the server holds for a form field, null while it has none. */
    private String serverText(String name) {
        // Reads the server's stored tools for the user's project; only tools having both content
        // and template count, and the first whose template name matches gives its content text.
        return stand.server.tools(stand.user.project_id).stream()
                .filter(tool -> tool.has("content") && tool.has("template")
                        && name.equals(tool.getAsJsonObject("template").get("name").getAsString()))
                .map(tool -> tool.getAsJsonObject("content").get("text").getAsString())
                .findFirst().orElse(null);
    }

    /**
     * The network goes while the form is open: the banner says so, the first time with a dialog,
     * and a name typed meanwhile is kept. With the network back the banner offers to reconnect;
     * while the server does not answer the editor stays offline, and once it does, the kept edit
     * reaches it, the editor is online and its fields take taps again. After the signature gallery
     * has waited for the connection, Connect still brings the editor online.
     */
    @Test
    public void editsMadeOfflineReachTheServerBackOnline() throws Exception {
        openEditor(1001, false);
        // The server is stopped before the network drops, so nothing typed offline can reach it
        // early.
        stand.server.stop();
        setNetwork(false);
        TextView status = editor.findViewById(R.id.onlineAvailableTextView);
        TextView tryConnect = editor.findViewById(R.id.tryConnectTextView);
        StandInServer.waitFor(() -> status.isShown() && status.getText().toString().equals(editor.getString(R.string.offline_mode)));
        // With no network at all the reconnect link stays hidden.
        assertFalse(tryConnect.isShown());
        // The first-time offline dialog is accepted before typing, so the name is typed in offline
        // mode.
        waitForDialog("offlineFirstTimeDialogTag").findViewById(R.id.positiveButton).performClick();
        typeName("Jane Doe");

        // Network back but server still stopped: the link appears, and clicking it must leave the
        // banner in offline mode.
        setNetwork(true);
        StandInServer.waitFor(tryConnect::isShown);
        assertEquals(editor.getString(R.string.online_available), status.getText().toString());
        tryConnect.performClick();
        StandInServer.waitFor(() -> status.isShown() && status.getText().toString().equals(editor.getString(R.string.offline_mode)));
        assertFalse(editor.isOnline());

        // After the restart the network is turned off and on again, so a new connectivity change
        // reaches the editor and brings the reconnect link back.
        stand.server.restart();
        setNetwork(false);
        setNetwork(true);
        StandInServer.waitFor(tryConnect::isShown);
        tryConnect.performClick();
        StandInServer.waitFor(() -> editor.isOnline() && editor.findViewById(R.id.connectedContainer).isShown());
        // The name typed offline has reached the server once the editor is online.
        assertEquals("Jane Doe", serverText("full_name"));
        assertNull("the first-time dialog shows once", editor.getSupportFragmentManager().findFragmentByTag("offlineFirstTimeDialogTag"));

        // a moment later, a field takes a tap and its edit as before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The second of idle before this tap is the moment the section's comment speaks of.
        tap(tool("guests"));
        ((EditText) tool("guests").getView()).setText("5");
        editor.findViewById(R.id.toolbar_ok_btn).performClick();
        // Waits until the server stores the new guests text, proving the field took the edit while
        // online.
        StandInServer.waitFor(() -> "5".equals(serverText("guests")));

        // the signature gallery, offline, waits for the connection ("Wait for connection", its 20 s
        // on the test's clock) and gets it back; Back returns to the editor
        tap(tool("signature"));
        editor.findViewById(R.id.bottom_ab_tv).performClick();
        // The editor is paused and stopped as when another screen covers it, then the gallery is
        // started from it.
        controller.pause().stop();
        ActivityController<? extends AbstractGalleryActivityV2> galleryScreen = GalleryTest.start(editor);
        AbstractGalleryActivityV2 gallery = galleryScreen.get();
        StandInServer.waitFor(() -> GalleryTest.top(gallery) instanceof SignTypeChooserFragment);
        stand.server.stop();
        setNetwork(false);
        // Losing the network inside the gallery must bring its offline dialog.
        StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag") != null);
        TestScheduler clock = new TestScheduler();
        // The test clock becomes the computation scheduler before the dialog's negative button is
        // clicked, so a timer that click starts runs on it; the finally block restores the default
        // handler even when a wait fails, so later tests get real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag"))
                    .getDialog().findViewById(R.id.negativeButton).performClick();
            stand.server.restart();
            setNetwork(true);
            // With server and network back, moving the test clock 20 s ahead ends the wait at
            // once.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            // Done when the no-internet dialog is gone and the shared connection is connected with
            // its initial operations.
            StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag(NoInternetFragmentDialog.TAG) == null
                    && new SingletonProvider(app).isConnected() && new SingletonProvider(app).getInstance().hasInitialOperations());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        gallery.onBackPressed();
        galleryScreen.pause().stop().destroy();
        // With the gallery destroyed, the editor is restarted and resumed as when it comes back to
        // the front.
        controller.restart().resume();

        // back in the editor, offline again, then Connect: the stand-in (which answers under its
        // own lock) answers only after the one-second start that the connect posted
        stand.server.stop();
        setNetwork(false);
        StandInServer.waitFor(() -> status.isShown() && status.getText().toString().equals(editor.getString(R.string.offline_mode)));
        stand.server.restart();
        setNetwork(true);
        StandInServer.waitFor(tryConnect::isShown);
        tryConnect.performClick();
        // Waits until the connect has begun, so the start it posted is queued on the main looper
        // before the lock is taken.
        StandInServer.waitFor(() -> new SingletonProvider(app).getInstance().isConnectionFlowStarted());
        // Holding stand.server's lock while the main looper runs 1.1 s, just past the posted
        // one-second start, keeps any answer back until that start has run; the answer comes after
        // the lock is released.
        synchronized (stand.server) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        StandInServer.waitFor(() -> editor.isOnline() && editor.findViewById(R.id.connectedContainer).isShown());
    }

    /**
     * Done while offline, for a registered user: without network the offline done dialog; with the
     * network back but no answer from the server the editor stays offline; once the server
     * answers, the kept edit is sent first and then the done menu opens.
     */
    @Test
    public void doneOfflineSendsTheKeptEditsBeforeTheDoneMenu() throws Exception {
        openEditor(1001, true);
        stand.server.stop();
        setNetwork(false);
        typeName("Jane Doe");
        // Back acts as Done; with the network gone it brings the offline done dialog.
        editor.onBackPressed();
        waitForDialog("offlineEditorDoneDialogTag").findViewById(R.id.positiveButton).performClick();

        setNetwork(true);
        // Network back but server stopped: Done tries to connect and the banner must stay in
        // offline mode.
        editor.onBackPressed();
        TextView status = editor.findViewById(R.id.onlineAvailableTextView);
        StandInServer.waitFor(() -> status.isShown() && status.getText().toString().equals(editor.getString(R.string.offline_mode)));

        stand.server.restart();
        // The off/on pair again sends a fresh connectivity change after the restart.
        setNetwork(false);
        setNetwork(true);
        editor.onBackPressed();
        waitForDialog("DONE_DIALOG");
        // Checked only after the done dialog shows, so the name was stored by then.
        assertEquals("Jane Doe", serverText("full_name"));
    }

    /**
     * The fields left to fill, as the to-do list counts them: a typed text takes one off, and so
     * does a ticked radio button of a group none of whose buttons was ticked.
     */
    @Test
    public void todoCountsTheFieldsLeftToFill() throws Exception {
        openEditor(1001, false);
        // The baseline comes from the same check the to-do list uses; each later step must lower
        // it by exactly one.
        int left = editor.getDocument().checkFieldsForContent(false).getNotFilledCounter();
        typeName("Jane Doe");
        assertEquals(left - 1, editor.getDocument().checkFieldsForContent(false).getNotFilledCounter());
        // payment is a radio group with no button ticked; the tap ticks one.
        tap(tool("payment"));
        assertEquals(left - 2, editor.getDocument().checkFieldsForContent(false).getNotFilledCounter());
    }

    /** Types the name into its field and leaves it with OK, as the field toolbar does. */
    private void typeName(String name) {
        Tool fullName = tool("full_name");
        editor.goToTool(fullName);
        // The half-second idle lets the jump to the field finish before its text is set; the idle
        // after OK lets the commit run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) fullName.getView()).setText(name);
        editor.findViewById(R.id.toolbar_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A tap on the tool, given time to be taken as a single tap. */
    private void tap(Tool tool) {
        View view = tool.getView();
        // getX and getY give the view's place in its parent, so the centre is in the parent's
        // coordinates, which is why the events go to the parent.
        float x = view.getX() + view.getWidth() / 2f;
        float y = view.getY() + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Dialog waitForDialog(String tag) throws InterruptedException {
        FragmentManager fragments = editor.getSupportFragmentManager();
        // A DialogFragment can be found by tag before its Dialog exists, so both are waited for;
        // the Dialog is returned so its buttons can be pressed.
        StandInServer.waitFor(() -> fragments.findFragmentByTag(tag) != null
                && ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog();
    }

    private void waitForDestroyType(String destroyType) throws InterruptedException {
        // Polls the last destroy type stand.server recorded for the project until it equals the
        // expected one, such as "finalize" or "save".
        StandInServer.waitFor(() -> destroyType.equals(stand.server.lastDestroyType(stand.user.project_id)));
    }

    /**
     * Done on a form sent to be signed (launch mode s2s): while a required field is empty the
     * editor asks to complete it; once it is filled, Done finalizes the document on the server.
     */
    @Test
    public void doneOnASignToSendFormAsksForTheRequiredFieldsThenFinalizes() throws Exception {
        openEditor(1002, true);
        // Back with the required agree field empty brings the complete-the-required-fields dialog;
        // its positive button is pressed before the field is filled.
        editor.onBackPressed();
        waitForDialog("completeTheRequiredFieldsDialog").findViewById(R.id.positiveButton).performClick();
        // The tap fills the required agree field, after which Done goes on to the saved dialog.
        tap(tool("agree"));
        editor.onBackPressed();
        waitForDialog("S2SDocumentSavedDialog").findViewById(R.id.positiveButton).performClick();
        waitForDestroyType("finalize");
    }

    /**
     * The done step by launch mode, for a registered user: the server's done menu (standard), the
     * link-to-fill dialog (l2f), whose answer saves the document on the server.
     */
    @Test
    public void doneFollowsTheLaunchMode() throws Exception {
        openEditor(1001, true);
        editor.onBackPressed();
        // Form 1001 follows the standard path, shown by the server's DONE_DIALOG.
        waitForDialog("DONE_DIALOG");

        // Reopening with 1003 closes the first editor and stand before the l2f form opens.
        openEditor(1003, true);
        editor.onBackPressed();
        ((AlertDialog) waitForDialog("doneDialog")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the done dialog makes the server record a "save".
        waitForDestroyType("save");
    }

    /**
     * What the server's access allows: on a read-only form no tools and no field to focus; on a
     * sign-only one, only the signature and date tools.
     */
    @Test
    public void readOnlyAndSignOnlyFormsLimitTheTools() throws Exception {
        openEditor(1004, false);
        // radio_group is the tool bar; GONE there means the read-only form offers no tools.
        assertEquals(View.GONE, editor.findViewById(R.id.radio_group).getVisibility());
        tap(tool("full_name"));
        // A tap on a field focuses nothing, so no tool becomes current.
        assertNull(EditorTest.currentOverlay(editor).getCurrentTool());

        openEditor(1005, false);
        assertFalse(tool("full_name").getView().isEnabled());
        assertTrue(tool("signature").getView().isEnabled());
        RecyclerView toolbar = editor.findViewById(R.id.radio_group);
        // The sign-only toolbar holds exactly two entries.
        assertEquals(2, toolbar.getAdapter().getItemCount());
    }

    /**
     * Access as the server says: a busy project is taken over on request and then takes edits; a
     * terminated one closes, finalized.
     */
    @Test
    public void busyProjectIsTakenOverAndTerminatedOneCloses() throws Exception {
        openEditor(1006, false);
        ((AlertDialog) waitForDialog("accessDeniedDialog")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the takeover, the typed name reaching the server shows the project now takes
        // edits.
        typeName("Jane Doe");
        StandInServer.waitFor(() -> "Jane Doe".equals(serverText("full_name")));

        // Here the editor is started by hand instead of through openEditor: the form with id 1007
        // finishes without showing tools, so openEditor's wait for an overlay would fail, while
        // startEditor only starts it.
        tearDown();
        setUp();
        stand = new StandInServer(app, 1007);
        controller = EditorTest.startEditor(app, stand);
        editor = controller.get();
        StandInServer.waitFor(editor::isFinishing);
        waitForDestroyType("finalize");
    }
}
