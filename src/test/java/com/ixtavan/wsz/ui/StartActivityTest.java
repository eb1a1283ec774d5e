/*
 * Robolectric tests of StartActivity, the first screen. It loads the base URL in an AgentWeb
 * WebView with the app's settings and sets the status bar colour. After 2000 ms it starts
 * MainActivity and finishes. Its WebViewClient keeps ordinary links in the view and takes intent:
 * links without starting anything. On a main-frame error it hides the WebView and adds the error
 * text as mLlParent's second child. A download from the WebView is queued with DownloadManager.
 */
package com.ixtavan.wsz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.UrlConfig;

import com.webshell.app.R;

/** The launcher screen as the host starts it: `mvn -B -ntp test -Dtest=StartActivityTest` runs it under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final StartActivity activity = Robolectric.setupActivity(StartActivity.class);
    private final WebView webView = (WebView) activity.mLlParent.getChildAt(0);

    @Test
    public void showsTheSiteWithTheAppSettingsThenOpensMainAfterTwoSeconds() {
        assertEquals(UrlConfig.getBaseUrl(), webView.getUrl());
        WebSettings settings = webView.getSettings();
        assertEquals(100, settings.getTextZoom());
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getUserAgentString().endsWith("agentweb/3.1.0"));
        assertFalse(settings.getAllowFileAccess());
        assertEquals(activity.getResources().getColor(R.color.trans), activity.getWindow().getStatusBarColor());

        // 1900 ms and then 100 ms bracket the delay: nothing has started before 2000 ms, and
        // MainActivity has started once it is reached.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepsWebPagesInTheViewAndShowsTheErrorPageWhenTheMainFrameFails() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false lets the WebView load the page itself; true means the client consumed the intent:
        // URL, and the next check shows it started no activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://portal.example/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://open#Intent;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", UrlConfig.getBaseUrl());
        assertEquals(View.GONE, webView.getVisibility());
        // The error view is expected right after the WebView, at index 1.
        TextView error = (TextView) activity.mLlParent.getChildAt(1);
        assertEquals(activity.getString(R.string.error_page), error.getText().toString());
    }

    @Test
    public void aDownloadReachesTheDownloadManager() {
        String url = "http://portal.example/files/report.pdf";
        // Only the URL is checked; the other arguments just fill the listener's signature.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "attachment; filename=report.pdf", "application/pdf", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
    }
}
