/*
 * A property page snapin for distribution pre-actions. It declines to load when the JVM reports a
 * NetWare OS or when the licensing check fails. Otherwise it sets its tab, menu and description
 * texts and builds a DistributionPreActionsPage. The parent window captured during initialization
 * is later used to anchor the help window.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public class DistributionPreActionsPageSnapin extends AdminPageSnapin {
  private Window parentWindow;
  
  public boolean initSnapin(InitSnapinInfo snapinInfo) {
    // The "os.name" check is case-insensitive, so any name starting with "netware" in any casing
    // makes initSnapin return false and no page is built.
    String os = System.getProperty("os.name");
    if (os.toLowerCase().startsWith("netware")) {
      return false;
    }
    // Captured before super.initSnapin so that showHelp has a window to open help over.
    this.parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();
    if (super.initSnapin(snapinInfo)) {
      // A failed license check returns false without assigning thePanel, so the page is not
      // offered.
      if (ZENLicensing.checkLicensingFromC1WithNag(this.shell, 
          this.nsObj, 2)) {
        this.tabName = TEDSnapins.getString("advancedTabKey");
        this.menuName = TEDSnapins.getString("preActionsMenuKey");
        this.snapin_name = TEDSnapins.getString("preActionsNameKey");
        this.snapin_description = TEDSnapins.getString("preActionsDesKey");
        this.thePanel = new DistributionPreActionsPage(this.info, this, this.nsObj);
        return true;
      } 
      return false;
    } 
    return false;
  }
  
  public boolean saveData() {
    // No extra commit step follows the base save.
    boolean successful = super.saveData();
    return successful;
  }
  
  public void showHelp() {
    super.shell.launchHelp("novellzfsted", "ted.distribution.preactions", this.parentWindow);
  }
}
