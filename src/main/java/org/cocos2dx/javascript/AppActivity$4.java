/*
 * Listens for soft keyboard changes: showing does nothing, and hiding only logs. The height is
 * ignored in both.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.SoftKeyBoardListener;

class AppActivity$4 implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    final AppActivity activity;

    AppActivity$4(AppActivity activity) {
        this.activity = activity;
    }

    public void keyBoardShow(int height) {
    }

    public void keyBoardHide(int height) {
        Log.i("AppActivity", "keyBoardHide: ");
    }
}
