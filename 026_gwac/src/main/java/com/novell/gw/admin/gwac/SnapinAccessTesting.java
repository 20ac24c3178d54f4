/*
 * An access-testing sub-page under the access-control tab, built on AdminPageSnapin. initSnapin
 * sets the tab, menu and help names, starts a GwacDB transaction and registers with AgentRestart.
 * saveData only reports the save to AgentRestart. shutdownSnapin unregisters and then terminates
 * the database through the FlaimHandler.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinAccessTesting extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler dbCtl;
    private GwacDB myGwac;
    private int gatewayType;

    public SnapinAccessTesting(FlaimHandler dbCtl, GwacDB myGwac, int gatewayType)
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
            tabName =  GwacRes.get("AccessControlTab");
            menuName =  GwacRes.get("AccessTestingSubTab");
            helpTarget = "accesstestingservletlogininfopnl";
            snapin_name    = new String( "Access Testing" );
            snapin_description  = new String( "AccessTesting Parameters");

            myGwac.startTrans();

            AgentRestart.register();
            return true;
        }
        else
            return false;
    }

    /**
     * Type 1 opens the novellgwia book and type 2 opens the novellwebaccessgateway book, both at
     * accesstestingservletlogininfopnl; other types open no help.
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
        Debug.trace("SnapinAccessTesting: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        Debug.trace("SnapinAccessTesting: saveData().");
        // This passes false to AgentRestart.dataSaved, where the snapins that call saveTrans pass
        // true, and no GwacDB call is made here.
        AgentRestart.dataSaved(false);
        return true;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinAccessTesting: shutdownSnapin().");
        AgentRestart.unregister();
        dbCtl.terminateDB(); // terminate open database
    }
}
