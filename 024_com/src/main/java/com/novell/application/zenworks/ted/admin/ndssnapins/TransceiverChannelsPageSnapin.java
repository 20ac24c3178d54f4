/*
 * Registers the subscriber channels property page, declines to load on NetWare or when the
 * licensing check fails, and creates a TransceiverChannelsPage in single- or multi-object form. It
 * listens for directory modify events to refresh matching channel rows. It saves through the base
 * class and, only on success, commits with the page's updateTEDObjects, and it removes its
 * listener on shutdown.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class TransceiverChannelsPageSnapin extends AdminPageSnapin implements SnapinListener
{
   private Window parentWindow;
   /**
    * Alternates between events, so that of each pair only the first one is handled.
    */
   private boolean eventReceived = false;

   public boolean initSnapin(InitSnapinInfo init)
   {
      String osName = System.getProperty("os.name");
      if(osName.toLowerCase().startsWith("netware"))
      {
         return false;
      }

      PageSnapinContext context = (PageSnapinContext)init.getSnapinContext();
      parentWindow = context.getParentWindow();

      if(super.initSnapin(init))
      {                                       
         // A failed license check stops the page from loading even though the base initialization
         // succeeded.
         if(!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2)) 
         {
            return false;
         }
                                             
         super.tabName = TEDSnapins.getString("subscriberChannelsTabKey");
         super.menuName = TEDSnapins.getString("subscriberChannelsMenuKey");
         super.snapin_name = TEDSnapins.getString("subscriberChannelsNameKey");
         super.snapin_description = TEDSnapins.getString("subscriberChannelsDesKey");

         // Only "Modify NS Object" events reach snapinListener.
         super.shell.addSnapinListener(this, new String[] { "Modify NS Object" });
         
         if (isMOD())
         {
            // Multi-object mode passes the selected entries so the page can act on each
            // subscriber.
            super.thePanel = new TransceiverChannelsPage(super.info, this, super.nsObj, getObjectEntryCollection());
         }
         else
         {
            super.thePanel = new TransceiverChannelsPage(super.info, this, super.nsObj);
         }
            
         return true;
      }
      
      return false;
   }
   
   public boolean saveData()
   {
      boolean success = super.saveData();
      
      if (success)
      {
         success = ((TransceiverChannelsPage)super.thePanel).updateTEDObjects();
      }

      return success;
   }
   
   /**
    * The first NSObjectEvent is handled and sets the flag, and the next event of any kind only
    * clears it. Of the handled events, only those for zentedChannel2 objects are forwarded to the
    * page.
    */
   public void snapinListener(SnapinEvent event)
   {
      // this literally gets called twice for every modified event.
      if (!eventReceived && event instanceof NSObjectEvent)
      {
         eventReceived = true;
         ObjectEntry entry = ((NSObjectEvent)event).getObjectEntry();
         if (entry.getObjectType().getName().equals("zentedChannel2"))
         {
            ((TransceiverChannelsPage)super.thePanel).externalUpdate(entry);
         }
      }
      else
      {
         eventReceived = false;
      }
   }
    
   public void showHelp()
   {
      super.shell.launchHelp("novellzfsted", "ted.subscriber.channels", parentWindow);
   }
   
   public void shutdownSnapin()
   {
      super.shutdownSnapin(); 
      super.shell.removeSnapinListener(this);
   }
}
