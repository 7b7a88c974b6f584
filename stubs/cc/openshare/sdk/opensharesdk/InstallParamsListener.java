// Stand-in for OpenShare's install-parameter listener.
package cc.openshare.sdk.opensharesdk;

import android.net.Uri;

public interface InstallParamsListener {
    void onInstall(String installParams, Uri uri);
}
