/*
 * Checks the WeChat and QQ requests that AppActivity builds and how WeChat answers return through
 * WXEntryActivity. initWXappId sets up AppActivity.api first. Before the WeChat package is
 * installed, a share only sends the wxNotInstall script; after install() each request appears as
 * an activity started in that package. Answers are fed to WXEntryActivity.onResp directly. The QQ
 * share is read from the extras of the intent sent to the QQ package.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WeChatQQTest extends AppTestBase {
    /**
     * Idles so posted work runs, then expects the next started activity to be in the WeChat
     * package.
     */
    private void assertSentToWeChat() {
        idle();
        Intent sent = nextStarted();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
    }

    @Test
    public void requestsGoToWeChatOnceItIsInstalled() throws Exception {
        String share = "{\"shareUrl\":\"https://example.com/s\",\"title\":\"Play\",\"content\":\"Join\",\"shareType\":\"0\"}";
        // Creates AppActivity.api from the app id before any request is made.
        AppActivity.initWXappId("wx0123456789");
        assertNotNull(AppActivity.api);
        AppActivity.sendMsgToWx(share, "0", "normal");
        idle();
        // Without the package, the share sends exactly one script, wxNotInstall.
        assertEquals(Arrays.asList("musicGame.utils.wxNotInstall()"), scripts());

        install(AppActivity.PACKAGE_WX);
        AppActivity.wxLogin();
        assertSentToWeChat();
        AppActivity.sendMsgToWx(share, "0", "normal");
        assertSentToWeChat();
        // Parameters are key+value pieces joined by '|'; both the background and the thumbnail are
        // real image files.
        AppActivity.wxShareQrImage("scene+1|qrSize+200|qrData+https://example.com/invite|bgFile+" + imageFile("bg.png")
                + "|tumbFile+" + imageFile("thumb.png") + "|qrContentId+alice|qrcontentUrl+https://example.com|title+Play");
        assertSentToWeChat();
        AppActivity.wxShareReq("{\"key\":\"wxImage\",\"imageLocalPath\":\"" + imageFile("shot.png")
                + "\",\"wxTag\":1,\"title\":\"Play\",\"describe\":\"Join\"}");
        assertSentToWeChat();
    }

    @Test
    public void imageSharesTakeAStandardBase64DataUrl() throws Exception {
        // The image is a standard base64 data URL built from a real PNG file.
        String image = "data:image/png;base64," + Base64.encodeToString(Files.readAllBytes(Paths.get(imageFile("shot.png"))), Base64.NO_WRAP);
        String share = "{\"shareUrl\":\"https://example.com/s\",\"title\":\"Play\",\"ImageUrl\":\"" + image + "\",\"shareType\":\"%s\"}";
        AppActivity.initWXappId("wx0123456789");
        install(AppActivity.PACKAGE_WX);
        AppActivity.sendMsgToWx(String.format(share, "1"), "0", "normal");
        idle();
        // For share type 1, the request rebuilt from the started intent's extras carries thumbnail
        // data.
        assertNotNull(new SendMessageToWX.Req(nextStarted().getExtras()).message.thumbData);
        AppActivity.sendMsgToWx(String.format(share, "2"), "1", "normal");
        assertSentToWeChat();
    }

    @Test
    public void weChatAnswersReachTheApp() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "auth-code";
        // A login response stores its code on AppActivity.code, and the entry activity finishes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        entry.onResp(login);
        assertEquals("auth-code", AppActivity.code);
        assertTrue(entry.isFinishing());

        // With WxShareType set to callBack, a share response whose errCode is left at the Java
        // default of 0 returns to AppActivity and sends the success script.
        AppActivity.WxShareType = "callBack";
        entry.onResp(new SendMessageToWX.Resp());
        idle();
        assertEquals(AppActivity.class.getName(), org.robolectric.Shadows.shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("musicGame.utils.wxShareCallBack('1')"), scripts());
    }

    @Test
    public void qqSharesTitleSummaryAndImage() {
        install(AppActivity.PACKAGE_QQ);
        // shareUrl is used as the local image path; title and content become the title and summary
        // extras.
        AppActivity.sendQQ("{\"shareUrl\":\"/sdcard/share.png\",\"title\":\"Play\",\"content\":\"Join\"}");
        idle();
        Intent share = nextStarted();
        assertEquals(AppActivity.PACKAGE_QQ, share.getPackage());
        assertEquals("Play", share.getStringExtra("title"));
        assertEquals("Join", share.getStringExtra("summary"));
        assertEquals("/sdcard/share.png", share.getStringExtra("imageLocalUrl"));
    }
}
