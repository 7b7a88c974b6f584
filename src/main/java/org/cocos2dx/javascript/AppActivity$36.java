package org.cocos2dx.javascript;

import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

final class AppActivity$36 implements Runnable {
    final /* synthetic */ boolean val$visable;

    AppActivity$36(boolean visable) {
        this.val$visable = visable;
    }

    public void run() {
        // Shows or hides the customer web view for this activity.
        CustomerWebViewHelper.getInstance().setCustomerWebviewVisible(this.val$visable, AppActivity.app);
    }
}
