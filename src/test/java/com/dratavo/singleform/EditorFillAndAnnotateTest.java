/*
 * End-to-end Robolectric tests that open SingleFormEditorActivity against a StandInServer and work
 * it through synthetic touches, toolbar clicks, dialogs and the signature gallery. Each test then
 * checks the views or the JSON the server stores for each tool. toolView finds a form field on the
 * overlay by its template name, tap and drag send touch sequences and then idle the main looper,
 * and storedContent and placed read the server's tool list back. The main looper is idled after
 * most actions so that posted work runs before assertions. Sending to the server is asynchronous,
 * so stored values are awaited with StandInServer.waitFor.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor.activity.gallery.AbstractGalleryActivityV2;
import com.dratavo.editor.activity.gallery.GalleryTest;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.toolbar.ToolbarItem;
import com.dratavo.editor.toolbar.ToolbarItemsAdapter;
import com.dratavo.editor.fragment.DatePickerFragment;
import com.dratavo.editor.fragment.DropdownDialog;
import com.dratavo.editor.utils.dialogs.NewColorDialogFragment;
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment;
import com.dratavo.editor2.R;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.singleform.editor.SingleFormEditorActivity;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;

import yuku.ambilwarna.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Filling the editor's fields and annotating its pages, tapped as a person does (in touch mode), against the
 * server stand-in. Text is measured for real, as in the start command, since the text fields'
 * overflow checks rest on it. Signatures and pictures come from the gallery that the editor starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFillAndAnnotateTest {

    /**
     * One application context, shared by the server and the editor it opens.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The server the editor talks to; assertions read stand.server.tools for
     * stand.user.project_id, and tearDown closes it.
     */
    private StandInServer stand;
    /**
     * Drives the activity's lifecycle; tearDown finishes the activity and then pauses, stops and
     * destroys it.
     */
    private ActivityController<SingleFormEditorActivity> controller;
    /**
     * The overlay of the page shown when the editor opens. Fields on later pages live on another
     * overlay, which nextToTheSecondPage returns.
     */
    private OverlayView overlay;

    @Before
    public void setUp() throws Exception {
        // Drops any SingletonProvider instance before this test's editor is created, so the editor
        // does not reuse one from an earlier test.
        new SingletonProvider(app).deleteInstance();
        // Registers PicassoProvider, the content provider Picasso uses to obtain its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        stand = new StandInServer(app);
        // Touch mode is set before the editor opens, so the editor starts in it as the class
        // comment requires.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = EditorTest.openEditor(app, stand);
        // Taken straight after opening, while the first page is the one shown.
        overlay = EditorTest.currentOverlay(controller.get());
    }

    @After
    public void tearDown() throws Exception {
        controller.get().finish();
        controller.pause().stop().destroy();
        // Closed only after the activity is destroyed, so the editor no longer talks to it.
        stand.close();
    }

    private View toolView(String name) {
        // Index 0 is the first field with this name.
        return toolView(name, 0);
    }

    /** The view of the index-th field of this name (the buttons of a radio group share one). */
    private View toolView(String name, int index) {
        // Walks the overlay's children in child order, which is the order index counts in.
        for (int i = 0; i < overlay.getChildCount(); i++) {
            // Each child is read as a view that carries its Tool as its tag.
            Tool tool = (Tool) overlay.getChildAt(i).getTag();
            // The post-decrement runs only when the name matches, because && short-circuits. With
            // index 1, the first match tests 1 == 0 and leaves index at 0, and the second match
            // tests 0 == 0 and is returned. Tools without a template are skipped.
            if (tool.getProperties().getTemplate() != null && name.equals(tool.getProperties().getTemplate().name)
                    && index-- == 0) {
                return overlay.getChildAt(i);
            }
        }
        // Fails the test, naming the field, when fewer than index+1 fields have this name.
        throw new AssertionError(name);
    }

    /** A press on a button of the editor's bars, given time to act. */
    private void press(int id) {
        controller.get().findViewById(id).performClick();
        // 500 ms of main-looper time lets the work the click posts run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The dialog the editor shows for a sub-component of this class (tagged with its name). */
    private Dialog shown(Class<? extends DialogFragment> type) {
        // The editor tags its dialog fragments with their simple class name. A missing fragment
        // fails with "<Name> is not shown".
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName() + " is not shown", fragment);
        return ((DialogFragment) fragment).getDialog();
    }

    /** A tap at the overlay's point, given time to be taken as a single tap and acted on. */
    private void tap(float x, float y) {
        // Down and up share one down time, the up 50 ms after the down, at the same point, with no
        // meta state.
        long time = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The idle outlasts the platform's double-tap timeout, so the gesture is handled as a
        // single tap and not held waiting for a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void tap(View toolView) {
        // getX and getY place the view in its parent, so this is the view's centre in the
        // overlay's own coordinates, the frame tap(x, y) dispatches in.
        tap(toolView.getX() + toolView.getWidth() / 2f, toolView.getY() + toolView.getHeight() / 2f);
    }

    private JsonObject storedContent(String name) {
        // Re-reads the whole list on every call, so it can be polled by waitFor.
        List<JsonObject> tools = stand.server.tools(stand.user.project_id);
        for (JsonObject tool : tools) {
            // Tools without a template are skipped, and the first one whose template name matches
            // wins. The method returns null while nothing is stored for the name, which keeps the
            // waitFor conditions false.
            if (tool.has("template") && name.equals(tool.getAsJsonObject("template").get("name").getAsString())) {
                return tool.getAsJsonObject("content");
            }
        }
        return null;
    }

    @Test
    public void typedTextAndTappedCheckmarkReachTheServer() throws Exception {
        View fullName = toolView("full_name");
        // The tap focuses the text field before its text is set.
        tap(fullName);
        ((EditText) fullName).setText("Jane Doe");
        // the next tap moves on to the checkmark and ticks it; OK leaves the field
        tap(toolView("agree"));
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        // Waits for both fields, because each is sent when it is left and not at the same moment.
        StandInServer.waitFor(() -> storedContent("full_name") != null && storedContent("agree") != null);
        assertEquals("Jane Doe", storedContent("full_name").get("text").getAsString());
        assertEquals(true, storedContent("agree").get("checked").getAsBoolean());
    }

    /** The text the server stores for the field once OK leaves it. */
    private String storedTextOnceLeft(String name) throws InterruptedException {
        // OK leaves the field in focus, which sends it; the method then waits until the server
        // holds it.
        press(R.id.toolbar_ok_btn);
        StandInServer.waitFor(() -> storedContent(name) != null);
        return storedContent(name).get("text").getAsString();
    }

    @Test
    public void dateIsPickedFromTheCalendar() throws Exception {
        // The editor opens focused on its first field; OK leaves that field before another is
        // tapped.
        press(R.id.toolbar_ok_btn);
        tap(toolView("date"));
        // Tapping the date field opens the DatePickerFragment dialog.
        Dialog picker = shown(DatePickerFragment.class);
        ((DatePicker) picker.findViewById(R.id.materialCalendarView)).updateDate(2026, Calendar.FEBRUARY, 3);
        picker.findViewById(R.id.btnApply).performClick();
        // The picked day is stored month first, then day, then year, each padded to two digits.
        assertEquals("02/03/2026", storedTextOnceLeft("date"));
    }

    @Test
    public void dateValidatorMarksADateItRefuses() throws Exception {
        press(R.id.toolbar_ok_btn);
        EditText date = (EditText) toolView("date");
        tap(date);
        // typed on the keyboard instead of picked
        shown(DatePickerFragment.class).findViewById(R.id.btnCancel).performClick();
        press(R.id.editor_toolbar_keyboard);
        // A month of 13 cannot be valid, so the validator refuses the value when OK leaves the
        // field.
        date.setText("13/45/2026");
        // Validation happens when OK leaves the field, so the mark is checked only after this
        // press.
        press(R.id.toolbar_ok_btn);
        assertTrue("a bad date is marked", date.isActivated());
        // Both checks must agree: the view's activated state and the frame colour actually drawn.
        assertEquals("in a red frame", MARKED, frameColour(date));
        // Tapping the field again reopens the picker, so it is cancelled before the valid value is
        // typed.
        tap(date);
        shown(DatePickerFragment.class).findViewById(R.id.btnCancel).performClick();
        // A valid value clears both the activated state and the coloured frame on the next OK.
        date.setText("12/24/2026");
        press(R.id.toolbar_ok_btn);
        assertFalse(date.isActivated());
        assertNotEquals(MARKED, frameColour(date));
    }

    /**
     * The opaque ARGB value the left-edge pixel must have while the field is marked.
     */
    private static final int MARKED = 0xFFE53935;

    /** The colour of the field's left edge, as drawn on screen. */
    private static int frameColour(View field) {
        // The field must be laid out with a non-zero size, since Bitmap.createBitmap rejects a
        // width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(bitmap));
        // One pixel in from the left, halfway down, where the frame is drawn rather than the text.
        return bitmap.getPixel(1, field.getHeight() / 2);
    }

    @Test
    public void formulaFollowsTheFieldItCountsWith() throws Exception {
        press(R.id.toolbar_ok_btn);
        EditText fee = (EditText) toolView("guest_fee");
        // The formula shows 0 while the field it counts with is empty.
        assertEquals("0", fee.getText().toString());
        tap(toolView("guests"));
        ((EditText) toolView("guests")).setText("12");
        // The formula updates when OK leaves guests; 12 there yields 300.
        press(R.id.toolbar_ok_btn);
        assertEquals("300", fee.getText().toString());
        // its box grows with the result, which shows whole
        assertTrue(fee.getWidth() >= fee.getPaint().measureText("300"));
    }

    /** The list of the dropdown dialog on screen, its rows laid out. */
    private RecyclerView dropdownItems() {
        RecyclerView items = shown(DropdownDialog.class).findViewById(R.id.items);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then fixes the list at 600 by 600.
        // Only the rows that fit in that box become children.
        items.measure(0, 0);
        items.layout(0, 0, 600, 600);
        return items;
    }

    @Test
    public void dropdownValueIsPickedFromItsList() throws Exception {
        press(R.id.toolbar_ok_btn);
        tap(toolView("plan"));
        RecyclerView items = dropdownItems();
        // Three rows are laid out for the plan field's items.
        assertEquals(3, items.getChildCount());
        // Child 1 is the second row, which OK then stores as "Family".
        items.getChildAt(1).performClick();
        shown(DropdownDialog.class).findViewById(R.id.btn_ok).performClick();
        assertEquals("Family", storedTextOnceLeft("plan"));
    }

    @Test
    public void dropdownCancelKeepsTheValueItHad() throws Exception {
        press(R.id.toolbar_ok_btn);
        tap(toolView("plan"));
        // OK without a picked row fills an empty field with the first item.
        shown(DropdownDialog.class).findViewById(R.id.btn_ok).performClick();
        EditText plan = (EditText) toolView("plan");
        assertEquals("an empty field takes the first item", "Standard", plan.getText().toString());
        // With plan still focused, the toolbar's dropdown button reopens the list.
        press(R.id.editor_toolbar_dropdown);
        dropdownItems().getChildAt(2).performClick();
        // A picked row shows in the field at once, before OK or Cancel.
        assertEquals("Student", plan.getText().toString());
        shown(DropdownDialog.class).findViewById(R.id.btn_cancel).performClick();
        // Cancel puts back the value the field had when the dialog opened.
        assertEquals("Standard", plan.getText().toString());
    }

    @Test
    public void radioGroupKeepsOneButtonChecked() throws Exception {
        press(R.id.toolbar_ok_btn);
        tap(toolView("payment", 0));
        // Tapping the second button of the group unchecks the first.
        tap(toolView("payment", 1));
        assertFalse(((CheckBox) toolView("payment", 0)).isChecked());
        assertTrue(((CheckBox) toolView("payment", 1)).isChecked());
        press(R.id.toolbar_ok_btn);
        // Waits for the first "payment" tool; the loop below then reads every stored tool with
        // that name.
        StandInServer.waitFor(() -> storedContent("payment") != null);
        List<JsonObject> stored = new ArrayList<>();
        for (JsonObject tool : stand.server.tools(stand.user.project_id)) {
            // Collects the group's tools in the server's order, which the checks below take to be
            // field order. Every stored tool is read as having a template here.
            if (tool.getAsJsonObject("template").get("name").getAsString().equals("payment")) stored.add(tool);
        }
        // The server stores the first button unchecked and the second checked.
        assertFalse(stored.get(0).getAsJsonObject("content").get("checked").getAsBoolean());
        assertTrue(stored.get(1).getAsJsonObject("content").get("checked").getAsBoolean());
    }

    @Test
    public void clearingARadioButtonClearsItsGroup() throws Exception {
        press(R.id.toolbar_ok_btn);
        tap(toolView("payment", 0));
        // on the group's other button, which is not checked
        press(R.id.editor_toolbar_next);
        // From the checked first button, next moves to the group's other button.
        assertTrue(toolView("payment", 1).hasFocus());
        press(R.id.editor_toolbar_clear);
        // Clearing the unchecked button unchecks the group's checked button too.
        assertFalse(((CheckBox) toolView("payment", 0)).isChecked());
    }

    @Test
    public void previousAndNextMoveBetweenFields() throws Exception {
        // the editor opens on the first field left to fill
        assertEquals("full_name", overlay.getCurrentTool().getName());
        // Three steps go from full_name through date and agree to signature.
        press(R.id.editor_toolbar_next);
        press(R.id.editor_toolbar_next);
        press(R.id.editor_toolbar_next);
        assertEquals("signature", overlay.getCurrentTool().getName());
        // Previous is enabled once the focus has moved past the first field.
        assertTrue(controller.get().findViewById(R.id.editor_toolbar_previous).isEnabled());
        press(R.id.editor_toolbar_previous);
        // Previous steps back one field, from signature to agree.
        assertEquals("agree", overlay.getCurrentTool().getName());
    }

    /**
     * Goes from the first page's last field to the next one, on the second page (the formula
     * after it is computed, not filled); the second page's overlay once that field is focused.
     */
    private OverlayView nextToTheSecondPage() throws Exception {
        // Leaves the opening field and taps guests, the first page's last field that is filled
        // rather than computed.
        press(R.id.toolbar_ok_btn);
        tap(toolView("guests"));
        press(R.id.editor_toolbar_next);
        // The page change is asynchronous. The method waits until the editor reports a different
        // overlay and that overlay has a focused tool.
        StandInServer.waitFor(() -> EditorTest.currentOverlay(controller.get()) != overlay
                && EditorTest.currentOverlay(controller.get()).getCurrentTool() != null);
        // the field's keyboard comes a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Returns the new page's overlay, because the overlay field still points at page one.
        return EditorTest.currentOverlay(controller.get());
    }

    @Test
    public void nextLeadsToTheNextPagesFieldWhereDoneStartsANewLine() throws Exception {
        OverlayView second = nextToTheSecondPage();
        assertEquals("comments", second.getCurrentTool().getName());
        // the keyboard's Done in a field of many lines starts a new line
        EditText comments = (EditText) second.getCurrentTool().getView();
        comments.setText("Hello");
        // Done is sent straight to the field's editor action, as the keyboard would send it.
        comments.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Hello\n", comments.getText().toString());
        // Focus stays on comments, unlike single-line fields, where Done moves on to the next
        // field.
        assertEquals("comments", second.getCurrentTool().getName());
    }

    @Test
    public void dateWithATimeIsPickedInTwoSteps() throws Exception {
        OverlayView second = nextToTheSecondPage();
        // From comments, next reaches the date-and-time field, and reaching it opens the picker
        // directly.
        press(R.id.editor_toolbar_next);
        Dialog picker = shown(DatePickerFragment.class);
        ((DatePicker) picker.findViewById(R.id.materialCalendarView)).updateDate(2026, Calendar.FEBRUARY, 3);
        picker.findViewById(R.id.btnApply).performClick();
        // After the date is applied, the same dialog shows its time picker, with a second Apply.
        TimePicker time = picker.findViewById(R.id.timePicker);
        assertEquals("the time comes next", View.VISIBLE, time.getVisibility());
        // An hour of 19 in 24-hour time is written as 07 PM in the field's 12-hour form.
        time.setHour(19);
        time.setMinute(30);
        picker.findViewById(R.id.btnApply).performClick();
        assertEquals("02/03/2026 07:30 PM", ((EditText) second.getCurrentTool().getView()).getText().toString());
        // opened again on that field, a change of the hour alone keeps its minutes
        press(R.id.editor_toolbar_previous);
        press(R.id.editor_toolbar_next);
        Dialog again = shown(DatePickerFragment.class);
        // The first Apply keeps the date as it stands and moves on to the time.
        again.findViewById(R.id.btnApply).performClick();
        ((TimePicker) again.findViewById(R.id.timePicker)).setHour(20);
        again.findViewById(R.id.btnApply).performClick();
        assertEquals("02/03/2026 08:30 PM", ((EditText) second.getCurrentTool().getView()).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void keyboardOpensForTypingAndFollowsItsButton() throws Exception {
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        press(R.id.toolbar_ok_btn);
        tap(toolView("full_name"));
        // In touch mode, tapping a text field brings up the soft keyboard.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // the field's toolbar fits the screen, its OK whole
        View ok = controller.get().findViewById(R.id.toolbar_ok_btn);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // OK's right edge, in window coordinates, must not pass the decor view's width.
        assertTrue(at[0] + ok.getWidth() <= controller.get().getWindow().getDecorView().getWidth());
        // The keyboard button toggles the soft keyboard: the first press hides it and the second
        // shows it again.
        press(R.id.editor_toolbar_keyboard);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        press(R.id.editor_toolbar_keyboard);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // the keyboard's Done goes on to the next field; a checkmark takes no keyboard
        ((EditText) toolView("full_name")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Done moves on from full_name to date, the next field.
        assertEquals("date", overlay.getCurrentTool().getName());
        // From date, next reaches the agree checkmark, and the keyboard is hidden.
        press(R.id.editor_toolbar_next);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Leaves the field or tool in focus (OK) and picks the tool from the toolbar. */
    private void pickTool(ToolbarItem item) throws Exception {
        View ok = controller.get().findViewById(R.id.toolbar_ok_btn);
        // OK may be absent when nothing is in focus, and then there is nothing to leave.
        if (ok != null) ok.performClick();
        // The tool toolbar with id radio_group appears only once the field or tool is left, so the
        // method waits for it.
        StandInServer.waitFor(() -> controller.get().findViewById(R.id.radio_group) != null);
        RecyclerView toolbar = controller.get().findViewById(R.id.radio_group);
        // The item's index in the adapter's list is its adapter position.
        int position = ((ToolbarItemsAdapter) toolbar.getAdapter()).getToolbarItems().indexOf(item);
        // Scrolling there makes the list bind a view holder for the item. The holder is null until
        // then, hence the wait before the click.
        toolbar.scrollToPosition(position);
        StandInServer.waitFor(() -> toolbar.findViewHolderForAdapterPosition(position) != null);
        toolbar.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The gallery's result handed back to the editor, as Android does when the gallery finishes. */
    private void returnToEditor(AbstractGalleryActivityV2 gallery) throws Exception {
        // Waits until the gallery is finishing, meaning its result is set.
        StandInServer.waitFor(gallery::isFinishing);
        // Hands the gallery's result to the editor through the Robolectric shadow, as a reply to
        // the gallery's own intent.
        shadowOf(controller.get()).receiveResult(gallery.getIntent(), Activity.RESULT_OK, GalleryTest.result(gallery));
    }

    @Test
    public void textToolFromTheToolbarIsPlacedByATap() throws Exception {
        pickTool(ToolbarItem.TOOL_TEXT);
        // The count before the new tool; the new tool is read at this index, after the ones
        // already there.
        int stored = stand.server.tools(stand.user.project_id).size();
        // a tap on an empty spot places a text box, focused for typing
        tap(100, 600);
        ((EditText) overlay.getCurrentTool().getView()).setText("Note");
        // OK leaves the new text box, which sends it.
        controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
        // The server's list grows by one once the box is sent.
        StandInServer.waitFor(() -> stand.server.tools(stand.user.project_id).size() > stored);
        JsonObject added = stand.server.tools(stand.user.project_id).get(stored);
        assertEquals("text", added.get("type").getAsString());
        assertEquals("Note", added.getAsJsonObject("content").get("text").getAsString());
    }

    @Test
    public void signatureTypedInTheGalleryFillsTheSignatureField() throws Exception {
        // the field's bottom bar opens the signature gallery
        tap(toolView("signature"));
        // The signature field's bottom bar button starts the gallery, which GalleryTest.start
        // picks up.
        controller.get().findViewById(R.id.bottom_ab_tv).performClick();
        AbstractGalleryActivityV2 gallery = GalleryTest.start(controller.get()).get();
        // The name is typed in the gallery and saved with its save_and_use button.
        GalleryTest.typeSignature(gallery, "Jane Doe", R.id.save_and_use);
        returnToEditor(gallery);
        // Also waits for a "text" key, since content may be stored for the field before the
        // signature reaches it.
        StandInServer.waitFor(() -> storedContent("signature") != null && storedContent("signature").has("text"));
        assertEquals("Jane Doe", storedContent("signature").get("text").getAsString());
        // The field's view now carries a SignatureTextTool as its tag.
        assertTrue(toolView("signature").getTag() instanceof SignatureTextTool);
    }

    @Test
    public void pictureUploadedInTheGalleryIsPlacedByATap() throws Exception {
        pickTool(ToolbarItem.TOOL_IMAGE);
        // The count before the tap, so the new image tool is read at this index.
        int stored = stand.server.tools(stand.user.project_id).size();
        // a tap on an empty spot opens the image gallery; the uploaded picture is picked from it
        tap(100, 600);
        AbstractGalleryActivityV2 gallery = GalleryTest.start(controller.get()).get();
        // The gallery opens on SignTypeChooserFragment, where the first picture is picked.
        StandInServer.waitFor(() -> GalleryTest.top(gallery) instanceof SignTypeChooserFragment);
        GalleryTest.pickPicture(gallery, 0);
        // The tool list must show the single uploaded picture before its card is clicked.
        StandInServer.waitFor(() -> GalleryTest.top(gallery) instanceof ToolListFragment
                && GalleryTest.list(GalleryTest.top(gallery), R.id.tools_list).getAdapter().getItemCount() == 1);
        GalleryTest.clickItem(GalleryTest.top(gallery), R.id.tools_list, 0, R.id.card_view);
        returnToEditor(gallery);
        StandInServer.waitFor(() -> stand.server.tools(stand.user.project_id).size() > stored);
        JsonObject added = stand.server.tools(stand.user.project_id).get(stored);
        // The placed picture becomes the overlay's current tool.
        assertTrue(overlay.getCurrentTool() instanceof ImageTool);
        assertEquals("image", added.get("type").getAsString());
        // The stored content points to the picture by an https URL.
        assertTrue(added.getAsJsonObject("content").get("url").getAsString().startsWith("https://"));
    }

    /** A drag on the overlay, each move given a frame's time, as a finger moves. */
    private void drag(float x0, float y0, float x1, float y1) {
        // Moves to the end in four equal steps, 20 ms apart, and lifts 100 ms after the down.
        // drag(100,450,200,500) moves through (125,462.5), (150,475), (175,487.5) and (200,500).
        long time = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
            // Idling after each move lets the overlay handle it before the next one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        overlay.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The tools the server holds that the user placed (those without a template). */
    private List<JsonObject> placed() {
        List<JsonObject> placed = new ArrayList<>();
        for (JsonObject tool : stand.server.tools(stand.user.project_id)) {
            // Form fields carry a template, so a tool without one was placed by the user.
            if (!tool.has("template")) placed.add(tool);
        }
        return placed;
    }

    /** type[.subType] of each placed tool. */
    private List<String> placedKinds() {
        List<String> kinds = new ArrayList<>();
        for (JsonObject tool : placed()) {
            // For example "checkmark.x" when a subType is stored, or just "textbox" when none is.
            kinds.add(tool.get("type").getAsString() + (tool.has("subType") ? "." + tool.get("subType").getAsString() : ""));
        }
        return kinds;
    }

    @Test
    public void tappedToolsArePlacedAndReachTheServer() throws Exception {
        ToolbarItem[] items = {ToolbarItem.TOOL_DATE, ToolbarItem.TOOL_X, ToolbarItem.TOOL_V, ToolbarItem.TOOL_O,
                ToolbarItem.TOOL_TEXTBOX, ToolbarItem.TOOL_STICKY};
        // on empty spots, below and beside the form's fields
        float[][] spots = {{100, 540}, {100, 590}, {100, 640}, {100, 690}, {100, 740}, {480, 650}};
        for (int i = 0; i < items.length; i++) {
            pickTool(items[i]);
            tap(spots[i][0], spots[i][1]);
            // a tap beside the new tool leaves it, which sends it
            tap(500, 400);
            // A final copy of the loop count, because the lambda cannot capture i.
            int count = i + 1;
            StandInServer.waitFor(() -> placed().size() == count);
        }
        // The list keeps the order of placement: date, the three checkmarks, textbox, then sticky.
        assertEquals(Arrays.asList("text.date", "checkmark.x", "checkmark.v", "checkmark.o", "textbox", "sticky"), placedKinds());
        // Index 3 is the checkmark.o, which is stored checked.
        assertTrue(placed().get(3).getAsJsonObject("content").get("checked").getAsBoolean());
    }

    @Test
    public void drawnToolsReachTheServer() throws Exception {
        ToolbarItem[] items = {ToolbarItem.TOOL_PEN, ToolbarItem.TOOL_WRITE, ToolbarItem.TOOL_HIGHLIGHT, ToolbarItem.TOOL_ERASE,
                ToolbarItem.TOOL_BLACKOUT, ToolbarItem.TOOL_LINE, ToolbarItem.TOOL_ARROW};
        pickTool(ToolbarItem.TOOL_PEN);
        // The child count before the tap, to show that a tap with the pen adds no view.
        int children = overlay.getChildCount();
        tap(100, 540);
        assertEquals("a tap draws nothing", children, overlay.getChildCount());
        for (int i = 0; i < items.length; i++) {
            pickTool(items[i]);
            // Each stroke starts 40 px lower than the last and runs 200 px right and 20 px down,
            // so the strokes do not overlap.
            drag(100, 540 + 40 * i, 300, 560 + 40 * i);
            if (items[i] == ToolbarItem.TOOL_ARROW) {
                // its toolbar turns it into a double arrow
                ((Spinner) controller.get().findViewById(R.id.toolbar_change_direction_spinner)).setSelection(2, false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            // OK leaves the new stroke, which sends it
            controller.get().findViewById(R.id.toolbar_ok_btn).performClick();
            // A final copy of the count, for the lambda.
            int count = i + 1;
            StandInServer.waitFor(() -> placed().size() == count);
        }
        // writing is kept as a pen stroke once left
        assertEquals(Arrays.asList("pen", "pen", "highlight.none", "erase.none", "blackout.none", "line.none", "arrow"), placedKinds());
        // the arrow keeps the dragged length, from its start (half a line width in) to the finger
        assertEquals("double", placed().get(6).getAsJsonObject("content").get("direction").getAsString());
        JsonArray arrow = placed().get(6).getAsJsonObject("content").getAsJsonArray("controlPoints");
        // The tolerance of 0.5 allows for rounding in the stored control points.
        assertEquals(146.5, arrow.get(2).getAsDouble(), 0.5);
        assertEquals(15, arrow.get(3).getAsDouble(), 0.5);
    }

    @Test
    public void placedToolIsMovedResizedAndDeleted() throws Exception {
        pickTool(ToolbarItem.TOOL_STICKY);
        tap(100, 450);
        Tool sticky = overlay.getCurrentTool();
        // The sticky's bounds before it is moved or resized.
        float x = sticky.getX(), y = sticky.getY(), right = x + sticky.getWidth(), bottom = y + sticky.getHeight();
        // dragged by its middle it moves; by its bottom right corner it grows; the toolbar's + grows it by a tenth
        drag(100, 450, 200, 500);
        assertEquals(x + 100, sticky.getX(), 0);
        assertEquals(y + 50, sticky.getY(), 0);
        // The corner moved by 100 by 50, so the drag starts one pixel inside the new bottom-right
        // corner.
        drag(right + 99, bottom + 49, right + 140, bottom + 70);
        // Both the right and bottom edges now lie past the moved corner.
        assertTrue(sticky.getX() + sticky.getWidth() > right + 100 && sticky.getY() + sticky.getHeight() > bottom + 50);
        float width = sticky.getWidth();
        press(R.id.toolbar_increase_btn);
        // Plus scales the width by 1.1; a width of 200 becomes 220.
        assertEquals(width * 1.1f, sticky.getWidth(), 0.01);
        press(R.id.toolbar_ok_btn);
        StandInServer.waitFor(() -> placed().size() == 1);
        JsonObject stored = placed().get(0).getAsJsonObject("content");
        // OK sends the geometry shown on screen, and each value is stored exactly.
        assertEquals(sticky.getX(), stored.get("x").getAsFloat(), 0);
        assertEquals(sticky.getY(), stored.get("y").getAsFloat(), 0);
        assertEquals(sticky.getWidth(), stored.get("width").getAsFloat(), 0);
        assertEquals(sticky.getHeight(), stored.get("height").getAsFloat(), 0);
        // tapped again, the toolbar's delete takes it off the page and the server
        tap(sticky.getView());
        press(R.id.toolbar_delete_btn);
        // Delete takes the view off the overlay and then off the server.
        assertEquals(-1, overlay.indexOfChild(sticky.getView()));
        StandInServer.waitFor(() -> placed().isEmpty());
    }

    @Test
    public void textBoxDraggedEndsWhereTheFingerPutsIt() throws Exception {
        pickTool(ToolbarItem.TOOL_TEXTBOX);
        tap(100, 450);
        Tool box = overlay.getCurrentTool();
        float x = box.getX(), y = box.getY();
        // twice by 40 x 20 pixels of the screen, from the box's middle, as a finger drags it
        for (int i = 0; i < 2; i++) {
            int[] at = new int[2];
            box.getView().getLocationInWindow(at);
            // The start point is in window coordinates: the view's position plus half its width
            // scaled by the overlay's scale, since the overlay draws it scaled. The events go to
            // the activity, so they pass through the whole window.
            float fromX = at[0] + box.getView().getWidth() * overlay.getScaleX() / 2;
            float fromY = at[1] + box.getView().getHeight() * overlay.getScaleY() / 2;
            long time = SystemClock.uptimeMillis();
            controller.get().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
            for (int step = 1; step <= 4; step++) {
                controller.get().dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE,
                        fromX + 10 * step, fromY + 5 * step, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            controller.get().dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, fromX + 40, fromY + 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Two drags of 40 by 20 screen pixels move the box 80 by 40 divided by the overlay's
        // scale; at scale 2 that is 40 by 20 overlay units.
        assertEquals(x + 80 / overlay.getScaleX(), box.getX(), 0.1);
        assertEquals(y + 40 / overlay.getScaleY(), box.getY(), 0.1);
    }

    /** Picks the row of a list the text settings open (sizes, fonts). */
    private void pickFromList(int row) {
        // Takes the dialog opened last, which is the list that the size or font row just opened.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvContent);
        list.measure(0, 0);
        // A 2000 px height lays out enough rows for an index such as 6 to exist as a child.
        list.layout(0, 0, 600, 2000);
        list.getChildAt(row).performClick();
    }

    /** A touch on the colour picker sheet's field picks the colour there, as hex; its header closes the sheet. */
    private String pickColour(Dialog sheet, float x, float y) {
        // Lets the sheet show and lay out its picker before it is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ColorPickerView picker = sheet.findViewById(R.id.colorPicker);
        long time = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The header click closes the sheet, and the idle lets the chosen colour be applied.
        sheet.findViewById(R.id.tvHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Drops the alpha byte and prints six uppercase hex digits; 0xFF1A2B3C gives "1A2B3C", the
        // form the server stores.
        return String.format("%06X", 0xFFFFFF & picker.getColor());
    }

    /** The colour sheet the text settings dialog opens for one of its colour rows. */
    private Dialog settingsColourSheet() {
        // The settings fragment is found by its TAG_DIALOG, and the colour sheet is its first
        // child fragment.
        Fragment settings = controller.get().getSupportFragmentManager().findFragmentByTag(TextSettingsDialogFragment.TAG_DIALOG);
        return ((DialogFragment) settings.getChildFragmentManager().getFragments().get(0)).getDialog();
    }

    @Test
    public void textSettingsAndColourReachTheServer() throws Exception {
        pickTool(ToolbarItem.TOOL_TEXT);
        tap(100, 600);
        ((EditText) overlay.getCurrentTool().getView()).setText("Note");
        press(R.id.toolbar_settings_btn);
        Dialog settings = shown(TextSettingsDialogFragment.class);
        settings.findViewById(R.id.tvFontSize).performClick();
        // Row 6 of the size list is stored as a fontSize of 20, and row 2 of the font list as
        // "Times New Roman".
        pickFromList(6);
        settings.findViewById(R.id.tvFont).performClick();
        pickFromList(2);
        settings.findViewById(R.id.btnBold).performClick();
        settings.findViewById(R.id.tvColor).performClick();
        String textColour = pickColour(settingsColourSheet(), 100, 50);
        // The header closes the settings dialog before OK sends the text tool.
        settings.findViewById(R.id.tvHeader).performClick();
        press(R.id.toolbar_ok_btn);
        StandInServer.waitFor(() -> placed().size() == 1);
        JsonObject text = placed().get(0).getAsJsonObject("content");
        assertEquals(20, text.get("fontSize").getAsInt());
        assertEquals("Times New Roman", text.get("fontFamily").getAsString());
        assertTrue(text.get("bold").getAsBoolean());
        assertEquals(textColour, text.get("fontColor").getAsString());
        // the toolbar's colour button colours a checkmark
        pickTool(ToolbarItem.TOOL_X);
        tap(100, 700);
        press(R.id.toolbar_color_picker_btn);
        String checkmarkColour = pickColour(shown(NewColorDialogFragment.class), 300, 50);
        // The colour must differ from black and from the text's colour, so the stored value shows
        // this pick.
        assertTrue(!checkmarkColour.equals("000000") && !checkmarkColour.equals(textColour));
        press(R.id.toolbar_ok_btn);
        StandInServer.waitFor(() -> placed().size() == 2);
        assertEquals(checkmarkColour, placed().get(1).getAsJsonObject("content").get("color").getAsString());
        // a sticky note's settings colour its background too
        pickTool(ToolbarItem.TOOL_STICKY);
        // The same empty spot where tappedToolsArePlacedAndReachTheServer places its sticky.
        tap(480, 650);
        press(R.id.toolbar_settings_btn);
        settings = shown(TextSettingsDialogFragment.class);
        settings.findViewById(R.id.tvBackgroundColor).performClick();
        String background = pickColour(settingsColourSheet(), 200, 100);
        settings.findViewById(R.id.tvHeader).performClick();
        press(R.id.toolbar_ok_btn);
        StandInServer.waitFor(() -> placed().size() == 3);
        // A sticky's background colour is stored as bgColor, apart from its font colour.
        assertEquals(background, placed().get(2).getAsJsonObject("content").get("bgColor").getAsString());
    }
}
