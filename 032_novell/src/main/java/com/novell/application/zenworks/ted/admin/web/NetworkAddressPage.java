package com.novell.application.zenworks.ted.admin.web;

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
 * The network address of an external subscriber (its Network Address: an IP address, or a DNS
 * name kept as a URL value), as the console's address page edits it. show must run before save
 * and apply on the same instance.
 */
public class NetworkAddressPage extends DirPropertyBookPage
{
	private TEDSubscriberNode sub;
	private TaskContext context;

	public NetworkAddressPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.networkAddressKey", context);
	}

	public String getTemplate()
	{
		return "zfs.NetworkAddress";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	public void show(TaskContext context, Properties results) throws PageException
	{
		try
		{
			sub = TedPageSupport.subscriberNode(getDirPropertyBook().getPrimaryTarget());
			String address = sub.getNetworkAddress();
			results.put("NETWORK_ADDRESS", address == null ? "" : address);
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * An empty field removes the address; a field the form does not post leaves it unchanged.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String address = req.getParameter("networkAddressTF");
			if (address != null)
				sub.setNetworkAddress(address.trim().length() == 0 ? null : address.trim());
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
			sub.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_ExtSub_Address.htm";
	}
}
