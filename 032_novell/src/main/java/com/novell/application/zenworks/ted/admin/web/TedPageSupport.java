package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributionGroup;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletRequest;

/**
 * What the list pages of the TED object book share: the error pages the other pages build, the
 * object names a form posts and the numbered keys a list is shown with.
 */
final class TedPageSupport
{
	private TedPageSupport()
	{
	}

	/**
	 * The error of a failed read: a directory error, or any other failure reading the attributes.
	 */
	static PageException readError(TaskContext context, Exception e)
	{
		e.printStackTrace();
		if (e instanceof SPIException)
			return new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", context) + "<br><br>" + e.getLocalizedMessage());
		return new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
			eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context) + "<br><br>" + e.getMessage());
	}

	/**
	 * The error of a failed save or apply.
	 */
	static PageException writeError(TaskContext context, Exception e)
	{
		e.printStackTrace();
		return new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
			eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>"
			+ (e instanceof SPIException ? e.getLocalizedMessage() : eMFrameUtils.xmlEncode(e.getMessage())));
	}

	/**
	 * The message for an error page, its five HTML special characters written as entities and the
	 * apostrophe as the numeric &#39;; null stays null.
	 */
	static String escapeHtml(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The non-empty values the form posts under the name, in their order; none when the list is
	 * empty (an empty list posts no value).
	 */
	static String[] names(ServletRequest req, String parameter)
	{
		String[] values = req.getParameterValues(parameter);
		Vector v = new Vector();
		for (int i = 0; values != null && i < values.length; i++)
		{
			if (values[i] != null && values[i].trim().length() > 0)
				v.addElement(values[i].trim());
		}
		String[] ret = new String[v.size()];
		v.copyInto(ret);
		return ret;
	}

	/**
	 * The entry of an unrooted name, looked up from the tree root of the book's object, as
	 * WorkingContextPage looks up the name it shows.
	 */
	static ObjectEntry entry(NSObject target, String name) throws SPIException
	{
		ObjectEntry oe = target.getObjectEntry();
		return ((AdminNamespace)oe.getObjectType().getNamespace()).getObjectEntry(oe.getRoot(), name);
	}

	/**
	 * PREFIX_COUNT and PREFIX_ITEM.0 ... the unrooted names; a null list counts 0.
	 */
	static void putList(Properties results, String prefix, TEDObject[] objects)
	{
		int count = objects == null ? 0 : objects.length;
		results.put(prefix + "_COUNT", Integer.toString(count));
		for (int i = 0; i < count; i++)
			results.put(prefix + "_ITEM." + i, objects[i].getDN());
	}

	/**
	 * CHANNEL_COUNT, CHANNEL_ITEM.i (the channel's name) and CHANNEL_ACTIVE.i ("checked" for an
	 * active subscription), in the order stored; a null list counts 0.
	 */
	static void putChannels(Properties results, TEDChannelListFacade[] channels)
	{
		int count = channels == null ? 0 : channels.length;
		results.put("CHANNEL_COUNT", Integer.toString(count));
		for (int i = 0; i < count; i++)
		{
			results.put("CHANNEL_ITEM." + i, channels[i].getChannel().getDN());
			results.put("CHANNEL_ACTIVE." + i, channels[i].isActive() ? "checked" : "");
		}
	}

	/**
	 * The channels the form posts (channelList) in order, each active when its name is among the
	 * active ones posted (activeChannelList).
	 */
	static TEDChannelListFacade[] channels(ServletRequest req, NSObject target) throws SPIException
	{
		String[] names = names(req, "channelList");
		String[] active = names(req, "activeChannelList");
		TEDChannelListFacade[] channels = new TEDChannelListFacade[names.length];
		for (int i = 0; i < names.length; i++)
		{
			channels[i] = new TEDChannelListFacade(new TEDChannel(entry(target, names[i])), i, 0);
			for (int j = 0; j < active.length; j++)
			{
				if (active[j].equalsIgnoreCase(names[i]))
					channels[i].setActive(true);
			}
		}
		return channels;
	}

	/**
	 * The book's subscriber or external subscriber.
	 */
	static TEDSubscriberNode subscriberNode(NSObject nsObj)
	{
		if (nsObj.getObjectEntry().getObjectType().getName().equals("zentedExternalSubscriber2"))
			return new TEDExternalSubscriber(nsObj);
		return new TEDSubscriber(nsObj);
	}

	/**
	 * A named subscriber, external subscriber or (any other class) subscriber group, the way
	 * TEDChannel reads the names of its subscriber list.
	 */
	static TEDObject subscriberObject(NSObject target, String name) throws SPIException
	{
		ObjectEntry oe = entry(target, name);
		String type = oe.getObjectType().getName();
		if (type.equals("zentedSubscriber2"))
			return new TEDSubscriber(oe);
		if (type.equals("zentedExternalSubscriber2"))
			return new TEDExternalSubscriber(oe);
		return new TEDSubscriberGroup(oe);
	}

	/**
	 * A named distribution, or (any other class) distribution group.
	 */
	static TEDObject distributionObject(NSObject target, String name) throws SPIException
	{
		ObjectEntry oe = entry(target, name);
		if (oe.getObjectType().getName().equals("zentedDistribution2"))
			return new TEDDistribution(oe);
		return new TEDDistributionGroup(oe);
	}
}
