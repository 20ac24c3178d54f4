package com.novell.application.rbs;

/**
 * A store address: "scheme://host/context" - for the directory "nds://TREE" with the tree as host and the
 * object's name as context.
 */
public class RbsUrl
{
	private String m_Scheme;
	private String m_Host;
	private String[] m_Context;

	public RbsUrl(String url)
	 throws RbsException
	{
		int colon = url.indexOf("://");
		if (colon <= 0)
			throw new RbsException("Invalid url [" + url + "]");
		m_Scheme = url.substring(0, colon + 1);
		String rest = url.substring(colon + 3);
		int slash = rest.indexOf('/');
		m_Host = slash < 0 ? rest : rest.substring(0, slash);
		if (m_Host.length() == 0)
			throw new RbsException("Invalid url [" + url + "]");
		if (slash < 0 || slash == rest.length() - 1)
			m_Context = new String[0];
		else
		{
			RbsName parts = new RbsName(rest.substring(slash + 1), '/');
			m_Context = new String[parts.size()];
			for (int i = 0; i < m_Context.length; i++)
				m_Context[i] = parts.get(i);
		}
	}

	/**
	 * The scheme with its colon, "nds:".
	 */
	public String getScheme()
	{
		return m_Scheme;
	}

	public String getHost()
	{
		return m_Host;
	}

	/**
	 * Context part index; "[Root]" when the url names no context.
	 */
	public String getContext(int index)
	{
		if (index >= m_Context.length)
			return "[Root]";
		return m_Context[index];
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(m_Scheme).append("//").append(m_Host);
		for (int i = 0; i < m_Context.length; i++)
			sb.append('/').append(m_Context[i]);
		return sb.toString();
	}
}
