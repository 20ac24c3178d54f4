/*
 * German ListResourceBundle with one message, NULL_SCAN_DIR, saying the scan directory could not
 * be determined. Its table is built once per class load.
 */
package com.novell.zenworks.common.inventory.scancollector;

import java.util.ListResourceBundle;

public class ScanCollectorBundle_de extends ListResourceBundle
{
	public ScanCollectorBundle_de()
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
			{"NULL_SCAN_DIR", "Das Absucheverzeichnis konnte nicht ermittelt werden."}
		};
		contents = entries;
	}
}
