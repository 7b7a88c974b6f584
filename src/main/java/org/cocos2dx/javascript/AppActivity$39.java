/*
 * Places a new X5WebView over the game at the given position and size, and registers it in
 * AppActivity.webMap under key for AppActivity$40 and AppActivity$41.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$39 implements Runnable {
    final String key;
    final float height;
    final float width;
    final float x;
    final float y;

    AppActivity$39(float x, float y, float width, float height, String key) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    public void run() {
        try {
            X5WebView nx5WebView = new X5WebView(AppActivity.app, null);
            nx5WebView.setVerticalScrollBarEnabled(false);
            nx5WebView.setHorizontalScrollBarEnabled(false);
            FrameLayout frameLayout = new FrameLayout(AppActivity.app);
            // WRAP_CONTENT is replaced right away by the given size. The float values are
            // truncated, so 120.9 becomes 120.
            FrameLayout.LayoutParams webLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webLayoutParams.topMargin = (int) this.y;
            webLayoutParams.leftMargin = (int) this.x;
            webLayoutParams.width = (int) this.width;
            webLayoutParams.height = (int) this.height;
            // A FrameLayout child added without params fills its parent, so the web view takes the
            // whole given rectangle.
            frameLayout.addView(nx5WebView);
            AppActivity.app.addContentView(frameLayout, webLayoutParams);
            // Registration comes last, so a failed add leaves the key unregistered. Reusing a key
            // makes later lookups reach only the newest view.
            AppActivity.webMap.put(this.key, nx5WebView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
