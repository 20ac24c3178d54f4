/*
 * Provides the WebPublisher agent page, built on the FlaimHandler and WebInfoRec that
 * AgentRegistrar shares with SnapinWebAgent. initSnapin fills in the tab and menu texts, creates
 * PubAgentPage and registers with AgentRestart. saveData writes the shared record and the commgr
 * configuration, then copies that configuration to the providers and flags a save. shutdownSnapin
 * closes the shared database and unregisters, matching the registration made in initSnapin.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.admin.gwac.FlaimHandler;
import com.novell.gw.util.Debug;

public class SnapinPubAgent extends AdminPageSnapin
{
  protected String helpTarget;
  private FlaimHandler dbCtl;
  private WebInfoRec infoStruct;
	
  protected NDSNamespace ns;
	
  public SnapinPubAgent(FlaimHandler dbControl, WebInfoRec info)
  {
    dbCtl		= dbControl;
    infoStruct	= info;
  }
	
  public boolean initSnapin(InitSnapinInfo info)
  {
    boolean result = true;
    boolean ok = super.initSnapin(info);
		
    // When the base initialization fails, no panel is built and no AgentRestart registration is
    // made.
    if (!ok)
    	result = false;
    else
    {
      tabName			= WebAccRes.get("WebPubTab");
      menuName			= WebAccRes.get("WebPubSubTab");
      helpTarget			= "webpubagentinfopnl";
      snapin_name			= new String("WebPublisher Agent");
      snapin_description	= new String("WebPublisher Agent Parameters");
      // ns stays null when there is no nsObj, and saveData passes it on as it is.
      if (nsObj != null)
        ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();		

      thePanel = new PubAgentPage(this.info, this, nsObj, infoStruct);
			
      AgentRestart.register();
    }
		
    return result;
  }		

  public void showHelp()
  {
    shell.launchHelp("novellwebaccessgateway", helpTarget, shell.getShellFrame());
  }

  public boolean canSave()
  {
    boolean result = true;
    Debug.trace("SnapinPubAgent: canSave().");
    return result;
  }
	
  public boolean saveData()
  {
    boolean result = true;
    Debug.trace("SnapinPubAgent: saveData().");
    
    // The record and commgr.cfg are written first, so that the copy below picks up the fresh file
    // from the getCfgPath directory.
    infoStruct.writeCustomRec();
    infoStruct.writeCommgrCfg();
    infoStruct.copyCommgrCfgToOtherLocs( infoStruct.getCfgPath(), nsObj, ns, false );

    // Tells AgentRestart that settings changed; the flag is not tied to the results of the writes,
    // which are ignored.
    AgentRestart.dataSaved( true );
 
    return result;
  }
	
  public void shutdownSnapin()
  {
    Debug.trace("SnapinPubAgent: shutdownSnapin().");
    // dbCtl is the same FlaimHandler held by the other pages built in the same getSnapins call.
    dbCtl.terminateDB();
    AgentRestart.unregister();
  }
}
