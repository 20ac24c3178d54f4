/*
 * Configures the LDAP provider page after the base initializes: resource labels for the tab and
 * menu, a help id, and a PanelLDAPProviderBase from inherited info and nsObj. It returns false
 * without changes when the base fails.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinLDAPProviderBase extends SnapinProviderBase
{
	protected String ldapProviderHelpTarget;
	
   	public boolean initSnapin(InitSnapinInfo init)
   	{
		if (super.initSnapin(init))
		{
			// Static Swing switch; it affects every popup created afterwards.
			JPopupMenu.setDefaultLightWeightPopupEnabled(false);
			tabName = ResourceProviders.get("ProviderTab");
			menuName = ResourceProviders.get("LDAPProviderMenu");
			ldapProviderHelpTarget = "providerinfopnl";
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");
			thePanel = new PanelLDAPProviderBase(info, this, nsObj);
			helpId = "HELP_PROVIDER_LDAP";
			return true;
		}
		else
			return false;
	}
}
