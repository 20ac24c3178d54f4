package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.ted.util.EmailTarget;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * Messaging of a subscriber or a distributor: the message levels of the server console, e-mail,
 * log file and SNMP traps, the log file (UTF-8 bytes, as the console's status panel stores it) and
 * the days its entries are kept, beside those of its policy. show must run before save and apply
 * on the same instance; save stages the values, apply writes them.
 */
public class MessagingPage extends DirPropertyBookPage
{
	private TEDNode node;
	private TaskContext context;

	public MessagingPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.messagingKey", context);
	}

	public String getTemplate()
	{
		return "zfs.Messaging";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("MESSAGING", "TEDBrowserResources", "TED.STR.messagingTabKey");
	}

	/**
	 * A value of -1 (not set) leaves its key out. The e-mail targets are listed as
	 * EMAIL_TARGET_COUNT and EMAIL_TARGET.i ("object: attribute").
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		NSObject obj = getDirPropertyBook().getPrimaryTarget();
		NDSNamespace ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
		try
		{
			node = new TEDNode(obj);
			putLevels(results, "", node.getConsoleLevel(false), node.getEmailLevel(false), node.getLogFileLevel(false),
				node.getSNMPLevel(false), node.getLogMaxDays(false), node.getLogFile(false));
			EmailTarget[] targets = node.getEmailTargets(false);
			int count = targets == null ? 0 : targets.length;
			results.put("EMAIL_TARGET_COUNT", Integer.toString(count));
			for (int i = 0; i < count; i++)
				results.put("EMAIL_TARGET." + i, targets[i].getObjectName() + ": " + targets[i].getAttributeName());

			TEDNode policy = node.getPolicy();
			if (policy != null)
			{
				results.put("POLICY_CB_STATE", node.usePolicyMessaging() ? "checked" : "");
				results.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(node.getObjectEntry())));
				putLevels(results, "POLICY_", policy.getConsoleLevel(), policy.getEmailLevel(), policy.getLogFileLevel(),
					policy.getSNMPLevel(), policy.getLogMaxDays(), policy.getLogFile());
			}
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	private static void putLevels(Properties results, String prefix, int console, int email, int logFile, int snmp,
		int maxDays, byte[] file) throws java.io.UnsupportedEncodingException
	{
		if (console != -1)
			results.put(prefix + "CONSOLE_LEVEL", Integer.toString(console));
		if (email != -1)
			results.put(prefix + "EMAIL_LEVEL", Integer.toString(email));
		if (logFile != -1)
			results.put(prefix + "LOG_FILE_LEVEL", Integer.toString(logFile));
		if (snmp != -1)
			results.put(prefix + "SNMP_LEVEL", Integer.toString(snmp));
		if (maxDays != -1)
			results.put(prefix + "LOG_MAX_DAYS", Integer.toString(maxDays));
		if (file != null)
			results.put(prefix + "LOG_FILE", new String(file, "UTF8"));
	}

	/**
	 * With the policy box checked only the flag changes and the own values are kept; else the
	 * posted values are staged, an empty field as not set.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			if (req.getParameter("PolicyCB") != null)
			{
				node.setUsePolicyMessaging(true);
				return;
			}
			node.setUsePolicyMessaging(false);
			node.setConsoleLevel(intValue(req.getParameter("consoleLevel")));
			node.setEmailLevel(intValue(req.getParameter("emailLevel")));
			node.setLogFileLevel(intValue(req.getParameter("logFileLevel")));
			node.setSNMPLevel(intValue(req.getParameter("snmpLevel")));
			node.setLogMaxDays(intValue(req.getParameter("logMaxDaysTF")));
			String file = req.getParameter("logFileTF");
			node.setLogFile(file == null || file.length() == 0 ? null : file.getBytes("UTF8"));
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	/**
	 * A number, or -1 for an empty or missing field; other text throws NumberFormatException,
	 * which is reported as a write error.
	 */
	private static int intValue(String s)
	{
		if (s == null || s.trim().length() == 0)
			return -1;
		return Integer.parseInt(s.trim());
	}

	public void apply(TaskContext context, Properties results) throws PageException
	{
		try
		{
			node.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Sub_Messaging.htm";
	}
}
