package com.novell.zenworks.common.inventory.scancollector;

import java.util.ListResourceBundle;

/**
 * The scan collector's messages (English); the translations are its _de, _es, _fr and _pt
 * siblings.
 */
public class ScanCollectorBundle extends ListResourceBundle
{
	public ScanCollectorBundle()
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
			{"NULL_SCAN_DIR", "The scan directory could not be determined."}
		};
		contents = entries;
	}
}
