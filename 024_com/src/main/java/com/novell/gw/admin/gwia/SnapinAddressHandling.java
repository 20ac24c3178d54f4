/*
 * Registers an address-handling tab whose AddressHandlingPage edits the GwiaCfgFile passed in at
 * construction. initSnapin builds the page and registers with AgentRestart, shutdownSnapin
 * unregisters, and saveData writes the updated file before reporting saved data to AgentRestart.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinAddressHandling extends AdminPageSnapin {
    protected String helpTarget;
    private GwiaCfgFile cfgFile;
    
    public SnapinAddressHandling(GwiaCfgFile gwia) {
        super();
        cfgFile = gwia;
    }
    
    @Override
    public boolean initSnapin(InitSnapinInfo gwia) {
        boolean returnValue = false;
        // Only when base initialization succeeds are the page built and the AgentRestart
        // registration made; otherwise false is returned with nothing set up.
        if (super.initSnapin(gwia)) {
            tabName = GwiaRes.get("SmtpMimeTab");
            menuName = GwiaRes.get("AddressHandlingSubTab");
            helpTarget = "addrhandlinginfopnl";
            snapin_name = new String("Address Handling");
            snapin_description = new String("Address Handling Parameters");
            thePanel = new AddressHandlingPage(info, this, nsObj, cfgFile);
            returnValue = true;
            
            AgentRestart.register();
        }
        return returnValue;
    }
    
    public void showHelp() {
        shell.launchHelp("novellgwia", helpTarget,shell.getShellFrame());
    }
    
    public boolean canSave() {
        boolean returnValue = true;
        Debug.trace("SnapinAddressHandling: canSave().");
        return returnValue;
    }
    
    public boolean saveData() {
        Debug.trace("SnapinAddressHandling: saveData().");
        // A failed file write returns false without notifying AgentRestart.
        if (!cfgFile.CreateUpdatedFile())
            return false;
        AgentRestart.dataSaved(true);
        return true;
    }
    
    public void shutdownSnapin() {
        //Tell the registry we go away
        AgentRestart.unregister();
        Debug.trace("SnapinAddressHandling: shutdownSnapin().");
    }

}
