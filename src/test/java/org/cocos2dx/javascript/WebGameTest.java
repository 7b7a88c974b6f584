/*
 * Checks that the web game calls start WebGameActivity with the payment URL and server fields as
 * extras. It also checks that the game screen is portrait with a close button that finishes it,
 * and that coming back to AppActivity sends webViewCallBackHander to the scripts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebGameTest extends AppTestBase {
    @Test
    public void opensTheWebGameFullScreenWithACloseButton() {
        AppActivity.gotoNativeWebviewGameWithUPay("https://example.com/game", "1", "pre", "pwd", "localhost", "8080", "https://example.com/pay");
        idle();
        Intent intent = nextStarted();
        assertEquals(WebGameActivity.class.getName(), intent.getComponent().getClassName());
        // The extras are read back from the started intent, and the same intent then launches the
        // game activity.
        assertEquals("https://example.com/pay", intent.getStringExtra("payUrl"));
        assertEquals("localhost", intent.getStringExtra("serverIp"));

        WebGameActivity game = Robolectric.buildActivity(WebGameActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
        ArrayList<View> close = new ArrayList<>();
        // The close button is found by its text anywhere in the decor view.
        game.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        ((Button) close.get(0)).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void comingBackFromTheWebGameTellsTheScript() {
        AppActivity.gotoNativeWebviewGame("https://example.com/game", "0", "pre", "pwd", "localhost", "8080");
        idle();
        assertEquals(WebGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pausing and stopping, then restarting and resuming AppActivity, is what returning from
        // the game looks like; after it exactly one script is sent.
        controller.pause().stop();
        controller.restart().resume();
        idle();
        assertEquals(Arrays.asList("gg.utils.webViewCallBackHander()"), scripts());
    }
}
