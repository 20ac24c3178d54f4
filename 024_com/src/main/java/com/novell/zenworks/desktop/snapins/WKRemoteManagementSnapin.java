/*
 * Registers the same remote management policy property page as the user snapin, but gates it on a
 * license check and attaches the workstation panel instead. The panel is created only after both
 * base setup and licensing succeed. showHelp chooses a workstation help topic from the visible
 * settings tab.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WKRemoteManagementSnapin extends AdminPageSnapin 
{
	/**
	 * Set up the locations from which this snapin's functionality
	 * can be activated and the code that does the initialization.
	 */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem [] items = {
			new RegistrationItem(
				new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "Remote Management Policy"),
						this.getClass().getName())
			};
		return items;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// The license check runs only after base setup succeeds, and it uses the shell and the
		// edited object's entry.
		if (super.initSnapin(info))
		{
			//check licensing
			if ( !ZENLicensing.checkLicensingFromC1WithNag(shell, 
					nsObj.getObjectEntry(), 1))
				return false;
			// Reaching this point means the license check passed; a failed check returns false
			// before these strings or the panel are set.
			tabName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_TAB");
			menuName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_MENU");
			snapin_name = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_NAME");
			snapin_description = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_DESCRIPTION");
			// Unlike the user snapin, this builds a WKRemoteManagementPanel for the same object.
			thePanel = new WKRemoteManagementPanel(this.info, this, nsObj);
			
			return true;
		}
		return false;
	}

	/**
	 * Show the help topic for the currently shown tab.
	 */
	public void showHelp()
	{
		String helpFile = shell.getHelpPath("Novell_ZENWorks") +
            "\\RemoteManagementSnapinSnapin.html";
		
		// Without a tabbed pane there is no tab to match, so no help opens.
		if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane == null)
		{
			return;
		}
		// The first tab that reports as showing selects the workstation topic; if none matches,
		// nothing is launched.
		if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingGeneralPanel())
		{
			shell.launchHelp("novellzenrmgt", "wsobjectgeneralprop", shell.getShellFrame()); 
		}
		else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingControlPanel())
		{
			shell.launchHelp("novellzenrmgt", "wsobjectcontrolprop", shell.getShellFrame()); 
		}
		else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingViewPanel())
		{
			shell.launchHelp("novellzenrmgt", "wsobjectviewprop", shell.getShellFrame()); 
		}
		else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingFileTransferPanel())
		{
			shell.launchHelp("novellzenrmgt", "wsobjectfiletransferprop", shell.getShellFrame()); 
		}
		else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingExecutePanel())
		{
			shell.launchHelp("novellzenrmgt", "wsobjectexecuteprop", shell.getShellFrame()); 
		}
	}
}
