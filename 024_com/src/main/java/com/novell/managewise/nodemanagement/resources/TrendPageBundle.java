/*
 * Supplies the English text for the trend editing page: names for twelve sampling intervals,
 * section and field labels, button captions, and error messages for failed or invalid settings.
 * Field labels such as "Frequency" end in ": ", so the colon and space come with the text.
 */
package com.novell.managewise.nodemanagement.resources;

/**
 * This class contains the labels found in the Trend Snapin
 */

public class TrendPageBundle extends java.util.ListResourceBundle {

	/**
	 * Returns the static array itself; ListResourceBundle reads it once per instance to fill its
	 * lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Interval codes are the keys "1" to "12" in rising length, e.g. "5" gives "1 Minute" and "12"
	 * gives "1 Day"; a code outside that range makes getString throw MissingResourceException. The
	 * long error key ends with "class:", but its value does not.
	 */
	static final Object[][] contents =
	{
		{ "1"				, "5 Seconds" },
		{ "2"				, "10 Seconds" },
		{ "3"				, "15 Seconds" },
		{ "4"				, "30 Seconds" },
		{ "5"				, "1 Minute" },
		{ "6"				, "5 Minutes" },
		{ "7"				, "15 Minutes" },
		{ "8"				, "30 Minutes" },
		{ "9"				, "1 Hour" },
		{ "10"				, "4 Hours" },
		{ "11"				, "8 Hours" },
		{ "12"				, "1 Day" },

		{ "Sampling Parameters"			, "Sampling Parameters" },
		{ "Threshold Parameters"		, "Threshold Parameters" },
		{ "Rising Alarm Parameters"		, "Rising Alarm Parameters" },
		{ "Falling Alarm Parameters"	, "Falling Alarm Parameters" },
		{ "Edit..."						, "Edit..." },

		{ "Trend Samplings"		, "Trend Samplings" },
		{ "Sampling"			, "Sampling" },
		{ "Frequency"			, "Frequency: " },
		{ "Number of samples"	, "Number of samples: " },

		{ "Threshold"					, "Threshold: " },
		{ "Edit"						, "Edit: " },
		{ "Rising Threshold"			, "Rising Threshold: " },
		{ "Falling Threshold"			, "Falling Threshold: " },

		{ "State"						, "State: " },
		{ "Type"						, "Type: " },

		{ "OK"					, "OK" },
		{ "Cancel"				, "Cancel" },
		{ "Apply"				, "Apply" },
		{ "Help"				, "Help" },
		{ "Enabled"				, "Enabled" },
		{ "Disabled"			, "Disabled" },
		{ "Rising Alarm"		, "Rising Alarm" },
		{ "Falling Alarm"		, "Falling Alarm" },

		{ "Trend Error"				, "Trend Error" },
		{ "Too Big Error!"			, "Too Big Error!" },
		{ "Generic Error!"			, "Generic Error!" },
		{ "Read Only Error!"		, "Read Only Error!" },
		{ "Bad Value Error!"		, "Bad Value Error!" },

		{ "Error in retrieving control table data for class:"		, "An error occured while retrieving the control table data for the class." },

		{ "Name"					, "Name" },
		{ "Sample Interval"			, "Sample Interval" },
		{ "History"					, "History" },

		{ "Invalid Number of Samples"			, "Invalid number of samples" },
		{ "Invalid Rising Threshold"			, "Invalid rising threshold" },
		{ "Invalid Falling Threshold"			, "Invalid falling threshold" },

		{ "novellsvrmgmt.hs"	, "novellsvrmgmt.hs" },
		{ "edittrend"			, "edittrend" }
    };
}
