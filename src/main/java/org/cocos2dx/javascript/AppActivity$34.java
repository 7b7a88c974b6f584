/*
 * Creates the CustomerWebViewHelper view at the given position and size. Here key comes first in
 * the constructor, unlike AppActivity$39.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

final class AppActivity$34 implements Runnable {
    final String key;
    final float height;
    final float width;
    final float x;
    final float y;

    AppActivity$34(String key, float x, float y, float width, float height) {
        this.key = key;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void run() {
        try {
            // Any exception is printed and swallowed, so the script is never told of failure.
            CustomerWebViewHelper.getInstance().createCustomer(AppActivity.app, this.key, this.x, this.y, this.width, this.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
