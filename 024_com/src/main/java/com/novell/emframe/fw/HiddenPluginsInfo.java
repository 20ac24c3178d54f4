package com.novell.emframe.fw;

import org.jdom.Document;

/**
 * A task or page that is not shown to the user, with the reason (what its
 * availability check threw) and the role that would have given it.
 */
public class HiddenPluginsInfo
{
	private Throwable m_error;
	private Document m_doc;
	private String m_roleName;

	public HiddenPluginsInfo(Throwable error, Document doc, String roleName)
	{
		m_error = error;
		m_doc = doc;
		m_roleName = roleName;
	}

	public Throwable getError()
	{
		return m_error;
	}

	public Document getDoc()
	{
		return m_doc;
	}

	public String getRoleName()
	{
		return m_roleName;
	}
}
