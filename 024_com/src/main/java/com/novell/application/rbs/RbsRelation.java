package com.novell.application.rbs;

/**
 * The objects of a store by their directory class.
 */
public class RbsRelation
{
	private RbsStore m_Store;

	RbsRelation(RbsStore store)
	{
		m_Store = store;
	}

	/**
	 * The objects of the whole tree whose class is className.
	 */
	public RbsEnumeration list(String className)
	 throws RbsException
	{
		return m_Store.search("", 2, "(Object Class=" + className + ")");
	}
}
