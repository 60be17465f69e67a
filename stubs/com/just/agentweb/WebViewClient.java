/*
 * Stand-in for AgentWeb's com.just.agentweb.WebViewClient (AgentWeb is not served): the client the
 * app subclasses to watch page loads; it is android.webkit.WebViewClient, which does the work.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
