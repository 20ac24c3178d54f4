package com.novell.webaccess.common;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The locale of the user interface and the character set its pages
 * and form posts use.
 */
public class I18NLocale
{
	private Locale m_locale;

	public I18NLocale(Locale locale)
	{
		m_locale = (locale == null) ? Locale.getDefault() : locale;
	}

	/**
	 * The locale the browser asks for (Accept-Language).
	 */
	public I18NLocale(HttpServletRequest req)
	{
		this(req.getLocale());
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * The pages are written in UTF-8, so forms come back in UTF-8.
	 */
	public String getCharset()
	{
		return "UTF-8";
	}
}
