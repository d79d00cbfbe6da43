// STAND-IN for org.telnolia (WebRTC fork): a log sink that the app can inject.
package org.telnolia;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
