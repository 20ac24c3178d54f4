/*
 * The access-control page for the gateway admin console, built on AdminPageSnapin. The constructor
 * only stores the shared FlaimHandler, GwacDB, GwacDefRecs and gateway type. initSnapin opens a
 * GwacDB transaction, builds an AccessControlPage over those objects and registers with
 * AgentRestart. saveData saves that transaction with saveTrans and reports dataSaved(true).
 * shutdownSnapin unregisters and then terminates the database through the handler.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinAccessControl extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler dbCtl;
    private GwacDB myGwac;
    private com.novell.gw.admin.gwac.GwacDefRecs myDefRecs;
    private int gatewayType;

    public SnapinAccessControl(FlaimHandler dbCtl, GwacDB myGwac, com.novell.gw.admin.gwac.GwacDefRecs myDefRecs, int gatewayType)
    {
        super();
        this.dbCtl = dbCtl;
        this.myGwac = myGwac;
        this.myDefRecs = myDefRecs;
        this.gatewayType = gatewayType;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // When the base initSnapin fails, nothing below runs and false is passed back, so no
        // transaction is opened and no AgentRestart registration is made.
        if (super.initSnapin(snapinInfo))
        {  
            Debug.trace("SnapinAccessControl: initSnapin().");
            tabName =  GwacRes.get("AccessControlTab");
            menuName =  GwacRes.get("ClassOfServiceSubTab");
            helpTarget = "accesscontrolinfopnl";
            snapin_name    = new String( "Access Control" );
            snapin_description  = new String( "AccessControl Parameters");

            // The transaction is opened before the page is built, and it stays open until saveData
            // calls saveTrans on the same GwacDB.
            myGwac.startTrans();
            
            thePanel =  new AccessControlPage(info, this, nsObj, myGwac, myDefRecs, gatewayType);

            AgentRestart.register();

            return true;
        }
        else
            return false;
    }

    /**
     * Only gateway types 1 and 2 open help, each with its own help book and the same helpTarget;
     * any other value opens nothing.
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
        Debug.trace("SnapinAccessControl: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        Debug.trace("SnapinAccessControl: saveData().");

        // save flaim database        
        myGwac.saveTrans();
        AgentRestart.dataSaved(true);

        return true;
    }

    public void shutdownSnapin() 
    {
        AgentRestart.unregister();

        Debug.trace("SnapinAccessControl: shutdownSnapin().");
        dbCtl.terminateDB(); // terminate open database
    }
    
    public FlaimHandler getDBHandler() 
    {
        return dbCtl;
    }
}
