/*
 * Base for keys that define their own hashCode, equals and toString; compareTo returns 0 for every
 * pair.
 */
package com.novell.zenworks.datamodel.audit.utils;

public abstract class BusinessKey implements Comparable {

	public abstract int hashCode();

	public int compareTo( Object object ) {
		return 0;
	}

	public abstract boolean equals( Object object );

	public abstract String toString();
}
