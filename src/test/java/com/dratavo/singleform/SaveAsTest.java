/*
 * Checks "save as": the done dialog of SingleFormEditorActivity must list Email, Print and Save
 * as, and Save as must start SelectPagesActivityPort with a PDF file as its data. The tests then
 * drive that page-selection screen directly: its selection counter and apply button, the export to
 * external storage with its result dialog, and the page list it returns. setUp clears the shared
 * socket instance and builds a StandInServer; tearDown closes the editor if a test opened one,
 * then the server. openFromDoneMenu gets the intent from StandInServer.done, while
 * pickedInTheEditorsDoneMenu goes through the editor's own menu; PDFBox counts the pages of source
 * and export.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor.connector.SingletonProvider;

import com.dratavo.editor.export.SelectPagesActivity;
import com.dratavo.editor.export.SelectPagesActivityPort;
import com.dratavo.singleform.editor.SingleFormEditorActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** "Save as" in the done menu: pick pages of the project's PDF and export them to a new PDF. */
@RunWith(RobolectricTestRunner.class)
public class SaveAsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;
    /**
     * Set only by the test that opens the editor, so tearDown knows whether there is one to close.
     */
    private ActivityController<SingleFormEditorActivity> editor;

    @Before
    public void setUp() throws Exception {
        // Removes any socket left in SingletonProvider before a new server is built.
        new SingletonProvider(app).deleteInstance();
        stand = new StandInServer(app);
        // the editor the done menu belongs to has set up PDFBox for the page renderer
        PDFBoxResourceLoader.init(app);
    }

    @After
    public void tearDown() throws Exception {
        if (editor != null) {
            // Finished first, then driven through pause, stop and destroy.
            editor.get().finish();
            editor.pause().stop().destroy();
        }
        stand.close();
    }

    private Intent openFromDoneMenu() throws Exception {
        return stand.done(EditorActions.SAVE_AS, SelectPagesActivityPort.class);
    }

    /**
     * Save as picked from the done menu the editor shows, as the user does; the menu offers the
     * actions the app carries out. Returns the intent of the screen it starts, declared in the manifest.
     */
    private Intent pickedInTheEditorsDoneMenu() throws Exception {
        editor = EditorTest.openEditor(app, stand);
        // With checkActivities(true) Robolectric fails any start whose target is not declared in
        // the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Back in the editor shows the done dialog tagged "DONE_DIALOG".
        editor.get().onBackPressed();
        FragmentManager fragments = editor.get().getSupportFragmentManager();
        StandInServer.waitFor(() -> fragments.findFragmentByTag("DONE_DIALOG") != null);
        RecyclerView items = ((DialogFragment) fragments.findFragmentByTag("DONE_DIALOG")).getDialog().findViewById(com.dratavo.editor2.R.id.rvContent);
        // Measured with unspecified specs and laid out 600 x 2000, so the list creates its item
        // views as children.
        items.measure(0, 0);
        items.layout(0, 0, 600, 2000);
        List<String> labels = new ArrayList<>();
        TextView saveAs = null;
        // Only TextView children are read; their labels must be exactly these three, in this
        // order.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView) {
                TextView item = (TextView) items.getChildAt(i);
                labels.add(item.getText().toString());
                if (item.getText().toString().equals("Save as")) saveAs = item;
            }
        }
        assertEquals(Arrays.asList("Email", "Print", "Save as"), labels);
        saveAs.performClick();
        // The intent the editor started for SelectPagesActivityPort.
        return StandInServer.started(editor.get(), SelectPagesActivityPort.class);
    }

    private static int pageCount(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return document.getNumberOfPages();
        }
    }

    @Test
    public void allPagesChosenAreExportedToANewPdf() throws Exception {
        Intent intent = pickedInTheEditorsDoneMenu();
        // Page count of the source PDF, read from the path of the intent's data.
        int pages = pageCount(new File(intent.getData().getPath()));
        // Write permission and a mounted external storage let the export write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectPagesActivity activity = Robolectric.buildActivity(SelectPagesActivityPort.class, intent).setup().get();

        TextView checked = activity.findViewById(com.dratavo.editor2.R.id.tv_page_checked);
        // With no page selected, apply is disabled.
        assertFalse(activity.findViewById(com.dratavo.editor2.R.id.apply).isEnabled());
        activity.selectAll(null);
        // The counter shows the page count formatted into selected_page_text_2.
        assertEquals(app.getString(com.dratavo.editor2.R.string.selected_page_text_2, String.valueOf(pages)),
                checked.getText().toString());
        assertTrue(activity.findViewById(com.dratavo.editor2.R.id.apply).isEnabled());

        // once written, the export says where it is
        activity.export(null);
        StandInServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("saveFileDialog") != null);
        // Exports are found by their "saved_pdf_" prefix in external storage; exactly one must
        // exist, with as many pages as the source.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("saved_pdf_"));
        assertEquals(1, saved.length);
        assertEquals(pages, pageCount(saved[0]));
    }

    @Test
    public void theSaveResultShowsAgainOnARecreatedScreenAndClosesIt() throws Exception {
        Intent intent = openFromDoneMenu();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<SelectPagesActivityPort> screen = Robolectric.buildActivity(SelectPagesActivityPort.class, intent).setup();
        screen.get().selectAll(null);
        screen.get().export(null);
        StandInServer.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("saveFileDialog") != null);

        // After recreation the dialog is found again by its tag, and its message must start with
        // the saved_to_sd text and a space.
        screen.recreate();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("saveFileDialog")).getDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith(app.getString(com.dratavo.editor2.R.string.saved_to_sd) + " "));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK click's work runs once the main looper idles, and the screen must then be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void theSelectionGoesBackAndSelectAllToggles() throws Exception {
        Intent intent = openFromDoneMenu();
        ArrayList<Integer> preselected = new ArrayList<>();
        preselected.add(0);
        // Page 0 is preselected through KEY_PAGES_ARRAY, so apply is enabled from the start.
        intent.putIntegerArrayListExtra(SelectPagesActivity.KEY_PAGES_ARRAY, preselected);
        SelectPagesActivity activity = Robolectric.buildActivity(SelectPagesActivityPort.class, intent).setup().get();
        assertTrue(activity.findViewById(com.dratavo.editor2.R.id.apply).isEnabled());

        activity.apply(null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // apply returns RESULT_OK with the same page list it was given.
        assertEquals(preselected, shadowOf(activity).getResultIntent()
                .getIntegerArrayListExtra(SelectPagesActivity.KEY_PAGES_ARRAY));

        SelectPagesActivity again = Robolectric.buildActivity(SelectPagesActivityPort.class, intent).setup().get();
        // On a new screen from the same intent the first call selects every page and the second
        // clears them, so apply ends disabled.
        again.selectAll(null);
        again.selectAll(null);
        assertFalse(again.findViewById(com.dratavo.editor2.R.id.apply).isEnabled());
    }
}
