package org.cocos2dx.javascript.kefu;

import android.content.Intent;

public class CustomerEvent {
    private final int code;
    private final int resultCode;
    private final Intent data;

    public CustomerEvent(int requestCode, int resultCode, Intent data) {
        this.code = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
