/*
 * Holds the name, path and optional argument of one program menu entry. WinCEProgramData reads and
 * writes these public fields directly as the Name, Path and Argument attributes of a MENUITEM
 * element.
 */
package com.novell.application.zfh.util;

/**
 * Represents a MENUITEM element.
 * 
 */
public class WinCEProgramItem implements Cloneable
{
	// --------------------------------------------------------------
	// Public members
	// --------------------------------------------------------------
	
	public String m_name;
	public String m_path;
	public String m_argument;

	// --------------------------------------------------------------
	// Public constructor
	// --------------------------------------------------------------
	
	public WinCEProgramItem (String name, String path, String argument)
	{
		m_name = name;
		m_path = path;
		// The argument may be null, which means the element has no Argument attribute.
		m_argument = argument;
	}

	// --------------------------------------------------------------
	// Overridden Object methods
	// --------------------------------------------------------------
	
	public Object clone ()
	{
		// Builds a new item from the same three field values, sharing the String references, so no
		// CloneNotSupportedException can arise.
		return new WinCEProgramItem(m_name, m_path, m_argument);
	}
}
