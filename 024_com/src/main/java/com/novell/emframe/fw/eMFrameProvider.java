package com.novell.emframe.fw;

import com.novell.webaccess.common.I18NLocale;

import java.io.File;

/**
 * The framework's part of one session: the executor that keeps the session's
 * live tasks, and the locale its pages are shown in.
 */
public class eMFrameProvider
{
	private static File sm_webappHome;

	public Executor m_executor = new Executor();

	private I18NLocale m_uiLocale;

	public eMFrameProvider(I18NLocale uiLocale)
	{
		m_uiLocale = uiLocale;
	}

	/** Set once by the servlet when it starts. */
	public static void setWebappHome(File webappHome)
	{
		sm_webappHome = webappHome;
	}

	public static File getWebappHome()
	{
		return sm_webappHome;
	}

	public I18NLocale getUILocale()
	{
		return m_uiLocale;
	}

	public void setUILocale(I18NLocale uiLocale)
	{
		m_uiLocale = uiLocale;
	}
}
