/*
 * Runs BaseActivity and PermissionRequestHandler under Robolectric. The first test swaps the
 * shadowed active network and broadcasts the connectivity change, then reads the banner the
 * activity shows. The second test issues two permission requests and answers only the last one.
 */
package com.dratavo.common_uses.mvp_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavo.common_uses.PermissionRequestHandler;
import com.dratavo.common_uses.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A subclass with nothing added, so what Robolectric builds runs only BaseActivity's own
     * behaviour.
     */
    public static class Screen extends BaseActivity {
    }

    /**
     * Returns the text of the first visible TextView directly under the content frame, or null
     * when there is none.
     */
    private static String banner(BaseActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void connectionBannerTellsWhenTheNetworkIsLostAndBack() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the original network can be put back afterwards.
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();

        shadowOf(manager).setActiveNetworkInfo(null);
        // Each broadcast is followed by idling the main looper, so the receiver has run before the
        // banner is read.
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        String lost = banner(screen);
        shadowOf(manager).setActiveNetworkInfo(network);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.connection_status_lost), lost);
        // Once the network is back, the activity no longer counts the connection as lost and the
        // banner shows the success text.
        assertFalse(screen.isConnectionLost());
        assertEquals(screen.getString(R.string.connection_status_success), banner(screen));
    }

    @Test
    public void permissionsRunTheGrantedOrDeniedCallback() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        PermissionRequestHandler handler = new PermissionRequestHandler(screen);
        List<String> calls = new ArrayList<>();

        handler.requestPermission(() -> calls.add("storage denied"), () -> calls.add("storage granted"),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        handler.requestPermission(() -> calls.add("camera denied"), () -> calls.add("camera granted"),
                new String[]{Manifest.permission.CAMERA});
        // Robolectric's record holds the last request, the camera's, which is answered with a
        // denial for its one permission.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(screen).getLastRequestedPermission().requestCode;
        handler.handleResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});

        // The storage request ends in its granted callback without being answered, and the
        // camera's answer runs its denied one, each exactly once.
        assertEquals("[storage granted, camera denied]", calls.toString());
        assertEquals(Manifest.permission.CAMERA, asked[0]);
    }
}
