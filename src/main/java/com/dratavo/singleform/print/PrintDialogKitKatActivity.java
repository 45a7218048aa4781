/*
 * Hands an existing file to the Android print framework and reacts when the system print UI
 * returns. onCreate reads the file path set by newInstance and starts a print job whose adapter
 * streams the file's bytes unchanged. When the framework calls onFinish, the adapter records
 * whether any of the app's print jobs has completed. The next onResume reads those flags once and
 * either shows LikeL2FFragment with RESULT_OK or closes the activity.
 */
package com.dratavo.singleform.print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dratavo.editor.l2f.fragment.LikeL2FFragment;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class PrintDialogKitKatActivity extends AppCompatActivity {

    public static final int EXPORT_ACTION_KEY_PRINT = -2;
    private static final String TAG_FILEPATH = "filepath";

    public final String TAG = getClass().getSimpleName();

    /**
     * Both are set by the adapter's onFinish and read by processExit. exitFlag marks that printing
     * has ended, and resultFlag that a completed job was found.
     */
    private boolean exitFlag, resultFlag;

    /**
     * Callers must start the activity with this intent, because onCreate reads the path extra
     * without a null check.
     */
    public static Intent newInstance(Context context, File fileToPrint) {
        return new Intent(context, PrintDialogKitKatActivity.class)
                .putExtra(TAG_FILEPATH, fileToPrint.getPath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_dialog);
        final Bundle extras = getIntent().getExtras();
        final File fileToPrint = new File(extras.getString(TAG_FILEPATH));
        showPrintDialog(fileToPrint);
    }

    private void showPrintDialog(File fileToPrint) {
        PrintDocumentAdapter jobPrintAdapter = new PrintDocumentAdapter() {

            @Override
            public void onLayout(PrintAttributes oldAttributes,
                                 PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback,
                                 Bundle metadata) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // No page count is set, so the framework treats it as unknown. Passing true
                // reports the layout as changed on every call.
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("Name of file")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                callback.onLayoutFinished(pdi, true);
            }

            @Override
            public void onWrite(final PageRange[] pageRanges, final ParcelFileDescriptor destination,
                                final CancellationSignal cancellationSignal, final WriteResultCallback callback) {

                InputStream input = null;
                OutputStream output = null;
                try {
                    input = new FileInputStream(fileToPrint);
                    output = new FileOutputStream(destination.getFileDescriptor());
                    // Copies in 1024-byte chunks until read returns -1 at end of file. The
                    // framework expects PDF data on this descriptor, so the file is passed through
                    // without any conversion.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }
                    // Reported only after the full copy; on any exception failure is reported
                    // instead.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                    if (SingleFormApplication.isDebug()) Log.e(TAG, ee.getMessage());
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    if (SingleFormApplication.isDebug()) Log.e(TAG, e.getMessage());
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Both streams are closed here whether the copy succeeded or failed. A close
                    // failure is only logged and does not change the result already reported.
                    try {
                        if (input != null)
                            input.close();
                        if (output != null)
                            output.close();
                    } catch (IOException e) {
                        if (SingleFormApplication.isDebug()) Log.e(TAG, e.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
                List<PrintJob> printJobs = printManager.getPrintJobs();
                // getPrintJobs returns all of this app's jobs, so any completed job found there
                // sets resultFlag, including one from an earlier print.
                for (PrintJob printJob : printJobs) {
                    if (printJob.isCompleted()) {
                        resultFlag = true;
                        break;
                    }
                }
                exitFlag = true;
            }
        };

        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";
        // Null attributes leave the print settings to the system dialog's defaults.
        printManager.print(jobName, jobPrintAdapter, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        processExit();
    }

    private void processExit() {
        // Acts only if onFinish has already run. Resetting exitFlag makes later resumes do nothing
        // until another print finishes.
        if (exitFlag) {
            exitFlag = false;
            if (resultFlag) {
                // On success the activity stays open and shows LikeL2FFragment in vgRoot.
                // commitAllowingStateLoss lets the commit go through even if state has already
                // been saved.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.vgRoot, new LikeL2FFragment())
                        .commitAllowingStateLoss();
                setResult(RESULT_OK);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
