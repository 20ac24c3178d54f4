package com.novell.application.zenworks.common.ui.emailpanel;

/**
 * A notification target in the e-mail table: the entry's name and its class ("User", "Group",
 * or "emailadr" for a plain address). It shows as the name.
 */
class TargetedName
{
	private String m_entryName;
	private String m_className;

	TargetedName(String entryName, String className)
	{
		m_entryName = entryName;
		m_className = className;
	}

	public String getEntryName()
	{
		return m_entryName;
	}

	public String getClassName()
	{
		return m_className;
	}

	public String toString()
	{
		return m_entryName;
	}
}
