package com.novell.application.zenworks.ted.admin.web;

import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * General settings of a subscriber group: its description and how many members it has. show must
 * run before save and apply on the same instance.
 */
public class SubscriberGroupSettingsPage extends DirPropertyBookPage
{
	private TEDSubscriberGroup group;
	private TaskContext context;

	public SubscriberGroupSettingsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.settingsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.SubscriberGroupSettings";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	public void show(TaskContext context, Properties results) throws PageException
	{
		try
		{
			group = new TEDSubscriberGroup(getDirPropertyBook().getPrimaryTarget());
			String desc = group.getDescription();
			results.put("DESCRIPTION", desc == null ? "" : desc);
			TEDSubscriberNode[] members = group.getMembers();
			results.put("MEMBER_COUNT", Integer.toString(members == null ? 0 : members.length));
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * An empty description removes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String desc = req.getParameter("descriptionTF");
			// A field the form does not post leaves the description as it is.
			if (desc != null)
				group.setDescription(desc);
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public void apply(TaskContext context, Properties results) throws PageException
	{
		try
		{
			group.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_SubGrp_GenSet.htm";
	}
}
