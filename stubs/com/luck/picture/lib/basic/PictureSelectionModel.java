// Stand-in for PictureSelector's gallery request: the pick is the newest image files in the
// device's public Pictures and DCIM folders, up to the max (1 in single mode).
package com.luck.picture.lib.basic;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike PictureSelector, which shows a gallery for the user to choose from, this stub shows
 * nothing and picks the most recently modified .jpg, .jpeg, .png or .webp files under Pictures and
 * DCIM; it ignores the image engine, span count and camera setting.
 */
public class PictureSelectionModel {
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 1;

    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<File> images = new ArrayList<>();
        collectImages(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), images);
        collectImages(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), images);
        images.sort(Comparator.comparingLong(File::lastModified).reversed());
        int max = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File image : images.subList(0, Math.min(max, images.size()))) {
            picked.add(new LocalMedia(image.getPath(), image.getAbsolutePath()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(picked);
            }
        });
    }

    private static void collectImages(File dir, List<File> into) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectImages(file, into);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                into.add(file);
            }
        }
    }
}
