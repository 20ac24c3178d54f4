package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Console one snap-in for the DAS Domains Page
 * 
 */

public final class DasDomainsSnapin extends AdminPageSnapin
{

	private Window parentWindow;

	/**
	 * @see com.novell.application.console.snapin.PageSnapin#canSave( )
	 */
    public boolean canSave()
    {
		System.out.println("in PageSnapin canSave");
		return true; 
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
	 */
    public boolean initSnapin( InitSnapinInfo snapinInfo )
    {
		if ( super.initSnapin( snapinInfo ) )
		{
			PageSnapinContext psc = (PageSnapinContext)snapinInfo.getSnapinContext();
			parentWindow = psc.getParentWindow();
			
			//set the tab name & menu name
			tabName = RadSnap.getString("DOMAINS_PAGE_TAB");
			menuName = RadSnap.getString("DOMAINS_PAGE_MENU");
			snapin_name = RadSnap.getString("DOMAINS_PAGE_NAME");
			snapin_description = RadSnap.getString("DOMAINS_PAGE_DESCRIPTION");
			
			ObjectEntryCollection theObjectCollection = getObjectEntryCollection();
			
			/* get the first object in the object collection */
			ObjectEntry theObject = theObjectCollection.getFirstElement();
			
			/* Get the NDS namespace for the object */
			NDSNamespace ns = 
				(NDSNamespace)theObject.getObjectType().getNamespace();

			/* create a new DAS Domains page */
			thePanel = new DasDomainsPanel( info, this, nsObj, ns );
		
			return true;
		}
		else 
		{
			return false;
		}
	}

	/**
	 * @see com.novell.application.console.snapin.PageSnapin#saveData( )
	 */
    public boolean saveData( )
    {
		System.out.println("in PageSnapin saveData");
		( (DasDomainsPanel) thePanel ).putNDSData( );
		return true;
	}

	/**
	 * @see com.novell.application.console.snapin.PageSnapin#showHelp( )
	 */
	public void showHelp( )
    {
		shell.launchHelp( "novellradius", "cs_radius_das_domains", parentWindow );
	}
}
