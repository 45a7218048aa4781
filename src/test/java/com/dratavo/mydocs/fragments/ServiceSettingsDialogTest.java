/*
 * Robolectric tests of the dialog that edits the API host and the socket URL. Each test fills the
 * fields, clicks apply or reset, and idles the main looper so posted work runs. It then checks
 * whether the dialog is still showing, the latest toast, the static Constants values and the
 * stored settings.
 */
package com.dratavo.mydocs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavo.common_uses.Constants;
import com.dratavo.common_uses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceSettingsDialogTest {

    /**
     * The theme wrapper lets the dialog's layout inflate with the app style instead of the bare
     * application theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.SingleFormNoActionBar);

    /**
     * Each call builds and shows a new dialog, which reads the currently stored values into its
     * fields.
     */
    private ServiceSettingsDialog open() {
        ServiceSettingsDialog dialog = new ServiceSettingsDialog(context);
        dialog.show();
        return dialog;
    }

    @Test
    public void applyPointsTheAppAtAnotherServer() {
        ServiceSettingsDialog dialog = open();
        ((EditText) dialog.findViewById(R.id.api)).setText("127.0.0.1:8443");
        ((CheckBox) dialog.findViewById(R.id.wsCheckBox)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.ws)).setText("wss://127.0.0.1:8444/");
        dialog.findViewById(R.id.apply).performClick();
        // Work posted by the click only runs once the paused main looper is idled, so the
        // assertions must come after this.
        shadowOf(Looper.getMainLooper()).idle();

        // No toast means the host was accepted.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("127.0.0.1:8443", Constants.BASE_URL);
        assertEquals("wss://127.0.0.1:8444/", Constants.WS_URL);
        // The support URL is derived from the API host: an https scheme is added in front and
        // /support after it.
        assertEquals("https://127.0.0.1:8443/support", Constants.SUPPORT_URL);
        // The checkbox state is stored, so it can be read back without a dialog.
        assertTrue(ServiceSettingsDialog.isWsUrlChecked(context));
        // a new dialog shows the stored endpoints
        assertEquals("127.0.0.1:8443", ((EditText) open().findViewById(R.id.api)).getText().toString());
    }

    @Test
    public void anInvalidHostIsRefusedAndResetRestoresTheDefaults() {
        ServiceSettingsDialog dialog = open();
        ((EditText) dialog.findViewById(R.id.api)).setText("not a host");
        // A host containing spaces fails validation, so the click leaves the dialog open.
        dialog.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals("Url is not correct", ShadowToast.getTextOfLatestToast());
        // A refused host is not stored, so the default API host is still returned.
        assertEquals("www.service.example", ServiceSettingsDialog.getApiUrl(context));
        // the socket field is editable only while its box is checked
        assertFalse(dialog.findViewById(R.id.ws).isEnabled());

        // Reset closes the dialog and puts both endpoints in Constants back to their defaults.
        dialog.findViewById(R.id.reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("www.service.example", Constants.BASE_URL);
        assertEquals("wss://app1-websocket.service.example/", Constants.WS_URL);
    }
}
