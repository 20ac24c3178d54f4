/*
 * Describes a single-column unique constraint; the column array always holds exactly the one
 * column given to the constructor.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

/**
 * Describes a unique constraint for a table.
 */
public class UniqueConstraint extends AbstractSchemaStatement {
	private String name;
	private String table;
	private String[] columns;
	private boolean nullable;
	
	public UniqueConstraint (String name, String table, String column, boolean nullable) {
		this.columns = new String[] {column};
		this.name = name;
		this.table = table;
		this.nullable = nullable;
	}
		
	/**
	 * Add and drop each wrap the helper's single statement in a one-element array, passing the
	 * first column and the nullable flag.
	 */
	public String[] getAddSQL (DatabaseTypeHelper helper) {
		return new String[] {helper.getCreateUniqueConstraintSQL(name, table, columns[0], nullable)};
	}

	public String[] getDropSQL (DatabaseTypeHelper helper) {
		return new String[] {helper.getDropUniqueConstraintSQL(name, table, columns[0], nullable)};
	}
}
