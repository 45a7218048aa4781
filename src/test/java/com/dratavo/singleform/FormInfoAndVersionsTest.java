package com.dratavo.singleform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratavo.common_uses.Utils;
import com.dratavo.singleform.forminfo.FormInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormInfoAndVersionsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void formInfoShowsItsPageAndClosesWhenItFailsToLoad() throws Exception {
        Intent intent = Utils.getIntentLandOrPort(app, FormInfoActivity.class)
                .putExtra(FormInfoActivity.URL_KEY, "https://localhost/forms/1001/info.html");
        Activity activity = start(intent);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://localhost/forms/1001/info.html", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, "https://localhost/forms/1001/info.html");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_progress).getVisibility());

        client.onReceivedError(webView, null, null);
        assertEquals(app.getString(R.string.social_login_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
