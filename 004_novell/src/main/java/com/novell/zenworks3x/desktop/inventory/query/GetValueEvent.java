/*
 * Carries the column values GetValueThread fetched; null when the query threw SQLException.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.Vector;

public class GetValueEvent {
	Vector valueVector;
	public GetValueEvent(Vector vect){
		this.valueVector = vect;
		
	}
	
	public Vector getValue(){
		return valueVector;
	}
}
