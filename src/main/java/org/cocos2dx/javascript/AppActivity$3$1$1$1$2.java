/*
 * Delivers the comma-joined uploaded paths to the game script's selectedPhoto on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class AppActivity$3$1$1$1$2 implements Runnable {
    final AppActivity$3$1$1$1 task;
    final String filePaths;

    AppActivity$3$1$1$1$2(AppActivity$3$1$1$1 task, String filePaths) {
        this.task = task;
        this.filePaths = filePaths;
    }

    public void run() {
        // Escape for a single-quoted JS string literal
        String escapedPaths = this.filePaths.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // U+2028 and U+2029 end a string literal in older JavaScript engines, so they are escaped
        // too; a path a'b arrives as selectedPhoto('a\'b').
        final String evalStr = "selectedPhoto('" + escapedPaths + "')";
        Log.e("uploadimag", "run: uploadImgeJson===============" + evalStr);
        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
    }
}
