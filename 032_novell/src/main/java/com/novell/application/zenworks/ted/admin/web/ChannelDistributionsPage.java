package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * The distributions (and distribution groups) a channel sends (zentedDistributionList; the
 * distributions' channel lists kept in step). show must run before save and apply on the same
 * instance.
 */
public class ChannelDistributionsPage extends DirPropertyBookPage
{
	private TEDChannel channel;
	private NSObject nsObj;
	private TaskContext context;

	public ChannelDistributionsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributionsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.ChannelDistributions";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("DISTRIBUTIONS", "TEDBrowserResources", "TED.STR.distributionsTabKey");
	}

	/**
	 * DISTRIBUTION_COUNT and DISTRIBUTION_ITEM.i, the names in the order stored.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		nsObj = getDirPropertyBook().getPrimaryTarget();
		try
		{
			channel = new TEDChannel(nsObj);
			TedPageSupport.putList(results, "DISTRIBUTION", channel.getDirectDistributions());
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * The form posts the names (distributionList); they replace the stored list, an empty list removes
	 * every entry. apply writes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String[] names = TedPageSupport.names(req, "distributionList");
			TEDObject[] list = new TEDObject[names.length];
			for (int i = 0; i < names.length; i++)
				list[i] = TedPageSupport.distributionObject(nsObj, names[i]);
			channel.setDistributions(list.length == 0 ? null : list);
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
		return "zfs/Edit_Chan_Distributions.htm";
	}
}
