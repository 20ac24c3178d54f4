package com.novell.zenworks.desktop.inventory.query;

/**
 * An item of a value list that has a name to show, such as a unit in the unit combo box.
 */
public class DataObject
{
	private String name;

	public DataObject(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public String toString()
	{
		return name;
	}
}
