package com.novell.application.servman.plugins;

/**
 * One entry of a facilitator property file as the server management pages list it: its key, its
 * values and whether the entry's object is associated with this server.
 */
class PropertyInfo
{
	private String m_key;
	private String[] m_values;
	private boolean m_associated;

	PropertyInfo(String key, String[] values, boolean associated)
	{
		m_key = key;
		m_values = values;
		m_associated = associated;
	}

	public String GetKey()
	{
		return m_key;
	}

	public String[] GetValues()
	{
		return m_values;
	}

	public boolean IsAssociated()
	{
		return m_associated;
	}
}
