package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * Page that deals with the General page for zenSubscriberGroup.  The 
 * General page for zenSubscriberGroup has only one field, the 
 * Identification page displays the Description.
 */
public final class SubscriberGroupIdentificationPageSnapin extends AdminPageSnapin
{
   private Window parentWindow;

   public SubscriberGroupIdentificationPageSnapin()
   {
      super();
   }

   public boolean initSnapin( InitSnapinInfo info )
   {
      // disable TED snapins on NetWare
      String OSLevel = System.getProperty( "os.name" );
      // Returning false here keeps the page from loading when the console runs on NetWare.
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
      
      // Licensing is checked only after base initialisation succeeds. A failed check rejects the
      // page.
      if( !ZENLicensing.checkLicensingFromC1WithNag( this.shell, this.nsObj, 2 ) )
         return false;
      
      this.tabName = TEDSnapins.getString("generalTabKey");
      this.menuName = TEDSnapins.getString("settingsMenuKey");
      this.snapin_name = TEDSnapins.getString("subscriberGroupIDNameKey");
      this.snapin_description = TEDSnapins.getString("subscriberGroupIDDesKey");

      // The panel is created only once every check has passed.
      thePanel = new SubscriberGroupIdentificationPage(this.info, this, this.nsObj);
      
      return true;
   }

   public boolean saveData()
   {
      // TED objects are updated only when the base save succeeded, so a page error skips the
      // commit.
      boolean status = super.saveData();
      
      if ( status )
      {
         // if SaveData was successful, update the object entry.
         SubscriberGroupIdentificationPage tsgpp = (SubscriberGroupIdentificationPage)thePanel;
         status = tsgpp.updateTEDObjects();
      }
      return status;
   }
   
   /*
    * Implementation of the com.novell.application.console.snapin.Snapin interface
    */
   
   public void showHelp()
   {
      shell.launchHelp("novellzfsted","ted.subscribergroup.general",parentWindow);
   }
}
