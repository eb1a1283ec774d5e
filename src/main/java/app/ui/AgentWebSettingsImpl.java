/*
 * Configures WebViews created through AgentWeb. toSetting applies the base class's defaults and
 * then overrides zoom, text, file-access and script settings. setDownloader swaps in AgentWeb's
 * default download handling.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    public Context mContext;


    public AgentWebSettingsImpl(Context context) {
        mContext = context;

    }


    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Called first so that every setting below overrides the base class's defaults.
        super.toSetting(webView);

        // The value is a percentage, so 10 starts the page at 10% zoom.
        webView.setInitialScale(10);


        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setAllowFileAccess(false);


        // These two file-URL flags exist only from API 16 (Jelly Bean), which is why the version
        // check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWebSettings().setAllowFileAccessFromFileURLs(false);
            getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        getWebSettings().setNeedInitialFocus(true);
        //设置编码格式
        getWebSettings().setDefaultTextEncodingName("gb2312");
        getWebSettings().setDefaultFontSize(16);
        getWebSettings().setMinimumFontSize(12);//设置 WebView 支持的最小字体大小
        getWebSettings().setGeolocationEnabled(true);
        // Appends the tag directly to the existing user agent, with no separating space.
        getWebSettings().setUserAgentString(getWebSettings().getUserAgentString().concat("agentweb/3.1.0"));

        getWebSettings().setTextZoom(100);//设置文本的缩放倍数


        getWebSettings().setJavaScriptEnabled(true);
        getWebSettings().setSupportZoom(true);//设置是否支持缩放
        getWebSettings().setBuiltInZoomControls(true);//提供内置的缩放机制
        getWebSettings().setUseWideViewPort(true);
        getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getWebSettings().setLoadWithOverviewMode(true);//设置是否使用概览模式 （自适应手机屏幕）
        return this;
    }


    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The listener passed in is ignored. The WebView's context is cast to Activity, so a
        // WebView built on another kind of Context throws ClassCastException here.
        super.setDownloader(webView, DefaultDownloadImpl.create((Activity) webView.getContext(), webView, mAgentWeb.getPermissionInterceptor()));
        return this;
    }


}
