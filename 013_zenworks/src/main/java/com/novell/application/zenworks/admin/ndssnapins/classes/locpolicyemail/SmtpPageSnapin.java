/*
 * Registers the SMTP host policy page with the console, first running a license check on newer
 * directory versions. Once the base initialization succeeds, it fills in localized tab, menu and
 * snap-in names from Res and creates the SmtpPanel that edits the value. It also opens this
 * policy's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SmtpPageSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin( info ) )
		{
			// The license check runs only when PolicyUtil reports version 6.5 or later; a failed
			// check returns false, so no texts or panel are set up.
			if ( ( PolicyUtil.isRunning65OrLater( super.nsObj ) ) && !ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj) )
			{
				return false;
			}

			System.out.println( "Initializing EmailPolicy..." );
			super.tabName = Res.getString( Res.TAB_NAME );
			super.menuName = Res.getString( Res.MENU_NAME );
			super.snapin_name = Res.getString( Res.SNAPIN_NAME );
			super.snapin_description = Res.getString( Res.SNAPIN_DESC );

			// The panel is built last, after the names are set, and it receives the namespace
			// object whose attribute it edits.
			super.thePanel = new SmtpPanel( super.info, this, super.nsObj );
			
			return true;
		}
		System.out.println( "Not Initializing EmailPolicy..." );

		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzenworks", "smtphost" );	
	}

}
