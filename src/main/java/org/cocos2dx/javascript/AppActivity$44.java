/*
 * Destroys the web view registered under webKey, then drops it from the shared map. A missing key
 * leaves the map unchanged.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.views.X5WebView;

final class AppActivity$44 implements Runnable {
  final String webKey;

  AppActivity$44(String webKey) {
    this.webKey = webKey;
  }

  @Override
  public void run() {
    X5WebView webView = AppActivity.webMap.get(webKey);
    if (webView != null) {
      webView.destroy();
      AppActivity.webMap.remove(webKey);
    }
  }
}
