// Stand-in for PictureSelector's image-loading engine type; this picker shows no thumbnails.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
