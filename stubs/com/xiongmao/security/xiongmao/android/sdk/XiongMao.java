// Stand-in for the XiongMao proxy network (not reached here): a non-empty key and token are
// accepted, and a domain is looked up to hand back its address with the given port.
package com.xiongmao.security.xiongmao.android.sdk;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class XiongMao {
    public static int initEx(String appKey, String token) {
        return TextUtils.isEmpty(appKey) || TextUtils.isEmpty(token) ? -1 : 0;
    }

    public static int getProxyTcpByDomain(String token, String groupName, String domain, String port,
                                          StringBuffer proxyIp, StringBuffer proxyPort) {
        try {
            proxyIp.append(InetAddress.getByName(domain).getHostAddress());
            proxyPort.append(port);
            return 0;
        } catch (UnknownHostException e) {
            return -2;
        }
    }
}
