/*
 * Handles incoming Firebase data messages for an app module whose concrete subclass names the
 * activity to open. onMessageReceived checks the stored user's push settings and skips an empty
 * payload, logs the payload, then hands it to sendNotification. That method drops pushes without a
 * message and posts a local broadcast through the main thread. It then builds an explicit intent
 * to the launcher with the payload's type and document id, registers the channel on Android 8 and
 * later, and shows the notification under an id taken from the document id.
 */
package com.dratavo.ga;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dratavo.common_uses.R;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.utils.PushNotificationsUtils;

import java.util.Map;

/**
 * Abstract only because getLauncherClass has no body here; a subclass must return an activity
 * class name inside this app's package.
 */
public abstract class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "NotificationService";
    /**
     * Action of the local broadcast sent for each push that gets shown; receivers must register
     * for this action to hear it.
     */
    public static final String NOTIFICATIONS_BROADCAST_RECEIVER_FILTER = "com.dratavo.notifications";
    public static final String TAG_DOC_ID = "document_id";
    public static final String TAG_USER_ID = "user_id";
    public static final String TAG_TYPE = "type";
    public static final String TAG_MESSAGE = "message";

    /**
     * One fixed channel id is used for every push, so all of them share a single channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "id";


    /**
     * The broadcast carries only the action and no payload, so receivers learn that a push arrived
     * but not what it contains.
     */
    private static Intent getIntentForBroadcast() {
        Intent intent = new Intent();
        intent.setAction(NOTIFICATIONS_BROADCAST_RECEIVER_FILTER);
        return intent;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Context context = getApplicationContext();
        final LoginResponse user = UserDataPreferenceHelper.getInstance(context).getUserData();
        final String userId = user == null ? null : user.userId;

        // Without a logged-in user the push is always shown; otherwise the user's push settings decide
        if ((userId == null || (PushNotificationsUtils.isPushEnabled(context, userId)
                && PushNotificationsUtils.isAbleToShow(context, userId)))
                && remoteMessage.getData().size() > 0) {

            printBody(remoteMessage.getData());
            sendNotification(remoteMessage.getData(), this);
        }
    }

    public void sendNotification(final Map<String, String> data, final Context context) {
        // A missing message key gives null, which counts as empty, so such a push shows nothing
        // and sends no broadcast.
        if (TextUtils.isEmpty(getMessage(data))) {
            return;
        }

        // Only posts the broadcast to the main thread, so receivers may run before or after the
        // notification below appears.
        sendNotificationsBroadcast();

        final Intent intent = provideIntent(data);
        // Request code 0 with FLAG_ONE_SHOT means each PendingIntent can be fired only once;
        // targetSdk 31+ requires the mutability flag.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // No channel id is given here; processAndroidChanel adds it before build. Android 6 and
        // later get the black status icon, older versions the white one.
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                R.drawable.status_icon_black : R.drawable.status_icon_white)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push_icon))
                        .setContentText(getMessage(data))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Must come before build() so that the channel id ends up in the built notification.
        processAndroidChanel(context, notificationBuilder, notificationManager);
        // The document id doubles as the notification id, so a second push for the same document
        // replaces the first. A push with a message but no usable type and document id leaves the
        // extra unset; such a push, like one with a non-numeric id, uses notification id 0.
        int notificationId;
        try {
            // For example, a document_id of 42 gives notification id 42, while a value past int
            // range such as 3000000000 also throws and falls back to 0.
            notificationId = Integer.parseInt(intent.getStringExtra(TAG_DOC_ID));
        } catch (NumberFormatException e) {
            notificationId = 0;
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private void sendNotificationsBroadcast() {
        // sendBroadcastSync delivers on the calling thread, so posting it to the main looper makes
        // every local receiver run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(getApplicationContext()).
                        sendBroadcastSync(MyFirebaseMessagingService.getIntentForBroadcast());
            }
        });

    }

    private String getMessage(Map<String, String> data) {
        return data.get(TAG_MESSAGE);
    }

    /**
     * Combined with getPackageName() into the component, so the name must be the fully qualified
     * class name.
     */
    protected abstract String getLauncherClass();


    private Intent provideIntent(Map<String, String> data) {
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName(getPackageName(), getLauncherClass()));
        // Extras are added only when both type and document id are present and non-empty; the user
        // id is copied as is and may be null.
        if (data.containsKey(TAG_TYPE) && data.containsKey(TAG_DOC_ID)
                && !TextUtils.isEmpty(data.get(TAG_TYPE))
                && !TextUtils.isEmpty(data.get(TAG_DOC_ID))) {

            intent.putExtra(TAG_TYPE, data.get(TAG_TYPE))
                    .putExtra(TAG_DOC_ID, data.get(TAG_DOC_ID))
                    .putExtra(TAG_USER_ID, data.get(TAG_USER_ID));

            // Setting the data to the document id makes intents for different documents unequal
            // under Intent.filterEquals, so the request code 0 PendingIntent for one document is
            // not matched to another's.
            intent.setData(Uri.parse(data.get(TAG_DOC_ID)));
        }

        // If the launcher activity is already in the task, the activities above it are finished
        // and it receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private static void processAndroidChanel(Context context, NotificationCompat.Builder notificationBuilder,
                                             NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.all_notification_chanel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Values are milliseconds, alternating a wait and a vibration, starting with a 100 ms
            // wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            // Runs on every push; creating a channel that already exists keeps any settings the
            // user has changed.
            notificationManager.createNotificationChannel(channel);
        }
    }

    private static void printBody(Map<String, String> data) {
        Log.d(TAG, "----------------------------------NOTIFICATION----------------------------------");
        for (Map.Entry<String, String> pair : data.entrySet()) {
            Log.d(TAG, "Key : " + pair.getKey() + " Value : " + pair.getValue());
        }
        Log.d(TAG, "----------------------------------END_NOTIFICATION----------------------------------");
    }
}
