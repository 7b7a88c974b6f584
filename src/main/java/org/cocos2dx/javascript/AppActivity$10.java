/*
 * Handler that turns a payment result map, delivered as message 1, into a JS callback queued on
 * the GL thread, and then logs the outcome.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

final class AppActivity$10 extends Handler {
    public void handleMessage(Message msg) {
        // Only what == 1 is handled, and any other message code is ignored.
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // resultStatus is spliced in without quotes, so a status of 9000 becomes
            // alipayResultBack(9000), a numeric JS argument.
            String js1 = "gg.sdkManager.alipayResultBack(" + resultStatus + ")";
            AppActivity.app.runOnGLThread(new AppActivity$10$1(this, js1));

            // This check only chooses the log line. The JS callback has already been queued
            // whatever the status is.
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("alipay", "handleMessage:支付结果======= " + payResult);
            } else {
                Log.e("alipay", "handleMessage:失败支付结果======= " + payResult);
            }
        }
    }
}
