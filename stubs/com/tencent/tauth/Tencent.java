// Stand-in for the QQ SDK's entry (sign-in and share service, not rebuilt here): it asks the
// package manager for QQ and hands a share to QQ with an intent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE_QQ, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(-1, "QQ is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGE_QQ).putExtras(params);
        activity.startActivity(intent);
    }
}
