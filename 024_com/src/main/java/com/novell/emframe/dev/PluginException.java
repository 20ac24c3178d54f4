package com.novell.emframe.dev;

/**
 * A plugin failure with a header and a body for the error page.
 */
public class PluginException extends Exception
{
	private String m_header;
	private String m_body;

	public PluginException(String header, String body)
	{
		super(body);
		m_header = header;
		m_body = body;
	}

	public PluginException(Throwable cause)
	{
		super(cause == null ? null : cause.getMessage());
		initCause(cause);
		m_body = cause == null ? null : cause.getMessage();
	}

	public String getHeader()
	{
		return m_header;
	}

	public String getBody()
	{
		return m_body;
	}
}
