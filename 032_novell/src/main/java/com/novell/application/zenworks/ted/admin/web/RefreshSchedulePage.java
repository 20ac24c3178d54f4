package com.novell.application.zenworks.ted.admin.web;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

/**
 * The schedule on which a distributor reads its configuration from the directory again
 * (zentedDistributorRefreshSchedule, or its policy's); SchedulePage reads and saves it for the
 * book's object type.
 */
public class RefreshSchedulePage extends SchedulePage
{
	public RefreshSchedulePage(TaskContext context)
	{
		super(context);
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.refreshScheduleKey", context);
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Dist_SchedRefresh.htm";
	}
}
