package org.cocos2dx.javascript;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Logs what QQ answers. */
public class BaseUiListener implements IUiListener {
    private static final String TAG = "BaseUiListener";

    @Override
    public void onComplete(Object response) {
        Log.i(TAG, "onComplete: " + response);
    }

    @Override
    public void onError(UiError error) {
        Log.i(TAG, "onError: " + error);
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "onCancel");
    }
}
