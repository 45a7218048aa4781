/*
 * Lists help sections for the current form and opens the URL of the one tapped. Sections come from
 * the Revision in the form_config JSON whose form_id matches the stored current_form_id. Each
 * section is a map whose first key is the title and whose value for that key is the page URL. Here
 * the content sits in a non-cancelable AlertDialog sized to the screen, with a WebView beside the
 * list. Subclasses that leave webView null open pages in SimpleWebViewActivity instead. On large
 * screens the first section opens automatically and the chosen row is highlighted.
 */
package com.dratavo.singleform.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.data.entity.Revision;
import com.dratavo.common_uses.mvp_base.BaseActivity;
import com.dratavo.editor.data.ActionLauncherED;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpActivity extends BaseActivity {
    /**
     * Both views are set by initContentView, and the click handler needs them ready before
     * initListView runs.
     */
    ListView listview;
    WebView webView;
    /**
     * -1 means no section chosen yet. On large screens this makes getView auto-click row 0.
     */
    int selectedPosition = -1;

    private AlertDialog helpDialog;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything reads preferences, including getRevisionByFormId.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SingleFormApplication.getAppContext());
        initContentView();

        String formConfig = sharedPreferences.getString("form_config", null);
        // Gson returns null for a null string, and the check below turns that into an empty
        // section list.
        Revision[] formInfo = new Gson().fromJson(formConfig, Revision[].class);
        Revision revision = formInfo == null ? null : getRevisionByFormId(formInfo);
        List<Map<String, String>> help = revision == null ? new ArrayList<>() : revision.help;

        initListView(help);
    }

    /**
     * Shows the help dialog and takes the list and WebView from it rather than from the activity's
     * own content. Subclasses can override this to use an ordinary layout.
     */
    protected void initContentView() {
        getDialogHelp(R.layout.single_form_help);
        listview = helpDialog.findViewById(R.id.list);
        webView = helpDialog.findViewById(R.id.webview);
    }

    public void close(View v) {
        finish();
    }

    @SuppressWarnings("unused")
    public void support(View v) {
        // Disabling the button for 500 ms swallows repeated taps, so one press launches the
        // support screen once.
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), 500);
        getSupport(this);
    }

    /**
     * Static so SimpleWebViewActivity can open the same support screen.
     */
    public static void getSupport(Activity activity) {
        ActionLauncherED.launchSupportScr(activity);
    }

    /**
     * Inner class so it can read selectedPosition and listview and trigger the auto-click on the
     * first row.
     */
    public class HelpSectionListAdapter extends BaseAdapter {
        List<Map<String, String>> help;

        public HelpSectionListAdapter(List<Map<String, String>> help) {
            this.help = help;
        }

        @Override
        public int getCount() {
            return help.size();
        }

        @Override
        public Map<String, String> getItem(int position) {
            return help.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and a new one is inflated only when no view is offered for reuse.
            if (convertView == null)
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_help_section, parent, false);

            ((TextView) convertView.findViewById(R.id.title)).setText(new ArrayList<>(getItem(position).keySet()).get(0));

            if (getResources().getBoolean(R.bool.large_screen)) {
                // With nothing selected yet, drawing row 0 simulates a tap on it, which selects it
                // and loads its page. After that, selectedPosition is no longer negative and this
                // stops firing.
                if (position == 0 && selectedPosition < 0) listview.performItemClick(convertView, 0, convertView.getId());

                // Only the selected row gets the active background. Every other row is reset to
                // inactive, because recycled views may carry the old highlight.
                if (position == selectedPosition)
                    convertView.findViewById(R.id.container).setBackgroundResource(R.drawable.help_section_active);
                else convertView.findViewById(R.id.container).setBackgroundResource(R.drawable.help_section_inactive);
            }

            return convertView;
        }
    }

    private void initListView(final List<Map<String, String>> help) {
        final BaseAdapter adapter = new HelpSectionListAdapter(help);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The first key in the map's iteration order is the section title, and its value
                // is the page URL.
                String url = help.get(position).get(help.get(position).keySet().toArray()[0]);

                // A null webView means there is no side pane. The page then opens in its own
                // activity, chosen for the current orientation by Utils.getIntentLandOrPort.
                if (webView == null) {
                    Intent intent = Utils.getIntentLandOrPort(HelpActivity.this, SimpleWebViewActivity.class);
                    intent.putExtra(SimpleWebViewActivity.URL_KEY, url);
                    startActivity(intent);
                } else {
                    selectedPosition = position;
                    // Redraws the rows so the highlight moves to the new selection.
                    adapter.notifyDataSetChanged();
                    webView.loadUrl(url);
                }
            }
        });
    }

    private void getDialogHelp(int layout) {
        // Builds a fresh dialog only when none is showing, so a visible dialog is kept as is.
        if (helpDialog == null || !helpDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
            View alertDialogLayout = getLayoutInflater().inflate(layout, null);
            builder.setView(alertDialogLayout);
            helpDialog = builder.create();
            // Not cancelable, so touches outside do nothing. Back is caught by the key listener
            // and finishes the whole activity rather than only closing the dialog.
            helpDialog.setCancelable(false);
            helpDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_BACK:
                            finish();
                            return true;
                    }
                }
                // Other keys and key-up events fall through to the default handling.
                return false;
            });
        }
        if (!helpDialog.isShowing()) {
            helpDialog.show();
            // Sizing follows show here and is repeated on configuration changes.
            setDialogSize();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the dialog size from the new display dimensions, for example after rotation.
        setDialogSize();
    }

    private void setDialogSize() {
        if (helpDialog == null) return;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = helpDialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(window.getAttributes());
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Height is 80% of the display. Width is 85% in portrait and 70% otherwise, so a
            // 1080x1920 portrait display gives 918 by 1536.
            int height = (int) (size.y * 0.8);
            int width;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                float coeff = 0.85f;
                width = (int) (size.x * coeff);
            } else {
                float coeff = 0.7f;
                width = (int) (size.x * coeff);
            }
            layoutParams.height = height;
            layoutParams.width = width;
            window.setAttributes(layoutParams);
            // Removes the dimming and the default frame so only the layout's own background shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private Revision getRevisionByFormId(Revision[] formInfo) {
        // Defaults to 0 when no current form is stored. The first revision with a matching form_id
        // wins, and null comes back when none matches.
        long id = sharedPreferences.getLong("current_form_id", 0);
        for (Revision info : formInfo) {
            if (info.form_id == id) {
                return info;
            }
        }
        return null;
    }
}
