/*
 * Holds one class remapping record, with plain accessors for four strings: an old class, the new
 * class it maps to, a UI attribute name and an optional database attribute name.
 */
package com.novell.zenworks.desktop.inventory.api;

public class ClassAssociation 
{
	private String oldClass;
	private String newClass;
	private String uiAttrib;
	/**
	 * Stays null unless setDBAttrib is called.
	 */
	private String dbAttrib;

	public String getDBAttrib()
	{
		return dbAttrib;
	}
	
	public String getNewClass()
	{
		return newClass;
	}

	public String getOldClass()
	{
		return oldClass;
	}

	public String getUIAttrib()
	{
		return uiAttrib;
	}

	public void setDBAttrib(String newDBAttribute)
	{
		dbAttrib = newDBAttribute;
	}

	public void setNewClass(String newClassname)
	{
		newClass = newClassname;
	}

	public void setOldClass(String oldClassname)
	{
		oldClass = oldClassname;
	}

	public void setUIAttrib(String newUIattribute)
	{
		uiAttrib = newUIattribute;
	}
}
