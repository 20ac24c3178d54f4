package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

/**
 * Page snapin whose panel is a NisObjectIdentificationPanel for the selected NIS object.
 */
public final class NisObjectIdentificationSnapin extends AdminPageSnapin
{
   // Used to display dialogs.
   Shell shell;

	public NisObjectIdentificationSnapin()
	{
   }

	/**
	 * This method initializes this snapin.
	 *
	 * @param info The information that you need on initialization.
	 * @return The result of the initialization.
	 **/
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The tab names and the panel are set up only when the base initialisation succeeds.
		// Otherwise false is returned and shell stays null.
		if(super.initSnapin(info))
		{
			shell = info.getShell();

			/** The titles on the tab. */
		   super.tabName = Nis.getString("OBJECT_PAGE_TAB");
		   super.menuName = Nis.getString("OBJECT_PAGE_MENU");

			super.snapin_name = Nis.getString("OBJECT_PAGE_NAME");
		   super.snapin_description = Nis.getString("OBJECT_PAGE_DESCRIPTION");

			super.thePanel = 
				new NisObjectIdentificationPanel(super.info, this, super.nsObj);

			return true;
		}
		return false;
	}

	/**
	 * This method tells the shell if this snapin implements help.
	 *
	 * @return true if this snapin implements help.
	 **/
	public boolean hasHelp()
	{
		return true;
	}

	/**
	 * This method displays the help.
	 **/
	public void showHelp()
	{
		String fileName = "novellnfs.hs";
		// Uses the shell stored by initSnapin, so help works only after a successful initSnapin.
		shell.launchHelp( fileName, "General Records"); 
	}
}
