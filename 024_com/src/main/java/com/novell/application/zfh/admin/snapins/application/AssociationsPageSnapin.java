package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
  * Snapin
  * for the <b>Associations</b> page
  * of a handheld application object.
  *
  * <p>
  * <b>Design:</b><br>
  * When initializing, this class creates a <b>thePanel</b> object
  * to display in the right side of the property sheet dialog.
  *
  * @see com.novell.admin.common.snapins.AdminPageSnapin
 */
public final class AssociationsPageSnapin extends AbstractProductPageSnapin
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
         tabName = application.getString("ASSOCIATIONS_TAB_NAME");      // for Tabbed Objects
         // The menu item reuses the tab name string.
         menuName = application.getString("ASSOCIATIONS_TAB_NAME");      // Right Click Menu item
         snapin_name = "";             //  for non-Tabbed Objects and in Extended Attributes Tab
         snapin_description = "";      // descriptive text

         // Create the panel(s) for the Page
         this.thePanel = new AssociationsPage( this.info, this, nsObj );
      }

      // On success thePanel is an AssociationsPage, which saveData relies on when it casts it.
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
         isValid = ((AssociationsPage)this.thePanel).updateZFHObjects();
      }
      return isValid;
   }

   /** Present the Help on this Page.
   */
   public void showHelp()
   {
      shell.launchHelp( "novellzfh", "appobjassoc", m_parentWindow );
   }
}
