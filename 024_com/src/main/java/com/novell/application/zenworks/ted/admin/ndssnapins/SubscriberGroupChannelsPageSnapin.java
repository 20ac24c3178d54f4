/*
 * Adds the subscriber group channels page to the console and handles its saving and events.
 * initSnapin refuses on NetWare or without a licence, then sets the tab and menu names, subscribes
 * to "Modify NS Object" events and builds the page for one or several selected objects. saveData
 * commits the group objects only after the base save succeeds. Modify events for channel objects
 * are passed to the page's externalUpdate, and shutdownSnapin removes the listener.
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

public final class SubscriberGroupChannelsPageSnapin extends AdminPageSnapin implements SnapinListener
{
  private Window  parentWindow;
  
  /**
   * Guards against handling a duplicate modify event.
   */
  private boolean              eventReceived = false;

  public boolean initSnapin(InitSnapinInfo info)
  {
    // Bail if we're on NetWare.

    if (System.getProperty("os.name").toLowerCase().startsWith("netware"))
    {
      return false;
    }

    // Kept so that showHelp can open help over the page's window.
    parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

    if (super.initSnapin(info))
    {
      // Check for the licensing before creating the snapin

      if( !ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2) )
      {
        return false;
      }

      super.tabName = TEDSnapins.getString("subscriberChannelsTabKey");
      super.menuName = TEDSnapins.getString("subscriberChannelsMenuKey");
      super.snapin_name = TEDSnapins.getString("subscriberChannelsNameKey");
      super.snapin_description = TEDSnapins.getString("subscriberChannelsDesKey");

      // This listener must be removed again in shutdownSnapin.
      super.shell.addSnapinListener(this, new String[] { "Modify NS Object" });
      
      //---------------------------------------------------------------------------
      // Multiple selected objects use their own page constructor
      //---------------------------------------------------------------------------
      if (super.isMOD() == true)
        super.thePanel = new SubscriberGroupChannelsPage(super.info, this, super.nsObj, super.getObjectEntryCollection());
      else
        super.thePanel = new SubscriberGroupChannelsPage(super.info, this, super.nsObj);
        
      return true;
    } 
    else
    {
      return false;
    }
  }
  
  public boolean saveData()
  {
    boolean success = super.saveData();
    
    if (success == true)
    {
      // Runs only after the page's own save succeeded, so a failed or vetoed write is never
      // committed.
      success = ((SubscriberGroupChannelsPage)super.thePanel).updateTEDObjects();
    }

    return success;
  }

  /**
   * SnapinListener interface
   * 
   * @param snapinEvent SnapinEvent.
   */
  public void snapinListener(SnapinEvent snapinEvent)
  {
    NSObjectEvent nsoe;
    ObjectEntry oe;

    // We may get two events for the same modify; only the first one of a pair
    // is handled.

    if (eventReceived == false && snapinEvent instanceof NSObjectEvent)
    {
      // The flag alternates between events: of the events A, B and C, A is handled, B only resets
      // the flag, and C is handled again. Any event that is not an NSObjectEvent also resets it.
      eventReceived = true;
      nsoe = (NSObjectEvent) snapinEvent;
      oe = nsoe.getObjectEntry();

      // Only changes to channel objects reach the page; the page itself ignores them in the
      // multiple-object mode.
      if (oe.getObjectType().getName().equals("zentedChannel2") == true)
        ((SubscriberGroupChannelsPage) super.thePanel).externalUpdate(oe);
    }
    else
    {
      eventReceived = false;
    }
  }

  public void showHelp()
  {
    super.shell.launchHelp("novellzfsted", "ted.subscribergroup.channels", parentWindow);
  }

  public void shutdownSnapin()
  {
    super.shutdownSnapin();
    super.shell.removeSnapinListener(this);
  }
}
