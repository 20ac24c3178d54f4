package com.novell.utility.applet.resources;

import java.util.ListResourceBundle;

/**
 * Strings:
 *   Applet strings for the Health Applet application
 * These strings can be hardcoded, but better to store in
 * a resource bundle.
 */
public class AppletResBundle extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents()
	{
	return contents;
	}

    /**
     * Lookups use the exact key strings in the first column. The numbered comments count positions
     * in this array, so inserting an entry shifts them.
     */
    static final Object[][] contents =
    {
		/** 0:  Print Job Label */
        { "Print Job Label", "Health Report" },

		/** 1:  Header title of report */
		{ "Report Header", "Health Report" },

		/** 2:  First part of the page header added to each page of a report */
		{ "Part 1 Page Header", "- " },

		/** 3:  Second part of the page header added to each page of a report */
		{ "Part 2 Page Header", " -" },

		/** 4:  Print button label */
		{ "Print Button", "Print Report" },

		/** 5:  Right hand side panel label, next to the Print button. */
		{ "Right Panel Label", "Summary" },

		{ "START_TIME", "First Server Start Time" },
		{ "PER_UP_TIME", "% Up Time" },
		{ "NO_DATA", "No data" },
		{ "SUMMARY_REPORT", "Summary Report" },
		{ "PRINT_ERROR_TITLE", "Printing Error" },
		{ "PRINT_ERROR_MSG", "Unable to print the Health report. Please check the printer configuration." },
    };

}
