package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;

/**
 * Adds the terminal configuration login page for a single user object whose class uses IWS:Domain
 * Membership. When initSnapin returns false the page is left out.
 */
public final class UserTerminalConfigurationLoginSnapin 
	extends com.novell.admin.common.snapins.AdminPageSnapin
{
	private Frame parentFrame;
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (!super.initSnapin( info ))
		{
			return false;
		}
		// disable if dealing with multi selections
		if (isMOD()) 
		{
			return(false);
		}

		super.tabName = Domain.getString( "DOMAIN_PAGE_TAB" );
		super.menuName = Domain.getString( "TERMINAL_CONFIG_LOGIN_PAGE_MENU" );
		super.snapin_name = "UserTerminalConfigurationLoginSnapin";
		super.snapin_description = Domain.getString( "TERMINAL_CONFIG_LOGIN_PAGE_DESCRIPTION" );

		// Determine if the namespace providing this object is an NDS namespace
		// and that the base class definition is derived from those supporting
		// IWS:Domain Membership
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		try {
			com.novell.admin.ns.nds.NDSClassDefinition def = 
				(NDSClassDefinition)ns.getClassDefinition(oe, 
                                                              oe.getObjectType().getName());
			// Only classes that use IWS:Domain Membership get the page, since the panel finds the
			// domain controller through that attribute.
			if (!def.isClassUsingAttribute("IWS:Domain Membership")) {
				return(false);
			}
		}
		catch (Exception e) {
			// we don't want a popup...
			return(false);
		}

		// make sure the native terminal server support is functional
		if (!WTSUserConfig.canRun()) {
			return(false);
		}

		// instantiate the UI
		thePanel = new UserTerminalConfigurationLoginPanel(super.info, this, nsObj);
		
		parentFrame = shell.getShellFrame();
		
		return(true);
	}
   
	public boolean saveData()
	{
		// The panel saves only after the base class save succeeds. The panel's own result is
		// ignored and true is returned.
		if (!super.saveData())
		{
			return false;
		}
		thePanel.saveData();
		return true;
	}

	public void showHelp()
	{
		Domain.showHelp(shell, "UserTerminalConfigurationLogin", parentFrame);
	}
}
