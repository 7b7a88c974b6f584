/*
 * Starts a QQ share. When QQ is missing it reports qqNotInstall to the script. Otherwise it parses
 * qqShareData into the static shareBean and urlOfQr, then compresses the share image.
 * AppActivity$31$1 continues from there.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import org.cocos2dx.javascript.utils.Utils;

final class AppActivity$31 implements Runnable {
    final String qqShareData;

    AppActivity$31(String qqShareData) {
        this.qqShareData = qqShareData;
    }

    public void run() {
        if (AppActivity.mTencent.isQQInstalled(AppActivity.app)) {
            try {
                Log.i("-----3------", String.valueOf(this.qqShareData));
                // Null data shows a failure toast but sends nothing to the script.
                if (this.qqShareData != null) {
                    AppActivity.shareBean = Utils.parseJSONWithJSONObject(this.qqShareData);
                    Log.e("QQ分享shareBean:", "嘿嘿" + AppActivity.shareBean);
                    AppActivity.urlOfQr = AppActivity.shareBean.getShareUrl();
                    Log.i("AppActivity", "urlOfQr: " + AppActivity.urlOfQr);
                    // Without a share image URL the method returns with no toast or callback.
                    if (AppActivity.shareBean.getShare() != null) {
                        Utils.compressImageUrlResultBitmap(AppActivity.app, AppActivity.shareBean.getShare(), new AppActivity$31$1(this));
                        return;
                    }
                    return;
                }
                Toast.makeText(AppActivity.app, "分享失败", Toast.LENGTH_SHORT).show();
                return;
            } catch (Exception e) {
                Log.i("qq分享", String.valueOf(e.getMessage()));
                return;
            }
        }
        AppActivity.callJsFunction(AppActivity.BackType.qqNotInstall);
    }
}
