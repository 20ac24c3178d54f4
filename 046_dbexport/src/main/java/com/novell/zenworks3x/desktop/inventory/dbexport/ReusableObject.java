package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * Interface to be implemented by reusable objects.
 */
public interface ReusableObject {

	/**Method to reset the state of the Object back to initial
	values.
	*/
	public void reset();
}
