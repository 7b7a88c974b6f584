/*
 * Shows a customer-service web page in a frame laid over an activity's content, with all state
 * kept on one shared instance. createCustomer builds the web view and its frame, tearing down any
 * earlier frame that is still attached. setCustomerWebviewVisible toggles the frame, and
 * destoryCustomerWebview destroys the view and detaches the frame. The two upload callbacks are
 * plain fields: onResetView delivers a file chooser result to whichever one is set and clears it,
 * so each is answered at most once. A second create replaces the view the first one made.
 */
package org.cocos2dx.javascript.kefu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import org.cocos2dx.javascript.views.X5WebView;
import org.cocos2dx.lib.DragButtonHelper;

public class CustomerWebViewHelper {
    private static final String TAG = "CustomerWebViewHelper";
    /**
     * Single-URI upload callback. onResetView answers it only when mUploadCallbackAboveL is null.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI upload callback, preferred over mUploadMessage when both are set, and cleared once
     * answered.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code matched against incoming results; events carrying any other code are ignored.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private RelativeLayout relativeLayout;
    private X5WebView mWebView;
    private static CustomerWebViewHelper customerHelper;
    private View partentView;
    private DragButtonHelper.OnConfirmClickListener onConfirmClickListener;
    /**
     * Frame holding mWebView. Its parent shows whether it is still attached, which createCustomer
     * checks before tearing it down.
     */
    private FrameLayout mlayout;
    private int screenGameWidth = 1334;
    private int screenGameHeight = 750;

    /**
     * The instance is created on the first call and returned on every later call; nothing resets
     * it.
     */
    public static CustomerWebViewHelper getInstance(){
        if (customerHelper==null){
            customerHelper = new CustomerWebViewHelper();
        }
        return customerHelper;
    }

    /**
     * Builds a new web view on each call and lays it over the activity content, in place of the one
     * an earlier call laid there. Position and size are truncated to whole pixels, e.g. 12.7 becomes 12.
     */
    public void createCustomer(Activity activity,String url,float canvasWidth,float canvasHeight,float x, float y){
        Log.i(TAG,"createCustomer: 创建activity=="+activity);
        // Only a frame still attached is torn down here; a detached one is simply replaced below.
        if (mlayout != null && mlayout.getParent() != null) {
            destoryCustomerWebview();
        }
        mWebView = new X5WebView(activity,null);
        mWebView.setVerticalScrollBarEnabled(false);//竖向滚动条不可用
        mWebView.setHorizontalScrollBarEnabled(false);//横向滚动条不可用
        // isEmpty also covers null, so loadUrl never receives null.
        if (TextUtils.isEmpty(url)){
            mWebView.loadUrl("");
        }else {
            mWebView.loadUrl(url);
        }
        // createInstance must run before getInstance is used, so these two calls keep this order.
        CookieSyncManager.createInstance(activity);
        CookieSyncManager.getInstance().sync();
        mWebView.setWebChromeClient(new WebChromeClient(){
            //扩充数据库的容量
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                                long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants 19 times the estimate; for example, an estimated 1000 bytes yields a
                // quota of 19000.
                quotaUpdater.updateQuota(estimatedSize * 19 );
            }
            public void onProgressChanged(WebView view, int progress) { // 载入进度改变而触发
                Log.i (TAG, "onProgressChanged: "+progress);
                super.onProgressChanged(view, progress);
            }
        });
        mlayout = new FrameLayout(activity);
        // The WRAP_CONTENT sizes are overwritten just below by the truncated canvas size, and the
        // margins then place the frame.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.leftMargin = (int) x;
        frameLayoutParams.topMargin = (int) y;
        frameLayoutParams.width = (int) canvasWidth;
        frameLayoutParams.height = (int) canvasHeight;
        mlayout.addView(mWebView);
        // addContentView adds the frame over the existing content instead of replacing it.
        activity.getWindow().addContentView(mlayout, frameLayoutParams);
    }


    /**
     * 释放客服webview
     */
    public void destoryCustomerWebview(){
        // The web view is destroyed before its frame is detached. Any exception, such as no frame
        // having been created yet, is printed and swallowed.
        try {
            if (mWebView!=null){
                mWebView.destroy();
            }
            ((ViewGroup)mlayout.getParent()).removeView(mlayout);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public View  getRootView(){
        return relativeLayout;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResultAboveL: ");
        // Any other request code, or no pending callback, leaves everything untouched.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        // Stays null when the result is not OK or carries no intent, and that null is still
        // delivered below.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data URI overrides the clip list when both are present; for example,
                // one data URI replaces a clip of three.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        // Cleared so a later result cannot answer the same request twice.
        mUploadCallbackAboveL = null;
    }
    public void onResetView(CustomerEvent resultFile){
        Log.i(TAG, "onResetView: ");
        // Only file chooser events are handled; without a pending callback they are dropped.
        if(resultFile.getCode()==FILECHOOSER_RESULTCODE){
            if (mUploadMessage == null && mUploadCallbackAboveL == null){
                return;
            }
            // This result feeds only the single-URI callback; the multi-URI path rereads the
            // intent itself.
            Uri result=null;
            if(resultFile.getData() != null && resultFile.getCode() == FILECHOOSER_RESULTCODE){
                result = resultFile.getData().getData();
            }
            if(mUploadCallbackAboveL != null){
                onActivityResultAboveL(resultFile.getCode(), resultFile.getResultCode(), resultFile.getData());
            }else if(mUploadMessage != null){
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * 设置客服webview的可见性
     */
    public void setCustomerWebviewVisible(boolean isShow,Activity activity){
        Log.i(TAG, "是否显示isShow: "+isShow);
        try {
            // Without a frame, the call does nothing.
            if (mlayout!=null){
                Log.i(TAG, "setCustomerWebviewVisible: relativeLayout"+relativeLayout);
                // Only GONE and VISIBLE are switched; a frame that is INVISIBLE is left as it is.
                if (isShow){
                    if (mlayout.getVisibility()==View.GONE){
                        mlayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (mlayout.getVisibility()==View.VISIBLE){
                        mlayout.setVisibility(View.GONE);
                        // Hiding also closes the soft keyboard bound to the frame's window, so it
                        // does not stay up once the page is gone.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mlayout.getWindowToken(), 0);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
