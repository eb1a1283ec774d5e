/*
 * Start screen that shows the base URL in an AgentWeb view inside the bound parent layout and runs
 * OpenMainTask two seconds after creation. Pause, resume and destroy are forwarded to the web
 * view's lifecycle.
 */
package com.ixtavan.wsz.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.config.UrlConfig;
import app.ui.AgentWebSettingsImpl;
import app.ui.OpenMainTask;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.webshell.app.R;
import com.ixtavan.wsz.base.BaseActivity;

public class StartActivity extends BaseActivity {

    public LinearLayout mLlParent;
    public AgentWeb mAgentWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Binding must come after setContentView and before setupAgentWeb, because it fills
        // mLlParent, the container the web view is added to.
        ButterKnife.bind(this);
        mAgentWeb = setupAgentWeb(this, mLlParent);
        // Posted with a 2000 ms delay to a Handler created on the thread running onCreate.
        new Handler().postDelayed(new OpenMainTask(this), 2000);
    }

    /** MainActivity shows its pages through the same set-up. */
    public static AgentWeb setupAgentWeb(Activity activity, LinearLayout parent) {
        // Builds a web view that fills parent and uses the custom settings, strict security checks
        // and an error layout for main-frame failures. Opening other pages is disallowed and
        // unknown URL schemes are intercepted, then the base URL starts loading.
        return AgentWeb.with(activity)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setAgentWebWebSettings(new AgentWebSettingsImpl(activity))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.layout_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(UrlConfig.getBaseUrl());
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
        // The web view is destroyed after super.onDestroy, while pause and resume reach it before
        // super.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
