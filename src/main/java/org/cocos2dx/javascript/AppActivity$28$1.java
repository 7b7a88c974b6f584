package org.cocos2dx.javascript;

import android.content.DialogInterface;

class AppActivity$28$1 implements DialogInterface.OnClickListener {
    final /* synthetic */ AppActivity$28 this$0;

    AppActivity$28$1(AppActivity$28 this$0) {
        this.this$0 = this$0;
    }

    /**
     * Ends the whole process instead of just finishing the activity.
     */
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
