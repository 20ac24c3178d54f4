/*
 * Once base initialization succeeds, sets the monitor page's tab and menu labels, help id and a
 * PanelMonitorProviderBase built from inherited info and nsObj, then returns true. It returns
 * false without changes if the base fails.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinMonitorProviderBase extends SnapinProviderBase 
{
	protected String monitorProviderHelpTarget;
	
   	public boolean initSnapin(InitSnapinInfo init)
   	{
		if (super.initSnapin(init))
		{
			// A static Swing setting, applying to all popups created later in the process.
			JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	      
			tabName = ResourceProviders.get("ProviderTab");
			menuName = ResourceProviders.get("MonitorProviderMenu");
			monitorProviderHelpTarget = "providerinfopnl";
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");

			if( info == null ){}
			if( nsObj == null ){}

			thePanel = new PanelMonitorProviderBase(info, this, nsObj);
			helpId = "HELP_PROVIDER_GROUPWISE_MONITOR";
			return true;
		}
		else
			return false;
	}
}
