/*
 * Renders the given HTML in the web view stored under key, and does nothing for an unknown key.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$41 implements Runnable {
    final String html;
    final String key;

    AppActivity$41(String key, String html) {
        this.key = key;
        this.html = html;
    }

    public void run() {
        X5WebView wb = AppActivity.webMap.get(this.key);
        if (wb != null) {
            // The HTML is loaded as text/html in UTF-8, with a null history URL.
            wb.loadDataWithBaseURL("", this.html, "text/html", "utf-8", null);
        }
    }
}
