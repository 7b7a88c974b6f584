/*
 * Maps a BackType to a no-argument gg.sdkManager JS call, logs it, and evaluates it through the
 * Cocos2dx bridge.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class AppActivity$19 implements Runnable {
    final AppActivity.BackType type;

    AppActivity$19(AppActivity.BackType type) {
        this.type = type;
    }

    public void run() {
        // This default is used when no case matches, so a BackType missing from the switch still
        // calls handlerCallBack(). A null type throws at the switch instead.
        String logStr = "gg.sdkManager.handlerCallBack()";
        switch (this.type) {
            case fileSaveSuccessed:
                logStr = "gg.sdkManager.fileSaveSuccessedCallBack()";
                break;
            case fileSaveFailed:
                logStr = "gg.sdkManager.fileSaveFailedCallBack()";
                break;
            case qqShareSuccessed:
                logStr = "gg.sdkManager.qqShareSuccessedCallBack()";
                break;
            case qqShareFailed:
                logStr = "gg.sdkManager.qqShareFailedCallBack()";
                break;
            case wxShareFailed:
                logStr = "gg.sdkManager.wxShareFailedCallBack()";
                break;
            case wxShareSuccessed:
                logStr = "gg.sdkManager.wxShareSuccessedCallBack()";
                break;
            case openWxFailed:
                logStr = "gg.sdkManager.openWxFailedCallBack()";
                break;
            case openQqFailed:
                logStr = "gg.sdkManager.openQqFailedCallBack()";
                break;
            case savaFileTip:
                logStr = "gg.sdkManager.savaFileTipCallBack()";
                break;
            // Most names map to <type>CallBack(). These last three have no CallBack suffix, and
            // wxNotInstall calls weixinNotInstall, so renaming a JS function means editing the
            // matching string here.
            case qqNotInstall:
                logStr = "gg.sdkManager.qqNotInstall()";
                break;
            case wxNotInstall:
                logStr = "gg.sdkManager.weixinNotInstall()";
                break;
            case wxShareTips:
                logStr = "gg.sdkManager.wxShareTips()";
                break;
        }
        Log.e("cocos", "enter runOnGLThread");
        Log.e("cocos", logStr);
        Cocos2dxJavascriptJavaBridge.evalString(logStr);
    }
}
