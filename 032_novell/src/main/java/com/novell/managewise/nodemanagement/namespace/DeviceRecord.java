package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.OID;

/**
 * One device of a node's agent (a row of the host resources device table): its type (one of the
 * NodeManagement instance type names), its description, its index and its row instance.
 */
public class DeviceRecord
{
	public String m_type;
	public String m_description;
	public int m_index;
	public OID m_Instance;

	public DeviceRecord(String type, String description, OID instance)
	{
		m_type = type;
		m_description = description;
		m_Instance = instance;
		m_index = Integer.parseInt(instance.toString().substring(1));
	}
}
