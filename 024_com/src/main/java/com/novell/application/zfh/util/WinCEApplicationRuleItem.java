/*
 * Holds the application name for one APPLICATION entry in the uninstall list. WinCEApplicationData
 * creates one for each element that has an App attribute and writes m_appName back as that
 * attribute.
 */
package com.novell.application.zfh.util;

/**
 * Represents an APPLICATION element.
 * 
 */
public class WinCEApplicationRuleItem implements Cloneable
{
	// --------------------------------------------------------------
	// Public members
	// --------------------------------------------------------------
	
	public String	m_appName;

	// --------------------------------------------------------------
	// Public constructor
	// --------------------------------------------------------------
	
	public WinCEApplicationRuleItem (String appName)
	{
		m_appName = appName;
	}

	// --------------------------------------------------------------
	// Overridden Object methods
	// --------------------------------------------------------------
	
	public Object clone ()
	{
		// Builds a new item instead of calling Object.clone, so no CloneNotSupportedException can
		// arise; the name String is shared.
		return new WinCEApplicationRuleItem(m_appName);
	}
}
