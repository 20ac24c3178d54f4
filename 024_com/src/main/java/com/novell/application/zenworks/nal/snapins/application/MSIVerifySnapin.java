package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.ZENLicensing;

// This class implements the logic to determine when the Verify page comes up.
// Some of the code in initSnapin will be the same for each Snapin.

final public class MSIVerifySnapin extends AdminPageSnapin
{
	 public MSIVerifySnapin()
	 {
	 }

   public boolean initSnapin(InitSnapinInfo info)
   {
      // The page is not shown in MOD mode, for packages other than distribution type 2 (MSI), or
      // if the license check fails.
      if(!super.initSnapin(info) || isMOD())
      {
	 return false;
      }

      if(PackageInfoSnapin.getDistributionType() != 2)
      {
	 return false; // Not a MSI package, no need to continue
      }

      // check license if this is an msi package
      ObjectEntry oe = getObjectEntryCollection().getFirstElement();
      // The license is checked only after the MSI test, so other packages never reach this check.
      if ( !ZENLicensing.checkLicensingFromC1WithNag(shell, oe, 1))
      {
        return false;
      }

      // Set attributes for the Snapin
      tabName = application.getString( "ID_PAGE_MSI" );

      menuName = application.getString( "ID_VERIFY_MENU" );

      snapin_name = application.getString( "ID_PAGE_NAME" );

      snapin_description = application.getString( "ID_PAGE_DESCRIPTION" );

      // Create the page
      thePanel = new MSIVerifyPanel( info, this, nsObj);
      return true;
   }

	public void showHelp()
	{
		shell.launchHelp(
			"novellzfdappman", "msiverify" );
	}
}
