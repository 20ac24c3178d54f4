/*
 * Supplies the English text that health report generation looks up by key: schedule type names,
 * summary table column headings, trend direction words, an error column heading, a date-time
 * pattern and messages for three trend retrieval errors. ListResourceBundle calls getContents to
 * load the static key/value table, and callers then read entries with getString or getObject.
 */
package com.novell.managewise.report.health.resources;

import java.util.ListResourceBundle;

/**
 * Strings used when generating health reports.
 */
public class HealthReportBundle extends ListResourceBundle
{
	/*
	 * Returns the entire resource bundle
	 *
	 * @returns Entire resource bundle
	 */
    public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it to build
		// its lookup map, so each key must be a String and each value non-null, or loading throws
		// a NullPointerException. The date-time entry is written in SimpleDateFormat pattern
		// letters: year, month, day, 24-hour hour, minutes, seconds and zone, joined by dots and
		// underscores with no spaces or colons.
		return contents;
	}

	/*
	 * Resource bundle entries as key/value pairs.
	 */
	static final Object[][] contents =
	{
		{ "Daily Schedule Type" , "Daily" },
		{ "Weekly Schedule Type" , "Weekly" },
		{ "Monthly Schedule Type" , "Monthly" },
		{ "Immediate Schedule Type" , "Immediate" },

		{ "Health Summary Table Column Variable" , "Variable" },
		{ "Health Summary Table Column Average" , "Average" },
		{ "Health Summary Table Column Minimum" , "Minimum" },
		{ "Health Summary Table Column Maximum" , "Maximum" },
		{ "Health Summary Table Column Trend" , "Trend" },
		{ "Health Summary Table Column Next week projection", "Next week projection"},
		{ "Health Summary Table Column Next month projection" , "Next month projection" },
		{ "Health Summary Table Column Threshold" , "Threshold" },
		{ "Health Summary Table Column Agent" , "Agent" },
		{ "Health Summary Table Column Overall Health - Average" , "Overall Health - Average" },

		{ "Not Applicable" , "Not Applicable" },
		{ "Error Occurred" , "Error Occurred" },

		{ "Overall Health" , "Overall Health" },
		{ " - Straight Line Approximation" , " - Straight Line Approximation" },

		{ "Trend First Column - Time" , "Time" },
		{ "Unknown Trend Column" , "No Name" },
		{ "Trend slope steady" , "steady" },
		{ "Trend slope decreasing" , "decreasing" },
		{ "Trend slope increasing" , "increasing" },
		{ "Default Trend Attribute File Prefix" , "Attribute_" },

		{ "Default Date Time Format" , "yyyy.MM.dd_HH.mm.ss_z" }, 
		{ "Error Column" , "Error Detected" }, 

		{ "Trend Retriever Error AGENT_NOT_RESPONDING" , "Agent is not responding - please check if agent and connection is operational." }, 
		{ "Trend Retriever Error AGENT_NOT_LANZ" , "Agent may not be instrumented for Health Reports - please check installation of agent." }, 
		{ "Trend Retriever Error GENERIC_ERROR" , "Unknown error has occurred - please check network connections." }, 
	};
}
