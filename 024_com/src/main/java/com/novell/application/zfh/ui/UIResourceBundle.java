package com.novell.application.zfh.ui;

import java.util.ListResourceBundle;

/**
 * Base bundle. ResourceBundle falls back to it for any key a locale bundle lacks, so every key in
 * use must appear here.
 */
public class UIResourceBundle extends ListResourceBundle
{
	/**
	 * Keys must match the locale bundles exactly. The {0} and {1} placeholders must keep the same
	 * numbers in every translation.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Cancel"},
		{"closeKey", "Close"},
		{"okKey", "OK"},
		{"removeKey", "&Remove"},
		{"deleteKey", "&Delete"},
		{"addKey", "&Add..."},
		{"editKey", "&Edit..."},
		{"upKey", "&Up"},
		{"downKey", "&Down"},
		{"detailsKey", "De&tails..."},
		{"BROWSE_BUTTON_TEXT", "..."},
		{"BACKGROUND_STATUS_LABEL", "Status:"},
		{"TIME_INTERVAL_HOURS", "Hour(s)"},
		{"TIME_INTERVAL_MINUTES", "Minute(s)"},
		{"TIME_INTERVAL_DAYS", "Day(s)"},
		{"TIME_INTERVAL_WEEKS", "Week(s)"},
		{"DISK_SIZE_BYTES", "bytes"},
		{"DISK_SIZE_KB", "KB"},
		{"DISK_SIZE_MB", "MB"},

		// Status texts shown while the file data is read from the server.

		{"STATUS_CONNECTING", "Connecting to server <{0}:{1}>..."},
		{"STATUS_CONNECTED", "Connected"},
		{"STATUS_WORK_COMPLETED", "Work completed"},
		{"STATUS_UNKNOWN_HOST", "Unknown host:  {0}"},
		{"STATUS_READING_FILE_DATA", "Reading file data..."},
		{"STATUS_FILE_DATA_READ", "File data read"},
		{"STATUS_UNABLE_READ_FILE_DATA", "Details not available."},
		
		// These keys  represent some error messages.

		{"ERR_SESSION_CLOSED", "The server has closed the session."},
		{"ERR_UNKNOWN_RESULT", "An invalid result code ({0}) was received from the server."}		
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents()
	{
		// The same array is returned on every call; it is not copied.
		return contents;
	}
}
