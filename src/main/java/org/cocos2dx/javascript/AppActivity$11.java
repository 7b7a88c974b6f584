/*
 * Runnable that starts a new thread running AppActivity$11$1, so the payment call does not run on
 * the caller's thread.
 */
package org.cocos2dx.javascript;

final class AppActivity$11 implements Runnable {
    final String orderInfo;

    AppActivity$11(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void run() {
        new Thread(new AppActivity$11$1(this)).start();
    }
}
