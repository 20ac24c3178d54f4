/*
 * Marker type for events placed on an EventQueue; it adds nothing beyond Serializable.
 */
package com.novell.application.zenworks.event;

import java.io.Serializable;

public interface ZenEvent extends Serializable {

}
