package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;

/**
 * Adds the imaging configuration page. Its saveData has the page commit before the base class
 * saves.
 */
public final class WSImagingConfigSnapin extends AdminPageSnapin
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
		 super.tabName = Workstation.getString("RES_IMAGING_PAGE_TAB");

		 super.menuName = Workstation.getString("RES_CONFIG_PAGE_MENU");
		 super.snapin_name = Workstation.getString("RES_CONFIG_PAGE_NAME");
		 super.snapin_description = Workstation.getString("RES_CONFIG_PAGE_DESCRIPTION");

     super.thePanel = new WSImagingConfigPage(super.info, this, super.nsObj);
     return true;
    }
    return false;
  }

  /**
   * Called to save the data.
   *
   * @return  true if successful.
   */
  public boolean saveData(){
    // Stays null unless isMOD() is true, so commit must accept a null collection.
    ObjectEntryCollection oeCollection = null;

    // commit runs before super.saveData, so the page's changes are in place before the base save.
    if (isMOD())
       oeCollection = getObjectEntryCollection();

    ((WSImagingConfigPage)super.thePanel).commit(oeCollection);

    // super-saving the data
     return super.saveData();
   }

	public void showHelp()
  {
    super.shell.launchHelp( "novellzfdimaging", "imagingconfig", null );
  }

}
