package com.novell.zenworks.desktop.inventory.storer.api;

import java.util.Vector;

/**
 * Holds the MWDTTypeValue objects of one row.
 */
public class TypeValues
{
	private Vector tvObjects;

	public TypeValues(Vector vect)
	{
		tvObjects = vect;
	}

	public TypeValues()
	{
	}

	/**
	 * @return the MWDTTypeValue vector, or null if none was set.
	 */
	public Vector getmwdtObjects()
	{
		return tvObjects;
	}
}
