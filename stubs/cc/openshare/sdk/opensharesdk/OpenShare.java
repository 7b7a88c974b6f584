// Stand-in for OpenShare (an install-attribution server, not reached here): once initialised with
// the launching activity, the install parameters are its link's query parameters as JSON text.
package cc.openshare.sdk.opensharesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

import com.fm.openinstall.OpenInstall;

public class OpenShare {
    private static final OpenShare INSTANCE = new OpenShare();
    private Context context;

    public static OpenShare getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx;
    }

    public OSResponse<OSInstall> getInstallParams() {
        OSResponse<OSInstall> response = new OSResponse<>();
        response.data = new OSInstall();
        response.data.params = context == null ? "" : OpenInstall.queryOf(context);
        response.ret = TextUtils.isEmpty(response.data.params) ? "C1" : "C2";
        return response;
    }

    public void getInstallParams(InstallParamsListener listener) {
        listener.onInstall(getInstallParams().data.params,
                context instanceof Activity ? ((Activity) context).getIntent().getData() : null);
    }

    public void setInstallListener(InstallParamsListener listener) {
        getInstallParams(listener);
    }

    public void initGetInstallParams(InstallParamsListener listener) {
        getInstallParams(listener);
    }
}
