/*
 * Logging contract for installer code: debug lines, exception traces and numbered messages.
 */
package com.novell.install.zenworks;

public interface MessageLog
{
	void writeToDebugLog(String msg, String module);
	void writeToDebugLog(String msg, String module, Exception e);
	void writeToMessageLog(String fileName, int code,  String msg);
	void closeDebugLogFile();
}
