/*
 * Represents an e-mail target, either as a plain address string or as a directory object plus an
 * attribute name. The directory constructor reads the object's class and the attribute's schema
 * definition to pick a type code. That type then decides how toString formats the target and which
 * getters return a value instead of null. The inherited object entry, namespace, DN and tree name
 * are used only by the directory kinds.
 */
package com.novell.application.zenworks.services.dsobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

public class EmailTargetEntry extends DSObject
{
	/**
	 * A directory entry that matches none of the rules keeps the default 0. For such an entry,
	 * toString returns the class name and every getter below except getType returns null.
	 */
	public final static int TYPE_EMAIL_ADDRESS	= 1;
	public final static int TYPE_NDS_TARGET		= 2;
	public final static int TYPE_NDS_EMAIL_ADDRESS	= 3;
	public final static int TYPE_NDS_GROUP		= 4;

	private String m_szAddress;
	private int m_iType;
	
	public EmailTargetEntry(String address)
	{
		m_szAddress = address;
		m_iType = TYPE_EMAIL_ADDRESS;
	}
	
	/**
	 * Sets the type from the object's class name first, matching "Group" in any case, and only
	 * then from the attribute definition. If m_objectEntry is null, the type stays 0.
	 */
	public EmailTargetEntry(ObjectEntry rootObject, String szTree, String dn, String attr) throws SPIException, NamespaceException
	{
		super(rootObject, dn);
		m_szAddress = attr;

		if (m_objectEntry != null)
		{
			if ((m_objectEntry.getObjectType().getName()).equalsIgnoreCase("Group"))
			{
				m_iType = TYPE_NDS_GROUP;
			}
			else
			{
				NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)m_ns.getSchemaDefinition(m_objectEntry);
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)schemaDef.getAttributeDefinition(attr);
				// Flag bit 32 is tested before the syntax, so an attribute with that flag set is
				// classed as TYPE_NDS_TARGET even when its syntax is an e-mail address.
				if (attrDef.getAttributeFlag().isFlagSet(32))
				{
					m_iType = TYPE_NDS_TARGET;
				}
				else if (attrDef.getSyntax() == NDSSyntax.SYN_EMAIL_ADDRESS)
				{
					m_iType = TYPE_NDS_EMAIL_ADDRESS;
				}
			}			
		}
	}
	
	/**
	 * The directory kinds format as DN, dot, tree name, semicolon, attribute. For example, DN
	 * "Admin.Org", tree "T1" and attribute "Mail" give "Admin.Org.T1;Mail".
	 */
	public String toString()
	{
		switch (m_iType)
		{
			case TYPE_EMAIL_ADDRESS:
				return new String(m_szAddress);
			case TYPE_NDS_TARGET:
				StringBuffer sbTargetName = new StringBuffer().append(getDN());
				sbTargetName.append(".").append(getTreeName());
				sbTargetName.append(";").append(m_szAddress);
				return new String(sbTargetName);
			case TYPE_NDS_GROUP:
				StringBuffer sbGroupName = new StringBuffer().append(getDN());
				sbGroupName.append(".").append(getTreeName());
				sbGroupName.append(";").append(m_szAddress);
				return new String(sbGroupName);
			case TYPE_NDS_EMAIL_ADDRESS:
				StringBuffer sbEmailAddress = new StringBuffer().append(getDN());
				sbEmailAddress.append(".").append(getTreeName());
				sbEmailAddress.append(";").append(m_szAddress);
				return new String(sbEmailAddress);
			default:
				return getClass().getName();
		}
	}

	public String getAddress()
	{
		if (m_iType == TYPE_EMAIL_ADDRESS)
			return m_szAddress;
		else
			return null;
	}
	
	/**
	 * These getters return null for any type they don't cover, so callers should check getType or
	 * test for null.
	 */
	public String getTreeName()
	{
		if (!(m_iType == TYPE_NDS_TARGET) && !(m_iType == TYPE_NDS_GROUP) && !(m_iType == TYPE_NDS_EMAIL_ADDRESS))
			return null;
		else
			return super.getTreeName();	
	}

	public String getObjectDN()
	{
		if (!(m_iType == TYPE_NDS_TARGET) && !(m_iType == TYPE_NDS_GROUP) && !(m_iType == TYPE_NDS_EMAIL_ADDRESS))
			return null;
		else
			return super.getDN();	
	}

	public String getAttrName()
	{
		if (!(m_iType == TYPE_NDS_TARGET) && !(m_iType == TYPE_NDS_GROUP) && !(m_iType == TYPE_NDS_EMAIL_ADDRESS))
			return null;
		else
			return m_szAddress;	
	}

	public int getType()
	{
		return m_iType;
	}
}
