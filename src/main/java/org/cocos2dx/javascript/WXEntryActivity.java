package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.utils.Utils;

/**
 * WeChat's callback activity: started with share data it shares them, started by WeChat it hands
 * the response on to AppActivity; then it finishes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String EXTRA_DATA = "shareData";
    private static final String EXTRA_URL = "shareUrl";
    private static final String EXTRA_TYPE = "shareType";

    public static void getAppId(String appId) {
        AppActivity.api = WXAPIFactory.createWXAPI(AppActivity.getContext(), appId, false);
        AppActivity.api.registerApp(appId);
    }

    /** Opens this activity to share data with url as its link: type 1 to a chat, 2 to Moments. */
    public static void start(Context context, String data, String url, int type) {
        context.startActivity(new Intent(context, WXEntryActivity.class)
                .putExtra(EXTRA_DATA, data).putExtra(EXTRA_URL, url).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_DATA)) {
            int scene = intent.getIntExtra(EXTRA_TYPE, 1) == 2
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            Utils.shareWebPage(Utils.parseJSONWithJSONObject(intent.getStringExtra(EXTRA_DATA)),
                    intent.getStringExtra(EXTRA_URL), null, scene);
        } else if (AppActivity.api != null) {
            AppActivity.api.handleIntent(intent, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            AppActivity.code = ((SendAuth.Resp) resp).code;
            AppActivity.callJsFunction(AppActivity.BackType.WXLogin);
        } else if (resp instanceof SendMessageToWX.Resp) {
            AppActivity.start(this);
        }
    }
}
