/*
 * Holds one mapping of an attribute from an old class to a new class. QueryTable fills these and
 * looks them up by key.
 */
package com.novell.zenworks.desktop.inventory.storer.api;


public class ClassAssociation
{

	private String attrib;

	private String newClass,oldClass;


	public String getAttrib()
	{
		return attrib;
	}

	public String getNewClass()
	{
		return newClass;
	}

	public String getOldClass()
	{
		return oldClass;
	}

	public void setAttrib(String attrib)
	{
		this.attrib = attrib;
	}

	public void setNewClass(String newClass)
	{
		this.newClass = newClass;
	}

	public void setOldClass(String oldClass)
	{
		this.oldClass = oldClass;
	}

}
