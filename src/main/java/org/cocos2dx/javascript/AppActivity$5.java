/*
 * Cancels the activity's permission dialog when the button is pressed. The dialog and button
 * arguments passed in are not used.
 */
package org.cocos2dx.javascript;

import android.content.DialogInterface;

class AppActivity$5 implements DialogInterface.OnClickListener {
    final AppActivity activity;

    AppActivity$5(final AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.mPermissionDialog.cancel();
    }
}
