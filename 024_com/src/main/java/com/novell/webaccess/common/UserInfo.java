package com.novell.webaccess.common;

import java.util.Properties;

/**
 * What the server keeps of a signed-in user's session: the template
 * directory of the client kind (html, pocket, hdml...) and the session's
 * global variables.
 */
public class UserInfo
{
	private String m_htmlDirectory;
	private Properties m_props = new Properties();

	public UserInfo(String htmlDirectory)
	{
		m_htmlDirectory = htmlDirectory;
	}

	public String getHtmlDirectory()
	{
		return m_htmlDirectory;
	}

	public Properties getProperties()
	{
		return m_props;
	}

	public void setProperty(String name, String value)
	{
		m_props.setProperty(name, value);
	}

	public void removeProperty(String name)
	{
		m_props.remove(name);
	}
}
