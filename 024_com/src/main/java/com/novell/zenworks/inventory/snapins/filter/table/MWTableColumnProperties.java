package com.novell.zenworks.inventory.snapins.filter.table;

/**
 * The shown implementation only stores the flag, and MWTable.removeColumn does not consult it.
 */
public interface MWTableColumnProperties {

	/**
	 * Returns true if this column can't be removed from model
	 */
	public boolean alwaysAvailable();

	/**
	 * Enables the "undeleteble" feature.
	 */
	public void setAlwaysAvailable( boolean enable );
}
