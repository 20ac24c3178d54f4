package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 *  Page snapin that displays the network protocol and ports.
 */
public final class ClusterPortPage extends AdminPageSnapin {

   /**
    * Parent window for help
    */
   private Window parent;

   /*
    *  Sets the page names and creates the panel
    */
   public boolean initSnapin(InitSnapinInfo info) {
      // remember the parent window
      parent = ( (PageSnapinContext) info.getSnapinContext()).getParentWindow();

      // If the base initialization fails, no panel is created and the page reports failure.
      if (super.initSnapin(info) == true) {
         super.tabName = NCSStrings.getString("CLUSTER_PORT_PAGE_TAB");
         super.menuName = NCSStrings.getString("CLUSTER_PORT_PAGE_MENU");
         super.snapin_name = NCSStrings.getString("CLUSTER_PORT_PAGE_NAME");
         super.snapin_description = NCSStrings.getString("CLUSTER_PORT_PAGE_DESCRIPTION");
         // Uses nsObj as set by super.initSnapin().
         super.thePanel = new ClusterPortPanel(super.info, this, nsObj);

         return true;
      }
      return false;
   }

   /**
    * show help
    */
   public void showHelp() {
      // parent is the window captured in initSnapin(), so help opens relative to the property
      // book.
      shell.launchHelp("novellcs", "cluster_port", parent);
   }

}
