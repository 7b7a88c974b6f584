/*
 * Sends the shared AppActivity.bindDataJo JSON to gg.sdkManager.openinstallSuccessBack as an
 * escaped string inside single quotes.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$20$1 implements Runnable {
    final AppActivity$20 installAdapter;

    AppActivity$20$1(AppActivity$20 installAdapter) {
        this.installAdapter = installAdapter;
    }

    public void run() {
        // escape the value so it stays inside the single-quoted JS literal
        String escaped = AppActivity.bindDataJo.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // For example, {"shareName":"a"} becomes openinstallSuccessBack('{"shareName":"a"}'), with
        // any ' escaped as \'.
        String chatSendImgCallBack = "gg.sdkManager.openinstallSuccessBack('" + escaped + "')";
        Log.e("openInstall", "run: openinstalldata===============" + chatSendImgCallBack);
        Cocos2dxJavascriptJavaBridge.evalString(chatSendImgCallBack);
    }
}
