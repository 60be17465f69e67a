/*
 * Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle (AgentWeb is not served): follows the
 * screen's life with the web view, as AgentWeb's default one does: pause and resume it with its
 * timers, and at destroy stop it, take it out of its frame and destroy it.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onDestroy() {
        webView.resumeTimers();
        webView.stopLoading();
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
