/*
 * Registers the PXE menu page with the console. It labels the page's tab according to whether the
 * edited object is a Workstation or some other type, then builds a PXESettingsPage that is told
 * which case it serves.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class PXESettingsSnapin
		extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		// Nothing is set unless base initialization succeeds; on failure the method returns false
		// at once.
		if ( super.initSnapin( snapinInfo ) )
		{
			ObjectEntry	oe			= super.nsObj.getObjectEntry();
			String		className	= oe.getObjectType().getName();
			boolean		bPolicyPage	= true;

			// The type name is compared without regard to case. Any other type keeps bPolicyPage
			// true and gets the PXE settings tab instead of the imaging tab.
			if ( className.equalsIgnoreCase( "Workstation" ) )
			{
				bPolicyPage = false;
			}

			if (bPolicyPage)
			{
				super.tabName = Workstation.getString( "RES_PXE_SETTINGS_PAGE_TAB" );
			}
			else
			{
				super.tabName = Workstation.getString( "RES_IMAGING_PAGE_TAB" );
			}

			super.menuName               =  Workstation.getString( "RES_PXE_SETTINGS_PAGE_MENU" );
			super.snapin_name            =  Workstation.getString( "RES_PXE_SETTINGS_PAGE_NAME" );
			super.snapin_description     =  Workstation.getString( "RES_PXE_SETTINGS_PAGE_DESCRIPTION" );

			super.thePanel = new PXESettingsPage( bPolicyPage, super.info, this, super.nsObj);
            return true;
		}
		else
		{
			return false;
		}
	} // end initSnapin


	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdimaging", "pxesettings", null );
	}
}
