/*
 * Gives each test a freshly launched AppActivity under Robolectric, plus helpers that read back
 * what the app sent to the scripts. The @Before method resets static AppActivity fields, creates
 * the camera folder, then calls start(). start() builds and sets up the activity, drains the main
 * looper and throws away every activity started during launch. Scripts are read from the log
 * entries under the bridge's tag, so awaitScript polls that log while idling the looper. install
 * and nextStarted go through the shadows of the current activity and its package manager.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity as the launcher does and reads what the scripts were told. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startApp() {
        // Static fields belong to no single activity instance, so they are reset here or a value
        // left by an earlier test would reach the new launch.
        AppActivity.webMap.clear();
        AppActivity.callbackLuaFunction = "";
        AppActivity.mExitAppDialog = null;
        AppActivity.saveDomain("");
        // The camera folder must exist before launch, because the photo and save tests write files
        // into it.
        camera().mkdirs();
        start(null);
    }

    protected void start(Uri link) {
        // The intent copies a launcher start. A non-null link becomes its data, so install tests
        // can launch with query parameters; null gives a plain start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setData(link);
        controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
        activity = controller.get();
        // Runs the work posted during setup before any test looks at the activity.
        idle();
        // Empties the queue of started activities, so that afterwards nextStarted() returns only
        // activities started by the test itself.
        while (nextStarted() != null) {
            // the permission request is not what a test looks for
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each script handed to the bridge is logged under its tag, so the log read in order is the
     * list of scripts sent, oldest first.
     */
    protected static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** Waits for work off the main thread until a script starting with prefix is sent. */
    protected static String awaitScript(String prefix) throws InterruptedException {
        // Polls up to 400 times with a 25 ms sleep, about ten seconds in all. Each round idles the
        // main looper so results posted back from background threads get run; on timeout it fails
        // and lists every script seen.
        for (int i = 0; i < 400; i++) {
            idle();
            for (String script : scripts()) {
                if (script.startsWith(prefix)) {
                    return script;
                }
            }
            Thread.sleep(25);
        }
        fail("no script " + prefix + " in " + scripts());
        return null;
    }

    protected static File camera() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
    }

    /** Writes a phone-screen sized PNG to external storage and returns its path. */
    protected static String imageFile(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // A 750 by 1334 solid-colour bitmap saved as a lossless PNG, so any decode of it reports
        // those dimensions.
        Bitmap bitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(20, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    protected void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
