package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
  * Snapin
  * for the <b>Associated Apps</b> page
  * of handheld target objects.
  *
  * <p>
  * <b>Design:</b><br>
  * When initializing, this class creates a <b>thePanel</b> object
  * to display in the right side of the property sheet dialog.
  *
  * @see com.novell.admin.common.snapins.AdminPageSnapin
 */
public final class AssociatedAppsPageSnapin extends AbstractProductPageSnapin
{
   /** Initialize this Snap-in.
     * Set up a single panel for that Page
     * @param info Snapin Info
   */
   public boolean initSnapin( InitSnapinInfo info )
   {
      boolean isInit = super.initSnapin( info );

      if( isInit )
      {
         // Snapin naming areas:
         String obtype = nsObj.getObjectEntry().getObjectType().getName();
         // Handheld and handheld-group objects get one menu caption; every other object type gets
         // the _CONTAINER caption. The tab name is the same in both cases.
         if(obtype.equals("zfhHandheld") || obtype.equals("zfhHandheldGroup")) {
            tabName = application.getString("ASSOCIATED_APPS_TAB_NAME");      // for Tabbed Objects
            menuName = application.getString("ASSOCIATED_APPS_MENU_NAME");    // Right Click Menu item
         }
         else {
            tabName = application.getString("ASSOCIATED_APPS_TAB_NAME");      // for Tabbed Objects
            menuName = application.getString("ASSOCIATED_APPS_MENU_NAME_CONTAINER");    // Right Click Menu item
         }
         snapin_name = "";             //  for non-Tabbed Objects and in Extended Attributes Tab
         snapin_description = "";      // descriptive text

         // Create the panel(s) for the Page
         AssociatedAppsPage panel = new AssociatedAppsPage( this.info, this, nsObj );
         // thePanel must be an AssociatedAppsPage, because saveData casts it to that type.
         this.thePanel = panel;
      }

      return isInit;
   }
   
   /**
     Requests all snap-in pages to commit their data,
     then updates the ZfH objects.
     @return true if persist okay, else false
   */
   public boolean saveData()
   {
      // The ZfH objects are updated only when super.saveData reports success, so a failed page
      // save leaves them untouched.
      boolean isValid = super.saveData();

      if (isValid)
      {
         isValid = ((AssociatedAppsPage)this.thePanel).updateZFHObjects();
      }
      return isValid;
   }

   /** Present the Help on this Page.
   */
   public void showHelp()
   {
      shell.launchHelp( "novellzfh", "hhapps", m_parentWindow );
   }
}
