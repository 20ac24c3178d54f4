package com.novell.admin.bm.snapins.loginpolicy.user;

import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * This is the page snapin for the User class
 */
public final class UserTempLoginSeqSnapin extends AdminPageSnapin
{
   /**
    * Parent for the help window opened in showHelp.
    */
   private Window parentWindow;

  // constructor is inherited from AdminPageSnapin

  // Lets the shell save this page
  public boolean canSave()
  {
    System.out.println("in PageSnapin canSave");
    return true;
  }

  // Initializes the snapin and creates its panel
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
	 // The panel is built only when base initialisation succeeds. Otherwise false is returned and
	 // nothing here is set.
	 if( super.initSnapin(snapinInfo))
	 {
		 parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();

		// Set the tab name
		super.tabName = Lpo.getString("USER_TEMP_LOG_PAGE_TAB");

		// Get the menu item name for this property page.
		super.menuName = Lpo.getString("USER_TEMP_LOG_PAGE_MENU");

		// Set the snapin name that's displayed in the snapin selection tree.
		super.snapin_name = Lpo.getString("USER_TEMP_LOG_PAGE_NAME");

		// Set the description for this snapin that's displayed in the snapin selection tree.
		super.snapin_description = Lpo.getString("USER_TEMP_LOG_PAGE_DESCRIPTION");

	    ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();

		// The namespace comes from the first object entry, so at least one entry must be present.
		ObjectEntry theObject = theObjectCollection.getFirstElement();

		NDSNamespace ns = (NDSNamespace) (theObject.getObjectType().getNamespace());

		super.thePanel = new UserTempLoginSeqPanel(super.info, this, super.nsObj, ns);

		return true;
	 }
	 else
	 {
		 return false;
	 }
  }

  /**
   *
   * @return boolean value that lets Shell know whether it can exit
   */
  public boolean saveData()
  {
	System.out.println("in PageSnapin saveData");

	((UserTempLoginSeqPanel)super.thePanel).saveData();
	((UserTempLoginSeqPanel)super.thePanel).putNDSData();

    return true;
  }

  // Shows the context-sensitive help topic for this page
  public void showHelp()
  {
	shell.launchHelp("novellradius", "cs_radius_user_temp_login", parentWindow);
  }
}
