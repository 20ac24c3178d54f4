package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Adds the Queries property page for a single selected object.
 */
public final class QueriesSnapin extends AdminPageSnapin
{
//---------------------------------------------------------------------------
//  Instance methods
//---------------------------------------------------------------------------
//**************************************************************************
//  QueriesSnapin initSnapin
//**************************************************************************

public boolean initSnapin(InitSnapinInfo info)
{
	 // False if the super-class fails or if isMOD() is true; in either case no panel is created
	 // and nothing else is set.
	 boolean returnValue;				//  return value

	 //  If our super-class's initSnapin succeeds...
	 if ( returnValue = super.initSnapin(info) )
	 {
			//  If our snapin is multi-select (we don't support that)
			if ( this.isMOD() )
			{
				 //  Indicate failure
				 returnValue = false;
			}

			//  Else, snapin is single-select (which is what we support)
			else
			{
				 //  Define our properties page's tab name, AdminConsole name and
				 //  description
				 this.tabName = Catalog.getString("queriesPageNameKey");
				 this.snapin_name = Catalog.getString("queriesSnapinNameKey");
				 this.snapin_description = Catalog.getString("queriesSnapinDescKey");

				 //  Create our main panel
				 this.thePanel = new QueriesPanel(this.info, this,
																				 this.nsObj);
			}
	 }

	 //  Return our return value
	 return returnValue;
}

//**************************************************************************
//  QueriesSnapin showHelp
//**************************************************************************

public void showHelp()
{
	 //  Launch the help topic for this page
	 this.shell.launchHelp("novellconsoleone", "reptcatqueries", null);
}
}
