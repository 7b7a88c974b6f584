package org.cocos2dx.javascript;

public abstract class BaseCallBack {
    public abstract void onSuccess(Object result, String msg);

    public abstract void onFail(int code, String msg);
}
