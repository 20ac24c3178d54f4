/*
 * A database-management sub-page under the access-control tab, built on AdminPageSnapin.
 * initSnapin builds an AccessDBManagePage that receives both the GwacDB and the FlaimHandler, then
 * registers with AgentRestart. No GwacDB transaction is started here, canSave returns false, and
 * shutdownSnapin only unregisters.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinAccessDBManage extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler dbCtl;
    private GwacDB myGwac;
    private int gatewayType;

    public SnapinAccessDBManage(FlaimHandler dbCtl, GwacDB myGwac, int gatewayType)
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
            Debug.trace("SnapinAccessDBManage: initSnapin().");
            tabName =  GwacRes.get("AccessControlTab");
            menuName =  GwacRes.get("AccessDBManageSubTab");
            helpTarget = "accessdbmanageinfopnl";
            snapin_name    = new String( "Access Database Management" );
            snapin_description  = new String( "Access Database Management Parameters");

            // This is the only place the snapin passes dbCtl on, and it never calls terminateDB
            // itself, unlike the snapins that save a transaction.
            thePanel =  new AccessDBManagePage(info, (AdminPageSnapin)this, nsObj, myGwac, dbCtl);

            AgentRestart.register();
            return true;
        }
        else
            return false;
    }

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
        Debug.trace("SnapinAccessDBManage: canSave().");
        // Returning false pairs with this class having no saveData override of its own.
        return false;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinAccessDBManage: shutdownSnapin().");
        AgentRestart.unregister();
    }
}
