/*
 * Shows a property page of four tool buttons for the domain named by the page's object, and holds
 * no data of its own. The constructor makes one NTTool per tool from a label and the domain name.
 * layoutControls stacks their buttons vertically, under a notice when Domain.canRunNTTools() is
 * false. No attributes are handled, checking rights and reading data do nothing, and saving always
 * reports success.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DomainNtToolsPanel extends AdminPage {
   /**
    * Built once in the constructor, so layoutControls adds each tool's button in this fixed order.
    */
   NTTool[] ntTools;

   /** Creates new DomainNtToolsPanel */
   public DomainNtToolsPanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject nsobj) {
      super(init, snapin, nsobj);
      String domainName = nsobj.getObjectEntry().getName();
      ntTools = new NTTool[] { new NTTool(Loc.removeHotChar("FILE_SHARING"), domainName, null),
            new NTTool(Loc.removeHotChar("SERVER_MANAGER"), domainName, null),
            new NTTool(Loc.removeHotChar("USER_MANAGER"), domainName, null),
            new NTTool(Loc.removeHotChar("VIEW_EVENTS"), domainName, null) };
   }

   @Override
   protected void layoutControls() {
      setLayout(new BorderLayout(20, 30));
      JPanel thePanel = new JPanel(new NVerticalFlowLayout(true, 30));

      if (!Domain.canRunNTTools()) {
         thePanel.add(new JLabel(Domain.getString("NT_ONLY_FEATURE")), "Left");
      }

      for (int i = 0; i < ntTools.length; i++) {
         thePanel.add(ntTools[i].getButton(), "Center");
      }

      add("Center", thePanel);
   }

   @Override
   public String[] getHandledAttributeNames() {
      return new String[0];
   }

   @Override
   protected void checkRights() {
      return;
   }

   @Override
   protected void readData() {
      return;
   }

   @Override
   public boolean saveData() {
      return true;
   }

}
