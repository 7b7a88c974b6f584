/*
 * Checks the X5WebView instances that AppActivity keeps in webMap by key, and the separate
 * customer helper. The AppActivity calls post their work, so each one is followed by idle() before
 * the view's URL, HTML, layout or visibility is checked. The customer view is stored under the key
 * customer and the others under the caller's key. Destroying removes the view from its parent and
 * its key from the map, and a repeated destroy does not throw.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.nio.charset.Charset;

import org.cocos2dx.javascript.kefu.CustomerEvent;
import org.cocos2dx.javascript.kefu.CustomerWebViewHelper;
import org.cocos2dx.javascript.views.X5WebView;
import org.junit.Test;

public class WebViewsTest extends AppTestBase {
    private static String loadedUrl(X5WebView view) {
        // Reads the last loaded URL from the shadow of the platform WebView that getView returns.
        return shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
    }

    @Test
    public void customerWebViewIsCreatedLoadedShownAndDestroyed() {
        // A destroy before any customer view exists must not throw, and neither must the second
        // destroy at the end.
        AppActivity.destoryCustomerWebview();
        idle();
        AppActivity.createCustomerWebView("https://example.com/help", 0, 0, 300, 400);
        idle();
        X5WebView customer = AppActivity.webMap.get("customer");
        assertEquals("https://example.com/help", loadedUrl(customer));
        // The key passed is ignored, and the URL still goes to the customer view.
        AppActivity.X5WebViewloadUrl("ignored", "https://example.com/help2");
        idle();
        assertEquals("https://example.com/help2", loadedUrl(customer));
        AppActivity.X5WebViewLoadHtml("<p>hi</p>", "https://example.com/");
        idle();
        assertEquals("<p>hi</p>", shadowOf((android.webkit.WebView) customer.getView()).getLastLoadDataWithBaseURL().data);
        AppActivity.setCustomerWebviewIsShow(false);
        idle();
        assertEquals(View.GONE, customer.getVisibility());
        AppActivity.destoryCustomerWebview();
        idle();
        assertNull(customer.getParent());
        assertFalse(AppActivity.webMap.containsKey("customer"));
        AppActivity.destoryCustomerWebview();
        idle();
    }

    @Test
    public void x5WebViewByKeyIsCreatedHiddenShownAndDestroyed() {
        AppActivity.createX5WebView("game", 10, 20, 300, 400);
        idle();
        X5WebView game = AppActivity.webMap.get("game");
        // Running AppActivity$41 with a key and non-ASCII HTML loads that HTML with an encoding
        // name the JVM supports.
        new AppActivity$41("game", "<p>héllo</p>").run();
        assertTrue(Charset.isSupported(shadowOf((android.webkit.WebView) game.getView()).getLastLoadDataWithBaseURL().encoding));
        // Position and size are set on the view's parent wrapper as FrameLayout margins, width and
        // height.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) game.getParent()).getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(300, params.width);
        assertEquals(400, params.height);
        AppActivity.hideX5WebView("game");
        idle();
        assertEquals(View.GONE, game.getVisibility());
        AppActivity.showX5WebView("game");
        idle();
        assertEquals(View.VISIBLE, game.getVisibility());
        AppActivity.destroyX5WebView("game");
        idle();
        assertFalse(AppActivity.webMap.containsKey("game"));
    }

    @Test
    public void anExistingKeyIsReLaidOutCentredWhenXIsZero() {
        AppActivity.createX5WebView("game", 10, 20, 300, 400);
        idle();
        X5WebView game = AppActivity.webMap.get("game");
        // A second create with the same key reuses the view. An x of 0 centres it: in a window
        // 1080 wide, (1080 - 300) / 2 = 390. Its top is then 60.
        AppActivity.createX5WebView("game", 0, 20, 300, 60);
        idle();
        assertSame(game, AppActivity.webMap.get("game"));
        int windowWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals((windowWidth - 300) / 2, game.getLeft());
        assertEquals(60, game.getTop());
    }

    @Test
    public void customerHelperLaysOutShowsAndRemovesItsView() {
        CustomerWebViewHelper helper = CustomerWebViewHelper.getInstance();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        helper.createCustomer(activity, "https://example.com/old", 300, 400, 10, 20);
        // Two creates leave only one new child in the content view, and it carries the later
        // call's size and margins.
        helper.createCustomer(activity, "https://example.com/kefu", 300, 400, 10, 20);
        assertEquals(before + 1, content.getChildCount());
        View wrapper = content.getChildAt(before);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wrapper.getLayoutParams();
        assertEquals(300, params.width);
        assertEquals(10, params.leftMargin);
        helper.setCustomerWebviewVisible(false, activity);
        assertEquals(View.GONE, wrapper.getVisibility());
        helper.setCustomerWebviewVisible(true, activity);
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        // A reset event followed by destroy removes the wrapper and leaves the helper's root view
        // null.
        helper.onResetView(new CustomerEvent(1, 0, null));
        helper.destoryCustomerWebview();
        assertEquals(before, content.getChildCount());
        assertTrue(helper.getRootView() == null);
    }
}
