/*
 * Drives the e-mail form under Robolectric through the intent the done menu builds for EMAIL. Each
 * test fills or checks the form's fields and then asserts on what the server's outbox holds, what
 * was saved to preferences and which dialogs appeared. A new StandInServer is made before each
 * test and closed after it, so the outbox and the user never carry over between tests. The helpers
 * write straight into the views, which lets the tests follow how the send button's enabled state
 * tracks the field contents.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dratavo.singleform.email.EmailFormActivity;
import com.dratavo.singleform.email.EmailFormActivityPort;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** "E-mail" in the done menu: the form goes out through the server's sendToEmail. */
@RunWith(RobolectricTestRunner.class)
public class EmailFormTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Reassigned in setUp for every test; its server outbox and user are what the assertions
     * compare against.
     */
    private StandInServer stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandInServer(app);
    }

    @After
    public void tearDown() throws Exception {
        stand.close();
    }

    /**
     * setup() runs the intent through create, start and resume, so the form is showing and its
     * contacts permission request has already been made when the test gets it.
     */
    private EmailFormActivity openFromDoneMenu() throws Exception {
        Intent intent = stand.done(EditorActions.EMAIL, EmailFormActivityPort.class);
        return Robolectric.buildActivity(EmailFormActivityPort.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The To and CC rows are one included layout, each with its own address field. */
    private static TextView address(Activity activity, int row) {
        // The outer lookup picks the included row and the inner one finds to_et inside it; looking
        // up to_et from the activity would only ever return the first row's field, since both rows
        // share that id.
        return activity.findViewById(row).findViewById(R.id.to_et);
    }

    @Test
    public void theFormIsSentAndTheSentScreenShows() throws Exception {
        EmailFormActivity activity = openFromDoneMenu();
        type(activity, R.id.from_et, "ann@example.org");
        // dropDownAnchor is the To row; the CC row is cc_include_email.
        address(activity, R.id.dropDownAnchor).setText("club@example.org");
        type(activity, R.id.subject, "Membership");
        type(activity, R.id.email_message, "Filled in.");
        assertTrue(activity.findViewById(R.id.send).isEnabled());

        activity.findViewById(R.id.send).performClick();
        // Sending has not finished when performClick returns, so the test waits until the sent
        // screen's rate button exists.
        StandInServer.waitFor(() -> activity.findViewById(R.id.rateThisAppButton) != null);

        // Exactly one entry shows that a single click sends once; the keys checked below are the
        // server's field names.
        List<JsonObject> outbox = stand.server.outbox();
        assertEquals(1, outbox.size());
        assertEquals("ann@example.org", outbox.get(0).get("email_from").getAsString());
        assertEquals("club@example.org", outbox.get(0).get("email_to").getAsString());
        assertEquals("Membership", outbox.get(0).get("subject").getAsString());
        assertEquals(stand.user.project_id, outbox.get(0).get("projectId").getAsString());
        // the sender is offered again next time
        assertEquals("ann@example.org", PreferenceManager.getDefaultSharedPreferences(app)
                .getString(EmailFormActivity.KEY_SAVED_EMAIL, null));

        // "rate this app" covers the sent screen; "not now" closes it
        activity.findViewById(R.id.rateThisAppButton).performClick();
        // The main looper must run before the rate dialog is showing and its "not now" button can
        // be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.like_ltf_not_now).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedContactsAreAskedForInTheSettings() throws Exception {
        EmailFormActivity activity = openFromDoneMenu();
        // The request that setup() made is replayed with its own request code and permissions,
        // answered with a denial as the system would answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The settings dialog is added through a fragment transaction, which only commits once the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("goToSettings");
        assertEquals("Allow contacts access in the app settings to go on.",
                ((TextView) dialog.getDialog().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void anInvalidAddressIsRefused() throws Exception {
        EmailFormActivity activity = openFromDoneMenu();
        type(activity, R.id.from_et, "ann@example.org");
        address(activity, R.id.dropDownAnchor).setText("club@example.org");
        // An invalid CC address disables send even though From and To are valid.
        address(activity, R.id.cc_include_email).setText("not an address");
        assertFalse(activity.findViewById(R.id.send).isEnabled());

        // leaving the field shows the warning for it
        address(activity, R.id.cc_include_email).requestFocus();
        activity.findViewById(R.id.subject).requestFocus();
        // getLatestDialog returns the last dialog shown, so the warning must be the most recent
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.dialog_email_incorrect_message, "not an address"),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        // Confirming the warning returns focus to the rejected CC field.
        dialog.findViewById(R.id.ready).performClick();
        assertTrue(address(activity, R.id.cc_include_email).hasFocus());
        // An empty CC is accepted, while a partial To such as "club@" is not.
        address(activity, R.id.cc_include_email).setText("");
        assertTrue(activity.findViewById(R.id.send).isEnabled());
        address(activity, R.id.dropDownAnchor).setText("club@");
        assertFalse(activity.findViewById(R.id.send).isEnabled());
    }
}
