/*
 * Shows a URL in a WebView inside a square, title-less AppCompatDialog; the URL travels in the
 * fragment arguments from show to onCreate and is loaded when the dialog is built.
 */
package com.dratavo.editor.utils.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dratavo.editor2.R;

public class WebViewDialog extends AppCompatDialogFragment {
    private static final String TAG_WEB_VIEW_DIALOG = "web_view_dialog";
    private static final String TAG_URL = "URL";
    private String url;
    private WebView webView;

    /**
     * Returns without showing for a missing or finishing activity; showNow commits the fragment
     * immediately under a fixed tag.
     */
    public static void show(Activity activity, FragmentManager fragmentManager, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        WebViewDialog webViewDialog = new WebViewDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_URL, url);
        webViewDialog.setArguments(bundle);
        webViewDialog.showNow(fragmentManager, TAG_WEB_VIEW_DIALOG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments that show attaches before the fragment is shown.
        url = getArguments().getString(TAG_URL);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AppCompatDialog(getActivity(), R.style.DrataVoDialogNoTitle);
        webView = provideWebView();
        dialog.setContentView(webView);
        webView.loadUrl(url);

        return dialog;
    }

    private WebView provideWebView() {
        WebView webView = new WebView(getContext());
        // The WebView is square, with both sides taken in pixels from one dimension resource.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_web_view_size);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
        webView.setLayoutParams(layoutParams);
        return webView;
    }

}
