package org.cocos2dx.javascript;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$41 implements Runnable {
    final /* synthetic */ String val$html;
    final /* synthetic */ String val$key;

    AppActivity$41(String key, String html) {
        this.val$key = key;
        this.val$html = html;
    }

    public void run() {
        X5WebView wb = (X5WebView) AppActivity.webMap.get(this.val$key);
        // Unknown keys are ignored. The HTML is loaded with an empty base URL and no history URL.
        if (wb != null) {
            wb.loadDataWithBaseURL("", this.val$html, "text/html", "utf-8", null);
        }
    }
}
