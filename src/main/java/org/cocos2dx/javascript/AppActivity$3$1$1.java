package org.cocos2dx.javascript;

import java.util.ArrayList;

/**
 * Callback for one image upload. Both outcomes are moved onto the GL thread before they touch the
 * shared list or the script bridge.
 */
class AppActivity$3$1$1 implements UpLoadImgUtils.MyCallBack {
    final /* synthetic */ AppActivity$3$1 this$0;
    final /* synthetic */ ArrayList val$selectedList;

    AppActivity$3$1$1(AppActivity$3$1 this$0, ArrayList selectedList) {
        this.this$0 = this$0;
        this.val$selectedList = selectedList;
    }

    public void Success(String response) {
        AppActivity.app.runOnGLThread(new AppActivity$3$1$1$1(this, response));
    }

    public void Fail(String msg) {
        AppActivity.app.runOnGLThread(new AppActivity$3$1$1$2(this));
    }
}
