/*
 * Spanish ListResourceBundle holding only NULL_SCAN_DIR. The static initializer fills one shared
 * table that getContents returns.
 */
package com.novell.zenworks.common.inventory.scancollector;

import java.util.ListResourceBundle;

public class ScanCollectorBundle_es extends ListResourceBundle
{
	public ScanCollectorBundle_es()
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
			{"NULL_SCAN_DIR", "No es posible obtener el directorio de exploración."}
		};
		contents = entries;
	}
}
