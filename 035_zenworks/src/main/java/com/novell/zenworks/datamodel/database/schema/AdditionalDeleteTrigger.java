package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;

/**
 * Delete trigger for a subclass table: after rows are deleted from tableName, the rows of the
 * additional table (the root table of the object hierarchy) with the same ids are deleted too.
 */
public class AdditionalDeleteTrigger extends Trigger {
	private String columnName;
	private String additionalTable;
	private String additionalColumnName;
	private AttributeDefinition attributeDefinition;

	/**
	 * @param name                 the trigger name
	 * @param tableName            the table whose deletes fire the trigger
	 * @param columnName           the id column of that table
	 * @param additionalTable      the table to delete from as well
	 * @param additionalColumnName the id column of the additional table
	 * @param attributeDefinition  the id attribute, which gives the id column's type
	 */
	public AdditionalDeleteTrigger(String name, String tableName, String columnName, String additionalTable,
			String additionalColumnName, AttributeDefinition attributeDefinition) {
		super(name, WhenToTrigger.AFTER, Action.DELETE, tableName);
		this.columnName = columnName;
		this.additionalTable = additionalTable;
		this.additionalColumnName = additionalColumnName;
		this.attributeDefinition = attributeDefinition;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getAdditionalTable() {
		return additionalTable;
	}

	public String getAdditionalColumnName() {
		return additionalColumnName;
	}

	public AttributeDefinition getAttributeDefinition() {
		return attributeDefinition;
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		AdditionalDeleteTrigger trigger = (AdditionalDeleteTrigger) o;
		return (additionalTable != null ? additionalTable.equals(trigger.additionalTable) : trigger.additionalTable == null)
				&& (columnName != null ? columnName.equals(trigger.columnName) : trigger.columnName == null);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 29 * result + (additionalTable != null ? additionalTable.hashCode() : 0);
		return result;
	}
}
