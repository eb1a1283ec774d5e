// Stand-in for the AgentWeb library (no registry here serves it): keeps http(s) pages in the web
// view, hands no other scheme to another app, and shows the error page when the main frame fails.
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DISALLOW
    }

    private final ViewGroup mParent;
    private final int mErrorLayout;

    DefaultWebClient(ViewGroup parent, int errorLayout) {
        mParent = parent;
        mErrorLayout = errorLayout;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !URLUtil.isNetworkUrl(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.setVisibility(View.GONE);
        LayoutInflater.from(mParent.getContext()).inflate(mErrorLayout, mParent, true);
    }
}
