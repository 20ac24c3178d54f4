package com.novell.application.zenworks.ted.admin.web;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

/**
 * The schedule on which a distribution is built by its distributor (zentedSchedule, with send-on-
 * build); SchedulePage reads and saves it for the book's object type.
 */
public class BuildSchedulePage extends SchedulePage
{
	public BuildSchedulePage(TaskContext context)
	{
		super(context);
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.buildScheduleKey", context);
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_DistN_SchedBuild.htm";
	}
}
