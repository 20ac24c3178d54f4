package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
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
 * The channels a subscriber, an external subscriber or a subscriber group subscribes to directly
 * (zentedChannelList), each active or not. show must run before save and apply on the same
 * instance; save stages the list, apply writes it (and the channels' subscriber lists).
 */
public class SubscriberChannelsPage extends DirPropertyBookPage
{
	/** The book's object: a TEDSubscriberNode, or a TEDSubscriberGroup for a group. */
	private TEDSubscriberNode node;
	private TEDSubscriberGroup group;
	private NSObject nsObj;
	private TaskContext context;

	public SubscriberChannelsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.channelsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.SubscriberChannels";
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
			TEDChannelListFacade[] channels;
			if (nsObj.getObjectEntry().getObjectType().getName().equals("zentedSubscriberGroup2"))
			{
				group = new TEDSubscriberGroup(nsObj);
				channels = group.getChannels();
			}
			else
			{
				node = TedPageSupport.subscriberNode(nsObj);
				channels = node.getDirectChannels();
			}
			TedPageSupport.putChannels(results, channels);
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
			if (group != null)
				group.setChannels(channels.length == 0 ? null : channels);
			else
				node.setChannels(channels.length == 0 ? null : channels);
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
			if (group != null)
				group.update();
			else
				node.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Sub_Channels.htm";
	}
}
