/*
 * Decides whether a policy object gets a database settings page and, if so, sets up that page.
 * initSnapin runs four checks in order: the platform test, the base initialisation, a licensing
 * check and an association check. It returns false at the first check that fails. Only when all
 * pass does it fill in the tab, menu and name strings and create the DatabasePolicyPanel. showHelp
 * uses the window captured there as the help owner.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.util.Enumeration;

public final class DatabasePolicySnapin extends AdminPageSnapin
{
    private java.awt.Window parentWindow;

    /**
     * Initialize the snapin
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Declines before the base class is initialised when the lowercased os.name starts with
        // the tested prefix.
        if ( System.getProperty ( "os.name" ).toLowerCase().startsWith ( "netware" ) ) {
            return false;
        }
        if (super.initSnapin(info))
        {
            // check to see if we are licensed or not
            if ( !ZENLicensing.checkLicensingFromC1WithNag( super.shell, super.nsObj, 2 ) ) 
            {
                return false;
            }
            
            // Any failure while reading the associations is swallowed, so the page is still
            // offered when the check cannot be made.
            try 
            {
                // Uses the shell and object that the base initSnapin has just set up, so this code
                // must follow super.initSnapin.
                ObjectEntry oe = super.nsObj.getObjectEntry();
                NDSNamespace n = (NDSNamespace)oe.getObjectType().getNamespace();
                ObjectAttribute oa = n.getAttribute(oe, "zenpolAssociation");
                if ( oa != null ){
                    Enumeration valueComponents = oa.getValueComponents();
                    while ( valueComponents.hasMoreElements() ) {
                        // get the associations and check for an association to the ZENServerPackage
                        ValueList vl = ((ValueList)valueComponents.nextElement());
                        PathFacade pf = (PathFacade)vl.createFacade();
                        // Any association whose path equals "zenServerPackage", ignoring case,
                        // hides the page for this object.
                        if ( pf.getPath().equalsIgnoreCase( "zenServerPackage" ) ) { 
                            return false;
                        }
                    }
                }
            } catch( Exception e ){}

            // parentWindow is set only when the page is accepted, and showHelp passes it as the
            // help window's owner.
            parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
            tabName = TEDSnapins.getString("zfsDBPageTabKey");
            menuName = TEDSnapins.getString("zfsDBPageMenuKey");
            snapin_name = TEDSnapins.getString("zfsDBPageNameKey");
            snapin_description = TEDSnapins.getString("zfsDBPageDescKey");
            thePanel = new DatabasePolicyPanel(this.info, this, this.nsObj);

            return true;
        }
        return false;
    }

    /**
     * Show help
     */
    public void showHelp()
    {
        super.shell.launchHelp( "novellzfsted", "databasepolicy", parentWindow );
    }
}
