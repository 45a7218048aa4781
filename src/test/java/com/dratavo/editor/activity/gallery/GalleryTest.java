/*
 * Drives the sign and image gallery activities under Robolectric the way the editor launches them,
 * then checks both the result intent each gallery hands back and what the StandInServer stores for
 * the user. Each test begins in setUp, which builds a server and user and loads the shared
 * document socket, and ends in tearDown, which disconnects that socket through SingletonProvider
 * and closes the server. open and start launch a gallery through a caller activity's
 * startActivityForResult, and every screen change is awaited by polling StandInServer.waitFor on
 * the fragment in R.id.gallery_container. Most helpers are public static and take only the
 * gallery, so they need no test instance.
 */
package com.dratavo.editor.activity.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.editor.activity.utils.AbstractGalleryActivityHelper;
import com.dratavo.editor.activity.utils.ToolsDataContainer;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor2.R;
import com.dratavo.service.WsSocket;
import com.dratavo.service.WsSocketTest;
import com.dratavo.singleform.StandInServer;
import com.dratavo.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.dialog.CustomDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.SeekBar;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.provider.MediaStore;
import java.io.OutputStream;
import java.nio.file.Files;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.robolectric.shadows.ShadowNetworkInfo;
import android.net.NetworkInfo;


import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.squareup.picasso.PicassoProvider;
import androidx.fragment.app.DialogFragment;
import com.dratavo.common_uses.dialog.NoInternetFragmentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signature and image gallery as the editor opens it (request code 190) on a connected
 * document socket, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private Context context;
    /**
     * The server every gallery here talks to; the offline test closes it early, and saved reads
     * its stored gallery entries.
     */
    private StubServer server;
    /**
     * The user from StandInServer; its userId keys the saved lookups and its project_id goes into
     * the socket settings.
     */
    private LoginResponse login;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Robolectric does not start manifest content providers on its own, so PicassoProvider is
        // set up by hand for the gallery's image loading.
        Robolectric.setupContentProvider(PicassoProvider.class);
        StandInServer stand = new StandInServer(context);
        server = stand.server;
        login = stand.user;
        // the editor's document connection, which the gallery shares
        WsSocketTest.load(WsSocketTest.socket(WsSocketTest.settings(server, login, login.project_id))).assertNoErrors();
    }

    @After
    public void tearDown() throws Exception {
        // closed here, so that its closing does not clear the next test's shared socket
        WsSocket socket = new SingletonProvider(context).getInstance();
        // getInstance can return null, so only a socket that is present is disconnected.
        if (socket != null) {
            socket.disconnect(true, true);
            // Gives the disconnect half a second to finish before the instance is dropped and the
            // server closed.
            Thread.sleep(500);
        }
        new SingletonProvider(context).deleteInstance();
        server.close();
    }

    /** Starts a gallery the way the editor does and returns it running. */
    private ActivityController<? extends AbstractGalleryActivityV2> open(
            Class<? extends AbstractGalleryActivityV2> gallery, ToolsDataContainer container) throws Exception {
        // A bare Activity acts as the caller; only the intent from
        // AbstractGalleryActivityHelper.getIntent and the request code 190 matter to the gallery.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        editor.startActivityForResult(AbstractGalleryActivityHelper.getIntent(editor, gallery, container), 190);
        return start(editor);
    }

    /** Runs the gallery that the editor has just started for a result with request code 190. */
    public static ActivityController<? extends AbstractGalleryActivityV2> start(Activity editor) throws Exception {
        // Robolectric records the launch rather than running it; the recorded intent is taken here
        // and its request code checked.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(190, started.requestCode);
        // background work waits until the gallery is resumed and listens to the socket, or a quick
        // answer could come before it listens
        java.util.concurrent.CountDownLatch resumed = new java.util.concurrent.CountDownLatch(1);
        // Wraps every Rx task as it is scheduled: a task on a background thread blocks until the
        // latch opens, at most 20 seconds, so its answer reaches the gallery only after setup()
        // has resumed it.
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            // Main-thread tasks run at once, because setup itself runs on the main looper and
            // waiting there would stall it until the timeout.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    resumed.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag that catching the exception cleared, and lets
                    // the task run anyway.
                    Thread.currentThread().interrupt();
                }
            }
            run.run();
        });
        try {
            // The class comes from the recorded intent's component, so the same code starts
            // whichever gallery subclass getIntent chose; setup() drives it through create, start
            // and resume.
            return Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(AbstractGalleryActivityV2.class), started.intent).setup();
        } finally {
            // Done in finally so held background work goes on even if setup throws; the handler is
            // then removed so later Rx work in the test is not wrapped.
            resumed.countDown();
            RxJavaPlugins.setScheduleHandler(null);
        }
    }

    /**
     * The editor's signature field; the result test expects its local id 5 and page id 0 back in
     * the gallery's answer.
     */
    private static ToolsDataContainer signatureField() {
        return new ToolsDataContainer(100, 200, 400, 600, 5L, 0, "7", null);
    }

    /**
     * The fragment now in the gallery container; tests poll its type to tell which screen is up.
     */
    public static Fragment top(AbstractGalleryActivityV2 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
    }

    public static RecyclerView list(Fragment fragment, int id) {
        // Nothing lays out views here, so the list is measured and laid out at 1080 x 1920;
        // without it the RecyclerView creates no view holders and findViewHolderForAdapterPosition
        // returns null.
        RecyclerView list = fragment.getView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Clicks the view with the given id in the list item at the position. */
    public static void clickItem(Fragment fragment, int listId, int position, int viewId) {
        // The position must have a holder after that layout, or this throws; a viewId of 0 clicks
        // the whole item.
        View item = list(fragment, listId).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    /** Runs the photo editor's bar animations to their end (nothing draws them here). */
    private static boolean endAnimations(View view) {
        if (view.getAnimation() != null) {
            // getTransformation at time 0 starts an animation that has not started yet, and the
            // call 10000 ms later runs it past its end, so its end listener fires and the bars
            // take their final state.
            android.view.animation.Transformation transformation = new android.view.animation.Transformation();
            view.getAnimation().getTransformation(0, transformation);
            view.getAnimation().getTransformation(10000, transformation);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                endAnimations(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        // Always true, so it can head a waitFor condition and run on each poll.
        return true;
    }

    public static void click(AbstractGalleryActivityV2 gallery, int id) {
        top(gallery).getView().findViewById(id).performClick();
    }

    /** The result the editor reads back in PagesComponentController.onActivityResult. */
    public static Intent result(AbstractGalleryActivityV2 gallery) {
        // The gallery must have finished with RESULT_OK; the intent returned is the one it set as
        // its result.
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        return shadowOf(gallery).getResultIntent();
    }

    /**
     * Entries the server keeps for this user in the named group, "signatures" or "images" here.
     */
    private List<JsonObject> saved(String group) {
        return server.gallery(login.userId, group);
    }

    private AbstractGalleryActivityV2 typeSignature(ToolsDataContainer container, String name, int button) throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, container).get();
        typeSignature(gallery, name, button);
        return gallery;
    }

    /** Types a signature in a sign gallery that opens its add screen; "save and use" returns it. */
    public static void typeSignature(AbstractGalleryActivityV2 gallery, String name, int button) throws Exception {
        // Item 0 of the chooser opens the typing screen; the name goes into R.id.name_input and
        // the given button, R.id.save or R.id.save_and_use, is clicked.
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        clickItem(top(gallery), R.id.item_list, 0, 0);
        StandInServer.waitFor(() -> top(gallery) instanceof TextSignFragment);
        ((EditText) top(gallery).getView().findViewById(R.id.name_input)).setText(name);
        click(gallery, button);
    }

    /** A picture, its left half red and its right half blue. */
    private static File picture(int width, int height) throws Exception {
        // Always the same cache file, so each call overwrites the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // The blue rectangle covers x from width/2 to width, e.g. 150 to 300 for a 300-wide
        // picture, leaving the left half red.
        new Canvas(bitmap).drawRect(width / 2f, 0, width, height, blue);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks a picture from the device's gallery on the add screen. */
    public static void pickPicture(AbstractGalleryActivityV2 gallery, int position) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The add screen's item is clicked with the storage permission already granted, and it
        // must start an ACTION_CHOOSER for a result.
        clickItem(top(gallery), R.id.item_list, position, 0);
        Intent chooser = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser answers with a file uri to a 300 x 100 picture, so the picked image is 3:1.
        shadowOf(gallery).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(300, 100))));
    }

    @Test
    public void anEmptySignatureGalleryOpensTheAddScreen() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        // With no saved signatures the gallery goes to the chooser, which lists four ways to add
        // one.
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        RecyclerView items = top(gallery).getView().findViewById(R.id.item_list);
        assertEquals(4, items.getAdapter().getItemCount());
    }

    @Test
    public void aTypedSignatureIsStoredAndReturnedToTheEditor() throws Exception {
        // save_and_use both stores the signature and finishes the gallery with it as the result.
        AbstractGalleryActivityV2 gallery = typeSignature(signatureField(), "Ann Lee", R.id.save_and_use);
        StandInServer.waitFor(gallery::isFinishing);

        Intent data = result(gallery);
        // A typed signature comes back with sign type "text" and its name in the JSON's "text"
        // field.
        assertEquals("text", data.getStringExtra(AbstractGalleryActivityV2.KEY_SIGN_TYPE));
        assertEquals(5L, data.getLongExtra(AbstractGalleryActivityV2.KEY_LOCAL_ID, 0));
        assertEquals(0, data.getIntExtra(AbstractGalleryActivityV2.KEY_FILLABLE_PAGEID, -1));
        JsonObject content = new Gson().fromJson(data.getStringExtra(AbstractGalleryActivityV2.KEY_JSON), JsonObject.class);
        assertEquals("Ann Lee", content.get("text").getAsString());
        // Exactly one entry is stored on the server, holding the same text as the result.
        assertEquals(1, saved("signatures").size());
        assertEquals("Ann Lee", saved("signatures").get(0).get("text").getAsString());
    }

    @Test
    public void aSavedSignatureIsListedAndPickedForThePage() throws Exception {
        // Plain save keeps the gallery open on its list; it is then finished so the second gallery
        // opens anew and lists what the server holds.
        AbstractGalleryActivityV2 first = typeSignature(signatureField(), "Ann Lee", R.id.save);
        StandInServer.waitFor(() -> top(first) instanceof ToolListFragment);
        first.finish();

        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment
                && list(top(gallery), R.id.tools_list).getAdapter().getItemCount() == 1);
        // Clicking the card picks that signature and finishes the gallery.
        clickItem(top(gallery), R.id.tools_list, 0, R.id.card_view);
        StandInServer.waitFor(gallery::isFinishing);

        JsonObject content = new Gson().fromJson(result(gallery).getStringExtra(AbstractGalleryActivityV2.KEY_JSON), JsonObject.class);
        // The result carries the id the server gave the stored signature.
        assertEquals(saved("signatures").get(0).get("id").getAsString(), content.get("id").getAsString());
    }

    /** Opens the draw screen of a sign gallery that opens its add screen and returns its drawing surface. */
    private static View drawScreen(AbstractGalleryActivityV2 gallery) throws Exception {
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        // Item 1 of the chooser opens the draw screen.
        clickItem(top(gallery), R.id.item_list, 1, 0);
        StandInServer.waitFor(() -> top(gallery) instanceof DrawSignFragment);
        return top(gallery).getView().findViewById(R.id.draw_view);
    }

    @Test
    public void aDrawnSignatureIsStoredAsCurves() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        View drawView = drawScreen(gallery);
        long now = SystemClock.uptimeMillis();
        // One stroke: down at (10,10), moves to (60,40) and (120,20), up at (120,20), 10 ms apart.
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 120, 20, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 120, 20, 0));
        click(gallery, R.id.save);

        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment);
        // A drawn signature is stored with subType "curve" and at least one curve.
        assertEquals("curve", saved("signatures").get(0).get("subType").getAsString());
        assertTrue(saved("signatures").get(0).getAsJsonArray("curves").size() > 0);
    }

    @Test
    public void aDrawingComesBackFromTheParcelledStateOfItsScreen() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        View drawView = drawScreen(gallery);
        // Down at (10,10), one move to (120,20) and up there.
        drag(drawView, 10, 10, 120, 20);
        // the view's state goes through a parcel, as when the process is restored
        SparseArray<Parcelable> state = new SparseArray<>();
        // The state is written to a Parcel and read back from position 0, so the drawing must
        // survive real parcelling, not only an object held in memory.
        drawView.saveHierarchyState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeSparseArray((SparseArray) state);
        parcel.setDataPosition(0);
        // The test's class loader is passed so parcelled classes of the app can be rebuilt.
        drawView.restoreHierarchyState(parcel.readSparseArray(GalleryTest.class.getClassLoader()));
        click(gallery, R.id.save);

        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment);
        // The control points are the drag's three events in order as x,y pairs: (10,10), then
        // (120,20) for the move and again for the up.
        assertEquals("[10.0,10.0,120.0,20.0,120.0,20.0]", saved("signatures").get(0).getAsJsonArray("curves")
                .get(0).getAsJsonObject().get("controlPoints").toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargeDrawnSignatureIsListedFittedToItsCard() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        // A stroke spanning 1600 x 300 between its end points, far wider than high.
        drag(drawScreen(gallery), 10, 10, 1610, 310);
        click(gallery, R.id.save);
        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment
                && list(top(gallery), R.id.tools_list).getAdapter().getItemCount() == 1);

        // the card is wider than high; the stroke keeps its own 1606 x 306 shape in it
        View card = list(top(gallery), R.id.tools_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view);
        View signature = ((android.view.ViewGroup) card).getChildAt(0);
        // The card's first child is drawn into an offscreen bitmap, which NATIVE graphics mode
        // renders with real pixels.
        Bitmap shown = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.ARGB_8888);
        signature.draw(new Canvas(shown));
        // Bounding box of pixels more than half opaque: left and top start past the far edges and
        // right and bottom at -1, so the first hit sets all four.
        int left = shown.getWidth(), right = -1, top = shown.getHeight(), bottom = -1;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                if (Color.alpha(shown.getPixel(x, y)) > 128) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // The box's width over height must be within 0.5 of 1606/306, about 5.25, so the stroke
        // was scaled evenly rather than stretched to the card.
        assertEquals(1606 / 306.0, (right - left + 1) / (double) (bottom - top + 1), 0.5);
    }

    @Test
    public void aPictureFromTheDeviceIsUploadedIntoTheImageGallery() throws Exception {
        // In the image gallery, item 0 of the chooser picks from the device.
        AbstractGalleryActivityV2 gallery = open(GalleryImageActivity.class, signatureField()).get();
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        pickPicture(gallery, 0);

        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment);
        assertEquals(1, saved("images").size());
        // The stored entry points to an https url for the uploaded picture.
        assertTrue(saved("images").get(0).get("url").getAsString().startsWith("https://"));
    }

    @Test
    public void aCameraPhotoIsUploadedIntoTheImageGallery() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GalleryImageActivity.class, signatureField()).get();
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        // The camera permission is granted and an activity answering ACTION_IMAGE_CAPTURE in the
        // default category is registered, so the package manager can resolve the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a camera app on the device
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        // Item 1 of the image gallery's chooser takes a photo.
        clickItem(top(gallery), R.id.item_list, 1, 0);

        // the camera writes its photo where the app's file provider points it, and answers with no data
        Intent capture = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // A 200 x 100 picture is copied to the uri from EXTRA_OUTPUT through the content resolver.
        try (OutputStream out = context.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(picture(200, 100).toPath(), out);
        }
        // No result data, so the gallery must read the photo from the uri it handed out.
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, null);

        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment);
        assertEquals(1, saved("images").size());
    }

    /** A picture picked for a signature, in the photo editor with the tool's bars shown (a view of them given). */
    private AbstractGalleryActivityV2 editPicture(int tool, int toolBarView) throws Exception {
        // Item 2 of the sign chooser picks a 300 x 100 picture through pickPicture and leads to
        // EditImageFragment; the tool button is then clicked and its bar animations ended on each
        // poll until toolBarView is in the tree.
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        pickPicture(gallery, 2);
        StandInServer.waitFor(() -> top(gallery) instanceof EditImageFragment);
        click(gallery, tool);
        StandInServer.waitFor(() -> endAnimations(top(gallery).getView()) && top(gallery).getView().findViewById(toolBarView) != null);
        return gallery;
    }

    /** A one-finger drag across the view. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Only one move event, so the path is the straight segment from start to end, 20 ms in
        // all.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Applies the tool's change, saves the picture once the editor is back to its default bars and shape, and returns it as the server has it. */
    private Bitmap applyAndUpload(AbstractGalleryActivityV2 gallery) throws Exception {
        View photo = top(gallery).getView().findViewById(R.id.photo_editor);
        // After apply, waits until the crop button is back in the tree and the photo editor has no
        // layout pending, so save sees the settled picture.
        click(gallery, R.id.apply);
        StandInServer.waitFor(() -> endAnimations(top(gallery).getView()) && top(gallery).getView().findViewById(R.id.crop) != null
                && !photo.isLayoutRequested());
        click(gallery, R.id.save);

        StandInServer.waitFor(() -> top(gallery) instanceof ToolListFragment);
        JsonObject saved = saved("signatures").get(0);
        assertEquals("image", saved.get("subType").getAsString());
        // The PNG is downloaded from the url the server stored, so the checks run on the uploaded
        // file, not on the screen.
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(saved.get("url").getAsString()).build())
                .execute().body().bytes();
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignaturePictureIsRotatedAndFlippedBeforeItIsUploaded() throws Exception {
        // Rotation tool, with its bar awaited until rotate_right is present.
        AbstractGalleryActivityV2 gallery = editPicture(R.id.rotation, R.id.rotate_right);
        click(gallery, R.id.rotate_right);
        click(gallery, R.id.flip_vertical);

        // turned clockwise the red left half is on top, flipped upside down it is at the bottom
        Bitmap uploaded = applyAndUpload(gallery);
        // The 300 x 100 picture is 100 x 300 after a quarter turn, so it must be higher than wide.
        assertTrue(uploaded.getHeight() > uploaded.getWidth());
        // Pixels on the middle column at a quarter and three quarters of the height.
        assertEquals(Color.BLUE, uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 4));
        assertEquals(Color.RED, uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() * 3 / 4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignaturePictureIsCroppedBeforeItIsUploaded() throws Exception {
        // Crop tool, with its bar awaited until apply is present.
        AbstractGalleryActivityV2 gallery = editPicture(R.id.crop, R.id.apply);
        // the frame's right edge is dragged to the middle: the left half of the 3:1 picture stays
        View photo = top(gallery).getView().findViewById(R.id.photo_editor);
        // Starts one pixel inside the right edge at half height and ends at the horizontal middle.
        drag(photo, photo.getWidth() - 1, photo.getHeight() / 2f, photo.getWidth() / 2f, photo.getHeight() / 2f);

        Bitmap uploaded = applyAndUpload(gallery);
        // Half of 300 x 100 is 150 x 100, a ratio of 1.5, within 0.05.
        assertEquals(1.5, uploaded.getWidth() / (double) uploaded.getHeight(), 0.05);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignaturePictureIsErasedBeforeItIsUploaded() throws Exception {
        // Eraser tool, with its bar awaited until stroke_width is present.
        AbstractGalleryActivityV2 gallery = editPicture(R.id.erase, R.id.stroke_width);
        // a stroke along the middle of the red half
        View photo = top(gallery).getView().findViewById(R.id.photo_editor);
        // the screen shows the editor (the eraser takes its bounds from a drawn frame)
        photo.draw(new Canvas(Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888)));
        // From the left edge at half height to the middle, across the red half.
        drag(photo, 0, photo.getHeight() / 2f, photo.getWidth() / 2f, photo.getHeight() / 2f);

        Bitmap uploaded = applyAndUpload(gallery);
        // On a 300 x 100 upload the pixel at (37,50) lies on the stroke and must be white, while
        // (37,25) above it stays red.
        assertEquals(Color.WHITE, uploaded.getPixel(uploaded.getWidth() / 8, uploaded.getHeight() / 2));
        assertEquals(Color.RED, uploaded.getPixel(uploaded.getWidth() / 8, uploaded.getHeight() / 4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignaturePictureIsBrightenedBeforeItIsUploaded() throws Exception {
        // Adjust tool, with its bar awaited until adjust_seek is present.
        AbstractGalleryActivityV2 gallery = editPicture(R.id.adjust, R.id.adjust_seek);
        // the brightness bar is dragged from its middle (no change) towards its end
        SeekBar seek = top(gallery).getView().findViewById(R.id.adjust_seek);
        // From the bar's middle to three quarters of its width.
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 2f, seek.getWidth() * 3 / 4f, seek.getHeight() / 2f);
        // The test takes progress minus 255 as the brightness offset and needs it above zero.
        int brightness = seek.getProgress() - 255;
        assertTrue(brightness > 0);

        Bitmap uploaded = applyAndUpload(gallery);
        // A pixel in the red half keeps red at 255 and gains the offset in green and blue, e.g. an
        // offset of 60 gives rgb(255,60,60).
        assertEquals(Color.rgb(255, brightness, brightness), uploaded.getPixel(uploaded.getWidth() / 4, uploaded.getHeight() / 2));
    }

    @Test
    public void theAdjustBarShowsTheNoiseSetWhenNoiseIsPickedAgain() throws Exception {
        AbstractGalleryActivityV2 gallery = editPicture(R.id.adjust, R.id.adjust_seek);
        SeekBar seek = top(gallery).getView().findViewById(R.id.adjust_seek);
        // Noise is set by a drag and its progress kept; contrast is then picked, and picking noise
        // again must bring that progress back.
        click(gallery, R.id.noise);
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 2f, seek.getWidth() * 3 / 4f, seek.getHeight() / 2f);
        int noise = seek.getProgress();
        click(gallery, R.id.contrast);
        // a while later, as a double click on the button is ignored
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        click(gallery, R.id.noise);
        // The bar shows the noise value set earlier.
        assertEquals(noise, seek.getProgress());
    }

    @Test
    public void aSavedSignatureIsEditedAndDeleted() throws Exception {
        AbstractGalleryActivityV2 first = typeSignature(signatureField(), "Ann Lee", R.id.save);
        StandInServer.waitFor(() -> top(first) instanceof ToolListFragment
                && list(top(first), R.id.tools_list).getAdapter().getItemCount() == 1);

        // The item's edit button opens the typing screen for the saved signature.
        clickItem(top(first), R.id.tools_list, 0, R.id.edit);
        StandInServer.waitFor(() -> top(first) instanceof TextSignFragment);
        ((EditText) top(first).getView().findViewById(R.id.name_input)).setText("Ann B. Lee");
        click(first, R.id.save);
        StandInServer.waitFor(() -> top(first) instanceof ToolListFragment
                && list(top(first), R.id.tools_list).getAdapter().getItemCount() == 1);
        // Saving the edit replaces the entry: still one, now with the new text.
        assertEquals(1, saved("signatures").size());
        assertEquals("Ann B. Lee", saved("signatures").get(0).get("text").getAsString());

        // Deleting the only entry removes it from the server and, with the list empty, returns the
        // gallery to the chooser.
        clickItem(top(first), R.id.tools_list, 0, R.id.delete);
        StandInServer.waitFor(() -> top(first) instanceof SignTypeChooserFragment);
        assertEquals(0, saved("signatures").size());
    }

    @Test
    public void initialsOfferOnlyTyping() throws Exception {
        // setSubtype("initials") marks the field as initials, for which the chooser lists one way
        // to add.
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField().setSubtype("initials")).get();
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        assertEquals(1, list(top(gallery), R.id.item_list).getAdapter().getItemCount());
    }

    @Test
    public void offlineTheGallerySaysSoAndRetriesAfterAWhile() throws Exception {
        AbstractGalleryActivityV2 gallery = open(GallerySignActivity.class, signatureField()).get();
        StandInServer.waitFor(() -> top(gallery) instanceof SignTypeChooserFragment);
        // Closing the server cuts the gallery off, and it shows the dialog tagged
        // "offlineGalleryDialogTag".
        server.close();
        StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag") != null);
        TestScheduler clock = new TestScheduler();
        // A TestScheduler replaces the computation scheduler for work scheduled from here on, so
        // the retry delay passes only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {

            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Connectivity now reports Wi-Fi disconnected.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            // "wait for connection": the dialog goes, the screen is blocked while it waits
            ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag")).dismissAllowingStateLoss();
            // The offline dialog's negative button, called directly on the gallery after its
            // dismissal.
            gallery.onNegativeClick(DialogFactory.ID_OFFLINE_GALLERY_DIALOG);
            StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag(NoInternetFragmentDialog.TAG) != null);
            StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag") == null);

            // Twenty seconds on the test clock start the retry; the server is still closed, so the
            // offline dialog comes back.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            StandInServer.waitFor(() -> gallery.getSupportFragmentManager().findFragmentByTag("offlineGalleryDialogTag") != null);
        } finally {
            // Resets every Rx hook, including the scheduler handler, so later tests run on real
            // schedulers.
            RxJavaPlugins.reset();
        }
    }
}
