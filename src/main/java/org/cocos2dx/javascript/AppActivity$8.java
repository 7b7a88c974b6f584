/*
 * Opens the web game screen with the captured url, close-icon flag, prefix, password, server and
 * port, and adds the current screen orientation. Every argument except orientation is fixed when
 * the runnable is built.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.utils.KLog;

class AppActivity$8 implements Runnable {
    final AppActivity activity;
    final String url;
    final boolean showCloseIcon;
    final String appPreString;
    final String oldPwd;
    final String serverIp;
    final String port;

    AppActivity$8(final AppActivity activity, final String url, final boolean showCloseIcon, final String appPreString, final String oldPwd, final String serverIp, final String port) {
        this.activity = activity;
        this.url = url;
        this.showCloseIcon = showCloseIcon;
        this.appPreString = appPreString;
        this.oldPwd = oldPwd;
        this.serverIp = serverIp;
        this.port = port;
    }
    
    @Override
    public void run() {
        // The orientation is read when the runnable runs, so a rotation after it was built is
        // still seen. The Configuration constant is forwarded unchanged.
        final int orientation = this.activity.appActivity.getResources().getConfiguration().orientation;
        KLog.e("屏幕方向====" + orientation);
        WebGameActivity.start(this.activity.appActivity, this.url, this.showCloseIcon, this.appPreString, this.oldPwd, this.serverIp, this.port, orientation);
    }
}
