package com.novell.zenworks.inventory.snapins.filter.table;

/**
 * Encapsulates the notion of a named node that can be enabled.
 */
public interface MWWidgetsNode {

	/**
	 * MWNJTable uses this as the accessible name of a cell holding the node.
	 */
	public String getMWidgetsNodeName();
	public boolean isEnabled();
}
