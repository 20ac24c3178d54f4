/*
 * Registers the channel distributions page with the console. initSnapin rejects NetWare hosts,
 * runs the base setup and a licensing check, sets localized tab and menu strings, and builds a
 * ChannelDistributionsPage. saveData runs the page's save and then its TED object update.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class ChannelDistributionsPageSnapin
  extends AdminPageSnapin
{
  private Window parentWindow;
  
  public boolean initSnapin(InitSnapinInfo initInfo)
  {
    if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
      return false;
    }
    PageSnapinContext context = (PageSnapinContext)initInfo.getSnapinContext();
    parentWindow = context.getParentWindow();
    if (!super.initSnapin(initInfo)) {
      return false;
    }
    if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2)) {
      return false;
    }
    tabName = TEDSnapins.getString("channelDistTabKey");
    menuName = TEDSnapins.getString("channelDistMenuKey");
    snapin_name = TEDSnapins.getString("channelDistNameKey");
    snapin_description = TEDSnapins.getString("channelDistDesKey");
    // MOD mode passes the selected entries so that the page edits every chosen channel at once.
    if (isMOD()) {
      thePanel = new ChannelDistributionsPage(info, this, nsObj, getObjectEntryCollection());
    } else {
      thePanel = new ChannelDistributionsPage(info, this, nsObj);
    }
    return true;
  }
  
  public boolean saveData()
  {
    // The update runs only after the base save succeeds, and either step returning false makes the
    // whole save fail.
    boolean saved = super.saveData();
    if (saved) {
      saved = ((ChannelDistributionsPage)thePanel).updateTEDObjects();
    }
    return saved;
  }
  
  public void showHelp()
  {
    shell.launchHelp("novellzfsted", "ted.channel.distributions", parentWindow);
  }
}
