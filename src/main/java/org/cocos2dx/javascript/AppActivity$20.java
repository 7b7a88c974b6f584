/*
 * Install callback that parses the install data into the static AppActivity.bindDataJo. It
 * overlays shareName and proxyAccount from string resources unless they read "default", then posts
 * AppActivity$20$1 to the GL thread to pass the JSON to JS.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.wsqp5232.cocosandroid.R;

import org.json.JSONObject;

final class AppActivity$20 extends AppInstallAdapter {
    AppActivity$20() {
    }

    public void onInstall(AppData appData) {
        String bindDat = appData.getData();
        String shareName = AppActivity.app.getString(R.string.shareName);
        String proxyAccount = AppActivity.app.getString(R.string.proxyAccount);
        Log.e("openInstall", "bindDat======" + bindDat + "取出来的值是==" + "shareName：" + shareName + "    proxyAccount: " + proxyAccount);
        try {
            AppActivity.bindDataJo = new JSONObject(bindDat);
            // A resource value replaces a key of the same name from the install data. A resource
            // reading "default" leaves the parsed value, or its absence, untouched.
            if (!"default".equals(shareName)) {
                AppActivity.bindDataJo.put("shareName", "" + shareName);
            }
            if (!"default".equals(proxyAccount)) {
                AppActivity.bindDataJo.put("proxyAccount", "" + proxyAccount);
            }
        } catch (Exception e) {
            try {
                AppActivity.bindDataJo = new JSONObject();
                AppActivity.bindDataJo.put("proxyAccount", "");
                AppActivity.bindDataJo.put("shareName", "");
                AppActivity.bindDataJo.put("appDataStr", "");
                if (!"default".equals(shareName)) {
                    AppActivity.bindDataJo.put("shareName", "" + shareName);
                }
                if (!"default".equals(proxyAccount)) {
                    AppActivity.bindDataJo.put("proxyAccount", "" + proxyAccount);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // The callback is posted even when both object builds failed.
        try {
            AppActivity.app.runOnGLThread(new AppActivity$20$1(this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
