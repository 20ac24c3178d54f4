package com.novell.zenworks3x.desktop.inventory.api;

import java.util.Vector;

/*	Value object wrapping the vector of result values of one reporting entry.
*/

public class TypeValues 
{	
	Vector tvObjects;
	TypeValues tvObjectsN;
	
	public TypeValues()
	{
	}
	
	/**
	 * Stores the caller's vector itself, so later changes by the caller show through
	 * getmwdtObjects.
	 */
	public TypeValues(Vector tvObjects)
	{
		this.tvObjects = new Vector();
		this.tvObjects = tvObjects;
	}
	
	/**
	 * Returns null after the no-argument constructor; the report code skips such entries.
	 */
	public Vector getmwdtObjects()
	{
		  return tvObjects;
	}
	
}
