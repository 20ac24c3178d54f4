package com.novell.application.zenworks.nal.common.event;

import java.util.EventObject;

/**
 * The event carries only its source and no spinner value.
 */
public class IntegerSpinnerEvent extends EventObject {

/** IntegerSpinnerEvent constructor.	@param source The object on which the event occurred.	*/
	public IntegerSpinnerEvent(Object source) {
		// EventObject throws IllegalArgumentException for a null source.
		super(source);
	}

}
