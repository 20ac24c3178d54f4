/*
 * The SMTP relay sub-page under the access-control tab, built on AdminPageSnapin. initSnapin opens
 * a GwacDB transaction, builds an SmtpRelayPage that is given only the gateway type from this
 * snapin's state, and registers with AgentRestart. saveData saves the transaction and reports
 * dataSaved(true). shutdownSnapin unregisters and then terminates the database through the
 * FlaimHandler.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.util.Debug;

public class SnapinSmtpRelay extends AdminPageSnapin
{
    protected String helpTarget;
    private FlaimHandler dbCtl;
    private GwacDB myGwac;
    private int gatewayType;

    public SnapinSmtpRelay(FlaimHandler dbCtl, GwacDB myGwac, int gatewayType)
    {
        super();
        this.dbCtl = dbCtl;
        this.myGwac = myGwac;
        this.gatewayType = gatewayType;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // When the base initSnapin returns false, no transaction, page or AgentRestart
        // registration is made, and false is passed back.
        if (super.initSnapin(snapinInfo))
        {  
            Debug.trace("SnapinSmtpRelay: initSnapin().");
            tabName =  GwacRes.get("AccessControlTab");
            menuName =  GwacRes.get("SmtpRelaySubTab");
            helpTarget = "smtprelayinfopnl";
            snapin_name    = new String( "SMTP Relay" );
            snapin_description  = new String( "SMTP Relay Parameters");
            
            myGwac.startTrans();

            thePanel =  new SmtpRelayPage(info, (AdminPageSnapin)this, nsObj, gatewayType);

            AgentRestart.register();
            return true;
        }
        else
            return false;
    }

    /**
     * gatewayType 1 opens novellgwia and 2 opens novellwebaccessgateway, both at smtprelayinfopnl;
     * other values open no help.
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
        Debug.trace("SnapinSmtpRelay: canSave().");
        return true;
    }

    public boolean saveData() 
    {
        Debug.trace("SnapinSmtpRelay: saveData().");

        // save flaim database        
        myGwac.saveTrans();
        // The save is reported only after saveTrans returns, with true, as in the other snapins
        // that save a transaction.
        AgentRestart.dataSaved(true);

        return true;
    }

    public void shutdownSnapin() 
    {
        Debug.trace("SnapinSmtpRelay: shutdownSnapin().");
        AgentRestart.unregister();
        dbCtl.terminateDB(); // terminate open database
    }
}
