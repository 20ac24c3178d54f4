package com.novell.webaccess.common;

/**
 * The client browser, as told by the user-agent header of a request.
 * The name is one of MSIE, NSN (Netscape before 5), MOZILLA or UNKNOWN;
 * the major version is the leading number of the version string.
 */
public class Browser
{
	private String m_name = "UNKNOWN";
	private String m_majorVersion = "0";

	public Browser(String userAgent)
	{
		if (userAgent == null)
			return;
		int i = userAgent.indexOf("MSIE ");
		if (i != -1)
		{
			m_name = "MSIE";
			m_majorVersion = leadingNumber(userAgent.substring(i + 5));
		}
		else if (userAgent.startsWith("Mozilla/"))
		{
			m_majorVersion = leadingNumber(userAgent.substring(8));
			m_name = (Integer.parseInt(m_majorVersion) < 5) ? "NSN" : "MOZILLA";
		}
	}

	private static String leadingNumber(String s)
	{
		int i = 0;
		while (i < s.length() && Character.isDigit(s.charAt(i)))
			i++;
		return (i == 0) ? "0" : s.substring(0, i);
	}

	public String getName()
	{
		return m_name;
	}

	public String getMajorVersion()
	{
		return m_majorVersion;
	}
}
