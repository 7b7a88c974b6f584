/*
 * Runs AppActivity.qqShare on the GL thread after AppActivity$31$1 has set shareQQLocalPath.
 */
package org.cocos2dx.javascript;

class AppActivity$31$1$1 implements Runnable {
    final AppActivity$31$1 callback;

    AppActivity$31$1$1(AppActivity$31$1 callback) {
        this.callback = callback;
    }

    public void run() {
        AppActivity.qqShare();
    }
}
