/*
 * Sends the shared AppActivity.bindDataJo to the game script's openinstallSuccessBack.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.utils.KLog;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class AppActivity$27 implements Runnable {
    AppActivity$27() {
    }

    public void run() {
        // Escape for a single-quoted JS string literal
        String escapedData = AppActivity.bindDataJo.toString().replace("\\", "\\\\").replace("'", "\\'");
        // bindDataJo is read when run executes, not when this task is built, so changes made
        // before it runs are included.
        String evalStr = "gg.sdkManager.openinstallSuccessBack('" + escapedData + "')";
        KLog.e("share", "最终数据===============" + evalStr);
        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
    }
}
