package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.views.X5WebView;

/**
 * Shows a web game full screen at the orientation the game had; the close button, shown when asked
 * for, finishes it and brings back AppActivity.
 */
public class WebGameActivity extends Activity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SHOW_CLOSE = "showCloseIcon";
    private static final String EXTRA_ORIENTATION = "orientation";

    public static void start(Context context, String url, boolean showCloseIcon, String appPreString, String oldPwd,
                             String serverIp, String port, int orientation) {
        context.startActivity(intent(context, url, showCloseIcon, appPreString, oldPwd, serverIp, port, orientation));
    }

    public static void startWithUpay(Context context, String url, boolean showCloseIcon, String appPreString, String oldPwd,
                                     String serverIp, String port, int orientation, String payUrl) {
        context.startActivity(intent(context, url, showCloseIcon, appPreString, oldPwd, serverIp, port, orientation)
                .putExtra("payUrl", payUrl));
    }

    private static Intent intent(Context context, String url, boolean showCloseIcon, String appPreString, String oldPwd,
                                 String serverIp, String port, int orientation) {
        return new Intent(context, WebGameActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_CLOSE, showCloseIcon)
                .putExtra("appPreString", appPreString)
                .putExtra("oldPwd", oldPwd)
                .putExtra("serverIp", serverIp)
                .putExtra("port", port)
                .putExtra(EXTRA_ORIENTATION, orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FrameLayout layout = new FrameLayout(this);
        X5WebView webView = new X5WebView(this);
        webView.loadUrl(intent.getStringExtra(EXTRA_URL));
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (intent.getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
            layout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(layout);
    }
}
