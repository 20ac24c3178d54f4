/*
 * Registers the channel schedule page for single objects only. initSnapin refuses NetWare hosts
 * and MOD mode, checks licensing, sets localized names, and builds a SchedulePagePanel bound to
 * the zentedSchedule name with the GMT flag on. This class does not override saveData, so saving
 * goes through the base snapin.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class ChannelSchedulePageSnapin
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
    // Checked after the base setup, so multi-object selections never get a schedule tab.
    if (isMOD()) {
      return false;
    }
    if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2)) {
      return false;
    }
    tabName = TEDSnapins.getString("scheduleTabKey");
    menuName = TEDSnapins.getString("channelScheduleMenuKey");
    snapin_name = TEDSnapins.getString("channelScheduleNameKey");
    snapin_description = TEDSnapins.getString("channelScheduleDesKey");
    

    // The schedule type codes and the trailing 4 are passed to SchedulePagePanel as given.
    int[] scheduleTypes = { 11, 3, 5, 6, 9, 8, 10 };
    thePanel = new SchedulePagePanel(info, this, nsObj, "zentedSchedule", scheduleTypes, TEDSnapins.getString("sendSchedule:Key"), 4);
    


    ((SchedulePagePanel)thePanel).setIsGMTFlag(true);
    

    return true;
  }
  

  /**
   * Opens the ted.channel.schedule help topic over the parent window saved in initSnapin.
   */
  public void showHelp()
  {
    shell.launchHelp("novellzfsted", "ted.channel.schedule", parentWindow);
  }
}
