/*
 * The post office links settings page on its own tab, built on AdminPageSnapin. The constructor
 * keeps the FlaimHandler and the GwacDB. initSnapin opens a transaction on the GwacDB, then builds
 * a POLinksPage over it and registers with AgentRestart. saveData saves the transaction and
 * reports dataSaved(true). shutdownSnapin terminates the database before unregistering.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinPOLinks extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler nativeDLL;
    private GwacDB gwacIt;
    private int gatewayType;

    public SnapinPOLinks(FlaimHandler dll, GwacDB db, int gatewayType )
    {
        super();
        gwacIt = db;
        nativeDLL = dll;
        this.gatewayType = gatewayType;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo))
        {  
            tabName =  GwacRes.get("POLinksTab");
            menuName =  GwacRes.get("POLinksSettingsSubTab");
            helpTarget = "polinksinfopnl";
            snapin_name    = new String( "P.O. Links Snapin" );
            snapin_description  = new String( "Post Office Links");
            // startTrans precedes the page constructor, so the page is built while the transaction
            // that saveData later saves is already open.
            gwacIt.startTrans();
            thePanel =  new POLinksPage(info, (AdminPageSnapin)this, nsObj, gwacIt, gatewayType);
            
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
        Debug.trace("SnapinPOLinks: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        Debug.trace("SnapinPOLinks: saveData().");

        // save flaim database        
        gwacIt.saveTrans();

        AgentRestart.dataSaved(true);

        return true;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinPOLinks: shutdownSnapin().");
        // Here terminateDB runs before AgentRestart.unregister, the reverse of the order used by
        // the access-control snapins.
        nativeDLL.terminateDB(); // terminate open database
        AgentRestart.unregister();
    }
}
