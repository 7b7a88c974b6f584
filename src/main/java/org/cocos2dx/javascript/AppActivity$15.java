/*
 * Runs a share. After confirming the WX app is installed, it parses key+value pairs, draws a QR
 * code, merges it onto a background image, and sends either an image share or a share carrying a
 * URL through AppActivity. Parsing, drawing and sending all sit in one try, so any exception is
 * only logged and no JS callback is made.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.wsqp5232.cocosandroid.R;

import java.util.Hashtable;

final class AppActivity$15 implements Runnable {
    final String params;

    AppActivity$15(String params) {
        this.params = params;
    }

    public void run() {
        // Without the app, it shows a toast and returns before any parsing.
        if (!AppActivity.api.isWXAppInstalled()) {
            Toast.makeText(AppActivity.app, "检查您手机没有安装微信，请安装后使用", Toast.LENGTH_LONG).show();
            return;
        }
        int flag;
        try {
            Hashtable<String, String> param = new Hashtable<>();
            // Pairs are split on "|" and then on "+". For example, "scene+1|qrSize+200" gives
            // scene=1 and qrSize=200. A piece without exactly one "+" is dropped, so values cannot
            // contain "+".
            for (String str : this.params.split("\\|")) {
                String[] keyValue = str.split("\\+");
                if (keyValue.length == 2) {
                    param.put(keyValue[0], keyValue[1]);
                }
            }
            String scene = param.get("scene");
            Log.e("cocos", "进入分享");
            // scene "1" gives flag 1. "0", a missing scene, or any other value gives 0.
            if ("0".equals(scene)) {
                flag = 0;
            } else if ("1".equals(scene)) {
                flag = 1;
            } else {
                flag = 0;
            }
            // A missing or non-numeric qrSize makes parseInt throw, which ends the share in the
            // catch.
            int qrSize = Integer.parseInt(param.get("qrSize"));
            String qrData = param.get("qrData");
            Bitmap qrImg = AppActivity.CreateQRCode(qrData, qrSize);
            Bitmap sharebg = AppActivity.getBitmapByPath(param.get("bgFile"));
            Bitmap thumb = null;
            // A thumbnail is read only when the custom background loaded. With the bundled
            // R.mipmap.bg fallback, thumb stays null.
            if (sharebg != null) {
                thumb = AppActivity.getBitmapByPath(param.get("tumbFile"));
            } else {
                sharebg = BitmapFactory.decodeResource(AppActivity.app.getResources(), R.mipmap.bg);
            }
            // sharebg is still null here only if the bundled resource also failed to decode. In
            // that case nothing is sent.
            if (sharebg != null) {
                String qrContentId = param.get("qrContentId");
                String qrContentUrl = param.get("qrcontentUrl");
                String title = param.get("title");
                String content = param.get("content");
                String shareUrl = "";
                if (param.containsKey("shareUrl")) {
                    shareUrl = param.get("shareUrl");
                }
                Bitmap shareImg = AppActivity.MergeBitmap(sharebg, qrImg, qrContentId, qrContentUrl);
                // An absent or empty shareUrl sends the merged image through sendWXSheardReq
                // together with thumb. Otherwise wxShare receives the URL and the image, and no
                // thumbnail.
                if (shareUrl == null || shareUrl.isEmpty()) {
                    AppActivity.app.sendWXSheardReq(flag, title, content, shareImg, thumb);
                } else {
                    AppActivity.app.wxShare(flag, title, content, shareUrl, shareImg);
                }
            } else {
                Log.e("cocos", "分享图片为空");
            }
        } catch (Exception e) {
            Log.e("cocos", e.getMessage());
        }
    }
}
