package org.cocos2dx.lib;

public class DragButtonHelper {
    public interface OnConfirmClickListener {
    }
}
