/*
 * Bridges a Cocos2d-x JavaScript game to Android: static methods, called from script, save and
 * share images, run WeChat, QQ and Alipay requests, manage embedded X5 web views, read
 * install-attribution data and query device and package details. Most entry points post work to
 * the UI thread or GL thread and report back by building a script string that
 * Cocos2dxJavascriptJavaBridge.evalString runs on the GL thread, as callJsFunction, upToNet and
 * onResume do. They share mutable static state: app, api, mTencent, webMap, urlOfQr, shareBean,
 * WxShareType, callbackLuaFunction and jsonObjStr. Nearly every static entry point dereferences
 * app, so onCreate must have run as task root before any of them is called. Images follow one
 * path: load, generate or decode a bitmap, compose it on a Canvas, then hand it to
 * saveImageToGallery or a share request.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cc.openshare.sdk.opensharesdk.InstallParamsListener;
import cc.openshare.sdk.opensharesdk.OpenShare;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.hwangjr.rxbus.RxBus;
import com.lahm.library.EasyProtectorLib;
import com.lahm.library.EmulatorCheckCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.wsqp5232.cocosandroid.R;
import com.xiongmao.security.xiongmao.android.sdk.XiongMao;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.cocos2dx.javascript.bean.ShareBean;
import org.cocos2dx.javascript.utils.AppDensityUtil;
import org.cocos2dx.javascript.utils.KLog;
import org.cocos2dx.javascript.utils.SharedPreferencesUtils;
import org.cocos2dx.javascript.utils.SystemUtil;
import org.cocos2dx.javascript.utils.Utils;
import org.cocos2dx.javascript.views.X5WebView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.SoftKeyBoardListener;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the GL view and forwards every lifecycle callback to SDKWrapper. It implements IUiListener
 * so that qqShare can pass the activity itself to mTencent.shareToQQ. The three listener methods
 * below then receive the QQ share outcome.
 */
public class AppActivity extends Cocos2dxActivity implements IUiListener {
    /**
     * Set in onCreate only when this instance is the task root. A second, non-root instance
     * returns before the assignment and leaves any earlier value in place. Static calls made
     * before the first onCreate find null.
     */
    static AppActivity app;
    /**
     * Assigned in onCreate before setKeyboardListener runs. goNativeWebviewGame and
     * goNativeWebviewGameWithUPay post their runnables through it.
     */
    Activity appActivity;
    public static final String PACKAGE_WX = "com.tencent.mm";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    /**
     * wxLogin, requestCode, wxShare and sendWXSheardReq call methods on it directly, so it must
     * hold a registered IWXAPI before any of them runs.
     */
    public static IWXAPI api;
    public static String code;
    /**
     * Holds whatever initWXappId last received, including null.
     */
    public static String wxAppId = "";
    /**
     * Script expression that onResume replays on the GL thread on every resume after the first
     * while it is non-empty. The initial "" keeps the isEmpty check from ever seeing null. The
     * goNativeWebviewGame methods set it.
     */
    static String callbackLuaFunction = "";
    /**
     * Created in onCreate from the QQ_ID meta-data string, then used by qqShare.
     */
    static Tencent mTencent;
    private static final String qqAppId = "YOUR_QQ_APP_ID";
    /**
     * Maps a caller-chosen key to its X5WebView. The customer-view methods use the fixed key
     * "customer". The map is static and is only touched inside runOnUiThread runnables, so reads
     * and writes happen on the UI thread.
     */
    static Map<String,X5WebView> webMap = new HashMap<>();
    /**
     * Holds the most recent QR payload. mergeBitmap and mergeBitmap3 read this field rather than
     * taking a URL argument, so every caller assigns it before calling them.
     */
    static String urlOfQr;

    private static final String TAG = "AppActivity";
    /**
     * Reset to false at the start of each WeChat friend or timeline share runnable.
     */
    private static boolean isRegister = false;
    private static String wakeupDataHolder = null;
    /**
     * Cleared at the start of choosePhotos and again when the picker returns. Nothing here adds to
     * it, so the log at the end of choosePhotos always prints an empty list.
     */
    static ArrayList<String> pictureArrayList = new ArrayList<>();

    /**
     * Encoded image bytes stored by setWXShareScreenshot. getWXShareScreenshot decodes these in
     * preference to looking for a file on disk.
     */
    private byte[] screenshotData;
    private float originY = 0.0F;
    private BaseUiListener mIUiListener = new BaseUiListener();

    /**
     * Receives Alipay results from the worker thread started in aliPay and turns them into script
     * callbacks. It is built without an explicit Looper, so it binds to the looper of the thread
     * that initialises the AppActivity class.
     */
    @SuppressLint("HandlerLeak")
    static Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // msg.what selects the SDK that posted the result. Any other value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2. The unchecked cast relies on
                    // aliPay being the only sender for this code.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    // Only the exact status string "9000" counts as success. Any other value, or a
                    // missing key (TextUtils.equals(null, "9000") is false), reports aliPayFailed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callJsFunction(BackType.aliPaySuccessed);
                    } else {
                        callJsFunction(BackType.aliPayFailed);
                    }
                    break;
                }
                // Only a non-"9000" status produces a callback (appAuthFailed). A matching status
                // is handled silently.
                case SDK_AUTH_FLAG: {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultInfo = result.get("resultStatus");
                    if (!TextUtils.equals(resultInfo, "9000")) {
                        callJsFunction(BackType.appAuthFailed);
                    }
                    break;
                }
                default:
                    break;

            }
        }

    };
    /**
     * Message codes shared between aliPay, which sets msg.what, and mHandler, which switches on
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Opaque ARGB pixel values that CreateQRCode writes for unset and set modules.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /*base64 转 Bitmap */
    public static Bitmap Base64ToBitmap(String mbase64) {
        // Returns null on any failure. Callers such as saveToLocalByBase64 must check for that.
        Bitmap bit = null;
        try {
            // Expects a data-URL style string and decodes only the part after the first comma.
            // Without a comma, base64Array[1] throws, the catch logs it and null is returned. Text
            // after a second comma is dropped.
            String[] base64Array = mbase64.split(",");
            byte[] source = Base64.decode(base64Array[1], Base64.DEFAULT);
            bit = BitmapFactory.decodeByteArray(source, 0, source.length);
        } catch (Exception e) {
            Log.e("cocos", e.getMessage());
        }
        return bit;
    }

    public static Bitmap CreateQRCode(String url, int width) {
        // The QR matrix is always encoded at 380×380 pixels. The width argument does not take
        // part, so calls passing 225 or 250 also get a 380-pixel image.
        Bitmap bitmap = null;
        Log.e("cocos", String.valueOf(380));
        try {
            // The hints set UTF-8 so that non-ASCII URLs encode correctly, and a margin of one
            // module so the quiet border stays narrow.
            Map<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //指定编码方式
            hst.put(EncodeHintType.MARGIN, "1");
            /*生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败*/
            BitMatrix matrix = new MultiFormatWriter().encode(url,
                    BarcodeFormat.QR_CODE, 380, 380, hst);

            /*二维矩阵转为一维像素数组,也就是一直横着排了*/
            int halfW = matrix.getWidth();
            int halfH = matrix.getHeight();

            // Copies the matrix row by row into a flat ARGB array at index y * width + x. For
            // example, module (3, 2) in a 380-wide matrix lands at index 2 * 380 + 3 = 763.
            int[] pixels = new int[halfW * halfH];
            for (int y = 0; y < halfH; y++) {
                for (int x = 0; x < halfW; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * halfW + x] = BLACK;
                    } else {
                        pixels[y * halfW + x] = WHITE;
                    }
                }
            }
            // ARGB_8888 is used so that setPixels keeps the exact BLACK and WHITE values.
            bitmap = Bitmap.createBitmap(halfW, halfH,
                    Bitmap.Config.ARGB_8888);
            /*通过像素数组生成bitmap*/
            bitmap.setPixels(pixels, 0, halfW, 0, 0, halfW, halfH);
            return bitmap;
        } catch (Exception e) {
            Log.e("cocos", "保存图片失败");

        }
        return null;
    }

    /**
     * Copies bgBitmap into a mutable ARGB_8888 bitmap and paints on the copy, leaving the input
     * untouched. The overlay is centred horizontally and sits 20 px above the vertical centre.
     * userName starts 5 px left of centre at centre + 286, and officialUrl at x = 110, centre +
     * 425, both in raw pixels. For example, a 750×1334 background with a 380 px QR places the QR
     * at left 375 − 190 = 185, top 667 − 190 − 20 = 457.
     */
    public static Bitmap MergeBitmap(Bitmap bgBitmap, Bitmap mybitmap, String userName, String officialUrl) {
        Bitmap newbit = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(newbit);

        Rect mBgRect = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());//相对背景的位置
        // Despite its name, relativeBottom is the left x of the overlay, and relativeTop is its
        // top y.
        int relativeBottom = bgBitmap.getWidth() / 2 - mybitmap.getWidth() / 2;
        int relativeTop = bgBitmap.getHeight() / 2 - mybitmap.getHeight() / 2 - 20;//相对背景图的位置
        Rect mCenterRect = new Rect(0, 0, mybitmap.getWidth(), mybitmap.getHeight());//相对qr位置
        // Draws the background onto its own copy, which leaves those pixels unchanged before the
        // overlay is painted.
        cv.drawBitmap(bgBitmap, mBgRect, mBgRect, null);
        cv.drawBitmap(mybitmap, mCenterRect, new Rect(relativeBottom, relativeTop, mCenterRect.width() + relativeBottom, mCenterRect.height() + relativeTop), null);
        Paint paint1 = new Paint();
        // Opaque amber text colour. Text sizes 70 and 40 are in pixels, so the text does not scale
        // with screen density.
        paint1.setARGB(255, 255, 195, 51);
        paint1.setAntiAlias(true);
        paint1.setTextSize(70);
        paint1.setDither(true); //获取跟清晰的图像采样

        //设置内容坐标

        cv.drawText(userName, mBgRect.width() / 2 - 5, mBgRect.height() / 2 + 286, paint1);


        paint1.setTextSize(40);
        cv.drawText(officialUrl, 110, mBgRect.height() / 2 + 425, paint1);

        return newbit;
    }

    /**
     * 把前景图合成到背景图上并保存到相册
     *
     * @param bg
     * @param front
     * @param params
     */
    public static void MergeBitmapBy(final Bitmap bg, Bitmap front, Hashtable<String, String> params) {

        // The params table must contain "rect" and "mergeUrlRect", each with at least four
        // comma-separated integers. A missing key throws NullPointerException at split, a
        // non-number throws NumberFormatException, and neither is caught here.
        final String rect = params.get("rect");
        final String mergeUrl = params.get("mergeUrl");
        String mergeUrlRect = params.get("mergeUrlRect");
        final String name = params.get("name");

        // The third and fourth rect values are used as the target width and height of the front
        // image, not as right and bottom. For example, "100,200,300,300" scales front to 300×300
        // and draws it from (100,200) to (400,500).
        String strRect[] = rect.split(",");
        final int l = Integer.parseInt(strRect[0]);
        final int t = Integer.parseInt(strRect[1]);
        final int r = Integer.parseInt(strRect[2]);
        final int b = Integer.parseInt(strRect[3]);

        // Only the first two values position the mergeUrl text baseline at (us1, us2). All four
        // must still parse as integers.
        String mergeUrlPar[] = mergeUrlRect.split(",");
        final int us1 = Integer.parseInt(mergeUrlPar[0]);
        final int us2 = Integer.parseInt(mergeUrlPar[1]);
        final int us3 = Integer.parseInt(mergeUrlPar[2]);
        final int us4 = Integer.parseInt(mergeUrlPar[3]);

        // Rescales to exactly r×b, ignoring the aspect ratio of the source.
        front = Bitmap.createScaledBitmap(front, r, b, true);

        Bitmap newbit = bg.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(newbit);
        Rect mBgRect = new Rect(0, 0, bg.getWidth(), bg.getHeight());//相对背景的位置

        Rect mCenterRect = new Rect(0, 0, front.getWidth(), front.getHeight());//相对qr位置
        cv.drawBitmap(bg, mBgRect, mBgRect, null);
        cv.drawBitmap(front, mCenterRect, new Rect(l, t, mCenterRect.width() + l, mCenterRect.height() + t), null);

        //设置内容坐标
        if (mergeUrl != null && !mergeUrl.isEmpty()) {
            Paint paint1 = new Paint();
            paint1.setARGB(255, 255, 195, 51);
            paint1.setAntiAlias(true);
            paint1.setDither(true); //获取跟清晰的图像采样
            paint1.setTextSize(40);

            cv.drawText(mergeUrl, us1, us2, paint1);
        }

        // requestPermissions only shows the system prompt. The answer arrives later in
        // onRequestPermissionsResult, and saveImageToGallery below runs straight away either way.
        String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        Log.e("cocos", "进来了0");
        int permission = app.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        Log.e("cocos", "进来了1");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 differs from mRequestCode (100), so onRequestPermissionsResult takes
            // no action on the answer to this prompt.
            app.requestPermissions(perms, 1);
        }

        // The file is written as DCIM/Camera/<name>.jpg, so the same name overwrites the earlier
        // file.
        saveImageToGallery(app, newbit, name);

    }

    /**
     * Chooses a composition by picType and saves the result. Only "qrShare" and "appQrShare" use
     * the background from bgFile. The other three types build their image from QR codes of qrData
     * alone. An unrecognised picType saves nothing and sends no callback.
     */
    public static void SaveImageToGalleryByUrl(final String bgFile, final String qrData, final String picType, final String qrContentId, final
    String qrContentUrl, final int qrSize, final int isCircle) {
        // This try covers only the permission calls and posting the runnable. Exceptions thrown
        // later inside run() on the UI thread are not caught here.
        try {
            String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

            Log.e("cocos", "进来了0");
            int permission = app.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            Log.e("cocos", "进来了1");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                app.requestPermissions(perms, 1);
            }
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bgBitmap = getBitmapByPath(bgFile);
                    switch (picType) {
                        // Both share cases save under the bare picType, so each save replaces the
                        // previous <picType>.jpg.
                        case "qrShare":
                            urlOfQr = qrData;
                            Bitmap qrMapNew = CreateQRCode(urlOfQr, 225);
                            Bitmap mbitmap = MergeBitmap(bgBitmap, qrMapNew, qrContentId, qrContentUrl);
                            saveImageToGallery(app, mbitmap, picType);
                            break;
                        case "appQrShare":
                            urlOfQr = qrData;
                            Bitmap qrWebNew = CreateQRCode(urlOfQr, 225);
                            Bitmap mbitmap2 = MergeBitmap(bgBitmap, qrWebNew, qrContentId, qrContentUrl);
                            saveImageToGallery(app, mbitmap2, picType);
                            break;
                        // The merge cases append Utils.getCurTime() to the file name, so every
                        // save gets its own file.
                        case "qrMergeBg"://代理分享时
                            urlOfQr = qrData;
                            Bitmap qrAoanBitmap = null;
                            // isCircle 1, or qrSize 0, saves the plain QR. Any other qrSize
                            // overlays a second, smaller QR of the same urlOfQr via mergeBitmap.
                            if (isCircle == 1) {
                                qrAoanBitmap = CreateQRCode(urlOfQr, 225);
                            } else {
                                if (qrSize == 0) {
                                    qrAoanBitmap = CreateQRCode(urlOfQr, 225);
                                } else {
                                    Bitmap CreateQRCodeTwo = CreateQRCode(urlOfQr, 225);
                                    qrAoanBitmap = mergeBitmap(CreateQRCodeTwo);
                                }
                            }
                            saveImageToGallery(app, qrAoanBitmap, picType + Utils.getCurTime());
                            break;
                        case "picMergeBg"://代理分享时
                            urlOfQr = qrData;
                            // Builds in three passes: a QR, mergeBitmap adds a small QR near its
                            // bottom, then mergeBitmap3 adds a half-width QR, the name and the
                            // official URL.
                            Bitmap qrCodeZero = CreateQRCode(urlOfQr, 225);
                            Bitmap qrCodeOne = mergeBitmap(qrCodeZero);
                            Bitmap qrCodeTwo = mergeBitmap3(qrCodeOne, qrContentId, qrContentUrl);
                            saveImageToGallery(app, qrCodeTwo, picType + Utils.getCurTime());
                            break;
                        case "picShare":
                            urlOfQr = qrData;
                            Bitmap qrAoanBitmap1 = CreateQRCode(urlOfQr, 225);
                            Bitmap mergeBitmap = mergeBitmap(qrAoanBitmap1);
                            saveImageToGallery(app, mergeBitmap, picType);
                            break;

                    }

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Static bridge entry. It needs the instance method because SavePicToLocalReal calls
     * checkSelfPermission and requestPermissions on the activity.
     */
    public static void SavePicToLocal(String path) {
        app.SavePicToLocalReal(path);
    }

    /**
     * Loads the image at path on the UI thread and saves it as "picShare". That fixed name makes
     * each call overwrite DCIM/Camera/picShare.jpg. As elsewhere, the save does not wait for the
     * permission prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void SavePicToLocalReal(final String path) {
        Log.e("cocos", "进来了");
        try {
            String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            Log.e("cocos", "进来了0");
            int permission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            Log.e("cocos", "进来了1");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(perms, 1);
            }
            Log.e("cocos", "进来了2");
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap mbitmap = getBitmapByPath(path);
                    saveImageToGallery(app, mbitmap, "picShare");
                }
            });
        } catch (Exception e) {
            Log.e("cocos", e.getMessage());
        }
    }

    /**
     * Acts only on the web view stored under "customer". createCustomerWebView must have run
     * first, otherwise webMap.get returns null and the runnable throws on the UI thread. urlLocal
     * is the base URL used to resolve relative links inside html.
     */
    public static void X5WebViewLoadHtml(String html, String urlLocal) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webMap.get("customer").loadDataWithBaseURL(urlLocal, html, "text/html", "utf-8", null);
            }
        });
    }


    /**
     * Loads prmUrl into the "customer" web view, which must already exist.
     */
    public static void X5WebViewloadUrl(String loginUrl, String prmUrl) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webMap.get("customer").loadUrl(prmUrl);
            }
        });
    }

    /**
     * maxCount must parse as an int and maxSize as a double, in megabytes. Bad values throw inside
     * the GL-thread runnable. The picker is opened from a runnable posted to the GL thread.
     */
    public static void choosePhotos(final String loopUrl, final String maxCount, final String maxSize, final String token) {
        pictureArrayList.clear();
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                PictureSelector.create(app)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setImageSpanCount(2)
                        .setMaxSelectNum(Integer.parseInt(maxCount))
                        .isDisplayCamera(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                pictureArrayList.clear();
                                ArrayList<LocalMedia> underMaxSize = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    Log.e("uploadImgeJson", "onAction: 获取的路径是" + localMedia.getRealPath());
                                    // Converts the file length in bytes to megabytes. For example,
                                    // 2,621,440 bytes gives 2.5, which is dropped when maxSize is
                                    // "2" because the comparison below is strictly less-than.
                                    double compressPathLength = new File(localMedia.getRealPath()).length() / 1024.0 / 1024.0;//转换成MB
                                    Log.e("uploadImgeJson", "onAction: 获取的压缩路径是===" + compressPathLength);
                                    Log.e("uploadImgeJson", "onAction: maxSize===" + maxSize);
                                    if (compressPathLength < Double.parseDouble(maxSize)) {
                                        String originalPath = localMedia.getRealPath();
                                        underMaxSize.add(localMedia);
                                        Log.e("uploadImgeJson", "onAction: 获取的路径是" + originalPath);

                                    } else {
                                        Log.e("uploadImgeJson", "onAction: 超过了最大值" + maxSize);

                                    }
                                }
                                // The files under the limit go to AppActivity$3$1, built around
                                // AppActivity$3 with maxCount, loopUrl, the literal "token" and
                                // the token value.
                                new AppActivity$3$1(new AppActivity$3(maxCount, loopUrl, "token", token)).onResult(underMaxSize);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

            }
        });
        // Runs immediately after the runnable is posted, before the picker returns, so it logs the
        // list as it stood before any result.
        Log.e("uploadImgeJson", "onAction: 获取的路径是============" + pictureArrayList);
    }

    /**
     * Single-image picker whose result goes to AppActivity$2 with url, id and token. It is not
     * wrapped in runOnUiThread, so it runs on whatever thread calls it.
     */
    public static void openPhotoWithId(String id, String url, String token) {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(2)
                .setMaxSelectNum(1)
                .forResult(new AppActivity$2(url, id, token));
    }

    /**
     * 根据路径获取 bitmap
     *
     * @param path
     * @return
     */
    public static Bitmap getBitmapByPath(String path) {
        // Returns null when the file is missing or unreadable, when path is null (new File(null)
        // throws and the Throwable catch takes it), or when BitmapFactory cannot decode the data.
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis);
            Log.e("cocos", "Image shared load success from file: " + path);
        } catch (Throwable e) {
            Log.e("cocos", "Image shared load failed not found file: " + path);
            e.printStackTrace();
        } finally {
            // When opening failed, fis is still null and close throws NullPointerException, which
            // this catch absorbs.
            try {
                fis.close();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * Maps a BackType to a fixed script call and runs it on the GL thread, where the JavaScript
     * engine runs. "1" and "0" arguments mean success and failure to the script. WXLogin and the
     * enum values with no case (qqShareSuccessed, qqShareFailed, openWxFailed, openQqFailed,
     * savaFileTip, qqNotInstall) produce no script call.
     */
    public static void callJsFunction(BackType type) {
        Log.e("cocos", "Enter the callJsFunction");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case fileSaveSuccessed:

                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.fileSaveCallBack('1')");
                        break;
                    case fileSaveFailed:

                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.fileSaveCallBack('0')");
                        break;
                    case WXLogin:
                        break;
                    case aliPaySuccessed:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.payCallBack('1')");
                        break;

                    case aliPayFailed:

                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.payCallBack('0')");
                        break;
                    case appAuthFailed:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.appAuthCallBack('0')");
                        break;
                    case wxNotInstall:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.wxNotInstall()");
                        break;
                    case wxShareTips:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.wxShareTips()");
                        break;
                    case wxShareSuccessed:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.wxShareCallBack('1')");
                        break;
                    case wxShareFailed:
                        Cocos2dxJavascriptJavaBridge.evalString("musicGame.utils.wxShareCallBack('0')");
                        break;
                }
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package. That leaves packageInfo
     * null and the method returns false, while the stack trace is printed.
     */
    public static boolean checkApp(String packName) {
        Context context1 = AppActivity.getContext();
        PackageInfo packageInfo = null;
        try {
            packageInfo = context1.getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Launches an explicit component only after checkApp confirms the package.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when getContext is not an Activity. A
     * className that does not exist in the package still throws from startActivity.
     */
    public static boolean lunchApp(String packName, String className) {
        if (checkApp(packName)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(packName, className);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            AppActivity.getContext().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    // 调用微信
    public static boolean lunchVX() {
        // Same launch path as lunchApp, with WeChat's package and launcher activity fixed in code.
        if (isInstallWX()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            AppActivity.getContext().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same detection as checkApp, for the fixed QQ package name.
     */
    public static boolean isInstallQQ() {
        PackageInfo packageInfo;
        try {
            packageInfo = AppActivity.getContext().getPackageManager()
                    .getPackageInfo(PACKAGE_QQ, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isAliPayInstalled() {
        // Checks whether any installed activity handles this scheme rather than looking up a
        // package name. It uses app, so it needs onCreate to have run.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(app.getPackageManager());
        return componentName != null;
    }

    // 检测是否安装了微信
    public static boolean isInstallWX() {
        System.out.print("chackWeiXin");
        PackageInfo packageInfo;
        try {
            packageInfo = AppActivity.getContext().getPackageManager()
                    .getPackageInfo(PACKAGE_WX, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Tries the device ID, then the subscriber ID, then a random UUID. Any exception, such as a
     * SecurityException without READ_PHONE_STATE, also falls back to a random UUID. A random value
     * differs on every call, so the result is stable only when the telephony IDs are available.
     */
    public static String getUUID() {
        String uid = "";
        try {
            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            uid = tm.getDeviceId();
            if (TextUtils.isEmpty(uid)) {
                uid = tm.getSubscriberId();
                if (TextUtils.isEmpty(uid)) {
                    uid = UUID.randomUUID().toString();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            uid = UUID.randomUUID().toString();
        } finally {
            uid = TextUtils.isEmpty(uid) ? "" : uid;
            return uid;
        }
    }

    /**
     * Returns the versionName from the manifest, or null if the package lookup fails.
     */
    public static String getVersionName() {
        PackageManager manager = app.getPackageManager();//创建了一个PackageManager对象
        try {
            PackageInfo info = manager.getPackageInfo(app.getPackageName(), 0);//获取packageinfo
            return info.versionName;//返回版本名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Returns the integer versionCode as a string, for example 12 becomes "12". "1" is returned
     * when the lookup fails.
     */
    public static String getVersionCode() {

        PackageManager manager = app.getPackageManager();//创建了一个PackageManager对象
        try {
            PackageInfo info = manager.getPackageInfo(app.getPackageName(), 0);//获取packageinfo
            int code = info.versionCode;
            return code + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return "1";
    }

    /**
     * Returns the application's own package name read back through PackageManager, or null on any
     * exception.
     */
    public static synchronized String getBundleID() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the platform status_bar_height dimension in pixels as a string. For example, a 24 dp
     * dimension on a density-3.0 screen yields "72". "0" is returned before onCreate or when the
     * resource id is not found.
     */
    public static String getStatusBarHeight() {
        if (app == null) {
            return "0";
        }
        int resourceId = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? "" + app.getResources().getDimensionPixelSize(resourceId) : "0";
    }

    //IUIListiner 返回回调
    @Override
    public void onComplete(Object o) {
        Log.i(" qq分享", o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        Log.i(" qq分享", uiError.toString());
    }

    @Override
    public void onCancel() {
        Log.i(" qq分享", "qq分享" + "onCancel");
    }

    // 获取appid 提起微信桥接设置
    public static void initWXappId(String date) {
        // Stores the value even when it is null. Only a non-null value is forwarded to
        // WXEntryActivity.getAppId.
        wxAppId = date;
        Log.i("data", date);
        if (null != date) {
            WXEntryActivity.getAppId(date);
        }
    }


    /**
     * When WeChat is not installed, it only logs, with no script callback. Otherwise it sends the
     * authorisation request through requestCode.
     */
    public static void wxLogin() {
        System.out.println("Enter the wxLogin");
        if (!api.isWXAppInstalled()) {
            Log.e("cocos", "没有安装微信");
        } else {
            requestCode();
        }
    }

    /**
     * Requests the snsapi_userinfo scope. The state string is returned unchanged in the response.
     * The response is not handled in this class.
     */
    public static void requestCode() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";//用于保持请求和回调的状态，授权请求后原样带回给第三方
        System.out.println("req is " + req);
        api.sendReq(req);
        Log.e("cocos", "发送请求完毕");
        Log.e("cocos", "In AppActivity api is" + api);
    }


    /**
     * 获取微信缩略图的二进制流
     *
     * @param bmp
     * @return
     */
    public static byte[] buildWXReqBitmap(Bitmap bmp) {
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream isBm = null;
        try {
            baos = new ByteArrayOutputStream();
            //读取图片到ByteArrayOutputStream
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Integer division in KB: 1,049,600 bytes gives 1025, which exceeds 1024 and
            // recompresses. 1,049,599 bytes gives 1024 and does not.
            if (baos.toByteArray().length / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
                baos.reset();//重置baos即清空baos
                //将压缩后的图片读取到baos
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            }

            //将baos的数据读取到isBm
            isBm = new ByteArrayInputStream(baos.toByteArray());
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;

            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;

            //宽大于高，且宽高超过预定;宽压缩为hh
            float hh = 75f;
            float ww = 512f;

            int be = 1;//be默认为1既1/1采样率，既不缩放
            // A landscape image scales by width / 75 and a portrait one by height / 512,
            // truncated. be is then clamped to at least 1, the smallest valid sample size.
            if (w >= h && w > hh) {
                be = (int) (newOpts.outWidth / hh);
            } else if (w < h && h > ww) {
                be = (int) (newOpts.outHeight / ww);
            }
            if (be <= 0) be = 1;//be=1表示既1/1采样率，既不缩放
            newOpts.inSampleSize = be;//设置采样率

            //读取图片到内存
            isBm = new ByteArrayInputStream(baos.toByteArray());
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
            baos.close();
            //经过上面的缩放采样，再次压缩
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //图片大于32K时逐步降低质量
            int quality = 100;
            // The first pass re-encodes at 100, then 90, 80 and so on down to 0. If the data is
            // still over 32 KB after quality 0, the next compress receives −10, which
            // Bitmap.compress rejects with IllegalArgumentException. The catch below handles it
            // and the method returns null.
            while (baos.toByteArray().length / 1024 > 32) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;
            }
            return baos.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // The closes sit in separate try blocks so that a failure, including isBm being null
            // when the error came early, cannot skip the other close.
            try {
                baos.close();
            } catch (Throwable t) {
            }
            try {
                isBm.close();
            } catch (Throwable t) {
            }
        }
        return null;
    }

    /**
     * 生成一个请求的唯一标识符
     *
     * @param type
     * @return
     */
    public static String buildWXReqTrans(String type) {
        // Builds a request id from the prefix and the current time in milliseconds, for example
        // "img" followed by the millisecond count. Two calls in the same millisecond get the same
        // id.
        if (type == null) return String.valueOf(System.currentTimeMillis());
        return type + String.valueOf(System.currentTimeMillis());
    }

    /**
     * Parses the JSON on the UI thread into wxShareData. "wxImage" shares the file at
     * imageLocalPath as a full image. "wxMixed" shares a screenshot. Any other key shares a web
     * page whose URL is imageLocalPath, with a thumbnail from imageLocalPath2.
     */
    public static void wxShareReq(String data) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wxShareData shareData = Utils.fromJson(data, wxShareData.class);
                if (shareData.getKey().equals("wxImage") || shareData.getKey().equals("wxMixed")) {
                    Bitmap bitmap = null;
                    if (shareData.getKey().equals("wxImage")) {//整张图分享
                        bitmap = getBitmapByPath(shareData.getImageLocalPath());
                        // The same bitmap is passed as both full image and thumbnail source.
                        // sendWXSheardReq scales the thumbnail before recycling it, and that order
                        // keeps this shared bitmap valid long enough.
                        app.sendWXSheardReq(shareData.getWxTag(), shareData.getTitle(), shareData.getDescribe(), bitmap, bitmap);
                    } else {//游戏截图分享
                        bitmap = app.getWXShareScreenshot(shareData.getImageLocalPath());
                        app.sendWXSheardReq(shareData.getWxTag(), shareData.getTitle(), shareData.getDescribe(), bitmap, bitmap);
                    }
                } else {
                    Bitmap thumbBitmap = getBitmapByPath(shareData.getImageLocalPath2());
                    app.wxShare(shareData.getWxTag(), shareData.getTitle(), shareData.getDescribe(), shareData.getImageLocalPath(), thumbBitmap);
                }
            }
        });
    }


    static AlertDialog mExitAppDialog;

    public static void quitXJTYSDK() {
        KLog.e("退出loginUrl");
    }

    /**
     * Returns 2 only when com.openinstall.APP_KEY is exactly "default" and
     * com.OpenShareInstall.APP_KEY is anything else. Every other case gives 1. A missing key reads
     * as String.valueOf(null), which is "null", and counts as configured. Any exception, such as
     * absent meta-data, also leaves 1.
     */
    private static int currentInstallPlatfromType() {
        int currentInstallType = 1;
        try {
            boolean isUMengPlateformKey = String.valueOf(app.getPackageManager().getApplicationInfo(
                    app.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .get("com.openinstall.APP_KEY")).equals("default");
            if (!isUMengPlateformKey) {
                currentInstallType = 1;
            } else {
                boolean isOpenSharePlateformKey = String.valueOf(app.getPackageManager().getApplicationInfo(
                        app.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .get("com.OpenShareInstall.APP_KEY")).equals("default");
                if (!isOpenSharePlateformKey) {
                    currentInstallType = 2;
                } else {
                    currentInstallType = 1;
                }
            }
        } catch (Exception e) {
        }
        return currentInstallType;
    }

    static JSONObject bindDataJo;

    /**
     * Type 1 reads install data through OpenInstall and type 2 through OpenShare on the UI thread.
     * Both paths end in upToNet.
     */
    public static void getOpeninstall() {
        Log.e("getOpeninstall", "getOpeninstall 调用开始");
        try {
            int openinstallPlateformKeyType = currentInstallPlatfromType();
            if (openinstallPlateformKeyType == 1) {
                useOpenInstall();
                Log.e("getOpeninstall", "getOpeninstall使用: openinstall");
            }
            if (openinstallPlateformKeyType == 2) {
                useNewOpenShare_method1();
                Log.e("getOpeninstall", "getOpeninstall使用: openshare");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("getOpeninstall", "getOpeninstall 调用出错");
        }
    }

    private static void useShareInstall() {
    }

    /**
     * The OpenInstall callback passes the raw install data string to upToNet, which forwards it to
     * the script.
     */
    private static void useOpenInstall() {
        try {
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    //处理安装数据
                    String data = appData.getData();
                    KLog.e("openshareInstallback继续==" + data);
                    KLog.e("openshareInstallback调用" + data);

                    KLog.e("data==========" + data);
                    upToNet(data);
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests OpenShare install parameters from the UI thread and forwards them to upToNet.
     */
    private static void useNewOpenShare_method1() {
        Log.e("getOpeninstall", "useOpenShare1");
        //邀请成为代理时，在UI线程获取openshare安装参数
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OpenShare.getInstance().getInstallParams(new InstallParamsListener() {
                    @Override
                    public void onInstall(final String installParams, Uri uri) {
                        KLog.e("openshareInstallback继续==" + installParams + "   " + uri);
                        //获取安装参数
                        KLog.e("params==========" + installParams);
                        upToNet(installParams);
                    }
                });
            }
        });
    }

    /**
     * Same request as useNewOpenShare_method1, made from a new background thread instead of the UI
     * thread.
     */
    private static void useNewOpenShare_method2() {
        Log.e("getOpeninstall", "useOpenShare1");
        //邀请成为代理时，在子线程获取openshare安装参数
        new Thread(new Runnable() {
            @Override
            public void run() {
                OpenShare.getInstance().getInstallParams(new InstallParamsListener() {
                    @Override
                    public void onInstall(final String installParams, Uri uri) {
                        KLog.e("openshareInstallback继续==" + installParams + "   " + uri);
                        //获取安装参数
                        KLog.e("params==========" + installParams);
                        upToNet(installParams);
                    }
                });
            }
        }).start();
    }

    /**
     * Registers a persistent install listener rather than making a one-off request. Each delivery
     * goes to upToNet.
     */
    private static void useNewOpenShare2() {
        Log.e("getOpeninstall", "useOpenShare4");
        //邀请成为代理时，通过安装监听获取openshare安装参数
        try {
            OpenShare.getInstance().setInstallListener(new InstallParamsListener() {
                @Override
                public void onInstall(final String installParams, Uri uri) {
                    KLog.e("openshareInstallback继续==" + installParams + "   " + uri);
                    KLog.e("params==========" + installParams);
                    upToNet(installParams);
                }
            });
        } catch (Exception e) {
            KLog.e("getOpeninstall()方法出错" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Uses initGetInstallParams instead of getInstallParams, otherwise matching
     * useNewOpenShare_method1.
     */
    private static void useOpenShare() {
        Log.e("getOpeninstall", "useOpenShare");
        //邀请成为代理时，初始化并获取openshare安装参数
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OpenShare.getInstance().initGetInstallParams(new InstallParamsListener() {
                    @Override
                    public void onInstall(final String installParams, Uri uri) {
                        KLog.e("openshareInstallback继续==" + installParams + "   " + uri);
                        //获取安装参数
                        KLog.e("params==========" + installParams);
                        upToNet(installParams);
                    }
                });
            }
        });
    }

    /**
     * Posts an empty runnable, so only the log line has any effect.
     */
    private static void useShareTrace() {
        KLog.e("使用sharetrace");
        //分享邀请成为代理时候使用sharetrace
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Parses data as a JSON object and overrides shareName and proxyAccount with the string
     * resources whenever those are not "default". For example, {"a":1} with shareName resource
     * "abc" and proxyAccount "default" becomes {"a":1,"shareName":"abc"}. Invalid or null data
     * falls back to an object with empty proxyAccount, shareName and appDataStr, to which the same
     * overrides apply.
     */
    static void upToNet(final String data) {

        String shareName = app.getString(R.string.shareName);
        String proxyAccount = app.getString(R.string.proxyAccount);

        try {
            bindDataJo = new JSONObject(data);
            if (!"default".equals(shareName)) {
                bindDataJo.put("shareName", "" + shareName);
            }
            if (!"default".equals(proxyAccount)) {
                bindDataJo.put("proxyAccount", "" + proxyAccount);
            }
        } catch (Exception e) {
            try {
                bindDataJo = new JSONObject();
                bindDataJo.put("proxyAccount", "");
                bindDataJo.put("shareName", "");
                bindDataJo.put("appDataStr", "");
                if (!"default".equals(shareName)) {
                    bindDataJo.put("shareName", "" + shareName);
                }
                if (!"default".equals(proxyAccount)) {
                    bindDataJo.put("proxyAccount", "" + proxyAccount);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // bindDataJo is static and is read when this runnable runs, so a second
                    // upToNet before then would send the newer object. JSONObject.quote makes the
                    // JSON text a string literal, so the script receives a string to parse, not an
                    // object.
                    String jsCall = "goApp.utils.upToNetCallBack(" + JSONObject.quote(bindDataJo
                            .toString()) + ")";
                    KLog.e("转到js: " + jsCall);
                    Cocos2dxJavascriptJavaBridge.evalString(jsCall);
                }
            });
        } catch (Exception e) {
            KLog.e("getOpeninstall()方法出错");
            e.printStackTrace();
        }
    }

    /**
     * Splits on "&" after the first "?" and returns the raw, un-decoded value of the first
     * parameter that starts with name plus "=". For example, "x?shareName=bob&proxyAccount=7" with
     * "shareName" gives "bob". An absent name or empty input gives "".
     */
    private static String readValueFromUrlStrByParamName(final String urlString, final String paramName) {
        String value = "";

        if (urlString != null && urlString.length() > 0) {
            String str = urlString;
            int index = str.indexOf("?");
            if (index >= 0) {
                str = str.substring(index + 1);
            }
            String[] strArray = str.split("&");
            String key = paramName + "=";
            for (String paramStr : strArray) {
                if (paramStr.indexOf(key) == 0) {
                    value = paramStr.substring(key.length());
                    break;
                }
            }
        }

        return value;
    }


    /**
     * Builds {"shareName":..,"proxyAccount":..} from the query parameters of data, with empty
     * strings when data is null or a parameter is absent. Returns "" if JSON building fails.
     */
    static String getInstall(String data) {
        String shareName = "";
        String proxyAccount = "";
        if (data != null) {
            shareName = readValueFromUrlStrByParamName(data, "shareName");
            proxyAccount = readValueFromUrlStrByParamName(data, "proxyAccount");
        }

        JSONObject shareTracejson = new JSONObject();
        try {
            shareTracejson.put("shareName", shareName);
            shareTracejson.put("proxyAccount", proxyAccount);
            KLog.e("shareTracejson====" + shareTracejson.toString());
            return shareTracejson.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static void openshareInstallback(String shareName_, String proxyAccount_) {
        String shareName = app.getString(R.string.shareName);
        String proxyAccount = app.getString(R.string.proxyAccount);
        // When either resource is not "default", both arguments are replaced. The resource that is
        // "default" becomes "". For example, resources "abc"/"default" with arguments "x"/"y" send
        // "abc" and "".
        if (!"default".equals(shareName) || !"default".equals(proxyAccount)) {
            shareName_ = ("default".equals(shareName) ? "" : shareName);
            proxyAccount_ = ("default".equals(proxyAccount) ? "" : proxyAccount);
        }
        try {
            JSONObject jsonObjectOpen = new JSONObject();
            jsonObjectOpen.put("shareName", "" + shareName_);
            jsonObjectOpen.put("proxyAccount", "" + proxyAccount_);
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // This local variable shadows the static callbackLuaFunction, so the onResume
                    // replay is not affected.
                    String callbackLuaFunction = "goApp.utils.openshareInstallbackCallBack()";
                    Log.e("kkk", callbackLuaFunction);
                    callbackLuaFunction = "goApp.utils.openshareInstallbackCallBack(" + JSONObject.quote(jsonObjectOpen
                            .toString())
                            + ")";
                    Log.e("kkk", callbackLuaFunction);
                    Cocos2dxJavascriptJavaBridge.evalString(callbackLuaFunction);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * "H" requests landscape only when the display is currently taller than wide. Any other value
     * requests portrait only when it is currently wider than tall. Display size is read inside the
     * GL-thread runnable. A null str throws there.
     */
    public static void forceHV(String str) {

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                WindowManager wm = app.getWindowManager();
                int width = wm.getDefaultDisplay().getWidth();
                int height = wm.getDefaultDisplay().getHeight();
                if (str.equals("H")) {
                    Log.i("AppActivity", "forceLandscape: height>>" + height + "   width>>>>" + width);
                    if (height > width) {
                        app.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                } else {
                    Log.i("AppActivity", "执行竖屏");
                    if (height < width) {
                        app.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }

            }
        });
    }

    //修改屏幕方向 横屏/竖屏
    public static void setOrientation(String ver) {
        // "V" selects sensor portrait and anything else sensor landscape. The activity comes from
        // the SDKWrapper context cast to AppActivity.
        if (ver.equals("V")) {
            ((AppActivity) SDKWrapper.getInstance().getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        } else {
            ((AppActivity) SDKWrapper.getInstance().getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public static void jsPrint(String params) {
        Log.e("cocos", params);
    }

    //打开原生webview游戏
    public static void gotoNativeWebviewGame(String url, String matchId,
                                             String appPreString, String oldPwd, String serverIp, String port) {

        boolean showCloseIcon = false;
        // Only matchId "1" shows the close icon.
        if (matchId.equals("1")) {
            showCloseIcon = true;
        }
        // The fixed script callback is stored and later replayed by onResume each time the app
        // returns, for example after the web game screen closes.
        app.goNativeWebviewGame("gg.utils.webViewCallBackHander()", url, showCloseIcon, appPreString, oldPwd, serverIp, port);
    }

    public static void gotoNativeWebviewGameWithUPay(String url, String matchId,
                                                     String appPreString, String oldPwd, String serverIp, String port, String payUrl) {

        boolean showCloseIcon = false;
        if (matchId.equals("1")) {
            showCloseIcon = true;
        }

        app.goNativeWebviewGameWithUPay("gg.utils.webViewCallBackHander()", url, showCloseIcon, appPreString, oldPwd, serverIp, port, payUrl);
    }

    /**
     * Stores the callback in the static field before posting AppActivity$8. appActivity must
     * already be set by onCreate.
     */
    public void goNativeWebviewGame(String callbackLuaFunction, String url, boolean showCloseIcon,
                                    String appPreString, String oldPwd, String serverIp, String port) {
        AppActivity.callbackLuaFunction = callbackLuaFunction;
        appActivity.runOnUiThread(new AppActivity$8(this, url, showCloseIcon, appPreString, oldPwd, serverIp, port));
    }

    public void goNativeWebviewGameWithUPay(String callbackLuaFunction, String url, boolean showCloseIcon,
                                            String appPreString, String oldPwd, String serverIp, String port, String payUrl) {
        AppActivity.callbackLuaFunction = callbackLuaFunction;
        appActivity.runOnUiThread(new AppActivity$9(this, url, showCloseIcon, appPreString, oldPwd, serverIp, port, payUrl));
    }


    /**
     * The argument is parsed as a JSON share description by qqService, whatever its name.
     * qqService posts to the UI thread again, so the share runs one message later.
     */
    public static void sendQQ(String fileLocalPath) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                qqService(fileLocalPath);
            }
        });
    }


    /**
     * A key not yet in webMap goes to AppActivity$39. For an existing view, x == 0 centres it
     * horizontally using its current width with h as the top. Otherwise the arguments map to left
     * = x, top = h, right = w, bottom = y. For example, a 1080 px window and an 800 px view give
     * newX = 140, spanning 140 to 940.
     */
    public static void createX5WebView(String webViewMapStr, float x, float y, float w, float h) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!webMap.containsKey(webViewMapStr)) {
                    new AppActivity$39(x, y, w, h, webViewMapStr).run();
                    return;
                }
                if (x == 0) {
                    int windowWidth = app.getWindowManager().getDefaultDisplay().getWidth();
                    int webViewWidth = app.webMap.get(webViewMapStr).getWidth();
                    int newX = (windowWidth - webViewWidth) / 2;
                    app.webMap.get(webViewMapStr).layout(newX, (int) h, newX + webViewWidth, (int) h + app.webMap.get(webViewMapStr).getHeight());
                } else
                    app.webMap.get(webViewMapStr).layout((int) x, (int) h, (int) w, (int) y);
                app.webMap.get(webViewMapStr).setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * webMap must contain the key, otherwise get returns null and the visibility check throws.
     */
    public static void showX5WebView(String webViewMapStr) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (app.webMap.get(webViewMapStr).getVisibility() != View.VISIBLE)
                    app.webMap.get(webViewMapStr).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view stops taking layout space. The key must exist,
     * as in showX5WebView.
     */
    public static void hideX5WebView(String webViewMapStr) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (app.webMap.get(webViewMapStr).getVisibility() == View.VISIBLE)
                    app.webMap.get(webViewMapStr).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Detaches the view from mFrameLayout before destroying it and dropping it from webMap. For an
     * unknown key the removeView call receives null and the method then returns.
     */
    public static void destroyX5WebView(final String webViewMapStr) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.mFrameLayout.removeView(app.webMap.get(webViewMapStr));
                if (!webMap.containsKey(webViewMapStr)) {
                    return;
                }
                app.webMap.get(webViewMapStr).destroy();
                app.webMap.remove(webViewMapStr);
            }
        });
    }

    /**
     * Set by sendMsgToWx and qqService and read later inside the UI-thread runnables and qqShare.
     * A newer call made before those run replaces it.
     */
    static ShareBean.DataBean shareBean;

    /**
     * Without WeChat installed, it reports wxNotInstall and stops. Otherwise it records shareTye
     * for start() to report later. isCircle "0" goes to a friend share and any other value to the
     * timeline.
     */
    public static void sendMsgToWx(String data, String isCircle, String shareTye) {
        //判断微信是否安装
        Boolean status = isInstallWX();
        if (!status) {
            callJsFunction(BackType.wxNotInstall);
            return;
        }

        shareBean = Utils.parseJSONWithJSONObject(data);
        WxShareType = shareTye;
        if ("0".equals(isCircle)) {
            sendMsgToFriend(data, shareBean.getShareUrl());
        } else {
            sendMsgToTimeLine(data, shareBean.getShareUrl());
        }
    }

    /**
     * The JSONObject is built only so that malformed input throws JSONException and skips the
     * share. The bean's share URL becomes the local image path sent to QQ.
     */
    public static void qqService(String jsonStr) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsonStr);
                    shareBean = Utils.parseJSONWithJSONObject(jsonStr);
                    shareQQLocalPath = shareBean.getShareUrl();
                    qqShare();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * shareType selects the message: "0" is text with the app icon as thumbnail, "1" is a base64
     * image from ImageUrl, "2" is a mini program with a QR of url as its image. Any other value
     * sends nothing, and exceptions are only printed.
     */
    public static void sendMsgToFriend(String dataStr, String url) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.isRegister = false;
                try {
                    JSONObject jsonObject = new JSONObject(dataStr);
                    String shareType = TextUtils.isEmpty(jsonObject.optString("shareType")) ? "" : jsonObject.optString("shareType");
                    switch (shareType){
                        // 0 是文字
                        case "0":
                            Bitmap thumb = BitmapFactory.decodeResource(app.getResources(), R.drawable.icon);
                            Utils.sendMsgToFriend(shareBean, app, thumb);
                            break;
                        // 1 是图片
                        case "1":
                            String imageUrl = jsonObject.optString("ImageUrl");
                            imageUrl = TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
                            Log.i("shapath", "base64======" + imageUrl.substring(imageUrl.indexOf(',') + 1));
                            // When ImageUrl has no comma, indexOf returns −1 and substring(0)
                            // keeps the whole string, so a plain base64 value also decodes.
                            byte[] bytes = Base64.decode(imageUrl.substring(imageUrl.indexOf(',') + 1), Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            Utils.sendMsgToFriend(shareBean, app, bitmap);
                            break;
                        // 2 是小程序
                        case "2":
                            //path是传给小程序的数据，必须在登陆时跳转页面进行处理
                            Bitmap bitmap2 = CreateQRCode(url, 250);
                            String path = jsonObject.optString("path");
                            path = TextUtils.isEmpty(path) ? "" : path;
                            String imgid = jsonObject.optString("imgid");
                            Utils.shareWXMiniProgram(shareBean, app, bitmap2, path, imgid);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * shareType "0" and "1" both load the image at shareBean's share URL, as a one-element list
     * and as a single bitmap. "2" decodes the base64 ImageUrl like the friend share does.
     */
    public static void sendMsgToTimeLine(String dataStr, String url) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.isRegister = false;
                try {
                    JSONObject jsonObject = new JSONObject(dataStr);
                    String shareType = jsonObject.optString("shareType");//0 是文字,1 是图片,2 是小程序
                    String imageUrl;
                    switch (shareType) {
                        case "0":
                            // shareUrl是图片地址
                            imageUrl = shareBean.getShareUrl();
                            Bitmap imgbitmap2 = getBitmapByPath(imageUrl);
                            List<Bitmap> imgbitmapList = new ArrayList<>();
                            imgbitmapList.add(imgbitmap2);
                            Utils.sharePhotoTOTimeline2(shareBean, imgbitmapList, app,"");

                            break;

                        case "1":
                            // shareUrl是图片地址
                            imageUrl = shareBean.getShareUrl();
                            imageUrl = TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
                            Bitmap imgbitmap = getBitmapByPath(imageUrl);
                            Utils.sharePhotoTOTimeline(shareBean, app, imgbitmap);
                            break;
                        case "2":
                            imageUrl = jsonObject.optString("ImageUrl");
                            imageUrl = TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
                            byte[] bytes = Base64.decode(imageUrl.substring(imageUrl.indexOf(',') + 1), Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            Utils.sharePhotoTOTimeline(shareBean, app, bitmap);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // 在图片底部居中绘制二维码
    static Bitmap mergeBitmap(Bitmap bitmap) {
        Log.e("BITMAP", urlOfQr);
        Bitmap qrBitmap = CodeUtils.createImage(urlOfQr, 500, 500, null);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int qrSize = width / 4;
        int qrLeft = width / 2 - qrSize / 2 - 3;
        Bitmap scaledQr = sfBitmap(qrBitmap, qrSize, qrSize);
        Bitmap mBmp = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(mBmp);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        canvas.drawBitmap(scaledQr, qrLeft, height - (qrSize - 10) * 2, null);
        return mBmp;
    }

    // 在图片上绘制二维码、用户名和官方地址
    static Bitmap mergeBitmap3(Bitmap bitmap, String userName, String officialUrl) {
        // Text sizes are converted from dp, unlike MergeBitmap's raw pixel sizes, so text scales
        // with screen density.
        float nameTextSize = AppDensityUtil.dip2px(getContext(), 44.0F);
        float descTextSize = AppDensityUtil.dip2px(getContext(), 33.0F);
        float officialTextSize = AppDensityUtil.dip2px(getContext(), 33.0F);
        String officialText;
        if (TextUtils.isEmpty(officialUrl)) {
            officialText = "暂无";
        } else {
            officialText = officialUrl;
        }
        Paint paint = new Paint();
        paint.setTextSize(nameTextSize);
        paint.setColor(app.getResources().getColor(R.color.red_save_qr));
        Bitmap qrBitmap = CodeUtils.createImage(urlOfQr, 500, 500, null);
        Bitmap qrBg3 = BitmapFactory.decodeResource(app.getResources(), R.drawable.share_qr_bj3);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.e("mergeBitmap2: width==", "" + width);
        Log.e("mergeBitmap2: height==", "" + height);
        int qrSize = width / 2;
        int qrTop = qrSize * 3 / 4;
        int officialTop = qrSize / 2 + qrSize + height / 25 + height / 20;
        int qrLeft = (width - qrSize) / 2;
        Bitmap scaledQr = sfBitmap(qrBitmap, qrSize, qrSize);
        Bitmap result = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        canvas.drawBitmap(scaledQr, qrLeft, qrTop, null);
        if (!TextUtils.isEmpty(userName)) {
            canvas.drawText(userName, width * 3 / 7, height * 123 / 160, paint);
        }
        paint.setTextSize(descTextSize);
        paint.setColor(app.getResources().getColor(R.color.desc_save_text));
        Paint.FontMetrics descFontMetrics = paint.getFontMetrics();
        int descTextHeight = (int) (descFontMetrics.descent - descFontMetrics.ascent);
        int descTextWidth = (int) (TextUtils.equals(officialText, "暂无")
                ? paint.measureText("暂无")
                : paint.measureText(""));
        int officialX;
        if (descTextWidth < width) {
            officialX = (width - descTextWidth) / 2;
        } else {
            officialX = 0;
        }
        int officialY = officialTop + qrBg3.getHeight() + AppDensityUtil.dip2px(getContext(), 15.0F);
        float descX = width / 10;
        // height * 11 / 12 is integer arithmetic before widening to float, so a 380 px height
        // gives 348, not 348.33.
        float bottomY = height * 11 / 12;
        canvas.drawText("", descX, bottomY, paint);
        if (!TextUtils.equals(officialText, "暂无")) {
            paint.setTextSize(officialTextSize);
            paint.setColor(app.getResources().getColor(R.color.red_save_qr));
            Log.e("AppActivity",
                    "mergeBitmap3: officialX====" + officialX + "officialY======"
                    + (officialY + descTextHeight + AppDensityUtil.dip2px(getContext(), 2.0F)));
        } else {
            paint.setTextSize(descTextSize);
            paint.setColor(app.getResources().getColor(R.color.red_save_qr));
            int emptyTextX = (int) paint.measureText("") + officialX;
            Log.e("AppActivity", "mergeBitmap3: officialX====" + (emptyTextX >= width ? 0 : emptyTextX) + "officialY======" + officialY);
        }
        // Both branches above end with the same colour, and their sizes are both 33 dp, so the
        // text drawn here looks the same whether or not officialUrl was supplied.
        canvas.drawText(officialText, width * 1 / 10, bottomY, paint);
        return result;
    }


    /**
     * Scales src to nw×nh through a Matrix with filtering. For example, 500×500 to 95×95 uses a
     * factor of 0.19 on each axis.
     */
    private static Bitmap sfBitmap(Bitmap src, int nw, int nh) {
        int width = src.getWidth();
        int height = src.getHeight();
        float swidth = (float) nw / width;
        float sheight = (float) nh / height;
        Matrix matrix = new Matrix();
        matrix.postScale(swidth, sheight);
        Bitmap newbmp = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        return newbmp;
    }


    public static void OpenWx() {
        app.OpenWxReal();
    }

    public static void OpenQQ() {
        app.OpenQQReal();
    }

    /**
     * These entry points only post their arguments to the UI thread. The numbered AppActivity$
     * runnables do the work.
     */
    public static void openQQChat(String qq) {
        app.runOnUiThread(new AppActivity$13(qq));
    }

    public static void saveMergeBitmap(String params) {
        app.runOnUiThread(new AppActivity$14(params));
    }

    public static void wxShareQrImage(String params) {
        app.runOnUiThread(new AppActivity$15(params));
    }

    public static void showExitAppDialog(String msg, String button) {
        app.runOnUiThread(new AppActivity$28(msg, button));
    }

    public static void saveTpImage(String tpName, String cloudId) {
        app.runOnUiThread(new AppActivity$29(tpName, cloudId));
    }

    /**
     * Without WeChat, it shows a dialog whose confirm button opens the WeChat website through an
     * ACTION_VIEW intent. "暂不" just closes it. With WeChat, it launches the app via lunchVX.
     */
    protected void OpenWxReal() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkApp("com.tencent.mm");
                if (!isInstallWX()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(app);
                    builder.setTitle("温馨提示").setMessage("您还未安装微信,需要跳转到应用市场安装之后使用？！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com/")));
                        }
                    }).setNegativeButton("暂不", null).show();
                } else {
                    lunchVX();
                }
            }
        });
    }

    /**
     * Same flow as OpenWxReal for QQ, launching its splash activity through lunchApp.
     */
    protected void OpenQQReal() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkApp("com.tencent.mobileqq");
                if (!isInstallQQ()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(app);
                    builder.setTitle("温馨提示").setMessage("您还未安装QQ,需要跳转到应用市场安装之后使用？！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://im.qq.com/")));
                        }
                    }).setNegativeButton("暂不", null).show();
                } else {
                    lunchApp(PACKAGE_QQ, "com.tencent.mobileqq.activity.SplashActivity");
                }
            }
        });
    }

    //分享图片
    public void setWXShareScreenshot(byte[] imageData) {
        // Nothing here resets this to null, so once set, every later wxMixed share decodes these
        // bytes instead of waiting for a screenshot file.
        screenshotData = imageData;
    }

    /**
     * Sends a web-page share whose link is shareLocalPath. The thumbnail is scaled to 150×150
     * before thumbBmp is recycled, so the caller must not use thumbBmp afterwards. wxTag is passed
     * to WeChat unchanged as the scene.
     */
    public void wxShare(int wxTag, String title, String describe, String shareLocalPath, Bitmap thumbBmp) {

        Log.e("cocos", "分享过来了");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareLocalPath;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = describe;
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        thumbBmp.recycle();
        msg.thumbData = buildWXReqBitmap(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildWXReqTrans("webpage");

        req.message = msg;

        req.scene = wxTag;


        api.sendReq(req);
    }

    /**
     * Scales the thumbnail from bmp before recycling bmpFull. When both are the same bitmap, as
     * wxShareReq passes, reversing these two steps would scale an already recycled bitmap.
     */
    public void sendWXSheardReq(int wxTag, String title, String describe, Bitmap bmpFull, Bitmap bmp) {

        WXImageObject imgObj = new WXImageObject(bmpFull);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        msg.title = title;
        msg.description = describe;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmpFull.recycle();
        msg.thumbData = buildWXReqBitmap(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildWXReqTrans("img");

        req.message = msg;
        req.scene = wxTag;


        api.sendReq(req);
    }

    /**
     * Reads the title, content and local image path left by qqService. app is passed as the
     * IUiListener, so the result reaches onComplete, onError or onCancel.
     */
    public static void qqShare() {

        Bundle params = new Bundle();
        params.putInt("req_type", 5);

        params.putString("title", shareBean.getTitle());//标题

        params.putString("summary", shareBean.getContent());//内容

        params.putString("imageLocalUrl", shareQQLocalPath);//设置缩略图
        mTencent.shareToQQ(app, params, app);
    }




    // 截图
    private Bitmap getWXShareScreenshot(String imageName) {
        String esPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;

        Bitmap bitmap = null;
        if (screenshotData != null) {
            ByteArrayInputStream fis = null;
            try {
                fis = new ByteArrayInputStream(screenshotData);
                bitmap = BitmapFactory.decodeStream(fis);
                Log.e("cocos", "Image shared load success from baytes array");
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        } else if (!TextUtils.isEmpty(imageName)) {
            long curTime = System.currentTimeMillis();
            File file = new File(esPath, imageName + ".jpg");
            int waitCount = 0;
            // 等待截图文件写入完成
            while (waitCount < 500) {
                // The 5000 ms window is measured from curTime on either side, so an older leftover
                // file with the same name is skipped while a file written just now is accepted.
                if (file.exists() && Math.abs(file.lastModified() - curTime) <= 5000)
                    break;
                else {
                    waitCount++;
                    file = new File(esPath, imageName + ".jpg");
                    try {
                        // wait needs the monitor of lock. Nothing here notifies it, so each wait
                        // lasts its full 10 ms. When called from wxShareReq this loop runs on the
                        // UI thread.
                        synchronized (lock) {
                            lock.wait(10);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

            FileInputStream fis = null;
            try {
                File file_ = new File(esPath, imageName + ".jpg");
                fis = new FileInputStream(file_);
                bitmap = BitmapFactory.decodeStream(fis);
                Log.e("cocos", "Image shared load success from file: " + imageName);
            } catch (Throwable e) {
                Log.e("cocos", "Image shared load failed not found file: " + imageName);
                e.printStackTrace();
            } finally {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Monitor used only for the timed wait in getWXShareScreenshot.
     */
    private Object lock = new Object();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns the QR_ID-keyed meta-data value, QQ_ID, as a string with double quotes removed, and
     * onCreate passes it to Tencent.createInstance. A missing key yields "null". Only
     * NameNotFoundException is caught, which falls back to the fixed text.
     */
    public String getAppMetaDataBoolean() {
        try {
            String IS_USE = String.valueOf(app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.get("QQ_ID"));
            IS_USE = IS_USE.replace("\"", "");
            return IS_USE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "错误或者默认的值";
    }

    /**
     * Lets onResume skip the script replay on the first resume, which comes straight after
     * onCreate.
     */
    private boolean isFirst = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The SDK sees the new configuration before the activity's own handling in super.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // A second instance started into an existing task returns right after super.onCreate. It
        // skips the SDK setup, the app assignment, the permission requests and RxBus registration.
        if (!isTaskRoot()) {
            return;
        }
        PayTask payTask = new PayTask(this);

        appActivity = this;

        SDKWrapper.getInstance().init(this);

        initJPush();

        //刘海屏适配
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().setAttributes(lp);

        // Assigned before easeProtect, getAppMetaDataBoolean and Tencent.createInstance, all of
        // which read app.
        app = this;
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // Requests the whole permissions array when any entry is missing. The answer arrives in
        // onRequestPermissionsResult under mRequestCode.
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }
        OpenInstall.init(this);
        setKeyboardListener();
        String IS_USE = getAppMetaDataBoolean();
        Log.e("AppActivity", "onCreate获取的值: =================" + IS_USE);


        mTencent = Tencent.createInstance(IS_USE, app);

        easeProtect();
        RxBus.get().register(this);

        // Installs a process-wide CookieManager so java.net HTTP connections keep cookies between
        // requests.
        CookieHandler.setDefault(new CookieManager());
    }

    /**
     * Both callbacks only log the keyboard height.
     */
    private void setKeyboardListener() {
        SoftKeyBoardListener.setListener(appActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.i(TAG, "keyBoardShow: " + height);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.i(TAG, "keyBoardHide: " + height);
            }
        });
    }

    // 模拟器检测
    public static void easeProtect() {
        // When the check reports an emulator, a dialog with two buttons handled by AppActivity$46
        // and AppActivity$47 is shown. It ignores touches outside itself.
        boolean isEmulator = EasyProtectorLib.checkIsRunningInEmulator(app, new EmulatorCheckCallback() {
            @Override
            public void findEmulator(String emulatorInfo) {
                Log.i("test", "findEmulator: " + emulatorInfo);
            }
        });
        if (isEmulator) {
            // 提示用户的自定义对话框
            final AlertDialog dialog = new AlertDialog.Builder(app).create();
            dialog.setTitle("检查到您的设备违规,将限制您的所有功能使用!");
            dialog.setButton("确定", new AppActivity$46());
            dialog.setButton2("取消", new AppActivity$47());
            // 点击对话框外部时不消失
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The config chooser asks for RGB565 with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // this line is need on some device if we specify an alpha bits
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // 传递GLSurfaceView给SDK
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus to balance the register call in onCreate.
        SDKWrapper.getInstance().onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("暂时注释此代码5");
        SDKWrapper.getInstance().onResume();
        // Replays callbackLuaFunction on every resume after the first while it is non-empty.
        // Nothing here clears it, so after the first native web game it runs on each later return
        // to the app.
        if (!isFirst && !callbackLuaFunction.isEmpty()) {
            AppActivity.app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(callbackLuaFunction);
                }
            });
        }
        isFirst = false;

        // Called on each resume, but it adds a listener only while Cocos2dxHelper has none, so
        // listeners do not pile up.
        setActivityResultListener();
    }

    private void setActivityResultListener() {
        try {
            Log.i(TAG, "setActivityResultListener: 设置监听");
            Set<PreferenceManager.OnActivityResultListener> activityResultListeners = Cocos2dxHelper.getOnActivityResultListeners();
            // The listener forwards results to SDKWrapper and returns false.
            if (activityResultListeners == null || activityResultListeners.size() == 0)
                Cocos2dxHelper.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
                    @Override
                    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
                        return false;
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save, start and restore notify SDKWrapper before super, while pause, resume, stop and
        // restart call super first.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    public void showStatusBar() {
        // FLAG_FORCE_NOT_FULLSCREEN brings the status bar back over the full-screen layout set in
        // onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Checked in onCreate. mRequestCode ties the request to onRequestPermissionsResult, and
     * mPermissionDialog is created once and reused.
     */
    private String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private List<String> mPermissionList = new ArrayList<>();
    AlertDialog mPermissionDialog;
    private final int mRequestCode = 100;

    //判断是否拥有权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to request code 100 are examined. The prompts with code 1 from the
        // image-saving methods pass through untouched.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            // A single denied permission is enough to show the dialog.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                showPermissionDialog();
            }
        }
    }

    /**
     * The confirm button opens this app's system settings page. The cancel button finishes the
     * activity.
     */
    private void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用部分应用权限，是否去设置界面手动授予?")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri packageUri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    static String shareQQLocalPath;

    /**
     * Both strings go through JSONObject.quote, so quotes or line breaks cannot break the script.
     * For example, He said "hi" becomes "He said \"hi\"".
     */
    public static void showTip(String message, String token) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsonValue = "musicGame.js_MessageCallBackText(" + JSONObject.quote(token) + "," + JSONObject.quote(message) +
                        ")";
                Cocos2dxJavascriptJavaBridge.evalString(jsonValue);
            }
        });
    }

    /**
     * Reads upLoadURL, maxSize, maxCount and hallToken from the JSON. An empty upLoadURL shows a
     * toast instead of opening the picker. Parse errors are printed and otherwise ignored. The
     * token is logged only as "***".
     */
    public static void selectedPhotoWithParams(final String imgConfig) {
        if (!TextUtils.isEmpty(imgConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(imgConfig);

                String loopUrl = jsonObject.optString("upLoadURL");
                String maxSize = jsonObject.optString("maxSize");
                String maxCount = jsonObject.optString("maxCount");
                String hallToken = jsonObject.optString("hallToken");

                Log.e("test", "loopUrl==" + loopUrl);
                Log.e("test", "maxSize==" + maxSize);
                Log.e("test", "maxCount==" + maxCount);
                Log.e("test", "token==" + (TextUtils.isEmpty(hallToken) ? "" : "***"));

                if (!TextUtils.isEmpty(loopUrl)) {
                    choosePhotos(loopUrl, maxCount, maxSize, hallToken);
                } else {
                    Toast.makeText(app, "loopUrl为空", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

    }

    /**
     * Loads the file on the UI thread and writes a copy under the zupubao folder. A file that
     * fails to decode gives null, which saveBitmapToMediaStore ignores.
     */
    public static void savewxqrimg(String fileLocalPath) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = getBitmapByPath(fileLocalPath);
                saveBitmapToMediaStore(AppActivity.getContext(), bitmap);
            }
        });
    }

    /**
     * Parses "key+value|key+value". A pair that does not split into exactly two parts is skipped,
     * so a value containing "+" is dropped. The content URL key is spelled "qrcontentUrl". A
     * missing qrSize makes Integer.parseInt throw before anything is saved.
     */
    public static void saveAgentPicToLocal(String params) {
        Hashtable<String, String> paramTable = new Hashtable<>();
        String[] pairs = params.split("\\|");
        for (int i = 0; i < pairs.length; i++) {
            String[] keyValue = pairs[i].split("\\+");
            if (keyValue.length == 2) {
                paramTable.put(keyValue[0], keyValue[1]);
            }
        }
        // picType is fixed to "picShare" with isCircle 1, so only a QR of qrData is saved and
        // bgFile is not used.
        SaveImageToGalleryByUrl(paramTable.get("bgFile"), paramTable.get("qrData"), "picShare",
                paramTable.get("qrContentId"), paramTable.get("qrcontentUrl"),
                Integer.parseInt(paramTable.get("qrSize")), 1);
    }

    // 保存图片到 sdcard 目录并通知媒体库
    public static void saveBitmapToMediaStore(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String fileName = System.currentTimeMillis() + "wei_xin.jpg";
        try {
            String dirPath = Environment.getExternalStorageDirectory() + "/zupubao/";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dirPath, fileName);
            // try-with-resources closes the stream before MediaStore reads the file.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Log.e("saveBitMap",
                        "saveBitmap: 图片保存到" + Environment.getExternalStorageDirectory()
                        + "/zupubao/" + fileName);
                fos.flush();
            }
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 保存图片到相册并回调 js 保存结果
    public static void saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        String filePath = null;
        File file = null;
        try {
            file = new File(storePath, fileName + ".jpg");
            filePath = file.toString();
            fos = new FileOutputStream(filePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, filePath, null);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            Log.e("cocos", "图片保存成功---->" + file);
            callJsFunction(BackType.fileSaveSuccessed);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("cocos", "图片保存失败");
            callJsFunction(BackType.fileSaveFailed);
        }
    }

    /**
     * Deletes any existing file, then writes a PNG at a fixed absolute path under
     * org.cocos2d.helloworld's files directory. The path is returned whether or not the write
     * succeeded.
     */
    public static String savaPicToAppPath(String fileName, Bitmap bitmap) {
        String filePath = "/data/user/0/org.cocos2d.helloworld/files/" + fileName;
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file.toString());
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Needs urlOfQr and officialUrl non-empty, otherwise it reports fileSaveFailed. The parameter
     * shadows the static field, so AppActivity.urlOfQr is assigned explicitly because mergeBitmap3
     * reads that field.
     */
    public static void saveQrCodeToPhoto(String urlOfQr, String userName, String officialUrl) {
        Log.i("AppActivity", "保存二维码方法触发: " + urlOfQr + "," + userName + "," + officialUrl);
        if (!TextUtils.isEmpty(urlOfQr) && !TextUtils.isEmpty("office_url") && !TextUtils.isEmpty(officialUrl)) {
            AppActivity.urlOfQr = urlOfQr;
            Log.i("AppActivity", "savaPicture: " + urlOfQr);
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap qrBitmap = CreateQRCode(AppActivity.urlOfQr, 380);
                    // The base image is a 380 px QR, and mergeBitmap3 draws a second, half-width
                    // QR of the same URL over it.
                    Bitmap merged = mergeBitmap3(qrBitmap, userName, officialUrl);
                    saveImageToGallery(app, merged, "qrCode" + System.currentTimeMillis());
                }
            });
        } else {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callJsFunction(BackType.fileSaveFailed);
                }
            });
        }
    }

    /**
     * Unlike MergeBitmapBy, rect here is a true left, top, right, bottom box. For example,
     * "10,20,110,220" stretches front into a 100×200 area at (10,20). It runs on the calling
     * thread. A null decode or a rect without four parts logs and saves nothing, and with no
     * callback.
     */
    public static void saveToLocalByBase64(String bgBase64, String frontBase64, String rect, String fileName) {
        Bitmap bgBitmap = Base64ToBitmap(bgBase64);
        Bitmap frontBitmap = Base64ToBitmap(frontBase64);
        if (bgBitmap != null && frontBitmap != null) {
            String[] strRect = rect.split(",");
            if (strRect.length != 4) {
                Log.e("cocos", "rect param is error pealse check it  -->" + rect);
                return;
            }
            int l = Integer.parseInt(strRect[0]);
            int t = Integer.parseInt(strRect[1]);
            int r = Integer.parseInt(strRect[2]);
            int b = Integer.parseInt(strRect[3]);
            Bitmap newbit = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas cv = new Canvas(newbit);
            Rect mBgRect = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
            Rect frontDstRect = new Rect(l, t, r, b);
            Rect frontSrcRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());
            cv.drawBitmap(bgBitmap, mBgRect, mBgRect, null);
            cv.drawBitmap(frontBitmap, frontSrcRect, frontDstRect, null);
            saveImageToGallery(app, newbit, fileName);
            return;
        }
        Log.e("cocos", "bg or front  param is error pealse check it");
    }

    /**
     * Saves a plain 380 px QR under a time-stamped name, so earlier saves are kept.
     */
    public static void saveToLocalByQrUrl(String qrUrl) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap qrBitmap = CreateQRCode(qrUrl, 380);
                saveImageToGallery(app, qrBitmap, "qrShare" + System.currentTimeMillis());
            }
        });
    }

    /**
     * Cached proxy lookup. "" or "1" makes startAliyun try again. Any other value, including one
     * stored through saveDomain, is returned without calling XiongMao.
     */
    private static String jsonObjStr = "";

    public static void saveDomain(String jsonobjstr) {
        jsonObjStr = jsonobjstr;
    }

    private static int ret = 0;

    /**
     * Calls XiongMao.initEx with appkey and token, then getProxyTcpByDomain. On success it returns
     * and caches {"ip":..,"port":..}. Any empty required field, non-zero ret or exception caches
     * and returns "1", so the next call tries again.
     */
    public static String startAliyun(String data) {

        try {
            Map dateMap = new HashMap();
            StringBuffer pszProxyIP = new StringBuffer("");
            StringBuffer pdwProxyPort = new StringBuffer("");

            JSONObject jsonObject = new JSONObject(data);

            String appkey = jsonObject.optString("appkey");
            String groupname = jsonObject.optString("groupname");
            String domain = jsonObject.optString("domain");
            String dport = jsonObject.optString("dport");
            String token = jsonObject.optString("token");

            if ("1".equals(jsonObjStr) || TextUtils.isEmpty(jsonObjStr)) {
                if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(token)) {
                    jsonObjStr = "1";
                } else {
                    ret = XiongMao.initEx(appkey, token);
                    if (ret != 0) {
                        jsonObjStr = "1";
                    } else {
                        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(groupname) || TextUtils.isEmpty(domain) || TextUtils.isEmpty(dport)) {
                            jsonObjStr = "1";
                        } else {
                            ret = XiongMao.getProxyTcpByDomain(token, groupname, domain, dport, pszProxyIP, pdwProxyPort);
                            dateMap.put("ip", pszProxyIP.toString());
                            dateMap.put("port", pdwProxyPort.toString());
                            JSONObject jsonObject1 = new JSONObject(dateMap);
                            if (ret != 0) {
                                Log.e("test", "start:失败");
                                jsonObjStr = "1";
                            } else {
                                Log.e("test", "start:成功");
                                jsonObjStr = jsonObject1.toString();
                                return jsonObjStr;
                            }
                        }
                    }
                }
                return jsonObjStr;
            } else {
                return jsonObjStr;
            }
        } catch (Exception ne) {
            Log.i("test", "start: " + ne.getMessage());
            jsonObjStr = "1";
            return jsonObjStr;
        }
    }

    /**
     * Set by sendMsgToWx and consumed by start, which reports "callBack" as wxShareSuccessed and
     * "normal" as wxShareTips. It is then reset to "" so each report fires once.
     */
    public static String WxShareType = "";

    /**
     * Starts AppActivity from context and then reports the pending share result. Values other than
     * "callBack" and "normal" remain for a later call.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppActivity.class));
        Log.e("weixin", WxShareType);
        if (WxShareType.equals("callBack")) {
            Log.e("weixin", "callback1");
            WxShareType = "";
            callJsFunction(BackType.wxShareSuccessed);
        }
        if (WxShareType.equals("normal")) {
            Log.e("weixin", "normal1");
            WxShareType = "";
            callJsFunction(BackType.wxShareTips);
        }
        KLog.e("暂时注释此代码6");
    }

    private void initJPush() {
        Log.i(TAG, "initJPush: 初始化");
        // Debug logging is turned on before init, so it applies from startup.
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     // 初始化 JPush
    }

    /**
     * Returns the stored "bucket" value, or "1" when none is saved. The argument does not affect
     * the result.
     */
    private static String getBucketIndex(String rttoken) {
        return SharedPreferencesUtils.getString(app, "bucket", "1");
    }

    private static void setBucketIndex(String bindex) {
        SharedPreferencesUtils.saveString(app, "bucket", bindex);
    }


    //创建首页的webivew

    public static void createCustomerWebView(String url, float x1, float y1, float x2, float y2) {
        Log.i(TAG, "createCustomerWebView: ");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webMap.containsKey("customer")) {
                    if (x1 == 0) {
                        int widthPixels = app.getWindowManager().getDefaultDisplay().getWidth();
                        int margin = widthPixels - (int) x2;
                        webMap.get("customer").layout(margin / 2, (int) y1, (int) (margin / 2 + x2), (int) (y1 + y2));
                    } else
                        webMap.get("customer").layout((int) x1, (int) y1, (int) x2, (int) y2);
                    webMap.get("customer").setVisibility(View.VISIBLE);
                    return;
                }
                X5WebView x5WebView = new X5WebView(app);
                x5WebView.loadUrl(url);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) x2, (int) y2);
                layoutParams.leftMargin = (int) x1;
                layoutParams.topMargin = (int) y1;
                // Index 0 puts the web view first among mFrameLayout's children, so views added
                // later draw above it.
                app.mFrameLayout.addView(x5WebView, 0, layoutParams);
                webMap.put("customer", x5WebView);
            }
        });
    }

    /**
     * Does nothing when no "customer" view exists. Otherwise it detaches, destroys and forgets the
     * view, so the next createCustomerWebView builds a new one.
     */
    public static void destoryCustomerWebview() {
        Log.i(TAG, "destoryCustomerWebviewIsShow:");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!webMap.containsKey("customer")) {
                    return;
                }
                app.mFrameLayout.removeView(app.webMap.get("customer"));
                app.webMap.get("customer").destroy();
                webMap.remove("customer");
            }
        });
    }

    public static void setCustomerWebviewIsShow(boolean isShow) {
        Log.i(TAG, "setCustomerWebviewIsShow:" + isShow);
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike show/hideX5WebView, this checks for null, so it can be called before the
                // view exists.
                X5WebView webView = webMap.get("customer");
                if (webView != null) {
                    webView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            }
        });
    }


    /**
     * Returns true when any of these Build fingerprint, model, manufacturer, brand, device or
     * product patterns matches.
     */
    private static boolean isFeatures() {
        if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        return false;
    }


    /******物理震动*******/

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String startMmpactFeedBack() {

        // The device vibrates for 60 ms through vibrate(long) when a Vibrator is available. The
        // return value is always "".
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        //调用这个vibrate方法 需要添加权限 ，<uses-permission android:name="android.permission.VIBRATE" /> , 否则就会报安全异常。
        final VibrationEffect vibrationEffect;
        long milliseconds = 150;
        int amplitude = 255;
        vibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude);
        if (vibrator != null) {
            vibrator.vibrate(60);
        }
        return "";
    }


    public static String getBrand() {
        return SystemUtil.getDeviceBrand();
    }

    public static String getSystemVersion() {
        return SystemUtil.getSystemVersion();
    }

    public static void aliPay(String orderInfo) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // payV2 blocks until the payment UI finishes, so it runs on a new worker thread.
                // The result map comes back through mHandler under SDK_PAY_FLAG.
                new Thread(() -> {
                    PayTask alipay = new PayTask(app);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }).start();
            }
        });
    }

    /**
     * Result kinds passed to callJsFunction. Only those with a case there produce a script call.
     */
    public enum BackType {
        fileSaveSuccessed, fileSaveFailed, WXLogin, aliPaySuccessed, aliPayFailed, appAuthFailed,
        wxNotInstall, wxShareTips, wxShareSuccessed, wxShareFailed, qqShareSuccessed, qqShareFailed,
        openWxFailed, openQqFailed, savaFileTip, qqNotInstall
    }
}
