/*
 * Adds the roaming-profile page to the admin console. initSnapin runs the base setup and then a
 * licence check, and either one can stop the page by returning false. After both pass, it
 * registers a shared string bundle, sets the tab, menu and description texts, and builds the
 * RoamProfPanel that holds the page. showHelp opens help under a fixed topic ID.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class RoamProfSnapin extends AdminPageSnapin
{
	/**
	 * AdminPage method to perform initilization of the page.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( !super.initSnapin( info ) )
		{
			return false;
		} // end if
		
		// Licensing is checked against the first selected object, and a failed check ends setup
		// before any page text or panel is made.
		if ( !ZENLicensing.checkLicensingFromC1WithNag( super.shell, getObjectEntryCollection().getFirstElement(), 
														1 ) )
		{
			return false;
		} // end if
		
		super.shell = info.getShell();
		
		if( shell != null )
		{
			shell.addTranslatedStringResourceBundle( NDSNamespace.name,
					"com.novell.application.zenworks.admin.ndssnapins.classes.shared."
					+ "ZenResourceBundle" );
		} // end if
		
		super.tabName = RoamProf.getString( "ROAM_PROF_PAGE" );
		super.menuName = RoamProf.getString( "ROAM_PROF_MENU" );
		 
		super.snapin_name = "RoamProfSnapin";
		super.snapin_description = RoamProf.getString( "ROAM_PROF_DESCRIPTION" );

		NDSNamespace nms = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
			
		// Construct our panel
		thePanel = new RoamProfPanel( super.info, this, super.nsObj );
				
		return true;
	}
	
	
	/**
	 * Method to display the snapin's help.
	 */
	public void showHelp()
	{
		RoamProf.showHelp( shell, "IDH_ROAMING_PROFILES" );
	} // showHelp
	
}
