/*
 * Lets the user check pages of a PDF, whose path comes from the launching intent's data, in a
 * paged thumbnail grid. The chosen zero-based page indices are either returned to the caller as a
 * result or written as a new PDF on external storage. The checked state lives in one map keyed by
 * page index. The map is filled once the preview document is opened, passed to the grid adapter,
 * and read by select-all, the counter, apply and the save task. The document is opened in
 * initPreviews before the map is filled and closed in onDestroy.
 */
package com.dratavo.editor.export;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.common_uses.LoadingDialogFragment;
import com.dratavo.common_uses.PermissionRequestHandler;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.CustomDialog;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.editor.fragment.SimpleOKDialog;
import com.dratavo.editor.utils.MainThreadExecutor;
import com.dratavo.editor2.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class SelectPagesActivity extends BaseActivity implements CustomDialog.ClickListener {
    /**
     * Intent extra holding an integer list of zero-based page indices. It is read as the
     * preselection and written back as the result.
     */
    public static final String KEY_PAGES_ARRAY = "key_pages_array";
    /**
     * Grid column counts for portrait and landscape. They also divide the screen width when the
     * thumbnail size is computed.
     */
    private static final int PORTRAIT_COLUMN_COUNT = 2;
    private static final int LANDSCAPE_COLUMN_COUNT = 4;
    /**
     * Dialog id matched in onClickPositive to open the system settings screen for this app.
     */
    private static final int SETTINGS_DIALOG_ID = 1;

    /**
     * Preselected indices from the intent. This may be null, which leaves every page unchecked.
     */
    private List<Integer> pages;

    private File pdfDoc;
    /**
     * Maps page index to checked flag. Keys run without gaps from 0 to page count minus 1, and the
     * index loops in selectAll, isAllSelected and the save task depend on that.
     */
    private HashMap<Integer, Boolean> checkList = new HashMap<>();

    private SelectPagesAdapter selectedPagesAdapter;

    private TextView tvPageChecked;
    private TextView selectAllBtn;
    private TextView applyTextView;

    private SelectedPagesDocument selectedPagesDocument;

    private RecyclerView recyclerView;
    /**
     * True only between onResume and onPause. The save-result dialog is shown only while it holds.
     */
    private boolean isActivityAlive;
    private PermissionRequestHandler permissionRequestHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A save-result dialog restored with the activity gets its OK action again.
        SimpleOKDialog saveFileDialog = (SimpleOKDialog) getSupportFragmentManager().findFragmentByTag("saveFileDialog");
        if (saveFileDialog != null) saveFileDialog.setOnOkListener((dialog, which) -> finish());
        setContentView(R.layout.v2_editor_save_as);
        permissionRequestHandler = new PermissionRequestHandler(this);

        this.applyTextView = findViewById(R.id.apply);
        this.tvPageChecked = findViewById(R.id.tv_page_checked);
        int orientation = getResources().getConfiguration().orientation;

        int columnCount = orientation == Configuration.ORIENTATION_LANDSCAPE
                ? LANDSCAPE_COLUMN_COUNT
                : PORTRAIT_COLUMN_COUNT;

        recyclerView = findViewById(R.id.grid_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));

        Intent intent = getIntent();
        // Without a data URI that has a path there is nothing to open. A toast is shown and the
        // return keeps initPreviews from running with no file.
        if (intent != null && intent.getData() != null && intent.getData().getPath() != null) {
            String inputPDFFile = intent.getData().getPath();
            // Null when the extra is absent.
            pages = intent.getIntegerArrayListExtra(KEY_PAGES_ARRAY);
            pdfDoc = new File(inputPDFFile);
            selectAllBtn = findViewById(R.id.select_all);
        } else {
            Toast.makeText(this, R.string.supported_file_didnt_find, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initPreviews(columnCount);
    }

    /**
     * Opens the document, feeds its pages to a paged list, builds the checked map from the
     * preselection and binds the adapter to the grid.
     */
    private void initPreviews(int columnCount) {
        // With placeholders off, the list holds only loaded items, fetched ten at a time.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int padding = (int) getResources().getDimension(R.dimen.grid_item_padding);
        // Each thumbnail gets an equal share of the screen width after padding on both sides of
        // every column. For example, 1080 px wide, 8 px padding and 2 columns give (1080 - 32) / 2
        // = 524.
        int itemWidth = (size.x - padding * columnCount * 2) / columnCount;

        selectedPagesDocument = new SelectedPagesDocument(itemWidth);
        // Must come before the loop below, which reads the page count of the opened document.
        selectedPagesDocument.openDocument(pdfDoc);

        SelectPafesPostionalDataSource selectPafesPostionalDataSource =
                new SelectPafesPostionalDataSource(selectedPagesDocument);

        // Pages are loaded on a dedicated background thread and delivered to the adapter on the
        // main thread.
        PagedList pagedList = new PagedList.Builder<>(selectPafesPostionalDataSource, config)
                .setFetchExecutor(Executors.newSingleThreadExecutor())
                .setNotifyExecutor(new MainThreadExecutor())
                .build();

        // Seeds each page's flag from the preselection. Indices in pages at or beyond the page
        // count get no entry.
        for (int i = 0; i < selectedPagesDocument.getPagesCount(); i++) {
            checkList.put(i, isSelected(pages, i));
        }
        // The adapter receives the map and a callback that recounts checked pages and refreshes
        // the label and apply button.
        selectedPagesAdapter = new SelectPagesAdapter(this::setPagesCheckedText, checkList);
        selectedPagesAdapter.submitList(pagedList);

        recyclerView.setAdapter(selectedPagesAdapter);

        setPagesCheckedText();
    }

    /**
     * Linear search of the preselection; a null list counts as nothing selected. Each Integer
     * element is unboxed for the comparison with the int position.
     */
    private boolean isSelected(List<Integer> pages, int position) {
        if (pages == null) {
            return false;
        }
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels but still returns the incoming preselection as a new list, or an empty list if none
     * came in.
     */
    public void back(View view) {
        Intent intent = getIntent();
        intent.putIntegerArrayListExtra(KEY_PAGES_ARRAY,
                pages != null ? new ArrayList<>(pages) : new ArrayList<>());
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Toggles: if every page is checked, all become unchecked; otherwise all become checked. The
     * button label then names the opposite action.
     */
    public void selectAll(View view) {
        boolean isAllChecked = !isAllSelected();
        for (int i = 0; i < checkList.size(); i++) {
            checkList.put(i, isAllChecked);
        }

        if (isAllChecked) {
            selectAllBtn.setText(R.string.unselected_all);
        } else {
            selectAllBtn.setText(R.string.selected_all);
        }

        selectedPagesAdapter.notifyDataSetChanged();
        setPagesCheckedText();
    }

    /**
     * Also returns true for an empty map, since no entry fails the check.
     */
    private boolean isAllSelected() {
        for (int i = 0; i < checkList.size(); i++) {
            if (!checkList.get(i)) return false;
        }
        return true;
    }

    /**
     * Gathers the keys whose flag is true into a new list and returns it with RESULT_OK. The list
     * order follows the map's iteration order.
     */
    public void apply(View view) {
        Set<Map.Entry<Integer, Boolean>> entries = checkList.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        ArrayList<Integer> pages = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> entry = iterator.next();
            if (entry.getValue()) {
                pages.add(entry.getKey());
            }
        }

        Intent intent = getIntent();
        intent.putIntegerArrayListExtra(KEY_PAGES_ARRAY, pages);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Counts the true flags, shows the count in the label and enables apply only when at least one
     * page is checked. It returns the count for the guard in export.
     */
    private int setPagesCheckedText() {
        int idx = 0;
        for (Boolean localCheck : checkList.values()) {
            if (localCheck) {
                idx++;
            }
        }
        tvPageChecked.setText(String.format(getString(R.string.selected_page_text_2), String.valueOf(idx)));

        applyTextView.setEnabled(idx > 0);
        return idx;
    }

    /**
     * Cancels with no result intent, unlike back, which returns the preselection.
     */
    public void unselectPageThumb(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early for a missing file.
        if (selectedPagesDocument != null) {
            selectedPagesDocument.closeDocument();
        }
        // Dismisses any loading dialog still on screen.
        LoadingDialogFragment.dismissLoading(this);
    }

    public void finish(View view) {
        finish();
    }

    public void export(View view) {
        export();
    }

    /**
     * Asks the handler for write access to external storage. One callback opens a go-to-settings
     * dialog. The other starts the save, but only when a page is checked and storage is mounted.
     */
    private void export() {
        permissionRequestHandler.requestPermission(
                () -> DialogFactory.showGoToSettingsDialog(
                        getSupportFragmentManager(),
                        this,
                        getString(R.string.external_storage_permission)
                ),
                () -> {
                    // Recounting here also refreshes the label before the zero check.
                    int selectedPageCount = setPagesCheckedText();
                    if (selectedPageCount <= 0) {
                        Toast.makeText(this, R.string.no_selected_page, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        new SaveFileTask().execute();
                    } else {
                        Toast.makeText(
                                this,
                                R.string.sd_unavailable,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                },
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
    }

    /**
     * Writes the checked pages to a new PDF off the main thread, with a loading dialog shown from
     * start to finish. The Boolean result tells onPostExecute whether to show the saved path or an
     * error toast.
     */
    private class SaveFileTask extends AsyncTask<Void, Void, Boolean> {

        private File fileToSave;

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean op = true;
            try {
                // Loads the source file again with PDFBox, separately from the preview document.
                PDDocument oldDoc = PDDocument.load(pdfDoc);

                PDDocument doc = new PDDocument();
                // Copies checked pages in ascending index order, so the output keeps the source's
                // page order.
                for (int i = 0; i < checkList.size(); i++) {
                    boolean isChecked = checkList.get(i);
                    if (isChecked) {
                        doc.addPage(oldDoc.getPage(i));
                    }
                }

                // The file name comes from the current time's toString, with spaces and colons
                // turned into underscores.
                String dateName = new Date().toString();
                dateName = dateName.replace(" ", "_");
                dateName = dateName.replace(":", "_");

                String fileStr = "saved_pdf_" + dateName;
                fileToSave = new File(
                        Environment.getExternalStorageDirectory(), fileStr + ".pdf"
                );

                fileToSave.deleteOnExit();

                doc.save(fileToSave);
                doc.close();
                oldDoc.close();

            } catch (Exception e) {
                op = false;
                Log.e(this.getClass().getName(), e.getMessage());
            }
            return op;
        }

        @Override
        protected void onPostExecute(Boolean op) {
            hideProgress();

            // On success a dialog shows the saved path and its OK closes the activity. Its tag
            // matches the one onCreate looks up, so a recreated dialog keeps that action.
            if (op) {
                final SimpleOKDialog dlg = new SimpleOKDialog();
                dlg.setOnOkListener((dialog, which) -> {
                    dlg.dismissAllowingStateLoss();
                    finish();
                });
                dlg.setMessage(getString(R.string.saved_to_sd) + " " + fileToSave.toString());
                // While the activity is paused no dialog is shown at all.
                if (isActivityAlive) {
                    dlg.show(getSupportFragmentManager(), "saveFileDialog");
                }

            } else {
                Toast.makeText(SelectPagesActivity.this, R.string.save_to_sd_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityAlive = true;

        // Syncs the select-all label with the current map each time the activity returns to the
        // foreground.
        if (isAllSelected())
            selectAllBtn.setText(R.string.unselected_all);
        else
            selectAllBtn.setText(R.string.selected_all);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the handler that issued the request in export.
        permissionRequestHandler.handleResult(requestCode, permissions, grantResults);
    }

    private void showProgress() {
        LoadingDialogFragment.showDialog(this);
    }

    private void hideProgress() {
        LoadingDialogFragment.dismissLoading(this);
    }

    @Override
    public void onClickPositive(Object object, int id) {
        switch (id) {
            // Opens system settings for this app's package.
            case SETTINGS_DIALOG_ID:
                startActivity(Utils.getSettingsIntent(getPackageName()));
                break;
        }
    }

    @Override
    public void onNegativeClick(int id) {

    }

    @Override
    public void onCanceled(int id) {

    }
}
