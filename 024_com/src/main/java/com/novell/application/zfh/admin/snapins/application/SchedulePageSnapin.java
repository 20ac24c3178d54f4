package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Page snapin for the scheduling data of a handhelds application object.
 *
 */
public final class SchedulePageSnapin extends AbstractProductPageSnapin {

	/**
	 * Default constructor required by the SPI.
	 * <p>None of the guts are created until initSnapin is called (by the container)
	 */
	public SchedulePageSnapin()
	{
	}
	
	
	/** 
	 * Initializes this instance of the SchedulePageSnapin
	 * <p>Sets the tab and menu names and creates the page.
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// The page needs info and nsObj from the superclass, so it is created only after a
		// successful init.
		if (super.initSnapin(initInfo))
		{
			// Stash away info about this snapin that is of interest to 
			// the snapin container
			tabName = application.getString("SCHEDULE_TAB_NAME");
			menuName = application.getString("SCHEDULE_TAB_NAME");
			snapin_name = "";
			snapin_description = "";
			thePanel = new SchedulePage(this.info, this, nsObj);

			return true;
		}
		else
		{
			return false;
		}
	}
	
	
	public boolean saveData()
	{
		// The directory write in updateZFHObjects happens only when the local save succeeded; any
		// failure is returned to the container as false.
		boolean isOK = super.saveData();

		if (isOK)
		{
			isOK = ((SchedulePage)thePanel).updateZFHObjects();
		}

		return isOK;
	}
	

	/** 
	 * Launches a contextual help page.
	 */
	public void showHelp()
	{
      shell.launchHelp("novellzfh", "appobjsched", m_parentWindow);
	}

}
