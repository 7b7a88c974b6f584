/*
 * Saves the image file at imgPath to the gallery, with a toast for success or failure.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.cocos2dx.javascript.utils.Utils;
import org.cocos2dx.lib.Cocos2dxActivity;

final class AppActivity$38 implements Runnable {
    final String imgPath;

    AppActivity$38(String imgPath) {
        this.imgPath = imgPath;
    }

    public void run() {
        Log.i("AppActivity", "savewxqrimg: " + this.imgPath);
        Log.i("------savewxqrimg----", String.valueOf(this.imgPath));
        // A null or empty path does nothing at all, not even a toast.
        if (!TextUtils.isEmpty(this.imgPath)) {
            Log.i("AppActivity", "savewxqrimg: " + this.imgPath);
            // The file is decoded at full size, and decodeFile returns null for a missing or
            // unreadable file.
            Bitmap mBitmap = BitmapFactory.decodeFile(this.imgPath);
            if (mBitmap != null) {
                AppActivity.saveBitmapToMediaStore(Cocos2dxActivity.getContext(), mBitmap);
                Toast.makeText(AppActivity.app, "图片已保存相册", Toast.LENGTH_SHORT).show();
                // Returning here skips the failure toast below.
                return;
            }
            Toast.makeText(AppActivity.app, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
