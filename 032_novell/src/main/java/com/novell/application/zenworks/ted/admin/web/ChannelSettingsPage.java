package com.novell.application.zenworks.ted.admin.web;

import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * General settings of a channel: its description and whether it is active (zentedActive). show
 * must run before save and apply on the same instance.
 */
public class ChannelSettingsPage extends DirPropertyBookPage
{
	private TEDChannel channel;
	private TaskContext context;

	public ChannelSettingsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.settingsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.ChannelSettings";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	public void show(TaskContext context, Properties results) throws PageException
	{
		try
		{
			channel = new TEDChannel(getDirPropertyBook().getPrimaryTarget());
			String desc = channel.getDescription();
			results.put("DESCRIPTION", desc == null ? "" : desc);
			results.put("ACTIVE_STATE", channel.isActive() ? "checked" : "");
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * An unchecked box posts nothing, so a missing activeCB makes the channel inactive; an empty
	 * description removes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String desc = req.getParameter("descriptionTF");
			// A field the form does not post leaves the description as it is.
			if (desc != null)
				channel.setDescription(desc);
			channel.setActive(req.getParameter("activeCB") != null);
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
			channel.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Chan_GenSet.htm";
	}
}
