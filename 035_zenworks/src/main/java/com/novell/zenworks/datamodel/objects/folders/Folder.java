package com.novell.zenworks.datamodel.objects.folders;

import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.Serializable;

/**
 * A Folder is a container used to organize objects.
 * 
 * 
 */
public class Folder extends ZENObject implements Serializable
{
	/**
	 * Constructs a new <b>Folder</b>.
	 * 
	 * 
	 */
	public Folder()
	{
		// Both of these constructors set the primary type. The copy constructor leaves that to
		// ZENObject's copy constructor.
		setPrimaryType("Folder");
	}

	/**
	 * Constructs a new <b>Folder</b>.
	 * 
	 * @param parentUID
	 *           The UID of the parent <b>Folder</b>.
	 * @param name
	 *           The name of the <b>Folder</b>.
	 * 
	 */
	public Folder(String parentUID, String name)
	{
		setParentUID(parentUID);
		setName(name);
		setPrimaryType("Folder");
	}

	/**
	 * Copy Constructor
	 * 
	 * @param folder
	 *           a Folder object.
	 */
	public Folder(Folder folder)
	{
		super(folder);
	}

	/**
	 * Always returns null, and setAny01 ignores its argument.
	 */
	public Object getAny01()
	{
		return null;
	}

	public void setAny01(Object param)
	{
		// Nothing to do
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.folders.Folder=");
		buffer.append("{");
		buffer.append(super.toString());
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}

		// Subclasses of Folder are accepted. All field comparison is left to super.equals.
		if (!Folder.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}

		Folder obj = (Folder)object;

		return super.equals(obj);
	}

	/**
	 * Stays consistent with equals only while toString reflects every field that super.equals
	 * compares.
	 */
	@Override
	public int hashCode()
	{
		/*
		 * Generating a simple hash code from string representation of object.
		 * This is still valid because equal objects have equal
		 * hashcodes.
		 */
		return toString().hashCode();
	}
}
