package com.novell.application.zenworks.common.util.containers;

/**
 * An object that orders itself against another of its kind.
 */
public interface Comparable
{
	/**
	 * @return a negative number when this object comes before compareObj, 0 when they are equal in
	 * order, a positive number when this object comes after compareObj
	 */
	public int compareTo(Object compareObj);
}
