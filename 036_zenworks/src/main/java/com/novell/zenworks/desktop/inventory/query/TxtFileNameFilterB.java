/*
 * Applies the same rule as TxtFileNameFilter, accepting names whose lowercase form ends in txt.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.File;
import java.io.FilenameFilter;

class TxtFileNameFilterB implements FilenameFilter {
	/**
                                              * The InventoryHandler that owns this filter.
                                              */
	private final QueryResult.InventoryHandler handler;

	TxtFileNameFilterB(QueryResult.InventoryHandler parent) {
		handler = parent;
	}

	public boolean accept(File dir, String name) {
		// Lowercasing first makes "A.TxT" pass, while "report.txt.bak" fails because only the
		// ending counts.
		if (name.toLowerCase().endsWith("txt"))
			return true;
		else
			return false;
	}
}
