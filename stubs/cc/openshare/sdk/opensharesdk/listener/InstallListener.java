// Stand-in for OpenShare's install listener.
package cc.openshare.sdk.opensharesdk.listener;

import cc.openshare.sdk.opensharesdk.model.OSInstall;
import cc.openshare.sdk.opensharesdk.model.OSResponse;

public interface InstallListener {
    void onInstallFinish(OSResponse<OSInstall> response);
}
