/*
 * Registers a console property-page snapin for remote-management policy objects in the NDS
 * namespace and opens a help topic chosen by the settings tab that is showing. The console places
 * the snapin through getRegistration and then calls initSnapin. initSnapin fills the tab, menu,
 * name and description strings and creates the WKRemoteManagementPanel kept in thePanel. showHelp
 * reads that panel's tabbed pane, so it relies on initSnapin having succeeded first.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;

public final class WKRemoteManagementSnapin extends AdminPageSnapin
{
    /* Methods for Snapin registration - getRegistration()
     * and initSnapin()
     */
    public RegistrationItem[] getRegistration()
    {
        // There is a single registration: the page scope for the NDS namespace type named "Remote
        // Management Policy", mapped to this class's name.
        return new RegistrationItem[] {
        new RegistrationItem(new com.novell.application.console.snapin.scope.NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Remote Management Policy"), this.getClass().getName())
        };
    }
    
    public boolean initSnapin(InitSnapinInfo info)
    {
        // If superclass initialisation fails, false is returned and none of the strings or the
        // panel below are set.
        if (super.initSnapin(info))
        {
                // copy the Strings used on the tab from the resource bundle, used in methods
                // defined in the superclass
                tabName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_TAB");
                menuName = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_MENU");
                snapin_name = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_NAME");
                snapin_description = remotemanagementpolicy.getString("REMOTE_MANAGEMENT_PAGE_DESCRIPTION");
                
                // The panel is built after the strings are loaded, using the info kept by the
                // superclass rather than the argument.
                thePanel = new WKRemoteManagementPanel(super.info,this,nsObj);
                return true;
        }
        else
           return false;
    }
    
    public void showHelp()
    {
        final StringBuffer helpPathSB = new StringBuffer(String.valueOf(shell.getHelpPath("Novell_ZENWorks")));
        helpPathSB.append("\\RemoteManagementSnapinSnapin.html");
        
        // No help opens while the panel has no tabbed pane.
        if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane == null)
        {
        	return;
        }
        // Tabs are tested in a fixed order: general, control, view, file transfer, execute. The
        // first match picks a topic in the novellzenrmgt help set, and if none reports showing,
        // nothing is launched.
        if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingGeneralPanel())
        {
        	shell.launchHelp("novellzenrmgt","wsobjectgeneralprop", shell.getShellFrame());
        }
        else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingControlPanel())
        {
        	shell.launchHelp("novellzenrmgt","wsobjectcontrolprop", shell.getShellFrame());
        }
        else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingViewPanel())
        {
        	shell.launchHelp("novellzenrmgt","wsobjectviewprop", shell.getShellFrame());
        }
        else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingFileTransferPanel())
        {
        	shell.launchHelp("novellzenrmgt","wsobjectfiletransferprop", shell.getShellFrame());
        }
        else if(((WKRemoteManagementPanel)thePanel).rcSettingTabbedPane.isShowingExecutePanel())
        {
        	shell.launchHelp("novellzenrmgt","wsobjectexecuteprop", shell.getShellFrame());
        }
    }
}
