/*
 * Describes a database trigger by name, timing, statement action and table, and leaves the SQL to
 * the database helper, which is handed this trigger to build create and drop statements. Equality
 * and hash codes use timing, action and table only, so triggers differing just in name compare
 * equal.
 */
package com.novell.zenworks.datamodel.database.schema;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;

/**
 * Defines a trigger for a database.
 */
public abstract class Trigger extends AbstractSchemaStatement {
	/**
	 * Describes when the trigger should be executed.
	 */
	public enum WhenToTrigger {
		BEFORE ("BEFORE"),
		AFTER ("AFTER"),
		/**
		 * The keyword text holds a space, unlike the constant name.
		 */
		INSTEAD_OF ("INSTEAD OF");
		
		private String databaseExpr;

		WhenToTrigger (String databaseExpr) {
			this.databaseExpr = databaseExpr;
		}
		
		public String getDatabaseExpr () {
			return databaseExpr;
		}
	}
	
	/**
	 * Describes the action of the statement the trigger should be executed for.
	 */
	public enum Action {
		INSERT,
		DELETE,
		UPDATE
	}
	
	private String name;
	private WhenToTrigger whenToTrigger;
	private Action action;
	/**
	 * Protected so subclasses can read the table name directly.
	 */
	protected String tableName;
	
	protected Trigger (String name, WhenToTrigger whenToTrigger, Action action, String tableName) {
		this.action = action;
		this.name = name;
		this.tableName = tableName;
		this.whenToTrigger = whenToTrigger;
	}
	
	public Action getAction () {
		return action;
	}

	public void setAction (Action action) {
		this.action = action;
	}

	public String getName () {
		return name;
	}

	public void setName (String name) {
		this.name = name;
	}

	public String getTableName () {
		return tableName;
	}

	public void setTableName (String tableName) {
		this.tableName = tableName;
	}

	public WhenToTrigger getWhenToTrigger () {
		return whenToTrigger;
	}

	public void setWhenToTrigger (WhenToTrigger whenToTrigger) {
		this.whenToTrigger = whenToTrigger;
	}

	/**
	 * Both SQL methods pass this trigger to the helper and return its statement array unchanged.
	 */
	public String[] getAddSQL (DatabaseTypeHelper helper) {
		return helper.getCreateTriggerSQL(this);
	}

	public String[] getDropSQL (DatabaseTypeHelper helper) {
		return helper.getDropTriggerSQL(this);
	}

	public boolean equals (Object o) {
		if (this == o) return true;
		// Requires the same concrete subclass, so two trigger types on the same table, timing and
		// action are never equal.
		if (o == null || getClass() != o.getClass()) return false;

		Trigger trigger = (Trigger) o;

		if (action != trigger.action) return false;
		if (tableName != null ? !tableName.equals(trigger.tableName) : trigger.tableName != null) return false;
		if (whenToTrigger != trigger.whenToTrigger) return false;

		return true;
	}

	public int hashCode () {
		int result;
		result = (whenToTrigger != null ? whenToTrigger.hashCode() : 0);
		// Combines the same three fields that equals compares, with 29 as multiplier, so equal
		// triggers hash alike.
		result = 29 * result + (action != null ? action.hashCode() : 0);
		result = 29 * result + (tableName != null ? tableName.hashCode() : 0);
		return result;
	}
}
