/*
 * Callback for objects that want notice of CancelPressedEvent occurrences.
 */
package com.novell.zenworks.desktop.inventory.query;

public interface CancelPressedListener {
	public void cancelPressed(CancelPressedEvent ev);
}
