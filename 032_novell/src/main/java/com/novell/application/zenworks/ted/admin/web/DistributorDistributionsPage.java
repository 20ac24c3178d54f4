package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * The distributions a distributor builds (zentedDistributionList; each distribution's distributor
 * kept in step). show must run before save and apply on the same instance.
 */
public class DistributorDistributionsPage extends DirPropertyBookPage
{
	private TEDDistributor distributor;
	private NSObject nsObj;
	private TaskContext context;

	public DistributorDistributionsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributionsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.DistributorDistributions";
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
			distributor = new TEDDistributor(nsObj);
			TedPageSupport.putList(results, "DISTRIBUTION", distributor.getDistributions());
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
			TEDDistribution[] list = new TEDDistribution[names.length];
			for (int i = 0; i < names.length; i++)
				list[i] = new TEDDistribution(TedPageSupport.entry(nsObj, names[i]));
			distributor.setDistributions(list.length == 0 ? null : list);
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
			distributor.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Dist_Distributions.htm";
	}
}
