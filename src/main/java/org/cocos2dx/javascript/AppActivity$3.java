/*
 * Opens an image-only gallery picker in three columns, capped at maxSelectNum picks, and hands the
 * result to AppActivity$3$1 along with the upload URL, field and extra data.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import org.cocos2dx.lib.Cocos2dxActivity;

final class AppActivity$3 implements Runnable {
    final String maxSelectNum;
    final String uploadExtra;
    final String uploadField;
    final String uploadUrl;

    AppActivity$3(String maxSelectNum, String uploadUrl, String uploadField, String uploadExtra) {
        this.maxSelectNum = maxSelectNum;
        this.uploadUrl = uploadUrl;
        this.uploadField = uploadField;
        this.uploadExtra = uploadExtra;
    }

    public void run() {
        try {
            // parseInt throws on text such as "5a", so the picker never opens.
            PictureSelector.create(Cocos2dxActivity.getContext()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setImageSpanCount(3).setMaxSelectNum(Integer.parseInt(this.maxSelectNum)).forResult(new AppActivity$3$1(this));
        } catch (Exception e) {
            // Errors are only logged, and the script gets no reply.
            Log.e("cocos", e.getMessage());
        }
    }
}
