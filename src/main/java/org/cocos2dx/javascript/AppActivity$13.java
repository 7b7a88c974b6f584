/*
 * Opens a QQ chat with the given number through an mqqwpa URI when QQ is installed, and shows a
 * toast otherwise.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

final class AppActivity$13 implements Runnable {
    final String qq;

    AppActivity$13(String qq) {
        this.qq = qq;
    }

    public void run() {
        boolean isInstallQQ = AppActivity.isInstallQQ();
        // The empty-or-null check comes first, so the install toast can only appear for a
        // non-empty number.
        if (TextUtils.isEmpty(this.qq)) {
            Toast.makeText(AppActivity.app, "qq号为空", Toast.LENGTH_SHORT).show();
        } else if (isInstallQQ) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + this.qq;
            AppActivity.app.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } else {
            Toast.makeText(AppActivity.app, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
