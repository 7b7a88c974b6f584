/*
 * Follows install data, payment and proxy lookups from AppActivity's static entry points to the
 * scripts they call back. Install callbacks arrive off the main thread, so each test waits with
 * awaitScript and then parses the call's single argument as JSON through argument(). The tests pin
 * down how link query parameters, non-JSON input and a build with its own values feed the
 * shareName and proxyAccount fields. They also check that a proxy lookup result is kept for later
 * calls, and which script each BackType produces.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import java.net.InetAddress;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class InstallPayProxyTest extends AppTestBase {
    /** The JSON text that a script call such as f("{...}") carries. */
    private static JSONObject argument(String script) throws Exception {
        // Takes the text between the first '(' and the last ')'. It parses that as a one-element
        // JSON array so the quoted, escaped string is unescaped before it is read as an object.
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject(new JSONArray("[" + quoted + "]").getString(0));
    }

    @Test
    public void installParametersOfTheLaunchingLinkReachTheScript() throws Exception {
        // Relaunches with an invite link, so its query parameters are part of the launch data.
        start(Uri.parse("https://example.com/invite?shareName=alice&proxyAccount=agent7"));
        // getOpeninstall answers asynchronously through upToNetCallBack, carrying the link's
        // shareName and proxyAccount.
        AppActivity.getOpeninstall();
        JSONObject data = argument(awaitScript("goApp.utils.upToNetCallBack("));
        assertEquals("alice", data.getString("shareName"));
        assertEquals("agent7", data.getString("proxyAccount"));

        // openshareInstallback puts its two arguments into the second callback's JSON unchanged.
        AppActivity.openshareInstallback("bob", "agent9");
        JSONObject open = argument(awaitScript("goApp.utils.openshareInstallbackCallBack("));
        assertEquals("bob", open.getString("shareName"));
        assertEquals("agent9", open.getString("proxyAccount"));
    }

    @Test
    public void installDataThatIsNotJsonFallsBackToEmptyFields() throws Exception {
        // Input that is not JSON gives empty strings for shareName, proxyAccount and appDataStr
        // instead of an error.
        AppActivity.upToNet("not json");
        JSONObject data = argument(awaitScript("goApp.utils.upToNetCallBack("));
        assertEquals("", data.getString("shareName"));
        assertEquals("", data.getString("proxyAccount"));
        assertEquals("", data.getString("appDataStr"));

        // A response with ret C2 and empty params, passed straight to
        // AppActivity$21.onInstallFinish, also reports an empty shareName.
        OSResponse<OSInstall> found = new OSResponse<>();
        found.ret = "C2";
        found.data = new OSInstall();
        found.data.params = "";
        new AppActivity$21().onInstallFinish(found);
        assertEquals("", argument(awaitScript("goApp.utils.openshareInstallbackCallBack(")).getString("shareName"));
    }

    /**
     * The mcc999 qualifier selects alternate resources. Under it, the build's own values replace
     * those from the install data, so alice becomes hall and agent7 becomes agent0, and
     * openshareInstallback is overridden in the same way.
     */
    @Test
    @Config(qualifiers = "mcc999")
    public void aBuildsOwnShareNameAndProxyAccountOverrideTheInstallData() throws Exception {
        AppActivity.upToNet("{\"shareName\":\"alice\",\"proxyAccount\":\"agent7\"}");
        JSONObject data = argument(awaitScript("goApp.utils.upToNetCallBack("));
        assertEquals("hall", data.getString("shareName"));
        assertEquals("agent0", data.getString("proxyAccount"));
        AppActivity.openshareInstallback("alice", "agent7");
        assertEquals("hall", argument(awaitScript("goApp.utils.openshareInstallbackCallBack(")).getString("shareName"));
    }

    @Test
    public void installLinksAreParsedByExactParameterName() throws Exception {
        // Names must match exactly: shareNameX=no is skipped and shareName=alice is taken. A null
        // link gives empty fields.
        JSONObject data = new JSONObject(AppActivity.getInstall("https://example.com?shareNameX=no&shareName=alice&proxyAccount=agent7"));
        assertEquals("alice", data.getString("shareName"));
        assertEquals("agent7", data.getString("proxyAccount"));
        assertEquals("", new JSONObject(AppActivity.getInstall(null)).getString("shareName"));
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        AppActivity.aliPay("app_id=demo&biz_content=%7B%7D");
        // Here aliPay answers with '0', the same script that aliPayFailed maps to below.
        assertEquals("musicGame.utils.payCallBack('0')", awaitScript("musicGame.utils.payCallBack"));
    }

    @Test
    public void proxyAddressIsLookedUpAndKept() throws Exception {
        String domain = "{\"appkey\":\"key\",\"token\":\"tok\",\"groupname\":\"g\",\"domain\":\"%s\",\"dport\":\"8080\"}";
        // An empty appkey, or a host that cannot be resolved, returns "1". For localhost the
        // result is JSON holding a loopback ip, with dport given back as port.
        assertEquals("1", AppActivity.startAliyun("{\"appkey\":\"\",\"token\":\"tok\"}"));
        assertEquals("1", AppActivity.startAliyun(String.format(domain, "no-such-host.invalid")));
        String found = AppActivity.startAliyun(String.format(domain, "localhost"));
        assertTrue(InetAddress.getByName(new JSONObject(found).getString("ip")).isLoopbackAddress());
        assertEquals("8080", new JSONObject(found).getString("port"));
        // After a successful lookup, a call with empty credentials returns the kept result
        // unchanged.
        assertEquals(found, AppActivity.startAliyun("{\"appkey\":\"\",\"token\":\"\"}"));
    }

    @Test
    public void callJsFunctionMapsEachTypeToItsScript() {
        AppActivity.BackType[] types = {AppActivity.BackType.fileSaveSuccessed, AppActivity.BackType.fileSaveFailed,
                AppActivity.BackType.WXLogin, AppActivity.BackType.aliPaySuccessed, AppActivity.BackType.aliPayFailed,
                AppActivity.BackType.appAuthFailed, AppActivity.BackType.wxNotInstall, AppActivity.BackType.wxShareTips,
                AppActivity.BackType.wxShareSuccessed, AppActivity.BackType.wxShareFailed, AppActivity.BackType.qqNotInstall};
        // Eleven types go in but nine scripts come out: WXLogin and qqNotInstall send none. The
        // remaining scripts follow the order of the types.
        for (AppActivity.BackType type : types) {
            AppActivity.callJsFunction(type);
        }
        idle();
        assertEquals(Arrays.asList("musicGame.utils.fileSaveCallBack('1')", "musicGame.utils.fileSaveCallBack('0')",
                "musicGame.utils.payCallBack('1')", "musicGame.utils.payCallBack('0')", "musicGame.utils.appAuthCallBack('0')",
                "musicGame.utils.wxNotInstall()", "musicGame.utils.wxShareTips()", "musicGame.utils.wxShareCallBack('1')",
                "musicGame.utils.wxShareCallBack('0')"), scripts());
    }
}
