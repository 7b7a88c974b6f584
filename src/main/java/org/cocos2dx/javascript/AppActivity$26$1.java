/*
 * Handles the ShareTrace install result. Both outcomes end in AppActivity.upToNet, so an error
 * still uploads, with getInstall given null as in the OpenShare path.
 */
package org.cocos2dx.javascript;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import org.cocos2dx.javascript.utils.KLog;

class AppActivity$26$1 implements ShareTraceInstallListener {
    final AppActivity$26 task;

    AppActivity$26$1(AppActivity$26 task) {
        this.task = task;
    }

    public void onInstall(AppData appData) {
        KLog.e("shareTrance", "原始数据" + appData.toString());
        // The params data is appended as it comes, with none of the reshaping the OpenShare path
        // does.
        AppActivity.upToNet(AppActivity.getInstall("https://www.baidu.com?" + appData.getParamsData()));
    }

    public void onError(int code, String msg) {
        KLog.e("shareTrance", "失败Get install trace info error. code=" + code + ",msg=" + msg);
        AppActivity.upToNet(AppActivity.getInstall(null));
    }
}
