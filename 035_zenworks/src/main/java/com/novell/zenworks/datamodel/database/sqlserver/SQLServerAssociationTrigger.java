package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.database.schema.ExtraForeignKey;
import com.novell.zenworks.datamodel.database.schema.Trigger;

import java.util.ArrayList;
import java.util.List;

/**
 * Triggers need to be written for each side of an association because when an ON DELETE CASCADE
 * or SET NULL is defined for a foreign key, if we try to delete a row from the main table 
 * before child tables are cleared, the engine throws an exception saying that 
 * "cannot delete row  because the statement conflict with the REFERENSE constrain..."
 * 
 * By deleting the children items before the deleting of the actual row, we can avoid causing the
 * exception. To do this we have a "keys" list that is used to purge children tables. There will
 * be a key for a child table for every foreign table that in a foreign key on delete as 
 * cascade or set null.
 * 
 * key.getOnDelete() has the type of constrain: cascade or set null
 * key.getTable() has the child table name.
 * key.getColumn() is the child column that is referenced in the ON DELETE statement
 * key.getForeignColumn() is the column of the deleted rows that the child column refers to
 * 
 */
class SQLServerAssociationTrigger extends Trigger
{	
	private String primaryColumn = null;
	private List<ExtraForeignKey> keys = new ArrayList<ExtraForeignKey>();

	/**
	 * A delete trigger on tableName. primaryColumn identifies the table's own rows, which the body
	 * deletes itself after clearing children.
	 */
	public SQLServerAssociationTrigger(String name, String tableName, String primaryColumn)
	{
		super(name, Trigger.WhenToTrigger.BEFORE, Trigger.Action.DELETE, tableName);
		this.primaryColumn = primaryColumn;
	}
	
	public void addKey(ExtraForeignKey key)
	{
		this.keys.add(key);
	}
	
	/**
	 * Returns null when there are no keys. Otherwise each cascade key deletes child rows and each
	 * setNull key nulls them, matched through the "deleted" rows. Keys with any other onDelete add
	 * only a newline.
	 */
	public String getAddBody(String oldTableReferenceName)
	{
		String sql = null;
		
		if(keys.size() > 0)
		{
			StringBuffer buff = new StringBuffer();
			// Counts keys only for the warning text.
			int i=0;
			for(ExtraForeignKey key : keys)
			{
				if(key == null)
				{
					System.out.println("WARNING: key is null: " + i);
				}
				else
				{
					if(key.getTable() == null)
						System.out.println("WARNING: key.getTable() is null: " + key.getForeignTable());
					else if(key.getColumn() == null)
						System.out.println("WARNING: key.getColumn() is null: " + key.getForeignTable());
				}
				
				// Skips a key that refers to this same table and column, since those rows are the
				// ones being deleted.
				if((!key.getTable().equalsIgnoreCase(this.tableName)) || (!key.getColumn().equalsIgnoreCase(key.getForeignColumn())))
				{
					buff.append(newLine);
					if(key.getOnDelete() == BaseAttributeDefinition.OnDelete.cascade)
					{
						buff.append("    DELETE FROM ").append(key.getTable());
						buff.append(" WHERE ").append(key.getColumn()).append(" IN (SELECT ").append(key.getForeignColumn()).append(" FROM deleted); ");
					}
					else if(key.getOnDelete() == BaseAttributeDefinition.OnDelete.setNull)
					{
						buff.append("    UPDATE ").append(key.getTable()).append(" SET ").append(key.getColumn()).append("=NULL");
						buff.append(" WHERE ").append(key.getColumn()).append(" IN (SELECT ").append(key.getForeignColumn()).append(" FROM deleted); ");
					}
				}
				i++;
			}
			// The table's own rows are deleted last, after every child reference is gone.
			buff.append(newLine);
			buff.append("    DELETE FROM ").append(this.tableName);
			buff.append(" WHERE ").append(this.primaryColumn).append(" IN (SELECT ").append(this.primaryColumn).append(" FROM deleted); ");
			buff.append(newLine);
			
			sql = buff.toString();
		}
		
		return sql;
		
	}

	/**
	 * Equality ignores the keys list and compares only the base trigger and primaryColumn.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		SQLServerAssociationTrigger trigger = (SQLServerAssociationTrigger) o;

		if (primaryColumn != null ? !primaryColumn.equals(trigger.primaryColumn) : trigger.primaryColumn != null)
			return false;

		return true;
	}

	public int hashCode() {
		int result = super.hashCode();
		result = 29 * result + (primaryColumn != null ? primaryColumn.hashCode() : 0);
		return result;
	}
}
