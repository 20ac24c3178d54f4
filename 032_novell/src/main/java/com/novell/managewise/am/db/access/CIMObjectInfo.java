package com.novell.managewise.am.db.access;

/**
 * A CIM object an alarm is about: its object id, its class id and its name.
 */
public class CIMObjectInfo
{
	public long id;
	public int classId;
	public String name;
}
