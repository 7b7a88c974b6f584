/*
 * Install listener that reads shareName and proxyAccount from a successful OpenShare response's
 * params JSON and passes them to AppActivity.openshareInstallback. On failure it passes empty
 * strings instead.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import cc.openshare.sdk.opensharesdk.listener.InstallListener;
import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import org.cocos2dx.javascript.utils.KLog;
import org.json.JSONException;
import org.json.JSONObject;

final class AppActivity$21 implements InstallListener {
    AppActivity$21() {
    }

    public void onInstallFinish(OSResponse<OSInstall> response) {
        String shareName;
        String proxyAccount;
        // Only ret "C2" counts as success. A null response, or any other code, sends two empty
        // strings.
        if (response == null || !response.ret.equals("C2")) {
            KLog.e("获取useOpenShare链接参数:失败");
            if (response != null) {
                KLog.e("获取useOpenShare链接参数:失败" + response.toString());
            }
            shareName = "";
            proxyAccount = "";
        } else {
            KLog.e("获取useOpenShare链接参数: 成功" + response.toString());
            String params = response.data.params;
            try {
                // Params that are not valid JSON land in the catch, which falls through to the
                // empty-value report.
                JSONObject jsonObject = new JSONObject(params);
                // optString returns "" for an absent key, so params without these keys still
                // report empty values.
                shareName = jsonObject.optString("shareName");
                proxyAccount = jsonObject.optString("proxyAccount");
                KLog.e("9999" + shareName);
                KLog.e("9999" + proxyAccount);
                Log.e("OpenShareInstall 传给后台", shareName + "---" + proxyAccount);
                AppActivity.openshareInstallback(shareName, proxyAccount);
                // This return skips the call at the end, so a successful parse triggers only one
                // openshareInstallback.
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
