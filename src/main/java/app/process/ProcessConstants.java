/*
 * Holds one static map, entries, created empty in the class's static initializer; nothing shown
 * here adds to it.
 */
package app.process;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ProcessConstants {

    public static final HashMap<String, Object> entries;

    // The sets and the log prefix below are built but not kept.
    static {
        new HashSet<>(Arrays.asList("app_update", "review"));
        new HashSet<>(Arrays.asList("native", "unity"));
        entries = new HashMap<>();
        // myUid and myPid identify the running process at the moment the class is first loaded.
        final int uid = Process.myUid();
        final int pid = Process.myPid();
        final StringBuilder diagnosticNote = new StringBuilder(
                "UID: [" + uid + "]  PID: [" + pid + "] "
        );
        diagnosticNote.append("PlayCoreVersion");
    }
}
