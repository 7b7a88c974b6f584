/*
 * Builds a QR bitmap from params at qrSize, merges it onto a background image when asked, and
 * saves the result to the gallery as fileName. If no QR bitmap is produced, it reports
 * fileSaveFailed to JS instead.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.util.Log;

final class AppActivity$12 implements Runnable {
    final String bgPath;
    final String fileName;
    final int mergeFlag;
    final String params;
    final int qrSize;
    final String qrUrl;
    final String uuid;

    AppActivity$12(String params, int qrSize, int mergeFlag, String bgPath, String uuid, String qrUrl, String fileName) {
        this.params = params;
        this.qrSize = qrSize;
        this.mergeFlag = mergeFlag;
        this.bgPath = bgPath;
        this.uuid = uuid;
        this.qrUrl = qrUrl;
        this.fileName = fileName;
    }

    public void run() {
        Bitmap result = AppActivity.CreateQRCode(this.params, this.qrSize);
        Log.e("cocos", "生成二维码");
        if (result != null) {
            Log.e("cocos", "保存来了");
            Bitmap newbmp = result;
            // Only mergeFlag 1 merges. In that case the background is loaded from bgPath, and uuid
            // and qrUrl are passed on to MergeBitmap. Any other value saves the bare QR image.
            if (this.mergeFlag == 1) {
                newbmp = AppActivity.MergeBitmap(AppActivity.getBitmapByPath(this.bgPath), result, this.uuid, this.qrUrl);
            }
            AppActivity.saveImageToGallery(AppActivity.app, newbmp, this.fileName);
            // Returning here means the fileSaveFailed callback below runs only when CreateQRCode
            // gave null.
            return;
        }
        AppActivity.callJsFunction(AppActivity.BackType.fileSaveFailed);
        Log.e("cocos", "保存失败");
    }
}
