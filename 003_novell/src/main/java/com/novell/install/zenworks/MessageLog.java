/*
 * Logging contract covering debug-log writes with or without an exception, closing the debug log,
 * and numbered message-log entries.
 */
package com.novell.install.zenworks;

public interface MessageLog {
    void writeToDebugLog(String message, String logName, Exception e);
    void writeToDebugLog(String message, String logName);
    void closeDebugLogFile();
    void writeToMessageLog(String messageLogName, int messageId, String messageString);
}
