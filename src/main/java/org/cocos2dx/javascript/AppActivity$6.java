/*
 * Cancels the permission dialog, then opens the system app-details settings screen for this
 * package.
 */
package org.cocos2dx.javascript;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class AppActivity$6 implements DialogInterface.OnClickListener {
    final AppActivity activity;

    AppActivity$6(final AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.mPermissionDialog.cancel();
        // The dialog is cancelled first, so it is gone before the settings screen opens on top.
        this.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.activity.appActivity.getPackageName())));
    }
}
