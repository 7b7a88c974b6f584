/*
 * Shows a short toast reporting that saving the QR image failed.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

final class AppActivity$30 implements Runnable {
    AppActivity$30() {
    }

    public void run() {
        Toast.makeText(AppActivity.app, "二维码保存失败", Toast.LENGTH_SHORT).show();
    }
}
