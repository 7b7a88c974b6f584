// Stand-in for OpenInstall (an install-attribution server, not reached here): the install
// parameters are the query parameters of the link that opened the app, as JSON text.
package com.fm.openinstall;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void getInstall(AppInstallAdapter adapter, int timeoutSeconds) {
        adapter.onInstall(new AppData(queryOf(context)));
    }

    /** The query parameters of the activity's launching link as JSON text, or "" without one. */
    public static String queryOf(Context ctx) {
        Uri link = ctx instanceof Activity ? ((Activity) ctx).getIntent().getData() : null;
        if (link == null || link.isOpaque() || link.getQuery() == null) {
            return "";
        }
        JSONObject params = new JSONObject();
        try {
            for (String name : link.getQueryParameterNames()) {
                params.put(name, link.getQueryParameter(name));
            }
        } catch (JSONException e) {
            return "";
        }
        return params.toString();
    }
}
