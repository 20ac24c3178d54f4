package com.novell.application.rbs;

/**
 * A store address: "scheme://[user[:password]@]host[:port]/context" - for the directory "nds://TREE" with
 * the tree as host and the object's name as context; for a database "jdbc://user:password@host/driver
 * class/url prefix/url suffix", the connect url being the prefix, the host and the suffix.
 */
public class RbsUrl
{
	private String m_Scheme;
	private String m_Host;
	private String m_Username;
	private String m_Password;
	private int m_Port = -1;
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
		int at = m_Host.lastIndexOf('@');
		if (at >= 0)
		{
			String login = m_Host.substring(0, at);
			m_Host = m_Host.substring(at + 1);
			int colonPwd = login.indexOf(':');
			m_Username = colonPwd < 0 ? login : login.substring(0, colonPwd);
			m_Password = colonPwd < 0 ? null : login.substring(colonPwd + 1);
		}
		int colonPort = m_Host.indexOf(':');
		if (colonPort >= 0)
		{
			try
			{
				m_Port = Integer.parseInt(m_Host.substring(colonPort + 1));
			}
			catch (NumberFormatException e)
			{
				throw new RbsException("Invalid url [" + url + "]");
			}
			m_Host = m_Host.substring(0, colonPort);
		}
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
	 * The user named before the host; null when the url names none.
	 */
	public String getUsername()
	{
		return m_Username;
	}

	public String getPassword()
	{
		return m_Password;
	}

	/**
	 * The port after the host; -1 when the url names none.
	 */
	public int getPort()
	{
		return m_Port;
	}

	/**
	 * The context parts, first to last.
	 */
	public String[] getContext()
	{
		return m_Context.clone();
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
