/*
 * Shows one page in a WebView with JavaScript enabled, loading the "url" extra given to start().
 * Back steps through the WebView's history before closing the activity. url() is public and
 * static, so other code can resolve server paths the same way.
 */
package com.talvelix.smallcoup.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

/**
 * 网页：打开文章地址，服务器给的相对地址按服务器根地址补全
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            // A missing extra leaves the WebView blank.
            webView.loadUrl(url(url));
        }
    }

    /**
     * 服务器给的地址：相对地址按服务器根地址补全
     */
    public static String url(String url) {
        // An absolute URI (one with a scheme) passes through unchanged. Otherwise one leading
        // slash is dropped and the root is prefixed. Example: "/news/1" becomes server_root +
        // "news/1".
        return Uri.parse(url).isAbsolute() ? url : CoupApplication.getServerRoot() + url.replaceFirst("^/", "");
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
