package org.cocos2dx.javascript.utils;

import android.graphics.Bitmap;

import java.util.Hashtable;

public interface DownListener {
    void OnListener(Bitmap newBitmap, Bitmap mBitmap, Hashtable<String, String> hashtable);
}
