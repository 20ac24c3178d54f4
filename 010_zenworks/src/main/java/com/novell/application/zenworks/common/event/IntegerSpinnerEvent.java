/*
 * An event that carries only its source object and adds nothing else.
 */
package com.novell.application.zenworks.common.event;

import java.util.EventObject;

public class IntegerSpinnerEvent extends EventObject {
	public IntegerSpinnerEvent(Object source) {
		super(source);
	}
}
