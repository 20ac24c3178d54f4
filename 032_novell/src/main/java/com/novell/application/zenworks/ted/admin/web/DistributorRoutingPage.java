package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.NullNetworkAddressException;
import com.novell.application.zenworks.ted.util.TEDDistributor;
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
 * The routing of a distributor, shown only: the subscribers of its routing hierarchy
 * (zentedSubscriberList) and, for the subscriber the form names, the route a distribution takes
 * from this distributor to it (each hop with its network address). The hierarchy is edited in the
 * console.
 */
public class DistributorRoutingPage extends DirPropertyBookPage
{
	private TaskContext context;

	public DistributorRoutingPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.routingKey", context);
	}

	public String getTemplate()
	{
		return "zfs.DistributorRouting";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("ROUTING", "TEDBrowserResources", "TED.STR.routingTabKey");
	}

	/**
	 * PROXY_COUNT, PROXY_ITEM.i: the routing hierarchy's subscribers. With routeSubscriberTF
	 * posted: ROUTE_SUBSCRIBER, ROUTE_COUNT, ROUTE_ITEM.i and ROUTE_ADDRESS.i, first hop first;
	 * a subscriber on the route without a network address gives ROUTE_ERROR instead.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		NSObject nsObj = getDirPropertyBook().getPrimaryTarget();
		try
		{
			TEDDistributor distributor = new TEDDistributor(nsObj);
			TedPageSupport.putList(results, "PROXY", distributor.getSubscriberProxyList());

			String name = req.getParameter("routeSubscriberTF");
			if (name != null && name.trim().length() > 0)
			{
				results.put("ROUTE_SUBSCRIBER", name.trim());
				TEDSubscriberNode subscriber = (TEDSubscriberNode)TedPageSupport.subscriberObject(nsObj, name.trim());
				try
				{
					TEDSubscriberNode[] route = distributor.getRouteNodes(subscriber);
					TedPageSupport.putList(results, "ROUTE", route);
					for (int i = 0; route != null && i < route.length; i++)
					{
						String address = route[i].getNetworkAddress();
						results.put("ROUTE_ADDRESS." + i, address == null ? "" : address);
					}
				}
				catch (NullNetworkAddressException e)
				{
					results.put("ROUTE_ERROR", e.getMessage() == null ? e.toString() : e.getMessage());
				}
			}
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * Nothing is edited on this page.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
	}

	public void apply(TaskContext context, Properties results) throws PageException
	{
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Dist_Routing.htm";
	}
}
