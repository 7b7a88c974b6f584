package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches AppActivity as Android would (with -Dlink=URI as the launching link), then
 * performs each line of the -Dcalls file, "method<TAB>arg<TAB>...", as the game's scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The launcher's own output; as on Android, what the app prints to System.out and System.err goes to its log. */
    private final PrintStream console = System.out;
    private int scriptsSeen;
    private CharSequence lastToast;
    private AlertDialog lastDialog;

    @Test
    public void run() throws Exception {
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        String link = System.getProperty("link", "");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!link.isEmpty()) {
            launch.setData(Uri.parse(link));
        }
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        console.println("started " + activity.getComponentName().getClassName() + (link.isEmpty() ? "" : " from " + link));
        report(activity);
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls")));
        for (String line : lines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\t", -1);
            String[] args = Arrays.copyOfRange(parts, 1, parts.length);
            StringBuilder shown = new StringBuilder(">");
            for (String part : parts) {
                shown.append(' ').append(part.length() > 60 ? part.substring(0, 57) + "..." : part);
            }
            console.println(shown);
            call(parts[0], args);
            report(activity);
        }
    }

    private void call(String name, String[] args) throws IllegalAccessException {
        for (Method method : AppActivity.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = convert(method.getParameterTypes()[i], args[i]);
                }
                try {
                    Object result = method.invoke(null, values);
                    if (method.getReturnType() != void.class) {
                        console.println("  returned: " + result);
                    }
                } catch (InvocationTargetException e) {
                    console.println("  threw: " + e.getCause());
                }
                return;
            }
        }
        console.println("  no public static method " + name + " with " + args.length + " arguments");
    }

    private static Object convert(Class<?> type, String arg) {
        if (type == int.class) {
            return Integer.parseInt(arg);
        } else if (type == float.class) {
            return Float.parseFloat(arg);
        } else if (type == double.class) {
            return Double.parseDouble(arg);
        } else if (type == long.class) {
            return Long.parseLong(arg);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(arg);
        }
        return arg;
    }

    /** Runs the loopers until the app is idle, then prints what the app showed and said. */
    private void report(AppActivity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                console.println("  crashed on the main thread: " + e);
            }
            Thread.sleep(25);
        }
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
        for (ShadowLog.LogItem script : scripts.subList(scriptsSeen, scripts.size())) {
            console.println("  script: " + script.msg);
        }
        scriptsSeen = scripts.size();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && ShadowToast.getLatestToast() != null && !toast.equals(lastToast)) {
            console.println("  toast: " + toast);
        }
        lastToast = toast;
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            ShadowAlertDialog shadow = shadowOf(dialog);
            StringBuilder buttons = new StringBuilder();
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getText().length() > 0) {
                    buttons.append(" [").append(button.getText()).append(']');
                }
            }
            console.println("  dialog: " + shadow.getTitle() + " " + shadow.getMessage() + buttons);
        }
        lastDialog = dialog;
        Intent started = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started = next;
        }
        if (started != null) {
            console.println("  started activity: " + started.getComponent() + " " + started.getAction() + " "
                    + started.getData() + " " + started.getExtras());
        }
    }
}
