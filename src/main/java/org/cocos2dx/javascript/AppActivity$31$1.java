/*
 * Receives the compressed share image and prepares the QQ share from it.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.util.Log;

import org.cocos2dx.javascript.utils.FileUtils;

class AppActivity$31$1 extends BaseCallBack {
    final AppActivity$31 task;

    AppActivity$31$1(AppActivity$31 task) {
        this.task = task;
    }

    public void onSuccess(Object resultBitmap, String msg) {
        // The path is stored before the script is told and before qqShare is posted, so qqShare
        // sees it.
        AppActivity.shareQQLocalPath = FileUtils.saveImageToGallery(AppActivity.mergeBitmap((Bitmap) resultBitmap));
        Log.i("AppActivity", "shareQQLocalPath: " + AppActivity.shareQQLocalPath);
        AppActivity.callJsFunction(AppActivity.BackType.qqShareSuccessed);
        AppActivity.app.runOnGLThread(new AppActivity$31$1$1(this));
    }

    /**
     * Failure is ignored, and no script callback fires.
     */
    public void onFail(int code, String msg) {
    }
}
