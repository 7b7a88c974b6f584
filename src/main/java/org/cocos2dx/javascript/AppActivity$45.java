/*
 * Receives emulator detection results and ignores them, so a detection triggers nothing here.
 */
package org.cocos2dx.javascript;

import com.lahm.library.EmulatorCheckCallback;

final class AppActivity$45 implements EmulatorCheckCallback {
  AppActivity$45() {}

  @Override
  public void findEmulator(String emulatorInfo) {
  }
}
