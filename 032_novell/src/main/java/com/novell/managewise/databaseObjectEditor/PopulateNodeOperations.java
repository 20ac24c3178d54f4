package com.novell.managewise.databaseObjectEditor;

/**
 * Operations of the "PopulateNode" interface.
 */
public interface PopulateNodeOperations {
	/**
	 * Returns the node information entries for the given 64-bit node id.
	 */
	NodeInformation[] getNodeInformation(long nodeId);
}
