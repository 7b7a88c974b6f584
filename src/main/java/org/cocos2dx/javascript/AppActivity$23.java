/*
 * Initialises OpenShare with the Cocos2dx context, then reads the install params and reports
 * shareName and proxyAccount through AppActivity.openshareInstallback. Any failure is reported as
 * empty strings.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import cc.openshare.sdk.opensharesdk.OpenShare;
import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import org.cocos2dx.javascript.utils.KLog;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

final class AppActivity$23 implements Runnable {
    AppActivity$23() {
    }

    public void run() {
        // init is called on every run, immediately before getInstallParams.
        OpenShare.getInstance().init(Cocos2dxActivity.getContext());
        OSResponse<OSInstall> installResponse = OpenShare.getInstance().getInstallParams();
        String shareName;
        String proxyAccount;
        // Only ret "C2" is success. A null response, or any other code, reports two empty strings.
        if (installResponse == null || !installResponse.ret.equals("C2")) {
            KLog.e("获取useOpenShare链接参数:失败");
            if (installResponse != null) {
                KLog.e("获取useOpenShare链接参数:失败" + installResponse.toString());
            }
            shareName = "";
            proxyAccount = "";
        } else {
            KLog.e("获取useOpenShare链接参数: 成功" + installResponse.toString());
            String params = installResponse.data.params;
            // Params that are not valid JSON go to the catch and are reported as empty values.
            // Absent keys become "" through optString.
            try {
                JSONObject jsonObject = new JSONObject(params);
                shareName = jsonObject.optString("shareName");
                proxyAccount = jsonObject.optString("proxyAccount");
                KLog.e("9999" + shareName);
                KLog.e("9999" + proxyAccount);
                Log.e("OpenShareInstall 传给后台", shareName + "---" + proxyAccount);
                AppActivity.openshareInstallback(shareName, proxyAccount);
                // This return skips the call at the end, so each run reports once.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                shareName = "";
                proxyAccount = "";
            }
        }
        AppActivity.openshareInstallback(shareName, proxyAccount);
    }
}
