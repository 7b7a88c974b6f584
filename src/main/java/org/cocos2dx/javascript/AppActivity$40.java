package org.cocos2dx.javascript;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$40 implements Runnable {
    final /* synthetic */ String val$key;
    final /* synthetic */ String val$url;

    AppActivity$40(String key, String url) {
        this.val$key = key;
        this.val$url = url;
    }

    public void run() {
        X5WebView wb = (X5WebView) AppActivity.webMap.get(this.val$key);
        // Unknown keys are ignored, so loading a URL before the view is created does nothing.
        if (wb != null) {
            wb.loadUrl(this.val$url);
        }
    }
}
