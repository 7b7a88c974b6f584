/*
 * Opens the WX app when it is installed and shows a toast if openWXApp returns false. Without the
 * app, it reports openWxFailed to JS.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

class AppActivity$17 implements Runnable {
    final AppActivity activity;

    AppActivity$17(AppActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (AppActivity.api.isWXAppInstalled()) {
            if (!AppActivity.api.openWXApp()) {
                Toast.makeText(AppActivity.app, "微信打开失败", Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        // This line is reached only when the app is not installed. A failed open shows the toast
        // and sends no JS callback.
        AppActivity.callJsFunction(AppActivity.BackType.openWxFailed);
    }
}
