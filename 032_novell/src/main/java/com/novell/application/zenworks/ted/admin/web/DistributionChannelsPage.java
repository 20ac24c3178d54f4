package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * The channels a distribution is sent on (zentedChannelList), each active or not. show must run
 * before save and apply on the same instance; save stages the list, apply writes it (and the
 * channels' distribution lists).
 */
public class DistributionChannelsPage extends DirPropertyBookPage
{
	private TEDDistribution distribution;
	private NSObject nsObj;
	private TaskContext context;

	public DistributionChannelsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.channelsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.DistributionChannels";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("CHANNELS", "TEDBrowserResources", "TED.STR.channelsTabKey");
	}

	/**
	 * CHANNEL_COUNT, CHANNEL_ITEM.i (the channel's name) and CHANNEL_ACTIVE.i ("checked" for an
	 * active subscription), in the order stored.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		nsObj = getDirPropertyBook().getPrimaryTarget();
		try
		{
			distribution = new TEDDistribution(nsObj);
			TedPageSupport.putChannels(results, distribution.getDirectChannels());
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * The form posts the channel names (channelList) in order and the names of the active ones
	 * (activeChannelList); the list replaces the stored one, an empty list removes every channel.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			TEDChannelListFacade[] channels = TedPageSupport.channels(req, nsObj);
			distribution.setChannels(channels.length == 0 ? null : channels);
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
			distribution.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_DistN_Channels.htm";
	}
}
