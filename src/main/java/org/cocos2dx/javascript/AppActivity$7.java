/*
 * Evaluates the script held in AppActivity.callbackLuaFunction through the Cocos JavaScript
 * bridge. Any exception is logged by message under the cocos tag and not rethrown.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$7 implements Runnable {
    final AppActivity activity;

    AppActivity$7(final AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            Cocos2dxJavascriptJavaBridge.evalString(AppActivity.callbackLuaFunction);
        }
        catch (Exception ex) {
            Log.e("cocos", ex.getMessage());
        }
    }
}
