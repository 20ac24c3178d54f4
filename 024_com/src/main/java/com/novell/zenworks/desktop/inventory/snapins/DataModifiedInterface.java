package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Callback invoked when data has been modified.
 */
public interface DataModifiedInterface
{
	/**
	 * Takes no arguments, so the callback does not say what changed.
	 */
	public void dataModified();
}
