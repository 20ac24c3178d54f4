package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.Enumeration;

/**
 * Interface definition for an attribute value that is a sequence of values.
 */
public interface ZENSchemaSequence extends ZENSchemaValue {


	/**
	 * Returns an enumeration of the values in the sequence.
	 * @return an enumeration of the values in the sequence.
	 */
	public Enumeration getValues();

	/**
	 * Return how many values are in the value sequence.
	 * @return how many values are in the value sequence.
	 */
	public int count();
}
