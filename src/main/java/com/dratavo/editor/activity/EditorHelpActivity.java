/*
 * Shows the help page in a dialog over this activity. onCreate lets HelpActivity read the extras,
 * then builds a dialog whose WebView loads getUrl for the isFillableHelp flag. Cancel dismisses
 * the dialog and finishes the activity, and OK calls getSupport. Each time the dialog is shown,
 * its window is resized to 70% of the display width and 80% of its height.
 */
package com.dratavo.editor.activity;

import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.editor2.R;

public class EditorHelpActivity extends HelpActivity {

    /**
     * Kept so that a call made while the dialog is already showing reuses it instead of building a
     * second one; it is null until the first getDialogHelp call.
     */
    private AlertDialog helpDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which fills isFillableHelp from the intent extras that
        // getUrl reads below.
        getDialogHelp(R.layout.v2_dialog_help);
    }

    private void getDialogHelp(int layoutId) {
        // A new dialog is built when none exists or the previous one is no longer showing; a
        // dialog that is showing is only resized.
        if (helpDialog == null || !helpDialog.isShowing()) {
            AlertDialog.Builder factory = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
            View dialogHelpView = getLayoutInflater().inflate(layoutId, null);

            WebView web = (WebView) dialogHelpView.findViewById(R.id.webview);
            web.loadUrl(getUrl(isFillableHelp, this));

            dialogHelpView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // helpDialog is assigned before show, so it is set by the time a click can run
                    // this; the dialog closes along with the activity.
                    helpDialog.dismiss();
                    finish();
                }
            });

            // OK goes to getSupport, which records in shared preferences that help was launched
            // and then opens the support screen.
            dialogHelpView.findViewById(R.id.btn_ok).setOnClickListener(new PreventDoubleClickListener(view -> getSupport()));

            factory.setView(dialogHelpView);
            helpDialog = factory.create();
            // Back presses and outside taps leave the dialog open, so the cancel button is the way
            // out.
            helpDialog.setCancelable(false);
            // Dropping the dim flag and making the window background transparent lets the layout's
            // own shape show over the activity without a grey overlay.
            helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            helpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The size is applied after show, on a copy of the current window attributes, so the other
        // attributes stay as they are.
        helpDialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(helpDialog.getWindow().getAttributes());
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Fractions of the default display size in pixels: a 1080 by 1920 display gives width 756
        // and height 1536, and the int casts drop any fraction.
        int height = (int) (outSize.y * 0.8);
        params.height = height;
        int width = (int) (outSize.x * 0.7);
        params.width = width;

        helpDialog.getWindow().setAttributes(params);
    }
}
