/*
 * Page snapin that adds the channel subscriber page to a property book; it declines to load on
 * NetWare or when the licensing check fails, and builds the page in MOD or single-object form.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class ChannelTransceiversPageSnapin extends com.novell.admin.common.snapins.AdminPageSnapin  {

  private Window parentWindow;

  public boolean initSnapin(InitSnapinInfo in) {
    
    /* Disable this snapin for the Netware platform */

    if ((System.getProperty("os.name")).toLowerCase().startsWith("netware"))
      return false;

    // Kept so that showHelp can place the help window over it.
    parentWindow = ((com.novell.application.console.snapin.context.PageSnapinContext)(in.getSnapinContext())).getParentWindow();
    if (super.initSnapin(in)) {
      if (!(ZENLicensing.checkLicensingFromC1WithNag(super.shell, nsObj, 2))) 
        return false;
      tabName = TEDSnapins.getString("channelSubscribersTabKey");
      menuName = TEDSnapins.getString("channelSubscribersMenuKey");
      snapin_name = TEDSnapins.getString("channelSubscribersNameKey");
      snapin_description = TEDSnapins.getString("channelSubscribersDesKey");
      // The MOD page needs the object collection, while the other form reads its channel from
      // nsObj.
      if (isMOD())
        thePanel = new ChannelTransceiversPage(info, this, nsObj, getObjectEntryCollection());
      else
        thePanel = new ChannelTransceiversPage(info, this, nsObj);
      return true;
    }
    else 
      return false;
  }

  /**
   * The page's TED objects are committed only after the inherited save returns true; a false
   * result from either step is returned.
   */
  public boolean saveData() {
    boolean ok = super.saveData();
    if (ok)
      ok = ((ChannelTransceiversPage)thePanel).updateTEDObjects();
    return ok;
  }

  public void showHelp() {
    super.shell.launchHelp("novellzfsted", "ted.channel.subscribers", parentWindow);
  }
}
