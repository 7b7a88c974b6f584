/*
 * Download listener that hands the two bitmaps and the parsed parameter table to
 * AppActivity.MergeBitmapBy, in the order it receives them.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Hashtable;

import org.cocos2dx.javascript.utils.DownListener;

class AppActivity$14$1 implements DownListener {
    final AppActivity$14 task;

    AppActivity$14$1(AppActivity$14 task) {
        this.task = task;
    }

    /**
     * There are no null checks here, so whatever the download step supplies reaches MergeBitmapBy
     * unchanged.
     */
    public void OnListener(Bitmap newBitmap, Bitmap mBitmap, Hashtable<String, String> hashtable) {
        Log.e("cocos", "bao------------");
        AppActivity.MergeBitmapBy(newBitmap, mBitmap, hashtable);
    }
}
