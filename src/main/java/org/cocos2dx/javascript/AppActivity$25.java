/*
 * Reads the OpenShare install parameters, rewrites them into query-string form, and passes the
 * result through AppActivity.getInstall to AppActivity.upToNet. The upload happens on every path.
 * When the response is missing, its ret is not C2, or the params are empty, getInstall receives
 * null.
 */
package org.cocos2dx.javascript;

import android.text.TextUtils;

import cc.openshare.sdk.opensharesdk.OpenShare;
import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import org.cocos2dx.javascript.utils.KLog;

final class AppActivity$25 implements Runnable {
    AppActivity$25() {
    }

    public void run() {
        String openShareData = null;
        OSResponse<OSInstall> mInstallParamsResps = OpenShare.getInstance().getInstallParams();
        // Any ret other than C2 counts as a failed lookup.
        if (mInstallParamsResps == null || !mInstallParamsResps.ret.equals("C2")) {
            KLog.e("获取useOpenShare链接参数:失败");
        } else {
            String mOpenShareData = mInstallParamsResps.data.params;
            KLog.e("获取useOpenShare链接参数:" + mOpenShareData);
            if (!TextUtils.isEmpty(mOpenShareData)) {
                // Braces and spaces are stripped before commas become ampersands, so "{a=1, b=2}"
                // turns into "a=1&b=2" behind the fixed URL prefix.
                openShareData = "https://www.baidu.com?" + mOpenShareData.replace("{", "").replace("}", "").replace(" ", "").replace(",", "&");
            }
        }
        // openShareData is still null here on every failure path.
        String openInstalldata = AppActivity.getInstall(openShareData);
        KLog.e("获取useOpenShare链接参数:" + openShareData);
        AppActivity.upToNet(openInstalldata);
    }
}
