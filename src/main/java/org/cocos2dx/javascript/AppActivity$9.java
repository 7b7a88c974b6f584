/*
 * Launches the web game screen through its payment-aware entry. It carries the same launch values
 * as the plain start path plus a payment url.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.utils.KLog;

class AppActivity$9 implements Runnable {
    final AppActivity activity;
    final String url;
    final boolean showCloseIcon;
    final String appPreString;
    final String oldPwd;
    final String serverIp;
    final String port;
    final String payUrl;

    /**
     * The constructor only stores its arguments and checks none of them, so null strings reach
     * WebGameActivity as given.
     */
    AppActivity$9(final AppActivity activity, final String url, final boolean showCloseIcon, final String appPreString, final String oldPwd, final String serverIp, final String port, final String payUrl) {
        this.activity = activity;
        this.url = url;
        this.showCloseIcon = showCloseIcon;
        this.appPreString = appPreString;
        this.oldPwd = oldPwd;
        this.serverIp = serverIp;
        this.port = port;
        this.payUrl = payUrl;
    }
    
    @Override
    public void run() {
        // Same as the plain start path, but payUrl goes last, after orientation; orientation is
        // read when this runs, not when the runnable was created.
        final int orientation = this.activity.appActivity.getResources().getConfiguration().orientation;
        KLog.e("屏幕方向====" + orientation);
        WebGameActivity.startWithUpay(this.activity.appActivity, this.url, this.showCloseIcon, this.appPreString, this.oldPwd, this.serverIp, this.port, orientation, this.payUrl);
    }
}
