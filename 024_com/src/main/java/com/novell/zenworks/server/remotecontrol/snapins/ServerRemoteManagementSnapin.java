/*
 * Adds the remote management property page: after base initialization and a licensing check it
 * loads the tab, menu and description text from the resource bundle and creates the
 * ServerRemoteManagementPanel. showHelp opens the help topic for whichever settings tab is
 * currently showing.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ServerRemoteManagementSnapin extends AdminPageSnapin
{
   
	public ServerRemoteManagementSnapin() { }

	/**
	 * Initializes the snapin
	 * 
	 * @param snapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean success = super.initSnapin(snapinInfo);
		if (success == true)
		{
		   // A failed licensing check stops initialization with false, before any text is set or
		   // any panel is created.
		   if(!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj.getObjectEntry(), 2))
		   {
		      return false;
		   }
			// Set up text
			tabName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_TAB");
			menuName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_MENU");
			snapin_name = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_NAME");
			snapin_description = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_DESCRIPTION");
	
			// The panel is handed this snapin and the same object, so it reads and saves the
			// settings of the object this page was opened for.
			thePanel = new ServerRemoteManagementPanel(super.info, this, super.nsObj);
			thePanel.setVisible(true);
			return true;
		}
		else
			return false;
	}

	/**
	 * Launches the Help Module
	 */
   public void showHelp()
   {
       // The general, control and view tabs are checked in that order; if none of them is showing,
       // no help is launched.
       if (((ServerRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingGeneralPanel())
           shell.launchHelp("novellrconsole", "generalproperty", shell.getShellFrame());
       else if (((ServerRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingControlPanel())
           shell.launchHelp("novellrconsole", "controlproperty", shell.getShellFrame());
       else if (((ServerRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingViewPanel())
           shell.launchHelp("novellrconsole", "viewproperty", shell.getShellFrame());
   }
}
