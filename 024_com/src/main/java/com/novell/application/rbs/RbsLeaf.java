package com.novell.application.rbs;

/**
 * An object that has its place in the directory tree.
 */
public class RbsLeaf extends RbsObject
{
	public String getDistinguishedName()
	{
		if (getProxy() == null)
			return null;
		return getProxy().getDistinguishedName();
	}

	/**
	 * The "Attributes" or "Classes" container of the directory's schema.
	 */
	protected RbsContext lookupSchema(String name)
	 throws RbsException
	{
		return getProxy().lookupSchema(getObjectStore(), name);
	}
}
