/*
 * Starts a StubServer, points the app's REST base and its stored api_url at it, and signs in
 * anonymously on a form so a test begins with a stored user. waitFor pumps the main looper on real
 * time until a condition holds, and done and started use it to run an editor action and collect
 * the activity it launches. done switches Robolectric's manifest check of started activities on,
 * and started switches it off again, so started must follow every done. Build one before the code
 * under test runs and call close() afterwards to stop the server.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.singleform.data.DataManager;
import com.dratavo.singleform.network.ApiHelper;
import com.dratavo.stubserver.StubServer;
import com.dratavo.utils.model.DataProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.management.ManagementFactory;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The server stand-in, with the app pointed at it through its own settings and signed in as the
 * blank user of the first form, as the launcher leaves it.
 */
public final class StandInServer {

    public final StubServer server;
    /**
     * The sign-in answer, also stored in the user preferences; done passes its project_id to the
     * editor action.
     */
    public final LoginResponse user;

    public StandInServer(Context context) throws Exception {
        this(context, 0);
    }

    /** Signed in as the blank user of the form of the id (0: the first form). */
    StandInServer(Context context, long formId) throws Exception {
        server = StubServer.start();
        // Both settings are written before the sign-in call below, which is the first request sent
        // here; commit() writes the preference synchronously.
        ApiHelper.BASE_URL = server.apiUrl();
        context.getSharedPreferences("server_url", Context.MODE_PRIVATE).edit()
                .putString("api_url", server.apiHost()).commit();
        DataProvider.clearInstance();
        // A formId of 0 means the server's own form, so new StandInServer(context) signs in on
        // server.formId(). blockingGet waits on this thread for the answer and throws if the
        // sign-in fails.
        user = DataManager.getApiHelper().signInAnonFormId(String.valueOf(formId == 0 ? server.formId() : formId)).blockingGet();
        UserDataPreferenceHelper.getInstance(context).storeUserData(user);
    }

    /**
     * Runs the main looper until the condition holds (network answers come on other threads); the
     * condition is asked once a round, so it may take what it finds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // real time: the sandbox's clocks stand still while the main looper is paused
        long end = ManagementFactory.getRuntimeMXBean().getUptime() + 30_000;
        // The condition is asked before the first sleep, so one that already holds returns at once
        // without running the looper. The 30 s limit is measured on the JVM's uptime, not on the
        // looper's clock.
        while (!condition.getAsBoolean()) {
            if (ManagementFactory.getRuntimeMXBean().getUptime() > end) {
                throw new AssertionError("timed out");
            }
            // Each round sleeps 25 ms of real time, then moves the looper's clock by the same 25
            // ms and runs whatever came due.
            Thread.sleep(25);
            // the main looper's clock moves with real time, so delayed work comes due too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /**
     * Picks the action in the editor's done menu for this user's project and returns the intent of
     * the screen it starts (once started, which takes a declaration in the manifest, as on a
     * device), which must be of the class given.
     */
    Intent done(String action, Class<? extends Activity> screen) throws InterruptedException {
        // While this is on, Robolectric throws when an activity is started that the manifest does
        // not declare.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        // EditorActions.done must report the action as taken, or the test stops here.
        assertTrue(EditorActions.done(editor, action, user.project_id));
        return started(editor, screen);
    }

    /**
     * The intent of the screen the activity starts (once started), which must be of the class given;
     * the system's own screens (the permission requests) are not in the manifest, so the check of
     * started activities ends here.
     */
    static Intent started(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // A one-element array, because a lambda can only capture effectively final locals.
        // getNextStartedActivity removes the intent it returns, so the loop ends holding the first
        // non-null intent it found.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    void close() throws Exception {
        server.close();
    }
}
