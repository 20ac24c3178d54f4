package com.novell.managewise.nodemanagement.views;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.managewise.lego.OID;

/**
 * An entry of the node namespace that stands for one row of an agent's table (a device, a volume,
 * a queue): it carries the row's instance, which the views and actions append to the columns they
 * ask the agent for.
 */
public class SNMPObjectEntry extends ObjectEntry
{
	private OID m_instance;

	public SNMPObjectEntry(String name, ObjectType objectType, ObjectEntry parent, OID instance)
	{
		super(name, objectType, parent);
		m_instance = instance;
	}

	public OID getInstanceOID()
	{
		return m_instance;
	}
}
