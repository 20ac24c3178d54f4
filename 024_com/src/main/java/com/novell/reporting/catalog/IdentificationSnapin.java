package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//**************************************************************************
//  IdentificationSnapin
//**************************************************************************

public final class IdentificationSnapin extends AdminPageSnapin
{
//---------------------------------------------------------------------------
//  Instance methods
//---------------------------------------------------------------------------
//**************************************************************************
//  IdentificationSnapin initSnapin
//**************************************************************************

public boolean initSnapin(InitSnapinInfo info)
{
	 // Holds the super-class's result; the tab name, console strings and panel are set up only
	 // when it is true, and false is passed back unchanged. Unlike QueriesSnapin, no multi-select
	 // check is made here.
	 boolean returnValue;				//  return value

	 //  If our super-class's initSnapin succeeds...
	 if ( returnValue = super.initSnapin(info) )
	 {
			//  Define our properties page's tab name, AdminConsole name and
			//  description
			this.tabName = Catalog.getString("idPageNameKey");
			this.snapin_name = Catalog.getString("idSnapinNameKey");
			this.snapin_description = Catalog.getString("idSnapinDescKey");

			//  Create our main panel
			this.thePanel = new IdentificationPanel(this.info, this,
					this.nsObj);
	 }

	 //  Return our return value
	 return returnValue;
}

//**************************************************************************
//  IdentificationSnapin showHelp
//**************************************************************************

public void showHelp()
{
	 //  Launch the help topic for this page
	 this.shell.launchHelp("novellconsoleone", "reptcatident", null);
}
}
