/*
 * Hands install data to the game script by running gg.sdkManager.openinstallSuccessBack on the
 * JavaScript side, with the JSON text passed as one single-quoted string argument.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

final class AppActivity$24 implements Runnable {
    final JSONObject installData;

    AppActivity$24(JSONObject installData) {
        this.installData = installData;
    }

    public void run() {
        // Escape for a single-quoted JS string literal
        String escapedData = this.installData.toString().replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so JSON escapes survive the JS
        // literal: the text {"a":"x\"y"} is sent as x\\\"y and reaches the script as x\"y again.
        String evalStr = "gg.sdkManager.openinstallSuccessBack('" + escapedData + "')";
        Log.e("openInstall", "run: openinstalldata===============" + evalStr);
        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
    }
}
