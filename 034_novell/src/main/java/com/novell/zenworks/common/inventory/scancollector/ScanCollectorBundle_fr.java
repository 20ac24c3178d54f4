/*
 * French ListResourceBundle holding only NULL_SCAN_DIR. The table is assigned once in the static
 * initializer and shared by every instance.
 */
package com.novell.zenworks.common.inventory.scancollector;

import java.util.ListResourceBundle;

public class ScanCollectorBundle_fr extends ListResourceBundle
{
	public ScanCollectorBundle_fr()
	{
	}

	private static final Object[][] contents;

	public Object[][] getContents()
	{
		return contents;
	}

	static
	{
		Object entries[][] = 
		{
			{"NULL_SCAN_DIR", "Impossible d'obtenir le répertoire d'analyse."}
		};
		contents = entries;
	}
}
