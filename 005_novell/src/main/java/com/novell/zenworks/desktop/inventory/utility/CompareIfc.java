package com.novell.zenworks.desktop.inventory.utility;

 /**
 * Contains methods for performing comparisions and
 * equality tests.
 * Implementors of this interface should <b> always </b> be swappable
 * each other if otherObj is swappable with thisObj. eg: of the objects
 * thisObj can be compared with otherObj otherObj can also be compared
 * to thisObj or an exception will be thrown.
 */
public interface CompareIfc {
	/**
	 * Method perforems a less than comparison of 2 objects 
	 * of the same class type
	 * @param thisObj Object to be compared
	 * @param otherObj Object used to perform the comparison
	 * @return boolean, true if thisObj < otherObj
	 */
	public boolean lessThan(Object thisObj, Object otherObj);
	
	/**
	 * Method performs a less than or equal to comparison of 2 objects
	 * of the same class type
	 * @param thisObj Object to be compared
	 * @param otherObj Object used to perform the comparison
	 * @return boolean true if thisObj <= otherObj
	 */
	public boolean lessThanOrEqual(Object thisObj, Object otherObj);
}
