package org.cocos2dx.javascript;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

final class AppActivity$2 implements OnResultCallbackListener<LocalMedia> {
    final String type;
    final String params;
    final String uid;

    AppActivity$2(String str, String str2, String str3) {
        this.type = str;
        this.params = str2;
        this.uid = str3;
    }

    /**
     * Only the first picked item is uploaded. A null or empty result, like a cancel, sends nothing
     * to JS.
     */
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null && result.size() != 0) {
            // The literal "filename" is passed as is with the chosen file's real path.
            UpLoadImgUtils.imageUpLoad(result.get(0).getRealPath(), this.type, this.params, this.uid, "filename", AppActivity.app, new AppActivity$2$1(this));
        }
    }

    public void onCancel() {
    }
}
