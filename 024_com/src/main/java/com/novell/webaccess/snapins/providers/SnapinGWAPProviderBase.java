/*
 * Once the base initialization succeeds, sets up the provider page: tab and menu labels from
 * resources, its help id, and a PanelGWAPProviderBase built from the inherited info and nsObj. It
 * returns false, with nothing configured, when the base fails.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinGWAPProviderBase extends SnapinProviderBase 
{
	protected String providerHelpTarget;
	
   	public boolean initSnapin(InitSnapinInfo init)
   	{
		if (super.initSnapin(init))
		{
			// A static Swing setting, so it applies to popups created afterwards anywhere in the
			// process.
			JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	      
			tabName = ResourceProviders.get("ProviderTab");
			menuName = ResourceProviders.get("GWAPProviderMenu");
			providerHelpTarget = "providerinfopnl";
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");
			thePanel = new PanelGWAPProviderBase(info, this, nsObj);
			helpId = "HELP_PROVIDER_GROUPWISE";
			return true;
		}
		else
			return false;
	}
}
