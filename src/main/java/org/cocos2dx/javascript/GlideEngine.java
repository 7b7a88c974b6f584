package org.cocos2dx.javascript;

import com.luck.picture.lib.engine.ImageEngine;

/** The picker's image engine, one for the app. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
