/*
 * The LDAP public access sub-page under the access-control tab, built on AdminPageSnapin. The
 * constructor stores the FlaimHandler, GwacDB and gateway type. initSnapin opens a GwacDB
 * transaction, builds an LdapPublicAccessPage and registers with AgentRestart. saveData saves that
 * transaction and reports dataSaved(true). shutdownSnapin unregisters and then terminates the
 * database.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinLdapPublicAccess extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler dbCtl;
    private GwacDB myGwac;
    private int gatewayType;

    public SnapinLdapPublicAccess(FlaimHandler dbCtl, GwacDB myGwac, int gatewayType)
    {
        super();
        this.dbCtl = dbCtl;
        this.myGwac = myGwac;
        this.gatewayType = gatewayType;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo))
        {  
            Debug.trace("SnapinLdapPublicAccess: initSnapin().");
            tabName =  GwacRes.get("AccessControlTab");
            menuName =  GwacRes.get("LdapPublicAccessSubTab");
            helpTarget = "ldappublicinfopnl";
            snapin_name    = new String( "LDAP Public Access" );
            snapin_description  = new String( "LDAP Public Access Parameters");

            // The page receives neither myGwac nor the gateway type, so this snapin alone holds
            // the transaction that saveData later saves through myGwac.
            myGwac.startTrans();
            
            thePanel =  new LdapPublicAccessPage(info, (AdminPageSnapin)this, nsObj);

            AgentRestart.register();
            return true;
        }
        else
            return false;
    }

    /**
     * The two checks are separate ifs rather than else-if, but gatewayType cannot be both 1 and 2,
     * so at most one help book opens.
     */
    public void showHelp() 
    {
        // 1 = GWIA, 2 = WebAccess
        if( gatewayType == 1 )
        {
            shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());
        }
        if( gatewayType == 2 )
        {
            shell.launchHelp("novellwebaccessgateway", helpTarget, shell.getShellFrame());
        }
    }

    public boolean canSave() 
    {
        Debug.trace("SnapinLdapPublicAccess: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        Debug.trace("SnapinLdapPublicAccess: saveData().");

        // save flaim database        
        myGwac.saveTrans();
        AgentRestart.dataSaved(true);

        return true;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinLdapPublicAccess: shutdownSnapin().");
        AgentRestart.unregister();
        dbCtl.terminateDB(); // terminate open database
    }
}
