/*
 * Reads OpenShare install params and reports shareName and proxyAccount to
 * AppActivity.openshareInstallback. It uses empty strings when the response is missing,
 * unsuccessful, empty, or not valid JSON.
 */
package org.cocos2dx.javascript;

import android.text.TextUtils;
import android.util.Log;

import cc.openshare.sdk.opensharesdk.OpenShare;
import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import org.cocos2dx.javascript.utils.KLog;
import org.json.JSONException;
import org.json.JSONObject;

final class AppActivity$22 implements Runnable {
    AppActivity$22() {
    }

    public void run() {
        OSResponse<OSInstall> installResponse = OpenShare.getInstance().getInstallParams();
        // The defaults are set up front, so every failure path reaches the final call with empty
        // values without reassigning them.
        String shareName = "";
        String proxyAccount = "";
        // ret must equal "C2". Any other code, or a null response, is treated as failure.
        if (installResponse == null || !installResponse.ret.equals("C2")) {
            KLog.e("获取useOpenShare链接参数:失败");
            if (installResponse != null) {
                KLog.e("获取useOpenShare链接参数:失败" + installResponse.toString());
            }
        } else {
            KLog.e("获取useOpenShare链接参数: 成功" + installResponse.toString());
            String params = installResponse.data.params;
            // Empty or null params skip parsing entirely and go straight to the empty-value
            // report.
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    shareName = jsonObject.optString("shareName");
                    proxyAccount = jsonObject.optString("proxyAccount");
                    KLog.e("9999" + shareName);
                    KLog.e("9999" + proxyAccount);
                    Log.e("OpenShareInstall 传给后台", shareName + "---" + proxyAccount);
                    AppActivity.openshareInstallback(shareName, proxyAccount);
                    // This return keeps the call at the end from running a second time after a
                    // successful parse.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        AppActivity.openshareInstallback(shareName, proxyAccount);
    }
}
