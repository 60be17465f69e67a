/*
 * Stand-in for AgentWeb's com.just.agentweb.WebCreator (AgentWeb is not served): the web view an
 * AgentWeb made and the frame that holds it.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebCreator {

    private final WebView webView;
    private final ViewGroup webParentLayout;

    WebCreator(WebView webView, ViewGroup webParentLayout) {
        this.webView = webView;
        this.webParentLayout = webParentLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getWebParentLayout() {
        return webParentLayout;
    }
}
