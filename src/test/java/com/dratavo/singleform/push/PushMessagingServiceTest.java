/*
 * Drives PushMessagingService directly with a RemoteMessage built in the test, then reads what it
 * posted through Robolectric's shadow NotificationManager. The first test shows that the
 * notification id is the document_id number, and that the content intent targets the package's
 * launch activity with the document id and type as extras under MyFirebaseMessagingService's keys.
 * The second test shows that a push without a "message" entry posts nothing.
 */
package com.dratavo.singleform.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dratavo.ga.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data push becomes a notification that opens the app's launcher on the pushed document. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @Test
    public void aDataMessageBecomesANotificationThatOpensTheLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        // setupService creates the service through its lifecycle, so it has a context for the
        // NotificationManager.
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        // A data-only message, with no notification payload, so all the text comes from the data
        // map.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("message", "Your form was signed")
                .addData("type", "signed")
                .addData("document_id", "1042")
                .addData("user_id", "7")
                .build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup key 1042 is the pushed document_id read as a number, so a second push for the
        // same document would use the same id.
        Notification notification = shadowOf(manager).getNotification(1042);
        assertNotNull(notification);
        assertEquals("Your form was signed", shadowOf(notification).getContentText().toString());

        // getSavedIntent gives the Intent that the PendingIntent was built from.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), opened.getComponent());
        // Extras are kept as strings: "1042", not a number.
        assertEquals("1042", opened.getStringExtra(MyFirebaseMessagingService.TAG_DOC_ID));
        assertEquals("signed", opened.getStringExtra(MyFirebaseMessagingService.TAG_TYPE));
    }

    @Test
    public void aPushWithoutMessageShowsNothing() {
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        // Only document_id is sent, with no message or type.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("document_id", "1043").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 1043 is checked; any other notification would not be caught here.
        assertNull(shadowOf(manager).getNotification(1043));
    }
}
