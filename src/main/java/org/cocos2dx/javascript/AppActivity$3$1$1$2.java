package org.cocos2dx.javascript;

class AppActivity$3$1$1$2 implements Runnable {
    final AppActivity$3$1$1 callback;

    AppActivity$3$1$1$2(AppActivity$3$1$1 callback) {
        this.callback = callback;
    }

    /**
     * This runs for an upload failure, which counts as a failed entry, as an empty response does.
     */
    public void run() {
        new AppActivity$3$1$1$1(this.callback, "").run();
    }
}
