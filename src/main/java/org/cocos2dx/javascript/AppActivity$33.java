/*
 * Starts the WeChat share handled by AppActivity$32, passing 2 instead of 1 to
 * WXEntryActivity.start.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

final class AppActivity$33 implements Runnable {
    final String wxshareData;
    final String wxshareurl;

    AppActivity$33(String wxshareData, String wxshareurl) {
        this.wxshareData = wxshareData;
        this.wxshareurl = wxshareurl;
    }

    public void run() {
        try {
            Log.i("data---", this.wxshareData);
            Log.i("data---", this.wxshareurl);
            // Null inputs produce a toast, while exceptions send wxShareFailed to the script.
            if (this.wxshareData == null || this.wxshareurl == null) {
                Toast.makeText(AppActivity.app, "-------data为空----", Toast.LENGTH_SHORT).show();
            } else {
                WXEntryActivity.start(AppActivity.app, this.wxshareData, this.wxshareurl, 2);
            }
        } catch (Exception e) {
            AppActivity.callJsFunction(AppActivity.BackType.wxShareFailed);
            Log.i("微信朋友圈分享", e.getMessage());
        }
    }
}
