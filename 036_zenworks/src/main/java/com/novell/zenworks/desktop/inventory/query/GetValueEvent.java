/*
 * Carries the vector of column values fetched by GetValueThread; it may be null.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Vector;

public class GetValueEvent {
	Vector valueVector;
	
	public GetValueEvent(Vector vec) {
		valueVector = vec;
	}
	
	public Vector getValue() {
		return valueVector;
	}
}
