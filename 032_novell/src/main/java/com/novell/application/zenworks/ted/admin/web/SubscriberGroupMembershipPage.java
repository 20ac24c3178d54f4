package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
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
 * The subscriber groups a subscriber or an external subscriber is a member of (its group
 * membership, the groups' member lists kept in step). show must run before save and apply on the
 * same instance.
 */
public class SubscriberGroupMembershipPage extends DirPropertyBookPage
{
	private TEDSubscriberNode node;
	private NSObject nsObj;
	private TaskContext context;

	public SubscriberGroupMembershipPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.groupMembershipKey", context);
	}

	public String getTemplate()
	{
		return "zfs.SubscriberGroupMembership";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	/**
	 * GROUP_COUNT and GROUP_ITEM.i, the names in the order stored.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		nsObj = getDirPropertyBook().getPrimaryTarget();
		try
		{
			node = TedPageSupport.subscriberNode(nsObj);
			TedPageSupport.putList(results, "GROUP", node.getGroupMembership());
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * The form posts the names (groupList); they replace the stored list, an empty list removes
	 * every entry. apply writes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String[] names = TedPageSupport.names(req, "groupList");
			TEDSubscriberGroup[] list = new TEDSubscriberGroup[names.length];
			for (int i = 0; i < names.length; i++)
				list[i] = new TEDSubscriberGroup(TedPageSupport.entry(nsObj, names[i]));
			node.setGroupMembership(list.length == 0 ? null : list);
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
			node.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Sub_GenGroups.htm";
	}
}
