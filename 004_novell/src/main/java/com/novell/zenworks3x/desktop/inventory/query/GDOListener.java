/*
 * Callback receiving the GDOEvent that GroupPanel dispatches when And or Or is picked.
 */
package com.novell.zenworks3x.desktop.inventory.query;

public interface GDOListener {
	void gdoChanged( GDOEvent gdoEvent );
}
