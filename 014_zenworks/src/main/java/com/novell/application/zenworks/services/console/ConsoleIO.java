package com.novell.application.zenworks.services.console;

/**
 * This is the interface that all Console I/O classes must implement
 */
public interface ConsoleIO
{
	/**
	 * Sends one line at the given level; each implementation decides which of its registered
	 * entries receive it.
	 */
	void Output(String line, int level, Object id);
	LoggingEntry[] GetLoggingEntries();
	void AddLoggingEntry (LoggingEntry entry);
	void RemoveLoggingEntry(LoggingEntry entry);
	void RemoveAllLoggingEntries();
	void Release();
}
