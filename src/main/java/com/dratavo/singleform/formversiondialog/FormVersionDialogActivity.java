/*
 * Lets the user pick a form version from the revision list stored as JSON in default shared
 * preferences under form_config. The current form id comes in under KEY_FORM_ID and is
 * check-marked by FormVersionAdapter. The tapped revision's form_id goes back under the same key
 * with RESULT_OK. Back and closeDialog leave without a transition animation.
 */
package com.dratavo.singleform.formversiondialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.dratavo.common_uses.data.entity.Revision;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;

import java.util.Arrays;
import java.util.List;

public class FormVersionDialogActivity extends FragmentActivity {

    public static final String KEY_FORM_ID = "FORM_ID_KEY";
    public static int FORM_ID_DEFAULT_VALUE = -1;
    private static final String KEY_SP_FORM_CONFIG = "form_config";

    private long formId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_versions_dialog);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(Color.parseColor("#80000000"));
        }

        // Defaults to -1 when the extra is absent, so no row is check-marked unless a revision has
        // that id.
        formId = getIntent().getLongExtra(KEY_FORM_ID, FORM_ID_DEFAULT_VALUE);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SingleFormApplication.getAppContext());
        String formConfig = sharedPreferences.getString(KEY_SP_FORM_CONFIG, null);

        // Covers both a missing key (null) and an empty stored string. The result code 0 equals
        // RESULT_CANCELED.
        if (TextUtils.isEmpty(formConfig)) {
            setResult(0);
            finish();
            return;
        }

        // Arrays.asList gives a fixed-size list backed by the parsed array.
        List<Revision> formInfoList = Arrays.asList(new Gson().fromJson(formConfig, Revision[].class));

        ListView lv = findViewById(R.id.versions_list);

        // A zero-width blank header adds top spacing of version_list_top_padding that scrolls with
        // the list.
        View dummyView = new View(this);
        dummyView.setLayoutParams(new AbsListView.LayoutParams(0, (int) getResources().getDimension(R.dimen.version_list_top_padding)));
        lv.addHeaderView(dummyView);

        lv.setAdapter(new FormVersionAdapter(formInfoList, formId));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id comes from the adapter's getItemId, the revision's form_id, so the header's
                // position offset does not change it. The launching intent is reused to carry the
                // result.
                Intent intent = getIntent();
                intent.putExtra(FormVersionDialogActivity.KEY_FORM_ID, id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    public void closeDialog(View view) {
        finish();
        overridePendingTransition(0, 0);
    }
}
