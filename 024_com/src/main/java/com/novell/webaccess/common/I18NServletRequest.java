package com.novell.webaccess.common;

import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A request whose parameters can be set by the server side, so that a task can
 * hand a request on to another task (merge template, directory command...).
 * A parameter that was set hides the one the browser sent.
 */
public class I18NServletRequest extends HttpServletRequestWrapper
{
	private Hashtable m_params = new Hashtable();

	/** A merge template built in memory for this request ("fw/InMemoryTemplate"). */
	private InputStream m_templateStream;

	public I18NServletRequest(HttpServletRequest req)
	{
		super(req);
	}

	public void setTemplateStream(InputStream templateStream)
	{
		m_templateStream = templateStream;
	}

	public void setParameter(String name, String value)
	{
		m_params.put(name, new String[] { value });
	}

	public String getParameter(String name)
	{
		String[] v = (String[]) m_params.get(name);
		if (v != null)
			return v[0];
		return super.getParameter(name);
	}

	public String[] getParameterValues(String name)
	{
		String[] v = (String[]) m_params.get(name);
		if (v != null)
			return v;
		return super.getParameterValues(name);
	}

	public Map getParameterMap()
	{
		Map m = new HashMap(super.getParameterMap());
		m.putAll(m_params);
		return m;
	}

	public Enumeration getParameterNames()
	{
		return Collections.enumeration(getParameterMap().keySet());
	}
}
