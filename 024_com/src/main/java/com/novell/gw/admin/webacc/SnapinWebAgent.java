/*
 * Provides the WebAccess agent page, sharing the FlaimHandler and WebInfoRec from AgentRegistrar
 * with SnapinPubAgent. It has the same lifecycle: initSnapin builds WebAgentPage and registers
 * with AgentRestart, and saveData writes the shared record and commgr configuration before
 * flagging a save. shutdownSnapin closes the database and unregisters. Unlike the publisher page,
 * it copies the configuration from the native gateway root path and skips the copy when that path
 * is null.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.admin.gwac.FlaimHandler;
import com.novell.gw.util.Debug;

public class SnapinWebAgent extends AdminPageSnapin
{
  protected String helpTarget;
  private FlaimHandler dbCtl;
  private WebInfoRec infoStruct;
	
  protected NDSNamespace ns;
	
  public SnapinWebAgent(FlaimHandler dbControl, WebInfoRec info)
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
      tabName		= WebAccRes.get("WebAccTab");
      menuName		= WebAccRes.get("WebAccSubTab");
      helpTarget		= "webaccagentinfopnl";
      snapin_name	= new String("WebAccess Agent");
      snapin_description = new String("WebAccess Agent Parameters");
			
      // ns is set only when nsObj exists; saveData hands it to the provider copy.
      if (nsObj != null)
        ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();		

      thePanel = new WebAgentPage(this.info, this, nsObj, infoStruct);

      AgentRestart.register();
    }
		
    return result;
  }		
	
  public void showHelp()
  {
    Debug.trace("SnapinWebAgent: Help().");
    shell.launchHelp("novellwebaccessgateway", helpTarget, shell.getShellFrame());
  }
	
  public boolean canSave()
  {
    boolean result = true;
    Debug.trace("SnapinWebAgent: canSave().");
    return result;
  }
	
  public boolean saveData()
  {
    boolean result = true;
    Debug.trace("SnapinWebAgent: saveData().");
    // Writes must come before the copy so that commgr.cfg in the gateway root already holds the
    // new values.
    infoStruct.writeCustomRec();
    infoStruct.writeCommgrCfg();
    String commgrCfgPath = infoStruct.getGatewayRootPath();
    // A null root path skips the provider copy, but the save is still reported to AgentRestart.
    if( commgrCfgPath != null )
       infoStruct.copyCommgrCfgToOtherLocs( commgrCfgPath, nsObj, ns, false );

    AgentRestart.dataSaved( true );

    return result;
  }
	
  public void shutdownSnapin()
  {
    Debug.trace("SnapinWebAgent: shutdownSnapin().");
    // Terminates the database on the FlaimHandler shared by all pages from the same registrar
    // call.
    dbCtl.terminateDB();
    AgentRestart.unregister();
  }
}
