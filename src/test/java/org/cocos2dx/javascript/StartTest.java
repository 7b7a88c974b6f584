/*
 * Checks what launching AppActivity sets up and the two dialogs that can end it. The first test
 * looks at the GL view, the permission request, the SDK wrapper's context and the activity result
 * listeners. It then applies a configuration change and runs the rest of the lifecycle to destroy.
 * The other tests answer the permission request with a denial or fake an emulator build
 * fingerprint, press dialog buttons, and check that the activity finishes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.ViewGroup;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

public class StartTest extends AppTestBase {
    @Test
    public void startsAsksPermissionsAndRunsItsLifecycle() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The GL surface view is the first child of the content view's first child.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        assertEquals(activity, SDKWrapper.getInstance().getContext());
        assertFalse(Cocos2dxHelper.getOnActivityResultListeners().isEmpty());

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void aDeniedPermissionShowsTheSettingsDialog() {
        // Request code 100 with a result of -1, the value of PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("已禁用部分应用权限，是否去设置界面手动授予?", shadowOf(dialog).getMessage().toString());
        // The positive button opens the app's settings page; the negative button pressed
        // afterwards finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onAnEmulatorBothDialogButtonsFinishTheActivity() {
        // The fingerprint is set before each start, so each launch sees an emulator-like build.
        ShadowBuild.setFingerprint("generic/sdk_gphone/generic:15/test-keys");
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // Each button gets a fresh activity, because one press is expected to finish it.
            start(null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("检查到您的设备违规,将限制您的所有功能使用!", shadowOf(dialog).getTitle().toString());
            assertFalse(activity.isFinishing());
            dialog.getButton(which).performClick();
            idle();
        idle();
            assertTrue(activity.isFinishing());
        }
    }
}
