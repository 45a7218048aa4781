/*
 * Checks printing from the done menu. The intent from StandInServer names a PDF file on disk, and
 * PrintDialogKitKatActivity hands a PrintDocumentAdapter to PrintManager. A shadow keeps that
 * adapter in a static field, and the test drives its layout and write callbacks itself. It then
 * compares the bytes the adapter wrote with the file that was handed over.
 */
package com.dratavo.singleform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.dratavo.singleform.print.PrintDialogKitKatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** "Print" in the done menu: the server writes the project's PDF, the app downloads and prints it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintTest.CapturingPrintManager.class)
public class PrintTest {

    /** The system print service isn't there under Robolectric: keep the document handed to it. */
    @Implements(PrintManager.class)
    public static class CapturingPrintManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the test resets it to
         * null before building the activity, so an adapter left from earlier cannot pass.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                                 PrintAttributes attributes) {
            adapter = documentAdapter;
            // The test needs only the adapter, so no print job is returned.
            return null;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandInServer(app);
    }

    @After
    public void tearDown() throws Exception {
        stand.close();
    }

    @Test
    public void theProjectPdfGoesToTheSystemPrint() throws Exception {
        Intent started = stand.done(EditorActions.PRINT, PrintDialogKitKatActivity.class);
        // The file's path arrives in the "filepath" extra.
        File pdf = new File(started.getStringExtra("filepath"));
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // The first four bytes, read as ISO-8859-1, must be the PDF header.
        assertEquals("%PDF", new String(bytes, 0, 4, "ISO-8859-1"));

        CapturingPrintManager.adapter = null;
        // print must happen during setup(), because the adapter is read right after it.
        Robolectric.buildActivity(PrintDialogKitKatActivity.class, started).setup();
        PrintDocumentAdapter adapter = CapturingPrintManager.adapter;
        assertNotNull(adapter);

        boolean[] laidOut = new boolean[1];
        // Null is passed for the old attributes and the extras; onLayoutFinished must be called
        // before onLayout returns, because the flag is checked on the next line.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(android.print.PrintDocumentInfo info, boolean changed) {
                        laidOut[0] = true;
                    }
                }, null);
        assertTrue(laidOut[0]);

        File printed = File.createTempFile("printed", ".pdf");
        PageRange[][] written = new PageRange[1][];
        try (FileOutputStream out = new FileOutputStream(printed)) {
            // The stream stays open until onWrite returns, so the descriptor is valid for the
            // whole write.
            ParcelFileDescriptor destination = new ParcelFileDescriptor(out.getFD());
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
        }
        // ALL_PAGES in the callback plus byte-for-byte equality show that the adapter writes the
        // file out unchanged.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(bytes, Files.readAllBytes(printed.toPath()));
    }
}
