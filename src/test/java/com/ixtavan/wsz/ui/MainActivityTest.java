/*
 * Robolectric tests of MainActivity, reached as it is from StartActivity. The bar buttons move
 * through WebView history and go home or reload; more opens a dialog whose refresh button reloads;
 * pause, resume and destroy reach the WebView. The fixture starts StartActivity and advances the
 * main looper 2000 ms so that it launches MainActivity. It then builds MainActivity from that
 * intent and takes the WebView as mLlParent's first child, where AgentWeb adds it.
 */
package com.ixtavan.wsz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.config.UrlConfig;
import app.dialog.DialogClickHelper;
import app.ui.ExitListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = startFromStartActivity();
    private final MainActivity activity = controller.get();
    private final WebView webView = (WebView) activity.mLlParent.getChildAt(0);
    private final ShadowWebView shadowWebView = shadowOf(webView);

    /** MainActivity as StartActivity's hand-over starts it. */
    private static ActivityController<MainActivity> startFromStartActivity() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // StartActivityTest shows the hand-over starts MainActivity at 2000 ms, so this wait is
        // just long enough for getNextStartedActivity to return its intent.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
    }

    /** Butter Knife's listeners take one click until the main looper runs again. */
    private static void click(LinearLayout button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSiteAndTheBarButtonsMoveThroughHistory() {
        assertEquals(UrlConfig.getBaseUrl(), webView.getUrl());
        // History entries are pushed explicitly, so back and forward have two pages to move
        // between.
        shadowWebView.pushEntryToHistory(UrlConfig.getBaseUrl());
        webView.loadUrl("http://portal.example/news");
        shadowWebView.pushEntryToHistory("http://portal.example/news");

        click(activity.mLlBack);
        assertEquals(UrlConfig.getBaseUrl(), webView.getUrl());
        click(activity.mLlGo);
        assertEquals("http://portal.example/news", webView.getUrl());
        // Home loads the base URL whatever the history holds.
        click(activity.mLlHome);
        assertEquals(UrlConfig.getBaseUrl(), webView.getUrl());
        click(activity.mLlRefresh);
        assertEquals(1, shadowWebView.getReloadInvocations());
    }

    @Test
    public void moreOpensTheDialogToRefreshOrExit() {
        click(activity.mLlMore);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertController sends a button click as a message to its handler, so the looper must run
        // before the listener acts and the reload is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowWebView.getReloadInvocations());

        // Exit ends the process, so its button is checked without a click.
        Message exit = ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "mAlert"), "mButtonNegativeMessage");
        assertTrue(((DialogClickHelper) exit.obj).listener instanceof ExitListener);
    }

    @Test
    public void pauseResumeAndDestroyReachTheWebView() {
        controller.pause();
        assertTrue(shadowWebView.wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowWebView.wasOnResumeCalled());
        // Follows the normal pause, stop, destroy order to reach onDestroy.
        controller.pause().stop().destroy();
        assertTrue(shadowWebView.wasDestroyCalled());
    }
}
