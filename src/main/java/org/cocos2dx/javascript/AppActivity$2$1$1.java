/*
 * Passes an upload success payload to the JS function chatSendImgCb as an escaped string inside
 * single quotes.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$2$1$1 implements Runnable {
    final AppActivity$2$1 callback;
    final String data;

    AppActivity$2$1$1(AppActivity$2$1 callback, String data) {
        this.callback = callback;
        this.data = data;
    }

    public void run() {
        // escape the value so it stays inside the single-quoted JS literal
        String escaped = this.data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled. For example, data it's becomes chatSendImgCb('it\'s').
        String chatSendImgCallBack = "chatSendImgCb('" + escaped + "')";
        Log.e("uploadImgeJson", "run: uploadImgeJson===============" + chatSendImgCallBack);
        Cocos2dxJavascriptJavaBridge.evalString(chatSendImgCallBack);
    }
}
