/*
 * Event sent with its source when a cancel action is pressed.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

public class CancelPressedEvent extends EventObject {
	public CancelPressedEvent(Object source) {
		super(source);
	}
}
