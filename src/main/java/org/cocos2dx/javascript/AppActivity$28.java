/*
 * Shows a blocking dialog whose only button exits the app.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;

final class AppActivity$28 implements Runnable {
    final String button;
    final String msg;

    AppActivity$28(String msg, String button) {
        this.msg = msg;
        this.button = button;
    }

    public void run() {
        // The dialog is built once and cached in a static field, so later calls show the first
        // message and button text again.
        if (AppActivity.mExitAppDialog == null) {
            AppActivity.mExitAppDialog = new AlertDialog.Builder(AppActivity.app).setMessage(this.msg).setPositiveButton(this.button, new AppActivity$28$1(this)).create();
        }
        // Non-cancelable means back and outside taps cannot dismiss it, so the exit button is the
        // only way out.
        AppActivity.mExitAppDialog.setCancelable(false);
        AppActivity.mExitAppDialog.show();
    }
}
