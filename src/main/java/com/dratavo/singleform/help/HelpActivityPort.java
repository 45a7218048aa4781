/*
 * Shows help as the activity's own layout rather than a dialog, and sets webView to null so
 * tapping a section opens it in SimpleWebViewActivity.
 */
package com.dratavo.singleform.help;

import android.os.Bundle;
import android.widget.ListView;

import com.dratavo.singleform.R;

public class HelpActivityPort extends HelpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.single_form_help);
        listview = findViewById(R.id.list);
        webView = null;
    }
}
