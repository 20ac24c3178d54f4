package com.novell.emframe.dev;

import com.novell.admin.ns.NamespaceException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The LDAP mapping of the tree's default server, for the sorted class and
 * attribute names the session's schema has.
 */
public class MappingObject extends com.novell.ichain.snapins.MappingObject
{
	private String[] m_classNames;
	private String[] m_attributeNames;

	public MappingObject(ObjectEntry serverOE, String ipAddress, String[] classNames, String[] attributeNames)
		throws NamespaceException, SPIException
	{
		super(serverOE, ipAddress);
		m_classNames = classNames;
		m_attributeNames = attributeNames;
	}
}
