/*
 * A field-less event whose toString returns the fixed text "Shutdown".
 */
package com.novell.application.zenworks.event;

public final class ZenShutdownEvent implements ZenEvent {

	public String toString() { 
    	return "Shutdown";
    }
}
