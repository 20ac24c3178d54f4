/*
 * Domain settings panel for templates, identical to the user domain settings panel; its only
 * constructor hands every argument unchanged to the superclass.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public class TemplateDomainSettingsPanel extends UserDomainSettingsPanel {

  public TemplateDomainSettingsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj) {
    super(info, snapin, obj);
  }

}
