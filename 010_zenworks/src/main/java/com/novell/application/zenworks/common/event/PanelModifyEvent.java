/*
 * An event holding only its source object, with no extra fields or methods.
 */
package com.novell.application.zenworks.common.event;

import java.util.EventObject;

public class PanelModifyEvent extends EventObject {
	public PanelModifyEvent(Object source) {
		super(source);
	}
}
