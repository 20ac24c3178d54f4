/*
 * Holds the logging settings of one directory object as plain fields with getters and setters.
 * LoggingInputStream fills one instance from the object's attributes, and LoggingOutputStream,
 * built from that input stream, reads the same instance to write them back. The long fields carry
 * the code constants below, numbered 1 to 10 with no overlap between groups.
 */
package com.novell.admin.bm.common.snapins.log;

/**
 * This class is a general data model class that contains common attributes of
 * the Logging property page.
 */
public class LoggingData {

	//	Determines how log files are rolled over
	public static long ROLLOVER_BY_HOURS = 1;
	public static long ROLLOVER_BY_DAYS = 2;
	public static long ROLLOVER_BY_SIZE = 3;

	//	Determines what to do with old files
	public static long DO_NOT_DELETE = 4;
	/**
	 * When the delete method equals DO_NOT_DELETE, both streams skip the delete value, so
	 * m_delOldFilesValue keeps whatever it held, 0 on a fresh model.
	 */
	public static long DELETE_BY_TIME = 5;
	public static long DELETE_BY_NUM_FILES = 6;
	
	public static long TEXT_LOG_ENABLED = 7;
	public static long TEXT_LOG_DISABLED = 8;

	public static long NO_DATE_TIME_IN_LOG = 9;
	public static long DATE_TIME_IN_LOG = 10;

	// Data Components
	private String m_logFileDirectory = new String();
	/**
	 * Stays true if the status read fails, since a failed read leaves its field untouched.
	 */
	private boolean m_enableTextLogging = true; // default
	/**
	 * Numeric fields start at 0, which matches no code constant, so a method whose read failed on
	 * a fresh model holds 0.
	 */
	private long m_rolloverMethod;
	private long m_rolloverValue;
	private long m_delOldFilesMethod;
	private long m_delOldFilesValue;
	private long m_logCacheBufferSize;
	private long m_dateTimeFormat;
	
	// accessor methods
	public long getDateTimeFormat() {
		return m_dateTimeFormat;
	}
	public long getLogCacheBufferSize() {
		return m_logCacheBufferSize;
	}
	public String getLogFileDirectory() {
		return m_logFileDirectory;
	}
	public long getOldFilesDeleteMethod() {
		return m_delOldFilesMethod;
	}
	public long getOldFilesDeleteValue() {
		return m_delOldFilesValue;
	}
	public long getRolloverMethod() {
		return m_rolloverMethod;
	}
	public long getRolloverValue() {
		return m_rolloverValue;
	}
	public boolean isTextLoggingEnabled() {
		return m_enableTextLogging;
	}

	// mutator methods
	public void setDateTimeFormat(long dateTimeFormat) {
		m_dateTimeFormat = dateTimeFormat;
	}
	/**
	 * Pairs with getLogCacheBufferSize; the input and output streams use these two names.
	 */
	public void setLogBufferSize(long logCacheBufferSize) {
		m_logCacheBufferSize = logCacheBufferSize;
	}
	public void setLogFileDirectory(String logFileDirectory) {
		m_logFileDirectory = logFileDirectory;
	}
	public void setOldFilesDeleteMethod(long deleteMethod) {
		m_delOldFilesMethod = deleteMethod;
	}
	public void setOldFilesDeleteValue(long deleteValue) {
		m_delOldFilesValue = deleteValue;
	}
	public void setRolloverMethod(long rolloverMethod) {
		m_rolloverMethod = rolloverMethod;
	}
	public void setRolloverValue(long rolloverValue) {
		m_rolloverValue = rolloverValue;
	}
	public void setTextLoggingEnabled(boolean enabled) {
		m_enableTextLogging = enabled;
	}

}
