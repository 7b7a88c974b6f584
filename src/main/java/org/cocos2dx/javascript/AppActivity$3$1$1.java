/*
 * Callback shared by all uploads of one photo batch. It posts every result to the GL thread, and a
 * failure is routed through AppActivity$3$1$1$2 as an empty response.
 */
package org.cocos2dx.javascript;

import java.util.ArrayList;

class AppActivity$3$1$1 implements UpLoadImgUtils.MyCallBack {
    final AppActivity$3$1 resultListener;
    /**
     * Only its size is read downstream, as the number of responses to wait for.
     */
    final ArrayList selectedList;

    AppActivity$3$1$1(AppActivity$3$1 resultListener, ArrayList selectedList) {
        this.resultListener = resultListener;
        this.selectedList = selectedList;
    }

    public void Success(String response) {
        AppActivity.app.runOnGLThread(new AppActivity$3$1$1$1(this, response));
    }

    public void Fail(String msg) {
        AppActivity.app.runOnGLThread(new AppActivity$3$1$1$2(this));
    }
}
