/*
 * Makes visible the container of the web view stored under webKey in the shared map. An unknown
 * key does nothing.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$43 implements Runnable {
  final String webKey;

  AppActivity$43(String webKey) {
    this.webKey = webKey;
  }

  @Override
  public void run() {
    X5WebView webView = AppActivity.webMap.get(webKey);
    if (webView != null) {
      ((ViewGroup)webView.getParent()).setVisibility(View.VISIBLE);
    }
  }
}
