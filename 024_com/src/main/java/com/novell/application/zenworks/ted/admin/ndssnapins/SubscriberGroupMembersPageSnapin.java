/*
 * Registers the Members tab for subscriber groups. initSnapin refuses to load on NetWare hosts and
 * when the licensing check fails; otherwise it sets the tab texts and builds the page, using the
 * multi-group constructor when isMOD() is true. saveData adds a commit step after the base save,
 * and showHelp opens the members help topic.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * Page snapin that deals with the Members page for zenSubscriberGroup.
 */
public final class SubscriberGroupMembersPageSnapin extends AdminPageSnapin
{
   /**
    * Taken from the page context in initSnapin so that showHelp can parent the help window.
    */
   private Window parentWindow;

   public SubscriberGroupMembersPageSnapin()
   {
      super();
   }

   public boolean initSnapin( InitSnapinInfo info )
   {
      // disable TED snapins on NetWare
      String OSLevel = System.getProperty( "os.name" );
      // Lower-casing the name lets the prefix test match any capitalization of the OS name.
      if (OSLevel.toLowerCase().startsWith("netware"))
      {
         return false;
      }
      
      // save a local copy of the parentWindow
      parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
      
      if (super.initSnapin(info) == false)
      {         
         return false;
      }
      
      // Stops initialization when the licensing check fails; the check uses the shell and nsObj
      // fields that are read after the base initialization.
      if( !ZENLicensing.checkLicensingFromC1WithNag( this.shell, this.nsObj, 2 ) )
         return false;
      
      tabName = TEDSnapins.getString("subscriberGroupMembersTabKey");
      menuName = TEDSnapins.getString("subscriberGroupMembersMenuKey");
      snapin_name = TEDSnapins.getString("subscriberGroupMembersNameKey");
      snapin_description = TEDSnapins.getString("subscriberGroupMembersDesKey");

      // MOD pages get the collection of selected entries so that saveData can apply the changes to
      // every selected group.
      if (isMOD())
      {
         thePanel = new SubscriberGroupMembersPage(this.info, this, this.nsObj, getObjectEntryCollection());
      } else {
         thePanel = new SubscriberGroupMembersPage(this.info, this, this.nsObj);
      }
      
      return true;
   }

   public boolean saveData()
   {
      boolean status = super.saveData();
      
      if ( status )
      {
         // if SaveData was successful, update the object entry.
         SubscriberGroupMembersPage tsgpp = (SubscriberGroupMembersPage)thePanel;
         // The commit runs only when the base save succeeded, and its result becomes the overall
         // status.
         status = tsgpp.updateTEDObjects();
      }
      return status;
   }

   /*
    * Implementation of the com.novell.application.console.snapin.Snapin interface
    */
   
   public void showHelp()
   {
      shell.launchHelp("novellzfsted","ted.subscribergroup.members",parentWindow);
   }
}
