/*
 * A dialog button handler that finishes the activity held in AppActivity.app, whichever button was
 * pressed.
 */
package org.cocos2dx.javascript;

import android.content.DialogInterface;

final class AppActivity$46 implements DialogInterface.OnClickListener {
  AppActivity$46() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppActivity.app.finish();
  }
}
