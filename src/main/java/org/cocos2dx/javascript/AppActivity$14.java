/*
 * Parses a "|"-separated list of key(value pairs, decodes bgType from Base64 into a bitmap, and
 * starts a download of qrUrl whose listener merges the images.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;

import java.util.Hashtable;

import org.cocos2dx.javascript.utils.PictureDownUtil;

final class AppActivity$14 implements Runnable {
    final String params;

    AppActivity$14(String params) {
        this.params = params;
    }

    public void run() {
        Hashtable<String, String> param = new Hashtable<>();
        // For example, "a(1|b(2" yields {a=1, b=2}. A piece with no "(", with an empty value, or
        // with a second "(" does not split into exactly two parts and is skipped.
        for (String str : this.params.split("\\|")) {
            String[] keyValue = str.split("\\(");
            if (keyValue.length == 2) {
                param.put(keyValue[0], keyValue[1]);
            }
        }
        // A missing bgType key passes null to Base64ToBitmap, and a missing qrUrl passes null to
        // the download.
        String bgType = param.get("bgType");
        PictureDownUtil.donwloadImg(AppActivity.app, param.get("qrUrl"), AppActivity.Base64ToBitmap(bgType), param, new AppActivity$14$1(this));
    }
}
