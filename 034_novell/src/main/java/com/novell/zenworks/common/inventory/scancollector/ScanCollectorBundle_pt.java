/*
 * Portuguese ListResourceBundle holding only NULL_SCAN_DIR. Its single-row table is built when the
 * class initializes and returned by getContents.
 */
package com.novell.zenworks.common.inventory.scancollector;

import java.util.ListResourceBundle;

public class ScanCollectorBundle_pt extends ListResourceBundle
{
	public ScanCollectorBundle_pt()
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
			{"NULL_SCAN_DIR", "Não foi possível obter o Diretório de Exploração."}
		};
		contents = entries;
	}
}
