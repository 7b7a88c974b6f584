package org.cocos2dx.javascript;

class AppActivity$31$1$1 implements Runnable {
    final /* synthetic */ AppActivity$31$1 this$0;

    AppActivity$31$1$1(AppActivity$31$1 this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        // By the time this runs, the caller has already stored shareQQLocalPath.
        AppActivity.qqShare();
    }
}
