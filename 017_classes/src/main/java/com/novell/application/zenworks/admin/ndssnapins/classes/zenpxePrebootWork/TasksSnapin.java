package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;

public final class TasksSnapin extends AdminPageSnapin
{
	/**
	* Init the snapin; set the tab name, menu name, snapin name,
	* snapin description and initialize thePanel.
	*/
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if(!super.initSnapin(snapinInfo))
		{
			return false;
		}

		super.tabName = ZPResourceManager.getString("RES_TASKS_PAGE_TAB");
		super.menuName = ZPResourceManager.getString("RES_TASKS_PAGE_MENU");
		super.snapin_name = ZPResourceManager.getString("RES_TASKS_PAGE_NAME");
		super.snapin_description = ZPResourceManager.getString("RES_TASKS_PAGE_DESCRIPTION");

		ObjectEntry oe = super.nsObj.getObjectEntry();
		oe.getObjectType().getName();

		// A new TasksPage is built on each init, using this snapin's object and init info.
		super.thePanel = new TasksPage(super.info, this, super.nsObj);

		return true;
	}

	public boolean saveData()
	{
		// commit runs after the base save whatever that returns, and the base result is passed
		// back unchanged.
		boolean retval = super.saveData();
		((TasksPage)super.thePanel).commit();

		return retval;
	}

	/**
	* Show help topic for TasksPage.  Currently this is 'Not Implemented Yet'
	*/
	public void showHelp()
	{
		shell.launchHelp("novellzfdimaging", "NOT_IMPLEMENTED_YET", null);
	}
}
