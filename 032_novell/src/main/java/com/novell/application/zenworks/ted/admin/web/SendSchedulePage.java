package com.novell.application.zenworks.ted.admin.web;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

/**
 * The schedule on which a channel's distributions are sent to its subscribers (zentedSchedule);
 * SchedulePage reads and saves it for the book's object type.
 */
public class SendSchedulePage extends SchedulePage
{
	public SendSchedulePage(TaskContext context)
	{
		super(context);
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.sendScheduleKey", context);
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Chan_SchedSend.htm";
	}
}
