package org.cocos2dx.javascript;

import android.app.AlertDialog;

final class AppActivity$28 implements Runnable {
    final /* synthetic */ String val$button;
    final /* synthetic */ String val$msg;

    AppActivity$28(String msg, String button) {
        this.val$msg = msg;
        this.val$button = button;
    }

    public void run() {
        // The dialog is built once and then reused. Later calls keep the first message and button
        // text and only show it again.
        if (AppActivity.mExitAppDialog == null) {
            AppActivity.mExitAppDialog = new AlertDialog.Builder(AppActivity.app).setMessage(this.val$msg).setPositiveButton(this.val$button, new AppActivity$28$1(this)).create();
        }
        AppActivity.mExitAppDialog.setCancelable(false);
        AppActivity.mExitAppDialog.show();
    }
}
