package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.OID;

/**
 * One adapter of a node: its type (one of the NodeManagement adapter instance type names), its
 * description and its row instance.
 */
public class AdapterRecord
{
	public String m_type;
	public String m_description;
	public OID m_Instance;

	public AdapterRecord(String type, String description, OID instance)
	{
		m_type = type;
		m_description = description;
		m_Instance = instance;
	}
}
