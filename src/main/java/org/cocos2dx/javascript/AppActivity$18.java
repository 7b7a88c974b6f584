/*
 * Launches the QQ app by its package name when mTencent reports it as installed, and otherwise
 * reports openQqFailed to JS.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.widget.Toast;

class AppActivity$18 implements Runnable {
    final AppActivity activity;

    AppActivity$18(AppActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (AppActivity.mTencent.isQQInstalled(AppActivity.app)) {
            Intent intent = null;
            try {
                // Any exception from the lookup or the launch shows a toast and returns. So
                // openQqFailed is sent only when isQQInstalled is false, never when launching
                // fails.
                intent = this.activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                this.activity.startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AppActivity.app, "qq打开失败，请检查是否安装qq", Toast.LENGTH_LONG).show();
                return;
            }
        }
        AppActivity.callJsFunction(AppActivity.BackType.openQqFailed);
    }
}
