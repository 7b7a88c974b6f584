package org.cocos2dx.javascript;

import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import org.cocos2dx.lib.Cocos2dxActivity;

final class AppActivity$3 implements Runnable {
    final /* synthetic */ String val$maxSelectNum;
    final /* synthetic */ String val$uploadExtra;
    final /* synthetic */ String val$uploadField;
    final /* synthetic */ String val$uploadUrl;

    AppActivity$3(String maxSelectNum, String uploadUrl, String uploadField, String uploadExtra) {
        this.val$maxSelectNum = maxSelectNum;
        this.val$uploadUrl = uploadUrl;
        this.val$uploadField = uploadField;
        this.val$uploadExtra = uploadExtra;
    }

    public void run() {
        try {
            // maxSelectNum arrives as text. A non-numeric value throws NumberFormatException,
            // which is caught below, so the gallery never opens. The grid shows 3 images per row.
            PictureSelector.create(Cocos2dxActivity.getContext()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setImageSpanCount(3).setMaxSelectNum(Integer.parseInt(this.val$maxSelectNum)).forResult(new AppActivity$3$1(this));
        } catch (Exception e) {
            Log.e("cocos", e.getMessage());
        }
    }
}
