package com.novell.emframe.servlet;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.eMFrameProvider;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;
import com.novell.webaccess.common.Log;
import com.novell.webaccess.common.UserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The framework's servlet. At start it reads the config file (init parameter
 * configFile), sets the web application home (init parameter webappHome, else
 * the context's real path) and registers the plugin documents found under
 * Plugins.path, and readies the sign-in protocols of the authentication
 * broker. A request names its task with taskId; the task runs in a
 * TaskContext of the session and the result strings are answered as XML,
 * with the merge template the task chose.
 */
public class eMFrameServlet extends HttpServlet
{
	private static String sm_configFileLocation;
	private static boolean sm_thisEnabled = false;

	private Properties m_config = new Properties();
	private Log m_log;

	public static String getConfigFileLocation()
	{
		return sm_configFileLocation;
	}

	/**
	 * Whether self-provisioning roles are shown (config property
	 * SelfProvisioning.enabled).
	 */
	public static boolean isThisEnabled()
	{
		return sm_thisEnabled;
	}

	public void init() throws ServletException
	{
		sm_configFileLocation = getInitParameter("configFile");
		if (sm_configFileLocation != null)
		{
			try
			{
				InputStream in = new FileInputStream(sm_configFileLocation);
				try
				{
					m_config.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				throw new ServletException("Cannot read config file " + sm_configFileLocation, e);
			}
		}
		sm_thisEnabled = "true".equalsIgnoreCase(m_config.getProperty("SelfProvisioning.enabled"));

		String home = getInitParameter("webappHome");
		if (home == null)
			home = getServletContext().getRealPath("/");
		File webappHome = new File(home);
		eMFrameProvider.setWebappHome(webappHome);

		String plugins = m_config.getProperty("Plugins.path");
		if (plugins != null)
			GlobalRegistry.populateTables(new File(plugins), m_config, webappHome);

		m_log = new Log(System.out, 1);

		// the sign-in protocols (directory, printing ...) of every session's broker
		AuthenticationBroker.staticinit();
	}

	public void destroy()
	{
		AuthenticationBroker.staticdestroy();
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
	{
		service0(req, res);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
	{
		service0(req, res);
	}

	private void service0(HttpServletRequest httpReq, HttpServletResponse res) throws IOException
	{
		I18NServletRequest req = new I18NServletRequest(httpReq);
		HttpSession session = req.getSession(true);
		Hashtable sessionCache = (Hashtable) session.getAttribute("eMFrame.sessionCache");
		if (sessionCache == null)
		{
			sessionCache = new Hashtable();
			session.setAttribute("eMFrame.sessionCache", sessionCache);
		}
		UserInfo userInfo = (UserInfo) session.getAttribute("eMFrame.userInfo");
		if (userInfo == null)
		{
			String client = req.getParameter("client");
			userInfo = new UserInfo(client == null ? "html" : client);
			session.setAttribute("eMFrame.userInfo", userInfo);
		}
		eMFrameProvider provider = (eMFrameProvider) session.getAttribute("eMFrame.provider");
		if (provider == null)
		{
			provider = new eMFrameProvider(new I18NLocale(req));
			session.setAttribute("eMFrame.provider", provider);
		}
		else
		{
			provider.setUILocale(new I18NLocale(req));
		}

		Properties resultStrings = new Properties();
		TaskContext context = new TaskContext();
		boolean ok = false;
		try
		{
			context.init(m_config, req, userInfo, m_log, provider, sessionCache, resultStrings);
			String taskId = req.getParameter("taskId");
			if (taskId == null)
			{
				eMFrameUtils.setErrorMessage(resultStrings, "Internal Error", "Missing taskid");
			}
			else
			{
				String fullTaskId = req.getParameter("fullTaskId");
				ok = provider.m_executor.execute(taskId, fullTaskId == null ? taskId : fullTaskId, context, resultStrings);
			}
		}
		catch (RuntimeException e)
		{
			D.out(e);
			eMFrameUtils.setErrorMessage(resultStrings, e);
		}
		finally
		{
			context.destroy();
		}

		res.setContentType("text/xml; charset=UTF-8");
		PrintWriter out = res.getWriter();
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		String merge = req.getParameter("merge");
		out.println("<result ok=\"" + ok + "\"" + (merge == null ? "" : " merge=\"" + eMFrameUtils.xmlEncode(merge) + "\"") + ">");
		for (Iterator it = new TreeSet(resultStrings.keySet()).iterator(); it.hasNext();)
		{
			String key = (String) it.next();
			out.println("  <string key=\"" + eMFrameUtils.xmlEncode(key) + "\">"
				+ eMFrameUtils.xmlEncode(String.valueOf(resultStrings.get(key))) + "</string>");
		}
		out.println("</result>");
		out.flush();
	}
}
