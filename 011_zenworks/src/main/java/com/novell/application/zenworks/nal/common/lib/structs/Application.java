/*
 * Pairs an application name with a long location mask; both are public fields set by the
 * two-argument constructor.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class Application {

	public String	m_Name;
	public long	m_LocationMask;

	public Application()
	{
	}
	
	public Application(String	name,	long	LocationMask)
	{
		m_Name = name;
		m_LocationMask = LocationMask;      
	}
}
