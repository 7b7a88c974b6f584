package org.cocos2dx.javascript;

import org.cocos2dx.javascript.utils.KLog;

class AppActivity$8 implements Runnable {
    final AppActivity activity;
    final String url;
    final boolean flag;
    final String name;
    final String param;
    final String extra;
    final String extraTwo;

    AppActivity$8(final AppActivity activity, final String url, final boolean flag, final String name, final String param, final String extra, final String extraTwo) {
        this.activity = activity;
        this.url = url;
        this.flag = flag;
        this.name = name;
        this.param = param;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }
    
    @Override
    public void run() {
        // Orientation is read when the runnable runs, not when it was created, and is passed on
        // after the other fields, which are forwarded unchanged.
        final int orientation = this.activity.appActivity.getResources().getConfiguration().orientation;
        KLog.e("屏幕方向====" + orientation);
        WebGameActivity.start(this.activity.appActivity, this.url, this.flag, this.name, this.param, this.extra, this.extraTwo, orientation);
    }
}
