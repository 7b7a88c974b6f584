/*
 * Records one upload response in the shared AppActivity.pictureArrayList, with an empty string
 * marking a failure. Once the list holds one entry per selected photo, it sends the non-empty
 * paths to the script or reports total failure. Every response, failures included, is posted to
 * the GL thread, so the list is changed from one thread only.
 */
package org.cocos2dx.javascript;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class AppActivity$3$1$1$1 implements Runnable {
    final AppActivity$3$1$1 callback;
    final String response;

    AppActivity$3$1$1$1(AppActivity$3$1$1 callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    /**
     * The count check assumes pictureArrayList held no entries from earlier batches when this
     * batch began.
     */
    public void run() {
        try {
            JSONObject jsonObject;
            if (this.response.isEmpty()) {
                AppActivity.pictureArrayList.add("");
            } else {
                // A body that is not JSON, such as an error page, counts as a failed upload.
                try {
                    jsonObject = new JSONObject(this.response);
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // optInt gives 0 when status is missing, and optString gives an empty string when
                // data is missing, so either case ends up as a dropped entry.
                if (jsonObject.optInt("status") == 1) {
                    String filepath = jsonObject.optString("data");
                    AppActivity.pictureArrayList.add(filepath);
                } else {
                    AppActivity.pictureArrayList.add("");
                }
            }
            Log.e("uploadImgeJson", "uploadImgeJson============ 000000" + AppActivity.pictureArrayList);
            // Entries are added in completion order, not selection order. With 3 photos and
            // results p1, failure, p2, the list becomes ["p1","","p2"] and sends "p1,p2".
            if (AppActivity.pictureArrayList.size() == this.callback.selectedList.size()) {
                ArrayList<String> fliterArray = new ArrayList<>();
                for (int i = 0; i < AppActivity.pictureArrayList.size(); i++) {
                    String file = AppActivity.pictureArrayList.get(i);
                    if (!file.isEmpty()) {
                        fliterArray.add(file);
                    }
                }
                // All entries empty means every upload failed, so the failure callback replaces
                // selectedPhoto.
                if (fliterArray.size() == 0) {
                    Log.e("uploadimag", "uploadImgeJson============ 上传图片失败");
                    AppActivity.app.runOnGLThread(new AppActivity$3$1$1$1$1(this));
                    return;
                }
                Log.e("uploadimag", "uploadImgeJson============ 11111" + fliterArray);
                final String filePaths = TextUtils.join(",", fliterArray);
                Log.e("uploadimag", "onAction: 获取的路径是============ 11111" + filePaths);
                AppActivity.app.runOnGLThread(new AppActivity$3$1$1$1$2(this, filePaths));
            }
            Log.e("uploadimag", "===============" + AppActivity.pictureArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
