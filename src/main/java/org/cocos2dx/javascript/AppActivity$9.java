package org.cocos2dx.javascript;

import org.cocos2dx.javascript.utils.KLog;

class AppActivity$9 implements Runnable {
    final AppActivity activity;
    final String url;
    final boolean flag;
    final String name;
    final String param;
    final String extra;
    final String extraTwo;
    final String payInfo;

    AppActivity$9(final AppActivity activity, final String url, final boolean flag, final String name, final String param, final String extra, final String extraTwo, final String payInfo) {
        this.activity = activity;
        this.url = url;
        this.flag = flag;
        this.name = name;
        this.param = param;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.payInfo = payInfo;
    }
    
    @Override
    public void run() {
        // Same as the plain start path, but payInfo goes last, after orientation; orientation is
        // read when this runs, not when the runnable was created.
        final int orientation = this.activity.appActivity.getResources().getConfiguration().orientation;
        KLog.e("屏幕方向====" + orientation);
        WebGameActivity.startWithUpay(this.activity.appActivity, this.url, this.flag, this.name, this.param, this.extra, this.extraTwo, orientation, this.payInfo);
    }
}
