/*
 * Forwards each activity result to CustomerWebViewHelper, wrapped in a CustomerEvent.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import org.cocos2dx.javascript.kefu.CustomerEvent;
import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;

class AppActivity$35 implements PreferenceManager.OnActivityResultListener {
    final AppActivity activity;

    AppActivity$35(AppActivity activity) {
        this.activity = activity;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("AppActivity", "onActivityResult: ");
        CustomerWebViewHelper.getInstance().onResetView(new CustomerEvent(requestCode, resultCode, data));
        // Returning false reports the result as unhandled, so other listeners still receive it.
        return false;
    }
}
