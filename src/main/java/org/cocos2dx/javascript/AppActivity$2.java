/*
 * Media picker listener that uploads the first selected file's real path with the stored url, id
 * and token. It wires the upload result back to JS through AppActivity$2$1.
 */
package org.cocos2dx.javascript;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

final class AppActivity$2 implements OnResultCallbackListener<LocalMedia> {
    final String url;
    final String id;
    final String token;

    AppActivity$2(String url, String id, String token) {
        this.url = url;
        this.id = id;
        this.token = token;
    }

    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is uploaded. A null or empty list, and onCancel, both do nothing, so
        // JS gets no callback in those cases.
        if (result != null && result.size() != 0) {
            UpLoadImgUtils.imageUpLoad(result.get(0).getRealPath(), this.url, this.id, this.token, "filename", AppActivity.app, new AppActivity$2$1(this));
        }
    }

    public void onCancel() {
    }
}
