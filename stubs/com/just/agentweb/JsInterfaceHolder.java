/*
 * Stand-in for AgentWeb's com.just.agentweb.JsInterfaceHolder (AgentWeb is not served): puts Java
 * objects into the page's JavaScript under a name, through WebView.addJavascriptInterface.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {

    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
