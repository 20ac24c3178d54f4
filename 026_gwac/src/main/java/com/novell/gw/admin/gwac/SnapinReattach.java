/*
 * The reattach settings page on its own tab, built on AdminPageSnapin. The constructor stores the
 * FlaimHandler, GwacDB and gateway type, and creates a ReattachRec for that type, which initSnapin
 * hands to ReattachPage. initSnapin also opens a GwacDB transaction and registers with
 * AgentRestart. saveData writes the record with modify, saves the transaction and reports
 * dataSaved(true). shutdownSnapin terminates the database, then unregisters.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinReattach extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler nativeDLL; 
    private GwacDB myGwac;
    private com.novell.gw.admin.gwac.ReattachRec reattach;
    private int gatewayType;

    public SnapinReattach(FlaimHandler dll, GwacDB db, int gatewayType )
    {
        super();
        nativeDLL = dll;
        myGwac = db;
        this.gatewayType = gatewayType;

        // The record is built once per snapin, before initSnapin runs, so the page and saveData
        // work on the same object.
        reattach = new ReattachRec(this.gatewayType);
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo))
        {  
            tabName =  GwacRes.get("ReattachTab");
            menuName =  GwacRes.get("ReattachSettingsSubTab");
            helpTarget = "reattachinfopnl";
            snapin_name    = new String( "Reattach Snapin" );
            snapin_description  = new String( "NetWare Reattach Parameters");

            myGwac.startTrans();
            
            thePanel =  new ReattachPage(info, (AdminPageSnapin)this, nsObj, reattach);

            AgentRestart.register();
            
            return true;
        }
        else
        {
            return false;
        }
    }

    public void showHelp() 
    {
        // The two gateway types come from GwacConsts instead of literals; any other type leaves
        // help unopened.
        if( gatewayType == GwacConsts.GW_TYPE_GWIA )
        {
            shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());
        }
        if( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
        {
            shell.launchHelp("novellwebaccessgateway", helpTarget, shell.getShellFrame());
        }
    }

    public boolean canSave() 
    {
        Debug.trace("SnapinReattach: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        // reattach.modify is called first, between the startTrans in initSnapin and the saveTrans
        // that follows it.
        Debug.trace("SnapinReattach: saveData().");

        // save flaim database        
        reattach.modify();
        myGwac.saveTrans();

        AgentRestart.dataSaved(true);

        return true;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinReattach: shutdownSnapin().");
        nativeDLL.terminateDB(); // terminate open database
        AgentRestart.unregister();
    }
}
