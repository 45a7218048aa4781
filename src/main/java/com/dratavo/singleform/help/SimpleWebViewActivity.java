/*
 * Loads the URL passed under URL_KEY into a WebView. It offers buttons to go back, close, or open
 * the support screen it shares with HelpActivity.
 */
package com.dratavo.singleform.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dratavo.singleform.R;

public class SimpleWebViewActivity extends FragmentActivity {
    public static final String URL_KEY = "url_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_webview);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }

    public void back(View view) {
        // Routes through the activity's back handling, so it acts like the system Back key.
        onBackPressed();
    }

    public void close(View view) {
        finish();
    }

    public void support(View view) {
        HelpActivity.getSupport(this);
    }
}
