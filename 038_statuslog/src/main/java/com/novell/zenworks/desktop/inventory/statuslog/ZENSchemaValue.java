package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Interface definition for an NDS attribute value. An attribute value is 
 * defined by a matching rule and a value. 
 * @exclude
 */
public interface ZENSchemaValue{

	
	/**
	 * Returns the name of this attribute.
	 * @return the name of this attribute. 
	 */
	public String getName();
	
	/**
	 * Returns the name of the syntax supported by this instance.
	 * @return the name of the syntax supported by this instance. 
	 */
	public String getSyntaxId();

	/**
	* Compares this value to another and returns an integer that
	* indicates whether this value is less than, equal to, or
	* greater than the compared item.  
	*
	* @param other the other value to compare to.
	* @return an integer indicating the relative order of the two values.
	* @exception Exception if the specified object cannot be compared
	*			to this object.
	*/
	public int compareTo(Object other) throws Exception; 

	/**
	* Compares this value to another value for equality. 
	* @param other  the other value to compare to.
	* @return true if the two values are equal, or false if they are not.
	*/
	public boolean equals(Object other);
}
