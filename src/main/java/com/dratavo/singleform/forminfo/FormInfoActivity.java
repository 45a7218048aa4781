/*
 * Shows a web page whose address arrives in the launching intent under URL_KEY, inside a WebView
 * with a progress label that is hidden once the page finishes loading. On screens flagged
 * large_screen, side padding narrows the content and the status bar is tinted. A load error shows
 * a toast and leaves through close, which ends the activity without an exit animation.
 */
package com.dratavo.singleform.forminfo;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dratavo.singleform.R;

public class FormInfoActivity extends FragmentActivity {
    public static final String URL_KEY = "url_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_info);

        if (getResources().getBoolean(R.bool.large_screen)) {
            LinearLayout linear = findViewById(R.id.container);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // A fifth of the display width goes to each side. A 1200 px wide screen gets 240 px
            // left and right, leaving 720 px for the page.
            int paddingLeftRight = width / 5;
            linear.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
            // setStatusBarColor exists only from API 21, so older devices skip the tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.parseColor("#80000000"));
            }
        }

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress label stays visible until the first page load completes.
                findViewById(R.id.tv_progress).setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Toast.makeText(FormInfoActivity.this, R.string.social_login_error, Toast.LENGTH_SHORT).show();
                // close ignores its View argument, so passing null here is enough.
                close(null);
            }
        });
    }

    public void close(View view) {
        finish();
        // Passing 0 for both animations removes the exit transition that finish would otherwise
        // play.
        overridePendingTransition(0, 0);
    }
}
