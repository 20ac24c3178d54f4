/*
 * Orders table definitions by name with case-sensitive String.compareTo.
 */
package com.novell.zenworks.datamodel.database.schema;

import java.util.Comparator;

class TableDefinitionComparator implements Comparator<TableDefinition> {
	public int compare (TableDefinition o1, TableDefinition o2) {
		return o1.getName().compareTo(o2.getName());	
	}
}
