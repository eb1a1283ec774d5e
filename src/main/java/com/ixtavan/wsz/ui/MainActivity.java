/*
 * Main screen: a web page hosted by AgentWeb inside mLlParent, with a bottom bar for home, back,
 * forward, refresh and more. onCreate sets the layout, calls ButterKnife.bind and then has
 * StartActivity.setupAgentWeb build the web view, so mAgentWeb is null until onCreate finishes.
 * Bar clicks reach onViewClicked, which acts on the current WebView; more opens a dialog whose
 * buttons go through DialogClickHelper. The lifecycle overrides pass pause, resume and destroy on
 * to the WebView.
 */
package com.ixtavan.wsz.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import app.config.UrlConfig;
import app.dialog.DialogClickHelper;
import app.ui.ExitListener;
import app.ui.RefreshListener;

import com.just.agentweb.AgentWeb;
import com.webshell.app.R;
import com.ixtavan.wsz.base.BaseActivity;

public class MainActivity extends BaseActivity {

    public LinearLayout mLlParent;
    public LinearLayout mLlHome;
    public LinearLayout mLlBack;
    public LinearLayout mLlGo;
    public LinearLayout mLlRefresh;
    public LinearLayout mLlMore;
    public LinearLayout mLlBottom;
    public AgentWeb mAgentWeb;

    /** 重新加载当前页面 */
    public void refresh() {
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Runs after setContentView and bind, so that mLlParent has been set by the time it is
        // used as the web view's parent.
        mAgentWeb = StartActivity.setupAgentWeb(this, mLlParent);
    }

    /** 底部栏的点击，由 HomeClickListener 等五个点击监听转来 */
    public void onViewClicked(View view) {
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        int id = view.getId();
        // Ids are compared in an if chain because resource ids are not compile-time constants in
        // every module; an id outside the five does nothing.
        if (id == R.id.ll_home) {
            webView.loadUrl(UrlConfig.getBaseUrl());
        } else if (id == R.id.ll_back) {
            webView.goBack();
        } else if (id == R.id.ll_go) {
            webView.goForward();
        } else if (id == R.id.ll_refresh) {
            refresh();
        } else if (id == R.id.ll_more) {
            // Positive refreshes the page through RefreshListener, and negative goes to
            // ExitListener; each listener is wrapped so it receives only the button constant.
            new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.refresh, new DialogClickHelper(new RefreshListener(this)))
                    .setNegativeButton(R.string.exit, new DialogClickHelper(new ExitListener(this)))
                    .show();
        }
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
