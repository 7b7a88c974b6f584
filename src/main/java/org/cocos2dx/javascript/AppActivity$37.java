/*
 * Asks CustomerWebViewHelper to destroy its view.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

final class AppActivity$37 implements Runnable {
    AppActivity$37() {
    }

    public void run() {
        CustomerWebViewHelper.getInstance().destoryCustomerWebview();
    }
}
