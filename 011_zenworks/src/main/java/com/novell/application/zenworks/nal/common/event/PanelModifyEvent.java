package com.novell.application.zenworks.nal.common.event;

import java.util.EventObject;

public class PanelModifyEvent extends EventObject {

/** PanelModifyEvent constructor.	@param source The object on which the event occurred.	*/
	public PanelModifyEvent(Object source) {
		// EventObject throws IllegalArgumentException for a null source.
		super(source);
	}

}
