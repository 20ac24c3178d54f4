/*
 * Supplies fixed English display strings for a health-report applet as a list resource bundle.
 * getContents returns the shared key/value table of report titles, button text, summary labels and
 * the no-data message.
 */
package com.novell.utility.applet.resources;

import java.util.ListResourceBundle;

public class AppletResBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;

	};
    static final Object[][] contents = {			
									{ "Print Job Label", "Health Report" },
									{ "Report Header", "Health Report" },
									{ "Part 1 Page Header", "- " },
									{ "Part 2 Page Header", " -" },
									{ "Print Button", "Print Report" },
									{ "Right Panel Label", "Summary" },
									{ "START_TIME", "First Server Start Time" },
									{ "PER_UP_TIME", "% Up Time" },
									{ "NO_DATA", "No data" },
									};

}
