/*
 * Sets up the domain intruder-detection property page. If the base snapin initializes and isMOD()
 * is false, it fills the localized tab, menu, name and description strings, builds the panel and
 * keeps the shell frame. showHelp later opens the IntruderDetection help topic over that frame.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

public final class DomainIntruderDetectionSnapin extends AdminPageSnapin {
  private Frame parentFrame;

  public boolean initSnapin(InitSnapinInfo snapinInfo) {
    if ( super.initSnapin (snapinInfo)) {
      // Returning false declines the page even though the base initialization succeeded.
      if (isMOD()) {
        return false;
      }

      tabName = Domain.getString("DOMAIN_PAGE_TAB");
      menuName = Domain.getString("DOMAIN_INTRUDERDETECTION_PAGE_MENU");

      snapin_name         = Domain.getString("DOMAIN_INTRUDERDETECTION_PAGE_NAME");
      snapin_description  = Domain.getString("DOMAIN_INTRUDERDETECTION_PAGE_DESCRIPTION");

      thePanel = new DomainIntruderDetectionPanel ( info, this, nsObj);

      parentFrame = shell.getShellFrame();
      return true;
    }
    return false;
  }

  public void showHelp() {
    Domain.showHelp(shell, "IntruderDetection", parentFrame);
  }
}
