package com.novell.admin.bm.common.ui;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

/**
 * Class BMServiceServerSnapin.
 *
 * Page snap-in that shows the servers of a BorderManager service
 * in a BMServiceServerPanel.
 *
 */
public final class BMServiceServerSnapin extends AdminPageSnapin 
{
  /**
   * The tab and the menu share the same label.
   */
  static final String TAB_NAME = "Server";
  static final String MENU_NAME = "Server";
  static final String SNAPIN_NAME = "Server Page for a Service";
  static final String SNAPIN_DESCRIPTION =
      "A general Server page for BorderManager Services";

  /**
   * Specifies whether or not the save button should be activated
   * for this panel; this page always allows saving.
   */
  public boolean canSave()
  {
    return(true);
  }//end canSave()


  /**
   * Initializes the snap-in: sets its names and creates the panel
   * for the first object of the object collection.
   * Parameters:
   * @param  snapinInfo information about the snap-in, including
   *         the shell used by the panel.
   * @return true if the base class initialized, otherwise false
   * @see com.novell.application.console.snapin.Snapin#initSnapin
   */

  public boolean initSnapin(InitSnapinInfo snapinInfo)
  {
    boolean ok = true;

    // init the base class
    if (super.initSnapin(snapinInfo)) 
    { // now init snapin-specific vars and objects 

      super.tabName = TAB_NAME; 
      super.menuName = MENU_NAME;
      super.snapin_name = SNAPIN_NAME;
      super.snapin_description = SNAPIN_DESCRIPTION;

      ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();
      // The object collection must hold at least one entry. Its type's namespace must be an
      // NDSNamespace, or the cast fails.
      ObjectEntry theObject = theObjectCollection.getFirstElement();
      // the NDS namespace comes from the type of the first object
      NDSNamespace ns = (NDSNamespace)theObject.getObjectType().getNamespace();
      // the following line sets up Swings for the user interface
      super.thePanel = new BMServiceServerPanel(super.info, this, super.nsObj, ns);
    }
    else 
    { ok = false;
    }//end else

    return ok;
  }//end initSnapin()


  /**
   * Writes the panel's server data to NDS.
   * Returns whether the write succeeded.
   */  
  public boolean saveData ()
  {
    // thePanel is always the BMServiceServerPanel created in initSnapin.
    BMServiceServerPanel thisPanel = (BMServiceServerPanel)(super.thePanel);
    // The boolean returned by putNDSData is the result of the save.
    return(thisPanel.putNDSData());
  }//end saveData


  /**
  * Invoked when the user presses the Help button
  */
  public void showHelp()
  { // just a place holder for now

  }//end showHelp()

}//end class BMServiceServerSnapin
