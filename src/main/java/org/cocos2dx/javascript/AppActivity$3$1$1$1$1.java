/*
 * Tells the game script that a photo batch produced no usable upload path, by calling
 * selectedPhotoFail with a fixed argument on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$3$1$1$1$1 implements Runnable {
    final AppActivity$3$1$1$1 task;

    AppActivity$3$1$1$1$1(AppActivity$3$1$1$1 task) {
        this.task = task;
    }

    public void run() {
        final String evalStr = "selectedPhotoFail('faile')";
        Log.e("uploadimag", "run: uploadImgeJson===============" + evalStr);
        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
    }
}
