/*
 * Registers a property page for NDS objects of type "Remote Management Policy". On initialization
 * it checks licensing, fills the page's tab, menu, name and description text from resource
 * strings, and builds a RemoteManagementPanel as the page body. showHelp later casts that panel to
 * read which settings tab is showing and opens the matching help topic, so it relies on initSnapin
 * having succeeded first.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.zenworks.licensing.ZENLicensing;

/**
* Adds the Remote Management snapin to Remote Management Policy.
* It is a extension of AdminPageSnapin
*
*/


public final class RemoteManagementSnapin extends AdminPageSnapin 
{

	/**
	* Constructor 
	*/ 
	public RemoteManagementSnapin()
	{
	       super();
	}

	/**
	* Gets called when this Snapin registers itself with the console
	*
	*/
	public RegistrationItem[] getRegistration()
	{
		// A single registration item ties this class name to the snap-in page scope for the NDS
		// namespace object type "Remote Management Policy".
		return new RegistrationItem[]
		{
			new RegistrationItem(
				new NamespaceTypeScope(Shell.SNAPIN_PAGE,NDSNamespace.name,"Remote Management Policy"),
				this.getClass().getName()
				)
		};
	}

	/**
	* Gets called when this Snapin is initialized
	*
	*/
	public boolean initSnapin(InitSnapinInfo info) 
	{
		if (super.initSnapin(info)) 
		{
			// A failed license check returns false before the labels and panel are set, so
			// thePanel is left unassigned here.
			if (!(ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj.getObjectEntry(), 1)))
			{
				return false;
			}

			super.tabName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_TAB");
			super.menuName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_MENU");
			super.snapin_name = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_NAME");
			super.snapin_description = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_DESCRIPTION");
			// The panel is built last, after the text fields it may rely on from the superclass
			// are filled.
			super.thePanel = new RemoteManagementPanel(super.info, this, super.nsObj);
			return true;
		} 
		else 
		{
			return false;
		}
	}

	public void showHelp()
	{
		String str = new StringBuffer().append(super.shell.getHelpPath("Novell_ZENWorks")).append("\\").append("RemoteManagementSnapinSnapin.html").toString();
		// If the settings tabs have not been built, no help topic is launched.
		if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane == null) return;
		// The General tab has separate help topics for user and workstation policies. The other
		// tabs share one topic each, and if no tab matches, no help is launched.
		if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingGeneralPanel())
		{
			if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingUserPanel())
				super.shell.launchHelp("novellzenrmgt", "userpackagegeneralprop", super.shell.getShellFrame());
			else
				super.shell.launchHelp("novellzenrmgt", "wspackagegeneralprop", super.shell.getShellFrame());
		}
		else if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingControlPanel())
		{				
			super.shell.launchHelp("novellzenrmgt", "packagecontrolprop", super.shell.getShellFrame());
		}
		else if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingViewPanel())
		{				
			super.shell.launchHelp("novellzenrmgt", "packageviewprop", super.shell.getShellFrame());
		}
		else if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingFileTransferPanel())
		{				
			super.shell.launchHelp("novellzenrmgt", "packagefiletransferprop", super.shell.getShellFrame());
		}
		else if (((RemoteManagementPanel)super.thePanel).rcSettingTabbedPane.isShowingExecutePanel())
		{				
			super.shell.launchHelp("novellzenrmgt", "packageexecuteprop", super.shell.getShellFrame());
		}
	}

}
