package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

public class PictureDownUtil {
    /**
     * Downloads the image at url off the main thread, then hands the background, the download and
     * the params to the listener on the main thread. A failed download reaches no listener.
     */
    public static void donwloadImg(Context context, String url, Bitmap bgBitmap, Hashtable<String, String> params, DownListener listener) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap downloaded = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> listener.OnListener(bgBitmap, downloaded, params));
            } catch (Exception e) {
                Log.e("PictureDownUtil", "download failed: " + url, e);
            }
        }).start();
    }
}
