/*
 * Starts a StubServer and points the app's settings at it. It then creates the content providers
 * from the manifest and opens the package's launch activity under Robolectric, running the main
 * looper until that activity starts another one. For each screen it prints the visible text, and
 * the text of a showing dialog, and saves a PNG. The launcher's next intent is resolved through
 * the manifest to the activity that takes it, which is opened and shown the same way. The server
 * is closed by try-with-resources when run ends, whether it ends normally or by an exception.
 */
package devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavo.common_uses.Constants;
import com.dratavo.singleform.network.ApiHelper;
import com.dratavo.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the server stand-in, points the app's settings at it, starts
 * the launcher under Robolectric, prints what the screen shows and saves a screenshot
 * (app.screenshot); the editor the launcher hands the project to (the activity of the manifest
 * that takes its intent) is started and shown too. A JUnit class only because Robolectric runs
 * under its runner; no *Test name, so surefire leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public static void main(String[] args) {
        // JUnitCore runs the single @Test under RobolectricTestRunner, which sets up the Android
        // environment; JUnitCore.main exits the JVM when it finishes.
        JUnitCore.main(AppRunner.class.getName());
    }

    @Test
    public void run() throws Exception {
        // The default qualifiers give a 360 x 640 dp screen at xhdpi, twice the dp scale, so 720 x
        // 1280 pixels.
        RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi"));
        try (StubServer server = StubServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            pointAppAt(server, app);
            // The providers are created before the launcher, so they already exist when its setup
            // runs.
            installProviders(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() drives the activity through create, start and resume and makes it visible.
            Activity launcher = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // The launcher is shown only after the wait, so its screen includes what its startup
            // work changed.
            Intent next = waitForNextActivity(launcher);
            show(launcher, "Launcher");
            // No activity was started within the wait, so only the launcher is shown.
            if (next == null) return;
            System.out.println("Launcher sent " + next.getAction() + " " + next.getType() + " for project "
                    + next.getStringArrayExtra(Intent.EXTRA_UID)[0] + ", user " + next.getStringExtra("CLIENT_ID_KEY"));
            // resolveActivity matches the intent's action and type against the manifest's intent
            // filters.
            ResolveInfo editor = app.getPackageManager().resolveActivity(next, 0);
            Activity screen = Robolectric.buildActivity(
                    Class.forName(editor.activityInfo.name).asSubclass(Activity.class), next).setup().get();
            // The intent this activity starts is not used; the wait only lets its screen settle
            // before it is shown.
            waitForNextActivity(screen);
            show(screen, editor.activityInfo.name);
        }
    }

    /** The app's own settings: the REST base, the service host and the socket address. */
    public static void pointAppAt(StubServer server, Context context) {
        ApiHelper.BASE_URL = server.apiUrl();
        Constants.BASE_URL = server.apiHost();
        // commit() writes the preferences synchronously, before any activity reads them;
        // ws_url_checked is stored as true alongside the socket address.
        context.getSharedPreferences("server_url", Context.MODE_PRIVATE).edit()
                .putString("api_url", server.apiHost())
                .putString("ws_url", server.wsUrl())
                .putBoolean("ws_url_checked", true)
                .commit();
    }

    /**
     * Runs the main looper for up to 20 s, until the activity starts another one; its clock moves
     * with real time, so delayed work (the socket's connect) comes due.
     */
    public static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // 200 rounds, each of 100 ms on the looper's clock followed by a 100 ms sleep, give 20 s
        // of looper time and at least 20 s of real time.
        for (int i = 0; i < 200; i++) {
            // The looper runs before each check, so work posted during setup is done before the
            // first look.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    private static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none.
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            // create(p) hands the provider its ProviderInfo, including the authority.
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println(name + " screen:");
        dump(screen);
        // The latest dialog may belong to an earlier screen or be dismissed, so it is shown only
        // while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            dump(dialog.getWindow().getDecorView());
        }
        String path = System.getProperty("app.screenshot", "target/screen.png");
        // The bitmap is the decor view's size; if the view was never laid out, a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dv = dialog.getWindow().getDecorView();
            // The dialog is drawn centred: for example, a 600-wide dialog on a 720-wide screen is
            // shifted 60 pixels to the right.
            canvas.translate((screen.getWidth() - dv.getWidth()) / 2f, (screen.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        // A relative path is resolved against the working directory, and the absolute form is what
        // gets printed.
        File file = new File(path).getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + file);
    }

    private static void dump(View v) {
        // A view that is invisible or gone hides its whole subtree from the dump.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their text is printed; empty text is
        // skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + v.getClass().getSimpleName() + ": \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
        }
    }
}
