/*
 * Runnable that passes a prebuilt JavaScript call string to the Cocos2dx bridge when the thread it
 * is posted to runs it.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$10$1 implements Runnable {
    final AppActivity$10 handler;
    final String js1;

    AppActivity$10$1(AppActivity$10 handler, String js1) {
        this.handler = handler;
        this.js1 = js1;
    }

    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(this.js1);
    }
}
