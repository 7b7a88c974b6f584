/*
 * Checks AppActivity's static calls for other apps, device facts, vibration, logging, orientation
 * and the exit dialog. Calls that post to the main thread are followed by idle() before their
 * toast, dialog, started activity or script is checked. Packages are faked with install(), so the
 * same call is seen both without and with its target app.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Vibrator;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AppsAndDeviceTest extends AppTestBase {
    /**
     * Returns the newest message logged under tag; it throws if the tag has no entries.
     */
    private static String lastLog(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void missingAppsAreOfferedForInstall() {
        // With nothing installed, checkApp and lunchVX return false, and openQQChat shows a toast
        // instead of opening a chat.
        assertFalse(AppActivity.checkApp(AppActivity.PACKAGE_QQ));
        assertFalse(AppActivity.lunchVX());
        AppActivity.openQQChat("12345");
        idle();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        AppActivity.OpenWx();
        idle();
        // Without the app, OpenWx shows a dialog; pressing its positive button starts a view of
        // the web page checked below.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://weixin.qq.com/", nextStarted().getDataString());
    }

    @Test
    public void installedAppsAreLaunched() {
        // Registers both packages with the shadow package manager. isAliPayInstalled stays false
        // because no package is installed for it here.
        install(AppActivity.PACKAGE_QQ);
        install(AppActivity.PACKAGE_WX);
        assertTrue(AppActivity.isInstallQQ() && AppActivity.isInstallWX());
        assertFalse(AppActivity.isAliPayInstalled());
        AppActivity.OpenQQ();
        idle();
        // With the package present, OpenQQ starts this explicit activity class.
        assertEquals("com.tencent.mobileqq.activity.SplashActivity", nextStarted().getComponent().getClassName());
        assertTrue(AppActivity.lunchVX());
        assertEquals("com.tencent.mm.ui.LauncherUI", nextStarted().getComponent().getClassName());
        AppActivity.openQQChat("12345");
        idle();
        Intent chat = nextStarted();
        // The chat id becomes the uin query parameter of the started intent's URI.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345", chat.getDataString());
    }

    @Test
    public void reportsTheDeviceAndVibrates() {
        // Version name and code come back as strings from the test build; brand and system version
        // equal the Build fields.
        assertEquals("1.0.0", AppActivity.getVersionName());
        assertEquals("1", AppActivity.getVersionCode());
        assertEquals("com.wsqp5232.cocosandroid", AppActivity.getBundleID());
        assertEquals(Build.BRAND, AppActivity.getBrand());
        assertEquals(Build.VERSION.RELEASE, AppActivity.getSystemVersion());
        assertNotEquals("0", AppActivity.getStatusBarHeight());
        assertFalse(AppActivity.getUUID().isEmpty());
        // One feedback call vibrates for 60 ms.
        AppActivity.startMmpactFeedBack();
        assertEquals(60, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        AppActivity.jsPrint("from the script");
        assertEquals("from the script", lastLog("cocos"));
        AppActivity.showTip("saved", "t1");
        idle();
        // showTip sends a single script with the id first and the message second, both in double
        // quotes.
        assertEquals(Arrays.asList("musicGame.js_MessageCallBackText(\"t1\",\"saved\")"), scripts());
    }

    @Test
    public void orientationFollowsTheScript() {
        // forceHV posts its change, so idle is needed. setOrientation is asserted straight after
        // the call, with no idle.
        AppActivity.forceHV("H");
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        AppActivity.setOrientation("V");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void exitDialogShowsTheScriptsMessageAndButton() {
        AppActivity.showExitAppDialog("Leave the game?", "Exit");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Leave the game?", shadowOf(dialog).getMessage().toString());
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Not cancelable, so back or an outside tap cannot dismiss the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void quitOnlyLogs() {
        AppActivity.quitXJTYSDK();
        // quitXJTYSDK only logs under KLog and sends no script.
        assertEquals("退出loginUrl", lastLog("KLog"));
        assertTrue(scripts().isEmpty());
    }
}
