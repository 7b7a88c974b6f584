// Stand-in for EasyProtector: judges the android.os.Build values an emulator shows and reports
// what it found to the callback.
package com.lahm.library;

import android.content.Context;
import android.os.Build;

public class EasyProtectorLib {
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder found = new StringBuilder();
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        if (fingerprint.startsWith("generic") || fingerprint.contains("vbox")) {
            found.append("fingerprint=").append(Build.FINGERPRINT).append(';');
        }
        if (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
            found.append("model=").append(Build.MODEL).append(';');
        }
        if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.contains("vbox")) {
            found.append("hardware=").append(Build.HARDWARE).append(';');
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            found.append("manufacturer=").append(Build.MANUFACTURER).append(';');
        }
        if (callback != null) {
            callback.findEmulator(found.toString());
        }
        return found.length() > 0;
    }
}
