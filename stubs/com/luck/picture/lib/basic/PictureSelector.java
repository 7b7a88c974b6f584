// Stand-in for PictureSelector (the device's gallery; its AAR needs a build this machine cannot
// make).
package com.luck.picture.lib.basic;

import android.content.Context;

public class PictureSelector {
    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }
}
