/*
 * Decodes an image file and saves it to the gallery under the file's base name, reporting
 * fileSaveFailed to JS if anything throws.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class AppActivity$16 implements Runnable {
    final AppActivity activity;
    final String path;

    AppActivity$16(AppActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void run() {
        try {
            Bitmap newBitmap = BitmapFactory.decodeFile(this.path);
            int start = this.path.lastIndexOf("/");
            int end = this.path.lastIndexOf(".");
            // For example, "/sdcard/pics/share.png" gives "share". A path with no "." makes end
            // -1, so substring throws and the catch reports the failure.
            String fName = this.path.substring(start + 1, end);
            AppActivity.saveImageToGallery(AppActivity.app, newBitmap, fName);
        } catch (Exception e) {
            AppActivity.callJsFunction(AppActivity.BackType.fileSaveFailed);
        }
    }
}
