/*
 * Receives the gallery picks and starts one upload per photo, each with its own callback holding
 * the same selection list.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class AppActivity$3$1 implements OnResultCallbackListener<LocalMedia> {
    final AppActivity$3 task;

    AppActivity$3$1(AppActivity$3 task) {
        this.task = task;
    }

    public void onResult(ArrayList<LocalMedia> selectedList) {
        // A null or empty selection starts no upload, and no script callback fires.
        if (selectedList != null && selectedList.size() != 0) {
            Log.e("uploadimag", "run: uploadImgeJson===============" + selectedList.size());
            for (int i = 0; i < selectedList.size(); i++) {
                String realPath = selectedList.get(i).getRealPath();
                Log.e("uploadimag", "onAction: 获取的路径是============" + selectedList.get(i).getPath());
                // The real path is uploaded while the plain path is only logged, and the form
                // field name is fixed.
                UpLoadImgUtils.photosImageUpLoad(realPath, this.task.uploadUrl, this.task.uploadField, this.task.uploadExtra, "filename", AppActivity.app, new AppActivity$3$1$1(this, selectedList));
            }
        }
    }

    /**
     * Cancelling sends nothing back to the script.
     */
    public void onCancel() {
    }
}
