package org.cocos2dx.javascript;

import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

final class AppActivity$34 implements Runnable {
    final /* synthetic */ String val$key;
    final /* synthetic */ float val$height;
    final /* synthetic */ float val$width;
    final /* synthetic */ float val$x;
    final /* synthetic */ float val$y;

    AppActivity$34(String key, float x, float y, float width, float height) {
        this.val$key = key;
        this.val$x = x;
        this.val$y = y;
        this.val$width = width;
        this.val$height = height;
    }

    public void run() {
        try {
            // Position and size are passed to the helper exactly as given. Errors are printed and
            // the script is not told.
            CustomerWebViewHelper.getInstance().createCustomer(AppActivity.app, this.val$key, this.val$x, this.val$y, this.val$width, this.val$height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
