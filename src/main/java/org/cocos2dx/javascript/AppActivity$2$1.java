/*
 * Upload callback that posts both the success and the failure result to the GL thread, where the
 * JS bridge call is made.
 */
package org.cocos2dx.javascript;

class AppActivity$2$1 implements UpLoadImgUtils.MyCallBack {
    final AppActivity$2 resultListener;

    AppActivity$2$1(AppActivity$2 resultListener) {
        this.resultListener = resultListener;
    }

    public void Success(String data) {
        AppActivity.app.runOnGLThread(new AppActivity$2$1$1(this, data));
    }

    public void Fail(String msg) {
        AppActivity.app.runOnGLThread(new AppActivity$2$1$2(this, msg));
    }
}
