package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

/**
 * The selector's messages, the base bundle the localized SelectorLocalErrorMessages_xx fall back
 * to.
 */
public class SelectorLocalErrorMessages extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{"ERROR_INVALID_CIM", "The CIM section and the bitmap do not match"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Invalid number format in "},
		{"ERROR_INVALID_MAGIC_NUMBER", "Magic number mismatch"},
		{"ERROR_INVALID_EOF", "EOF not found"},
		{"ERROR_INVALID_IDENTIFICATION", "Invalid identification section"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "Invalid sequence number"},
		{"ERROR_SCANDIR_NOT_FOUND", "Scan directory not found"},
		{"ERROR_DBDIR_NOT_FOUND", "Database directory not found"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE directory not found"},
		{"ERROR_INVALID_STRFILENAME", "Invalid STR file name"},
		{"STARTING_SELECTOR_SERVICE", "Starting the Selector"},
		{"STOPPING_SELECTOR_SERVICE", "Trying to stop the Selector"},
		{"PAUSING_SELECTOR_SERVICE", "Trying to pause the Selector"},
		{"STOPPED_SELECTOR_SERVICE", "Selector stopped"},
		{"PAUSED_SELECTOR_SERVICE", "Selector paused"},
		{"RESUME_SELECTOR_SERVICE", "Resuming the Selector"}
	};
}
