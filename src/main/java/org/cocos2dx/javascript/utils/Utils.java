package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseCallBack;
import org.cocos2dx.javascript.bean.ShareBean;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {
    private static final int THUMB_SIZE = 150;

    public static String getCurTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** Reads shareUrl, title, content and share from the share JSON; absent keys stay null. */
    public static ShareBean.DataBean parseJSONWithJSONObject(String json) {
        JSONObject data;
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            data = new JSONObject();
        }
        return new ShareBean.DataBean(data.optString("shareUrl", null), data.optString("title", null),
                data.optString("content", null), data.optString("share", null));
    }

    /** Shares the bean's shareUrl as a web page to a WeChat chat. */
    public static void sendMsgToFriend(ShareBean.DataBean bean, Context context, Bitmap thumb) {
        shareWebPage(bean, bean.getShareUrl(), thumb, SendMessageToWX.Req.WXSceneSession);
    }

    /** Shares url as a web page titled by the bean to the WeChat scene given. */
    public static void shareWebPage(ShareBean.DataBean bean, String url, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        send(new WXMediaMessage(webpage), bean, thumb, "webpage", scene);
    }

    /** Shares a mini program page: path inside the program whose original id is imgid. */
    public static void shareWXMiniProgram(ShareBean.DataBean bean, Context context, Bitmap thumb, String path, String imgid) {
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = bean.getShareUrl();
        program.userName = imgid;
        program.path = path;
        send(new WXMediaMessage(program), bean, thumb, "miniProgram", SendMessageToWX.Req.WXSceneSession);
    }

    public static void sharePhotoTOTimeline(ShareBean.DataBean bean, Context context, Bitmap bitmap) {
        send(new WXMediaMessage(new WXImageObject(bitmap)), bean, bitmap, "img", SendMessageToWX.Req.WXSceneTimeline);
    }

    /** WeChat takes one image a share, so the first of the list goes to Moments. */
    public static void sharePhotoTOTimeline2(ShareBean.DataBean bean, List<Bitmap> bitmaps, Context context, String tag) {
        sharePhotoTOTimeline(bean, context, bitmaps.get(0));
    }

    private static void send(WXMediaMessage msg, ShareBean.DataBean bean, Bitmap thumb, String type, int scene) {
        msg.title = bean.getTitle();
        msg.description = bean.getContent();
        if (thumb != null) {
            msg.thumbData = AppActivity.buildWXReqBitmap(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = AppActivity.buildWXReqTrans(type);
        req.message = msg;
        req.scene = scene;
        AppActivity.api.sendReq(req);
    }

    /**
     * Loads the image at an http(s) URL or a file path off the main thread and answers the
     * callback on the main thread.
     */
    public static void compressImageUrlResultBitmap(Context context, String urlOrPath, BaseCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            String error = "cannot decode " + urlOrPath;
            try {
                if (urlOrPath.startsWith("http://") || urlOrPath.startsWith("https://")) {
                    try (InputStream in = new URL(urlOrPath).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(urlOrPath);
                }
            } catch (Exception e) {
                error = e.toString();
            }
            Bitmap result = bitmap;
            String message = error;
            main.post(() -> {
                if (result != null) {
                    callBack.onSuccess(result, "ok");
                } else {
                    callBack.onFail(-1, message);
                }
            });
        }).start();
    }
}
