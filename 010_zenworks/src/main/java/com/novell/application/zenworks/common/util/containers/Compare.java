package com.novell.application.zenworks.common.util.containers;

/**
 * Tells a container how two of its objects are ordered.
 */
public interface Compare
{
	/**
	 * @return a negative number when obj1 comes before obj2, 0 when they are equal in order,
	 * a positive number when obj1 comes after obj2
	 */
	public int compare(Object obj1, Object obj2);
}
