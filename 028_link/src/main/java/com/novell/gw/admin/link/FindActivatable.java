/*
 * Contract for targets that activate a find at an IndexPair or clear selections.
 */
package com.novell.gw.admin.link;

public interface FindActivatable
	{
	public boolean activateFind(IndexPair ip);
	
	public void clearAllSelections();
	}
