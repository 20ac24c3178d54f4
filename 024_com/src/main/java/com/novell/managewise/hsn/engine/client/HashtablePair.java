/*
 * Pairs the consumer-to-entry links for one status class and type with each entry's last known
 * status.
 */
package com.novell.managewise.hsn.engine.client;

import com.novell.managewise.hsn.utility.HashtableMap;

import java.util.Hashtable;

class HashtablePair {
	HashtablePair(String tableName) {
		tableMap = new HashtableMap(tableName);
		statusTable = new Hashtable();
	}
	
	HashtableMap tableMap;
	Hashtable	statusTable;
}
