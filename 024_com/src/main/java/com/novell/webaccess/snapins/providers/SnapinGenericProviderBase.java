/*
 * After the admin-page base initializes successfully, sets the tab and menu labels, a help id, and
 * a PanelGenericProvider built from inherited info and nsObj. Unlike the sibling pages it leaves
 * the popup setting alone, and it returns false if the base fails.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.InitSnapinInfo;

public class SnapinGenericProviderBase extends ProviderAdminPageSnapin 
{
	protected String m_helpTarget;
	
   	public boolean initSnapin(InitSnapinInfo init)
   	{
		if (super.initSnapin(init))
		{
			tabName = ResourceProviders.get("ProviderTab");
			menuName = ResourceProviders.get("GenericProviderBaseMenu");
			m_helpTarget = "providerinfopnl";
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");
			thePanel = new PanelGenericProvider(info, this, nsObj);
			helpId = "HELP_PROVIDER_GENERIC";
			return true;
		}
		else
			return false;
	}
}
