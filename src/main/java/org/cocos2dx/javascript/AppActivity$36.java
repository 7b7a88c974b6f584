/*
 * Shows or hides the CustomerWebViewHelper view, passing visable unchanged with AppActivity.app.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

final class AppActivity$36 implements Runnable {
    final boolean visable;

    AppActivity$36(boolean visable) {
        this.visable = visable;
    }

    public void run() {
        CustomerWebViewHelper.getInstance().setCustomerWebviewVisible(this.visable, AppActivity.app);
    }
}
