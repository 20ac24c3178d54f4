package com.novell.managewise.maps.atlasview;

/**
 * Gives Sorter the name an object is sorted by.
 */
public interface NameLocator
{
	/** The name of the object, or null when it has none. */
	public String getName(Object object);
}
