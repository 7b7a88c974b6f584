/*
 * Starts a WeChat share through WXEntryActivity. It differs from AppActivity$33 only in the value
 * passed to start and in its messages.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

final class AppActivity$32 implements Runnable {
    final String wxshareData;
    final String wxshareurl;

    AppActivity$32(String wxshareData, String wxshareurl) {
        this.wxshareData = wxshareData;
        this.wxshareurl = wxshareurl;
    }

    public void run() {
        try {
            Log.i("-----data----data---", this.wxshareData);
            Log.i("-----wxshareurl------", this.wxshareurl);
            // Null inputs produce a toast only, while a thrown exception reports wxShareFailed to
            // the script.
            if (this.wxshareData == null || this.wxshareurl == null) {
                Toast.makeText(AppActivity.app, "分享失败", Toast.LENGTH_SHORT).show();
            } else {
                WXEntryActivity.start(AppActivity.app, this.wxshareData, this.wxshareurl, 1);
            }
        } catch (Exception e) {
            AppActivity.callJsFunction(AppActivity.BackType.wxShareFailed);
            Log.i("微信分享", e.getMessage());
        }
    }
}
