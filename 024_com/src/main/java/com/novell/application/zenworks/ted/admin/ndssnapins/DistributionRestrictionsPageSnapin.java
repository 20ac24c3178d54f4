/*
 * A page snapin for a distribution's general restrictions. Like the pre-actions snapin, it
 * declines to load on a NetWare JVM or when the license check fails. In multi-object mode it hands
 * the page the selected object entries so a "no restrictions" choice can be applied to each one.
 * Saving runs the base save and then the page's commit, and reports success only if both succeed.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class DistributionRestrictionsPageSnapin extends AdminPageSnapin {
  private Window parentWindow;
  
  public boolean initSnapin(InitSnapinInfo snapinInfo) {
    String os = System.getProperty("os.name");
    // Any "os.name" beginning with "netware", in any casing, keeps this page from loading.
    if (os.toLowerCase().startsWith("netware")) {
      return false;
    }
    this.parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();
    if (super.initSnapin(snapinInfo)) {
      if (ZENLicensing.checkLicensingFromC1WithNag(this.shell, 
          this.nsObj, 2)) {
        this.tabName = TEDSnapins.getString("generalTabKey");
        this.menuName = TEDSnapins.getString("restrictionsMenuKey");
        this.snapin_name = TEDSnapins.getString("distributionIDNameKey");
        this.snapin_description = TEDSnapins.getString("distributionIDDesKey");
        // The four-argument constructor is used only here, so the page's objectEntries is non-null
        // exactly when isMOD() is true.
        if (isMOD()) {
          this.thePanel = new DistributionRestrictionsPage(this.info, this, this.nsObj, 
              getObjectEntryCollection());
        } else {
          this.thePanel = new DistributionRestrictionsPage(this.info, this, this.nsObj);
        } 
        return true;
      } 
      return false;
    } 
    return false;
  }
  
  public boolean saveData() {
    boolean successful = super.saveData();
    // The commit runs only after the base save succeeded, so a failed save never reaches
    // updateTEDObjects.
    if (successful)
      successful = ((DistributionRestrictionsPage)this.thePanel).updateTEDObjects(); 
    return successful;
  }
  
  public void showHelp() {
    // Help opens over the window captured in initSnapin.
    this.shell.launchHelp("novellzfsted", "ted.distribution.generalrestrictions", this.parentWindow);
  }
}
