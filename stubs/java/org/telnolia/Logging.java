// STAND-IN for org.telnolia (WebRTC fork): its logging front, writing to android.util.Log.
package org.telnolia;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Loggable loggable;
    private static volatile Severity minSeverity = Severity.LS_INFO;

    static void injectLoggable(Loggable l, Severity severity) {
        loggable = l;
        if (severity != null) minSeverity = severity;
    }

    static void deleteInjectedLoggable() {
        loggable = null;
    }

    /**
     * Unlike WebRTC, a null tag or message is not rejected, and the severity floor, LS_INFO unless
     * injected, also filters android.util.Log output.
     */
    public static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() < minSeverity.ordinal()) return;
        Loggable l = loggable;
        if (l != null) {
            l.onLogMessage(message, severity, tag);
            return;
        }
        switch (severity) {
            case LS_ERROR: Log.e(tag, message); break;
            case LS_WARNING: Log.w(tag, message); break;
            case LS_INFO: Log.i(tag, message); break;
            default: Log.v(tag, message); break;
        }
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }
}
