/*
 * Accepts file names ending in txt, regardless of case.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.File;
import java.io.FilenameFilter;

class TxtFileNameFilter implements FilenameFilter {
	/**
 * The InventoryHandler that owns this filter.
 */
	private final QueryResult.InventoryHandler handler;

	TxtFileNameFilter(QueryResult.InventoryHandler parent) {
	    handler = parent;
	}
	
	public boolean accept(File dir, String name){
		// Checks only the last three characters, not for a dot: "notes.TXT" and "mytxt" both pass,
		// and dir is never consulted.
		if(name.toLowerCase().endsWith("txt"))return true;
		else return false;
	}
}
