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
 * The members of a subscriber group: subscribers and external subscribers (the members' group
 * membership kept in step). show must run before save and apply on the same instance.
 */
public class MemberPage extends DirPropertyBookPage
{
	private TEDSubscriberGroup group;
	private NSObject nsObj;
	private TaskContext context;

	public MemberPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.membersKey", context);
	}

	public String getTemplate()
	{
		return "zfs.SubscriberGroupMembers";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("MEMBERS", "TEDBrowserResources", "TED.STR.membersTabKey");
	}

	/**
	 * MEMBER_COUNT and MEMBER_ITEM.i, the names in the order stored.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		nsObj = getDirPropertyBook().getPrimaryTarget();
		try
		{
			group = new TEDSubscriberGroup(nsObj);
			TedPageSupport.putList(results, "MEMBER", group.getMembers());
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * The form posts the names (memberList); they replace the stored list, an empty list removes
	 * every entry. apply writes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String[] names = TedPageSupport.names(req, "memberList");
			TEDSubscriberNode[] list = new TEDSubscriberNode[names.length];
			for (int i = 0; i < names.length; i++)
				list[i] = (TEDSubscriberNode)TedPageSupport.subscriberObject(nsObj, names[i]);
			group.setMembers(list.length == 0 ? null : list);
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
		return "zfs/Edit_SubGrp_Members.htm";
	}
}
