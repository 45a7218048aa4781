/*
 * Starts WebSiteActivity with a URL and checks what its WebViewClient does with links. The page is
 * loaded with the app header set to true. A fill link finishes with its id as the result, the site
 * root finishes with the logout result, and other links are loaded by the client itself.
 */
package com.dratavo.editor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratavo.common_uses.Constants;
import com.dratavo.editor2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app browser shows its page and turns the site's links into results for its caller. */
@RunWith(RobolectricTestRunner.class)
public class WebSiteActivityTest {

    private Activity open(String url) {
        // Goes through the activity's own intent factory, so the extras are the ones the app
        // passes.
        Intent intent = WebSiteActivity.getIntent(RuntimeEnvironment.getApplication(), url, "Account");
        return Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
    }

    private static boolean follow(Activity activity, String url) {
        // Calls shouldOverrideUrlLoading directly, as the WebView would when the page follows a
        // link; true means the client handled it.
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void showsThePageAndReturnsTheFormOfAFillLink() {
        Activity activity = open("https://localhost/modules/account.html");
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://localhost/modules/account.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("true", shadowOf(webView).getLastAdditionalHttpHeaders().get("Dratavo-App"));

        // The fill link's id query value, 1001, comes back as a one-element array under EXTRA_UID.
        assertTrue(follow(activity, "dratavo://fill?id=1001"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(new String[]{"1001"},
                shadowOf(activity).getResultIntent().getStringArrayExtra(Intent.EXTRA_UID));
    }

    @Test
    public void theSiteRootLogsOutAndOtherLinksLoadWithTheAppHeader() {
        Activity activity = open("https://localhost/");
        WebView webView = activity.findViewById(R.id.web_view);
        // The link is still reported as handled, and the client loads it itself with the header.
        assertTrue(follow(activity, "https://localhost/page2.html"));
        assertEquals("https://localhost/page2.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("true", shadowOf(webView).getLastAdditionalHttpHeaders().get("Dratavo-App"));

        // The root is built from Constants, so the test follows whatever scheme and host they
        // hold.
        assertTrue(follow(activity, Constants.BASE_URL_SCHEME + "://" + Constants.BASE_URL + "/"));
        assertEquals(WebSiteActivity.ACTIVITY_RESULT_LOGOUT, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
