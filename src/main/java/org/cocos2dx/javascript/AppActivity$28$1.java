/*
 * Click handler for the exit dialog's only button, which ends the whole process with
 * System.exit(0).
 */
package org.cocos2dx.javascript;

import android.content.DialogInterface;

class AppActivity$28$1 implements DialogInterface.OnClickListener {
    final AppActivity$28 task;

    AppActivity$28$1(AppActivity$28 task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
