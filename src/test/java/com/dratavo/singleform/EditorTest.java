/*
 * Opens SingleFormEditorActivity as the launcher does, against a StandInServer, and checks that it
 * downloads and renders the PDF, puts each page's tools on its overlay and offers the done menu.
 * Its static openEditor, startEditor and currentOverlay are also used by
 * EditorNavigateOfflineDoneTest.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dratavo.common_uses.Utils;
import com.dratavo.editor.activity.EditorActivityV2;
import com.dratavo.editor.connector.SingletonProvider;
import com.dratavo.editor.model.PdfPage;
import com.dratavo.editor.widget.overlaylayout.OverlayView;
import com.dratavo.editor.widget.pagelayout.PageLayout;
import com.dratavo.singleform.editor.SingleFormEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** The editor as the launcher opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;
    private ActivityController<SingleFormEditorActivity> controller;

    @Before
    public void setUp() throws Exception {
        // the socket is process-wide: none may be left from an earlier test
        new SingletonProvider(app).deleteInstance();
        stand = new StandInServer(app);
    }

    @After
    public void tearDown() throws Exception {
        // Only a test that opened the editor has a controller to run down; the stand is always
        // closed.
        if (controller != null) {
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        stand.close();
    }

    private SingleFormEditorActivity openEditor() throws Exception {
        controller = openEditor(app, stand);
        return controller.get();
    }

    /** Opens the editor as the launcher does and waits until its first page shows its tools. */
    static ActivityController<SingleFormEditorActivity> openEditor(Context app, StandInServer stand) throws Exception {
        ActivityController<SingleFormEditorActivity> controller = startEditor(app, stand);
        SingleFormEditorActivity editor = controller.get();
        // opening takes a while: settings, socket, download, rendering
        for (int i = 0; i < 5 && !(editor.isEditorReady() && currentOverlay(editor) != null); i++) {
            try {
                StandInServer.waitFor(() -> editor.isEditorReady() && currentOverlay(editor) != null);
            } catch (AssertionError notYet) {
                // wait on
            }
        }
        assertNotNull(currentOverlay(editor));
        return controller;
    }

    /** Starts the editor as the launcher does, without waiting for it to open the document. */
    static ActivityController<SingleFormEditorActivity> startEditor(Context app, StandInServer stand) {
        Intent intent = new Intent(app, SingleFormEditorActivity.class);
        // The intent carries the project id, the user id and the target file <app
        // root>/<project_id>.pdf; setup() drives the activity through create, start and resume and
        // makes it visible.
        EditorActivityV2.setCommonArgumentsForEditorIntent(intent, stand.user.project_id, stand.user.userId,
                new File(Utils.getAppRootFolder(app), stand.user.project_id + ".pdf"));
        return Robolectric.buildActivity(SingleFormEditorActivity.class, intent).setup();
    }

    /** The overlay of the page on screen, found as a person sees it: in the page list. */
    static OverlayView currentOverlay(SingleFormEditorActivity editor) {
        ViewPager2 pages = editor.findViewById(com.dratavo.editor2.R.id.list);
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        // The holder is null while the current page is not yet bound or laid out, which openEditor
        // reads as "not ready yet".
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pages.getCurrentItem());
        return holder == null ? null : ((PageLayout) holder.itemView).getOverlay();
    }

    /**
     * The editor's jobs in one session, as a person goes through them: open the document, the done
     * menu.
     */
    @Test
    public void opensAndOffersTheDoneMenu() throws Exception {
        // open: the PDF is downloaded and rendered, the page's tools are on its overlay
        SingleFormEditorActivity editor = openEditor();
        // The download is written to .tmp_rt.pdf under the app root and must be non-empty.
        assertTrue(new File(Utils.getAppRootFolder(app), ".tmp_rt.pdf").length() > 0);
        assertEquals(2, editor.getDocument().getPagesCount());
        PdfPage page = editor.getDocument().getPage(0);
        Bitmap bitmap = page.getPage();
        boolean drawn = false;
        // Every fourth pixel in each direction is sampled, and the scan stops at the first pixel
        // that is not white; an all-white page fails.
        for (int y = 0; y < bitmap.getHeight() && !drawn; y += 4) {
            for (int x = 0; x < bitmap.getWidth() && !drawn; x += 4) {
                drawn = bitmap.getPixel(x, y) != Color.WHITE;
            }
        }
        assertTrue("the page is rendered", drawn);
        OverlayView overlay = currentOverlay(editor);
        // The overlay must hold exactly one child per tool of the page.
        assertEquals(page.getTools().size(), overlay.getChildCount());

        // done: the app's blank user gets the server's done list
        editor.onBackPressed();
        // Back acts as Done, and the wait ends once the DONE_DIALOG fragment is added.
        StandInServer.waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("DONE_DIALOG") != null);
    }
}
