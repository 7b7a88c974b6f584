/*
 * Loads url into the web view stored under key by AppActivity$39. A key with no view is silently
 * ignored.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$40 implements Runnable {
    final String key;
    final String url;

    AppActivity$40(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public void run() {
        X5WebView wb = AppActivity.webMap.get(this.key);
        if (wb != null) {
            wb.loadUrl(this.url);
        }
    }
}
