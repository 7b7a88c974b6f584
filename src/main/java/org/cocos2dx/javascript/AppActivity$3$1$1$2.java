package org.cocos2dx.javascript;

class AppActivity$3$1$1$2 implements Runnable {
    final /* synthetic */ AppActivity$3$1$1 this$0;

    AppActivity$3$1$1$2(AppActivity$3$1$1 this$0) {
        this.this$0 = this$0;
    }

    /**
     * This runs for an upload failure, which counts as a failed entry, as an empty response does.
     */
    public void run() {
        new AppActivity$3$1$1$1(this.this$0, "").run();
    }
}
