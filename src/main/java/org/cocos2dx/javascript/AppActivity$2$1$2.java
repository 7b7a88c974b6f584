/*
 * Reports an upload failure to JS by calling chatSendImgCb, the same function as the success path,
 * with the escaped message.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$2$1$2 implements Runnable {
    final AppActivity$2$1 callback;
    final String msg;

    AppActivity$2$1$2(AppActivity$2$1 callback, String msg) {
        this.callback = callback;
        this.msg = msg;
    }

    public void run() {
        // escape the value so it stays inside the single-quoted JS literal
        String escaped = String.valueOf(this.msg).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        Cocos2dxJavascriptJavaBridge.evalString("chatSendImgCb('" + escaped + "')");
    }
}
