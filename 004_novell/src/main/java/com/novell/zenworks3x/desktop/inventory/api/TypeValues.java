/*
 * Holds the Vector of MWDTTypeValue entries for one summary row; Report reads it through
 * getmwdtObjects.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.util.Vector;

public class TypeValues{
	Vector tvObjects;
	public TypeValues()
	{

	}
	public TypeValues(Vector mvOBJ)
	{
		tvObjects = new Vector();
		tvObjects = mvOBJ;

	}
	public Vector getmwdtObjects()
	{
		return tvObjects;
	}
	TypeValues tvObjectsN = null;
}
