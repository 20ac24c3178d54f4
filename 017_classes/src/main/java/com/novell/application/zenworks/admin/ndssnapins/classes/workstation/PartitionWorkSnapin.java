package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy;

/**
 * Registers the partition work page. The same page class serves Workstation objects and imaging
 * policy objects.
 */
public final class PartitionWorkSnapin extends AdminPageSnapin
{
  /**
   * Called once.  Clients should override if they must initialize variables and read data from ConsoleOne.
   * Should call super.initSnapin() first.
	 *
   * @param snapinInfo  An instance of InitSnapinInfo that provides information the Snapin needs for initializing itself.
   * @return  true if successful
   */
  public boolean initSnapin(InitSnapinInfo snapinInfo)
  {
    // does all the standard initialization
    if (super.initSnapin(snapinInfo))
    {
     ObjectEntry oe = super.nsObj.getObjectEntry();
     String className = oe.getObjectType().getName();
		 boolean bPolicyPage = true;

		 // The match is case-insensitive. Every other class is treated as a policy, which hides
		 // the override box and uses the policy tab name.
		 if (className.equalsIgnoreCase("Workstation"))
			 bPolicyPage = false;

		 if (bPolicyPage)
			 super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_WORK_TO_DO_PAGE_TAB");
		 else
			 super.tabName = Workstation.getString("RES_IMAGING_PAGE_TAB");

		 super.menuName = Workstation.getString("RES_PARTITION_WORK_PAGE_MENU");
		 super.snapin_name = Workstation.getString("RES_PARTITION_WORK_PAGE_NAME");
		 super.snapin_description = Workstation.getString("RES_PARTITION_WORK_PAGE_DESCRIPTION");

     super.thePanel = new PartitionWorkPage(bPolicyPage, super.info, this, super.nsObj);
     return true;
    }
    // When base initialization fails, no panel is created.
    return false;
  }

	public void showHelp()
  {
    super.shell.launchHelp( "novellzfdimaging", "imagingpartition", null );
  }

}
