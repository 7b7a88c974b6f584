// Stand-in for PictureSelector's mime types (the gallery picker's AAR cannot be built here).
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
