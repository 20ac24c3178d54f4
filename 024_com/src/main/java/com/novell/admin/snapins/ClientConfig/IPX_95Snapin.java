/*
 * Registers the IPX property page: initSnapin sets localized tab and menu names and creates the
 * panel only after the superclass initializes successfully. showHelp opens the IPX help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPX_95Snapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin( info ) )
		{
			super.tabName = ClientConfig.getString( "IPX_PAGE" );
			super.menuName = ClientConfig.getString( "IPX_MENU" );
			super.snapin_name = "IPX_95Snapin";
			super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );

			// The panel edits the object that the superclass stored in nsObj during
			// initialization.
			super.thePanel = new IPX_95Panel( super.info, this, super.nsObj );

			return true;
		}
		else
		{
			return false;
		}
	}


	public void showHelp()
	{
		ClientConfig.showHelp( super.shell, "IDH_IPX" );
	} //end showHelp()

} //end class IPX_95Snapin
