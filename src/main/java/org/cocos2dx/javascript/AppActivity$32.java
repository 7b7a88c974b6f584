package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

final class AppActivity$32 implements Runnable {
    final /* synthetic */ String val$wxshareData;
    final /* synthetic */ String val$wxshareurl;

    AppActivity$32(String wxshareData, String wxshareurl) {
        this.val$wxshareData = wxshareData;
        this.val$wxshareurl = wxshareurl;
    }

    public void run() {
        try {
            Log.i("-----data----data---", this.val$wxshareData);
            Log.i("-----wxshareurl------", this.val$wxshareurl);
            if (this.val$wxshareData == null || this.val$wxshareurl == null) {
                Toast.makeText(AppActivity.app, "分享失败", Toast.LENGTH_SHORT).show();
            } else {
                // The last argument, 1, is the only difference from the timeline share, which
                // passes 2.
                WXEntryActivity.start(AppActivity.app, this.val$wxshareData, this.val$wxshareurl, 1);
            }
        } catch (Exception e) {
            // Any exception thrown in this block reports wxShareFailed to the script.
            AppActivity.callJsFunction(AppActivity.BackType.wxShareFailed);
            Log.i("微信分享", e.getMessage());
        }
    }
}
