// Stand-in for OpenShare's install parameters.
package cc.openshare.sdk.opensharesdk.model;

public class OSInstall {
    public String params;

    @Override
    public String toString() {
        return params;
    }
}
