/*
 * Stand-in for AgentWeb's com.just.agentweb.AgentWeb (AgentWeb is not served): builds an
 * android.webkit.WebView with JavaScript on, in a frame put into the given parent, with an
 * optional progress bar along its top, and loads a URL in it.
 * AgentWeb.with(activity).setAgentWebParent(parent, params).useDefaultIndicator()
 * .setWebViewClient(client).createAgentWeb().go(url); getWebLifeCycle() follows the screen's life.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
        this.jsInterfaceHolder = new JsInterfaceHolder(webCreator.getWebView());
        this.webLifeCycle = new WebLifeCycle(webCreator.getWebView());
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Loads url in the web view. */
    public AgentWeb go(String url) {
        webCreator.getWebView().loadUrl(url);
        return this;
    }

    /**
     * Unlike AgentWeb, this stub has no back() or handleKeyEvent. Going back through the page's
     * history is left to calls on the WebView itself.
     */
    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebViewClient webViewClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows the page's load progress in a thin bar along the top. */
        public Builder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /**
         * In AgentWeb, createAgentWeb returns a PreAgentWeb that needs ready() before go(url).
         * Here it returns the AgentWeb straight away, with the WebView already built, placed in
         * the parent and loaded with nothing.
         */
        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * activity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            if (parent != null) {
                parent.addView(frame, layoutParams != null ? layoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new AgentWeb(new WebCreator(webView, frame));
        }
    }
}
