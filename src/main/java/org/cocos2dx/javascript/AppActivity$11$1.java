/*
 * Thread body that runs PayTask.payV2 with the order string, then posts the result map to
 * AppActivity.mHandler as message 1.
 */
package org.cocos2dx.javascript;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AppActivity$11$1 implements Runnable {
    final AppActivity$11 task;

    AppActivity$11$1(AppActivity$11 task) {
        this.task = task;
    }

    public void run() {
        Map<String, String> result = new PayTask(AppActivity.app).payV2(this.task.orderInfo, true);
        Log.e("首次alipay支付结果", result.toString());
        Message msg = new Message();
        // This code matches the what == 1 that AppActivity$10.handleMessage checks before it acts.
        msg.what = 1;
        msg.obj = result;
        AppActivity.mHandler.sendMessage(msg);
    }
}
