/*
 * Hosts a web page in a WebView and turns certain link navigations into app actions. Callers build
 * the launch intent with getIntent, passing the URL, title, optional close icon and DOM storage
 * flag. onCreate reads these, sets up the action bar and WebView, removes all cookies, and loads
 * the page with a Dratavo-App header. The WebViewClient tests each link in order and acts on the
 * first match. Some links finish the activity with a result (a form id, a form URI or the logout
 * code), some are left to the WebView, mailto links go to a mail app, and the rest are reloaded
 * with the header. MyWebChromeClient opens image pickers and keeps the page's callback in
 * mUploadMessage until onActivityResult delivers the choice; it also opens pop-ups as child
 * WebViews.
 */
package com.dratavo.editor.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.common_uses.Constants;
import com.dratavo.common_uses.Utils;
import com.dratavo.editor.utils.dialogs.WebViewDialog;
import com.dratavo.editor2.R;
import com.dratavo.utils.model.DataProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class WebSiteActivity extends AppCompatActivity {
    // ====================================================
    // KEY CONSTANTS
    public static final String PAGE_URL_KEY = "page_url";
    /**
     * Extra names that getIntent writes and onCreate reads; EXTRA_FORM_URI instead names the value
     * sent back in the result intent.
     */
    public static final String LOCAL_STORAGE_ENABLED_KEY = "local_storage_enabled_key";
    public static final String ACTION_BAR_TITLE = "ab_title";
    public static final String ACTION_BAR_ICON = "ab_icon";
    public static final String EXTRA_FORM_URI = "form_uri";

    /**
     * Folder id passed to DataProvider.getProject when a fill link carries a project URL.
     */
    public static final long MY_BOX_FOLDER_ID = -20;
    public static final int NO_RESOURCE = -1;
    /**
     * Result code set when the page navigates to the bare site root; the caller receives it in
     * place of RESULT_OK.
     */
    public static final int ACTIVITY_RESULT_LOGOUT = 2223;
    // ====================================================

    private static final String VIEW_PROJECT_URL_START_WITH_ID = Constants.BASE_URL_SCHEME + "://" + Constants.BASE_URL + "/en/project/";
    /**
     * Custom-scheme link prefixes: the url= form carries a project URL to look up, and the id=
     * form carries a form id that is returned directly.
     */
    private static final String FILL_FORM_URL_START_WITH = "dratavo://fill?url=";
    private static final String FILL_FORM_URL_START_WITH_ID = "dratavo://fill?id=";

    private static final String TAG = "WebSiteActivity";
    protected String abTitle;

    private static final boolean ENABLE_WEB_FILE_CHOOSER = false;

    /**
     * Request codes that let onActivityResult tell the older openFileChooser path from the
     * onShowFileChooser path.
     */
    private static final int FILECHOOSER_RESULTCODE = 2222;
    private static final int REQUEST_SELECT_FILE = 1111;

    /**
     * Converts density-independent pixels to pixels and truncates; at density 2.0, 10 dp gives 20
     * px.
     */
    private static int dpToPx(Context c, int dp) {
        return (int)(dp * c.getResources().getDisplayMetrics().density);
    }

    /**
     * Launches with no custom icon and with DOM storage off.
     */
    public static Intent getIntent(Context context, String pageUrl, String title) {
        return getIntent(context, pageUrl, title, NO_RESOURCE, false);
    }

    /**
     * Launches with no custom icon.
     */
    public static Intent getIntent(Context context, String pageUrl, String title, boolean localStorageEnanled) {
        return getIntent(context, pageUrl, title, NO_RESOURCE, localStorageEnanled);
    }

    public static Intent getIntent(Context context, String pageUrl, String title,
                                   int abIconRes, boolean domStorageAllowed) {
        // Utils.getIntentLandOrPort supplies the base intent; the extras below are the ones
        // onCreate reads back.
        Intent intent = Utils.getIntentLandOrPort(context, WebSiteActivity.class);
        intent.putExtra(PAGE_URL_KEY, pageUrl);
        intent.putExtra(ACTION_BAR_TITLE, title);
        intent.putExtra(ACTION_BAR_ICON, abIconRes);
        intent.putExtra(LOCAL_STORAGE_ENABLED_KEY, domStorageAllowed);
        return intent;
    }

    private final int PADDING_PROGRESSBAR_TOP = -6;

    private WebView mWebView;

    /**
     * Holds the page's pending file-input callback, raw-typed because it is either a single-Uri
     * callback from openFileChooser or a Uri[] callback from onShowFileChooser; onActivityResult
     * answers it and clears it.
     */
    private ValueCallback mUploadMessage;

    private String mCameraPhotoPath;

    @Override
    protected void onResume() {
        super.onResume();
    }

    private OkHttpClient httpClient = new OkHttpClient();

    /**
     * onCreate calls this after setContentView, once abTitle and iconRes have been read from the
     * intent, so both are known here.
     */
    public void initAb() {
        ActionBar ab = getSupportActionBar();
        if (ab == null) {
            return;
        }

        // Only the custom view is shown, so the layout's close button and title take the place of
        // the default title and home icon.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.ab_close);
        ab.getCustomView().findViewById(R.id.close).setOnClickListener(
                view -> finish()
        );

        // The custom view's parent is cast to a Toolbar; zeroing its padding and content insets
        // lets the custom view span the whole bar.
        Toolbar toolbarParent = (Toolbar)ab.getCustomView().getParent();
        if (toolbarParent != null) {
            final int padding = 0;
            toolbarParent.setPadding(padding, padding, padding, padding);
            toolbarParent.setContentInsetsAbsolute(0, 0);
        }

        if (!TextUtils.isEmpty(abTitle)) {
            TextView titleView = (TextView) ab.getCustomView().findViewById(R.id.title);
            titleView.setText(abTitle);
        }

        // A caller-supplied icon replaces the close button's image; NO_RESOURCE keeps the image
        // from the layout.
        if (iconRes != NO_RESOURCE) {
            ImageButton closeBtn = (ImageButton) ab.getCustomView().findViewById(R.id.close);
            closeBtn.setImageResource(iconRes);
        }
    }

    private int iconRes = NO_RESOURCE;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        String pageUrl = "";
        if (intent.hasExtra(PAGE_URL_KEY)) {
            pageUrl = intent.getStringExtra(PAGE_URL_KEY);
        }

        if (intent != null) {
            if (intent.hasExtra(ACTION_BAR_TITLE)) {
                abTitle = intent.getStringExtra(ACTION_BAR_TITLE);

                // Finishes at once when started by a launcher MAIN intent while this activity is
                // not the root of its task; the check runs only when a title extra is present.
                if (!isTaskRoot()
                        && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(intent.getAction())
                ) {
                    finish();
                    return;
                }
            }

            if (intent.hasExtra(ACTION_BAR_ICON)) {
                iconRes = intent.getIntExtra(ACTION_BAR_ICON, NO_RESOURCE);
            }
        }

        setContentView(R.layout.web_activity);
        initAb();

        mWebView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        // Appends the app marker to the default user agent, followed by tab when the large_screen
        // resource is true and phone otherwise.
        settings.setUserAgentString(settings.getUserAgentString() + "_dratavo_android_" + (
                getResources().getBoolean(R.bool.large_screen) ? "tab" : "phone"));
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM storage is enabled only when the caller asked for it, and it is off by default.
        settings.setDomStorageEnabled(intent.getBooleanExtra(LOCAL_STORAGE_ENABLED_KEY, false));

        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // HTTP auth requests are left unanswered
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Rules are tested from top to bottom and the first match wins; true means this
                // code handled the link, and false lets the WebView load it itself. Links on the
                // chart host open in a separate WebView dialog.
                if (url.contains("chart.googleapis.com")) {
                    startWebViewDialog(url);
                    return true;
                }

                if (url == null || url.contains("ios.formsite.example"))
                    return false;

                // Only an exact match of the site root, including its trailing slash, counts; the
                // caller then gets ACTIVITY_RESULT_LOGOUT and the screen closes.
                if ((Constants.BASE_URL_SCHEME + "://" + Constants.BASE_URL + "/").equals(url)) {
                    setResult(ACTIVITY_RESULT_LOGOUT);
                    finish();
                    return true;
                }

                if (url.startsWith(VIEW_PROJECT_URL_START_WITH_ID)) {
                    try {
                        // Takes the text between the last slash and ".htm", e.g.
                        // ".../en/project/123.htm" gives "123". A URL with no ".htm" makes
                        // substring throw StringIndexOutOfBoundsException, which the catch below
                        // handles.
                        String formId = url.substring(url.lastIndexOf("/") + 1, url.indexOf(".htm"));
                        // The id goes back as a one-element string array under EXTRA_UID on the
                        // launching intent, the same shape that the id= fill link and the project
                        // lookup use.
                        setResult(RESULT_OK, getIntent().putExtra(Intent.EXTRA_UID, new String[]{formId}));
                        finish();
                    } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    // Returns true even when parsing fails, so a malformed project link is neither
                    // loaded nor acted on.
                    return true;
                }

                if (url.startsWith(FILL_FORM_URL_START_WITH)) {
                    String fillFormUrl = url.substring(FILL_FORM_URL_START_WITH.length());
                    DataProvider.getInstance(WebSiteActivity.this)
                            .getProject(fillFormUrl, MY_BOX_FOLDER_ID)
                            .subscribe(
                                    WebSiteActivity.this::proceesReTProjectResponse
                                    , Throwable::printStackTrace
                            );

                    return true;

                } else if (url.startsWith(FILL_FORM_URL_START_WITH_ID)) {
                    String formId = url.substring(FILL_FORM_URL_START_WITH_ID.length());
                    if (!TextUtils.isEmpty(formId)) {
                        setResult(RESULT_OK,
                                getIntent().putExtra(Intent.EXTRA_UID,
                                        new String[]{formId}));
                        finish();
                    }
                    return true;
                }

                // An account page is replaced by the address that DataProvider returns for the
                // account module, and that address loads without the custom header.
                if (url.endsWith("account.htm")) {
                    DataProvider.getInstance(WebSiteActivity.this).
                            getModuleLocation("account").subscribe(
                            mWebView::loadUrl
                            , Throwable::printStackTrace);
                    return true;
                }
                // A link to the forms list closes the screen without setting a result.
                if (url.contains("/forms.htm") || url.contains("/forms/")) {
                    finish();
                    return true;
                }
                // Payment and referral pages are left to the WebView, so they load without the
                // Dratavo-App header.
                if (url.contains("payment/success")) {
                    return false;
                }
                if (url.contains("payment.htm")) {
					return false;
                }
                if (url.endsWith("referral_program")) {
                    return false;
                }
                // This exact intermediate page is swallowed: returning true without loading keeps
                // the current page on screen.
                if (url.equals("https://www.formsite.example/en/link_to_fill/intermediate.htm")) {
                    return true;
                }

                if (isTop100Url(url)) {
                    // Takes the text after the last equals sign, so up.php?file=abc gives abc, and
                    // returns it under EXTRA_FORM_URI.
                    String extraData = url.substring(url.lastIndexOf("=") + 1);
                    Intent result = getIntent().putExtra(EXTRA_FORM_URI, extraData);
                    setResult(RESULT_OK, result);
                    finish();
                    return true;
                }

                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));
                    try {
                        // The SENDTO intent starts only when it resolves to an exported activity;
                        // if it resolves to none, or the start throws, a toast says that no mail
                        // app is available.
                        ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
                        if (activityInfo != null && activityInfo.exported) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(WebSiteActivity.this, R.string.error_havent_mail_app, Toast.LENGTH_SHORT).show();
                        }
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast.makeText(WebSiteActivity.this, R.string.error_havent_mail_app, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                // Every other link is loaded here instead of by the WebView, so each navigation
                // carries the same Dratavo-App header that the first load sends.
                Map<String, String> params = new HashMap<>();
                params.put("Dratavo-App", "true");
                mWebView.loadUrl(url, params);
                return true;
            }
        };
        mWebView.setWebViewClient(webViewClient);

        // All cookies are removed before the first load, so each opening of this screen starts
        // with no earlier web session.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

        Map<String, String> params = new HashMap<>();
        params.put("Dratavo-App", "true");

        mWebView.loadUrl(pageUrl, params);
        // The hit test result is read and not used, and false is returned, so touches still reach
        // the WebView.
        mWebView.setOnTouchListener((v, motionEvent) -> {
            WebView webView = (WebView) v;
            webView.getHitTestResult();
            return false;
        });
    }

    private void startWebViewDialog(String url) {
        WebViewDialog.show(this, getSupportFragmentManager(), url);
    }

    /**
     * Matches any URL that contains the upload script path; such links return their last =
     * parameter as a form URI.
     */
    private boolean isTop100Url(String url) {
        return url.contains("flash/data/up.php");
    }

    /**
     * Receives the form URI emitted by DataProvider.getProject and returns it the same way as a
     * form id, as a one-element array under EXTRA_UID.
     */
    private void proceesReTProjectResponse(String formUri) {
        setResult(RESULT_OK, getIntent().putExtra(Intent.EXTRA_UID, new String[]{formUri}));
        finish();
    }

    /**
     * Handles file inputs and pop-up windows for mWebView; each picker path stores its callback in
     * mUploadMessage and asks for images only.
     */
    private class MyWebChromeClient extends WebChromeClient {
        // The openFileChooser variants are not part of the public WebChromeClient API; the
        // framework's hidden three-argument one is public, so the override is too.
        protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebSiteActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        /**
         * The two-argument variant, with a raw-typed callback; it uses the same request code as
         * the other openFileChooser variants, so onActivityResult answers it with a single Uri.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebSiteActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), WebSiteActivity.FILECHOOSER_RESULTCODE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier picker is answered with null first, so that
            // request is not left waiting.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            mUploadMessage = filePathCallback;

            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = fileChooserParams.createIntent();
                // The intent built from the page's accept settings is narrowed to images.
                intent.setType("image/*");
            }

            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                // With no picker app available, the callback is dropped and false is returned,
                // which tells the WebView that the callback will not be called.
                mUploadMessage = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            // Each pop-up gets a new WebView, added as a child of mWebView that fills its size.
            final WebView webView = new WebView(WebSiteActivity.this);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.addView(webView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Handing the new WebView back through the transport in resultMsg and sending the
            // message completes the pop-up request.
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
            webViewTransport.setWebView(webView);
            resultMsg.sendToTarget();

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);

                    return false;
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onCloseWindow(WebView window) {
                    super.onCloseWindow(window);
                    // When the page closes the pop-up, its view is removed from mWebView.
                    mWebView.removeView(window);
                }
            });

            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        // With no page history left, the default handling runs, and for Back that finishes the
        // activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // REQUEST_SELECT_FILE answers the Uri[] callback through parseResult;
        // FILECHOOSER_RESULTCODE answers the single-Uri callback.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (mUploadMessage == null)
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            }
            // Cleared after answering, so a later result with this code finds no callback and
            // returns early.
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }

            Uri result = null;
            // A cancelled pick or a missing intent leaves result null, and null is still delivered
            // so the page is not left waiting.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    /**
     * Maps the action bar title to a prefix by comparing it with each string resource in turn; for
     * example, the print button's title gives Print Action/, and an empty title or one matching
     * none gives an empty string.
     */
    private String getFirstGAEvent() {
        if (TextUtils.isEmpty(abTitle)) {
            return "";
        } else if (abTitle.equals(getString(R.string.form_action_fragment_button_l2f))) {
            return "LinkToFill Action/";
        } else if (abTitle.equals(getString(R.string.form_actionbar_pmail))) {
            return "Pmail Action/";
        } else if (abTitle.equals(getString(R.string.form_action_fragment_button_print))) {
            return "Print Action/";
        } else if (abTitle.equals(getString(R.string.form_action_fragment_button_send_to_sign))) {
            return "SendToSign Action/";
        } else if (abTitle.equals(getString(R.string.form_action_fragment_button_share))) {
            return "Share Action/";
        } else if (abTitle.equals(getString(R.string.action_bar_title_account))) {
            return "MyAccount Screen/";
        } else if (abTitle.equals(getString(R.string.form_action_fragment_button_fax))) {
            return "Fax Action/";
        } else if (abTitle.equals(getString(R.string.email))) {
            return "Email Action/";
        } else {
            return "";
        }
    }

}
