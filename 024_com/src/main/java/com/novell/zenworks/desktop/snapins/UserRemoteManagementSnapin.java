/*
 * Registers a property page for directory objects of the remote management policy type. Once the
 * base snapin has initialized, it attaches the user remote management panel with localized tab,
 * menu, name and description strings. showHelp opens a user help topic matching whichever settings
 * tab is showing.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class UserRemoteManagementSnapin extends AdminPageSnapin 
{
	/**
	 * Set up the locations from which this snapin's functionality
	 * can be activated and the code that does the initialization.
	 */
	public RegistrationItem[] getRegistration()
	{
		// One registration item ties this class name to the page scope of the NDS namespace for
		// that object type.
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
		// A false result from the base setup is passed on unchanged and no panel is created.
		if (super.initSnapin(info))
		{
			tabName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_TAB");
			menuName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_MENU");
			snapin_name = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_NAME");
			snapin_description = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_DESCRIPTION");
			// The panel receives the info and object held by the base snapin after its setup.
			thePanel = new UserRemoteManagementPanel(this.info, this, nsObj);
			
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
		
		// No tabbed pane means readData did not build one, so no help is launched.
		if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane == null)
		{
			return;
		}
		// Tabs are tested in order and the first one showing picks the topic; if none reports
		// showing, nothing is launched.
		if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingGeneralPanel())
		{
			shell.launchHelp("novellzenrmgt", "userobjectgeneralprop", shell.getShellFrame()); 
		}
		else if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingControlPanel())
		{
			shell.launchHelp("novellzenrmgt", "userobjectcontrolprop", shell.getShellFrame()); 
		}
		else if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingViewPanel())
		{
			shell.launchHelp("novellzenrmgt", "userobjectviewprop", shell.getShellFrame()); 
		}
		else if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingFileTransferPanel())
		{
			shell.launchHelp("novellzenrmgt", "userobjectfiletransferprop", shell.getShellFrame()); 
		}
		else if(((UserRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingExecutePanel())
		{
			shell.launchHelp("novellzenrmgt", "userobjectexecuteprop", shell.getShellFrame()); 
		}
	}
}
