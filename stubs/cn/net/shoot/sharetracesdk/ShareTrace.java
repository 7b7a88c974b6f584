// Stand-in for ShareTrace (an install-attribution server, not reached here). The app never
// initialises it, so, as the SDK does then, every query answers with an error.
package cn.net.shoot.sharetracesdk;

public class ShareTrace {
    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(-1, "ShareTrace is not initialised");
    }
}
