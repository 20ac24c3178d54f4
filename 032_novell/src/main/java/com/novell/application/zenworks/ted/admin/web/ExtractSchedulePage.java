package com.novell.application.zenworks.ted.admin.web;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

/**
 * The schedule on which a subscriber extracts the distributions it received (zentedSchedule, or
 * its policy's when it uses the policy schedule); SchedulePage reads and saves it for the book's
 * object type.
 */
public class ExtractSchedulePage extends SchedulePage
{
	public ExtractSchedulePage(TaskContext context)
	{
		super(context);
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.extractScheduleKey", context);
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Sub_SchedExtract.htm";
	}
}
