package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Page snapin for the general data of a handhelds application object.
 *
 */
public final class GeneralPageSnapin extends AbstractProductPageSnapin
{

	/**
	 * Default constructor required by the SPI.
	 * <p>None of the guts are created until initSnapin is called (by the container)
	 */
	public GeneralPageSnapin()
	{
	}
	
	
	/** 
	 * Initializes this instance of the GeneralPageSnapin
	 * <p>Sets the tab and menu names and creates the page.
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// The page is only created after the superclass has initialised, because it is built from
		// info and nsObj.
		if (super.initSnapin(initInfo))
		{
			// Stash away info about this snapin that is of interest to 
			// the snapin container
			tabName = application.getString("GENERAL_TAB_NAME");
			menuName = application.getString("GENERAL_TAB_NAME");
			snapin_name = "";
			snapin_description = "";
			thePanel = new GeneralPage(info, this, nsObj);

			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean saveData()
	{
		// updateZFHObjects writes to the directory. It runs only when super.saveData returns true,
		// so a failed page save never reaches the directory.
		boolean isOK = super.saveData();

		if (isOK)
		{
			isOK = ((GeneralPage)thePanel).updateZFHObjects();
		}

		return isOK;
	}
	

	/** 
	 * Launches a contextual help page.
	 */
	public void showHelp()
	{
      shell.launchHelp("novellzfh", "appobjgen", m_parentWindow);
   }
	
	
}
