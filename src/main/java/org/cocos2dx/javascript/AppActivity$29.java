/*
 * Carries the name and id text for a saved share image. run posts a Toast, so it must run on a
 * thread with a Looper.
 */
package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.wsqp5232.cocosandroid.R;

import org.cocos2dx.javascript.utils.Utils;
import org.cocos2dx.lib.Cocos2dxActivity;

final class AppActivity$29 implements Runnable {
    final String cloudId;
    final String tpName;

    AppActivity$29(String tpName, String cloudId) {
        this.tpName = tpName;
        this.cloudId = cloudId;
    }

    /**
     * Draws tpName and cloudId onto the bundled background, then saves the result to the media
     * store.
     */
    public void run() {
        // The background is decoded fresh on each run, and mergeBitmap3 receives tpName before
        // cloudId, the reverse of the constructor order.
        Bitmap mBitmap = AppActivity.mergeBitmap3(BitmapFactory.decodeResource(AppActivity.app.getResources(), R.drawable.share_qr_bg1), this.tpName, this.cloudId);
        // Only the merged bitmap is saved, not the decoded background.
        AppActivity.saveBitmapToMediaStore(Cocos2dxActivity.getContext(), mBitmap);
        Toast.makeText(AppActivity.app, "图片已保存相册", Toast.LENGTH_SHORT).show();
    }
}
