/*
 * Starts a ShareTrace install lookup, whose result arrives later in AppActivity$26$1.
 */
package org.cocos2dx.javascript;

import cn.net.shoot.sharetracesdk.ShareTrace;

final class AppActivity$26 implements Runnable {
    AppActivity$26() {
    }

    public void run() {
        ShareTrace.getInstallTrace(new AppActivity$26$1(this));
    }
}
