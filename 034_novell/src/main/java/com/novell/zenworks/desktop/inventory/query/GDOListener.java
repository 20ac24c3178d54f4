package com.novell.zenworks.desktop.inventory.query;

/**
 * Told by a GroupPanel when its group operator changes.
 */
public interface GDOListener {
	/**
	 * Called once for each event a GroupPanel dispatches, in the order the listeners were added.
	 */
	void gdoChanged( GDOEvent gdoEvent );
}
