/*
 * Shows the same help page full-screen in a layout instead of a dialog. After HelpActivity reads
 * the extras, onCreate sets a custom action bar title, wires cancel to finish and OK to
 * getSupport, and loads getUrl for isFillableHelp into the layout's WebView.
 */
package com.dratavo.editor.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.editor2.R;

public class EditorHelpActivityPort extends HelpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_port);

        // The action bar shows a custom view with no up arrow and a transparent icon, so only the
        // help title text set below is visible.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        ab.setCustomView(R.layout.simple_action_bar_2);
        TextView titleView = (TextView) ab.getCustomView().findViewById(R.id.title);
        titleView.setText(R.string.dialog_help_title);

        // Cancel only finishes the activity, because this layout has no dialog to dismiss.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.btn_ok).setOnClickListener(new PreventDoubleClickListener((view) -> getSupport()));

        WebView web = (WebView) findViewById(R.id.webview);
        // Runs after super.onCreate has set isFillableHelp, which picks which help page loads.
        web.loadUrl(getUrl(isFillableHelp, this));
    }
}
