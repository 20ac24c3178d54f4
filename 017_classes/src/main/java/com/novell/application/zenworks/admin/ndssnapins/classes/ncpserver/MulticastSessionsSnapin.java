/*
 * Registers the multicast sessions page with its tab, menu, name and description strings and opens
 * the page's help topic. saveData runs the base save, then always calls the page's commit, and
 * returns only the base result, so commit runs even when the base save reports failure.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class MulticastSessionsSnapin extends AdminPageSnapin {
   public boolean initSnapin(InitSnapinInfo snapinInfo) {
      if(super.initSnapin(snapinInfo)) {
         super.tabName = zenimgNCPServer.getString("RES_MCAST_PAGE_TAB");
         super.menuName = zenimgNCPServer.getString("RES_MCAST_PAGE_MENU");
         super.snapin_name = zenimgNCPServer.getString("RES_MCAST_PAGE_NAME");
         super.snapin_description = zenimgNCPServer.getString("RES_MCAST_PAGE_DESCRIPTION");
         ObjectEntry oe = super.nsObj.getObjectEntry();
         oe.getObjectType().getName();
         // The page shares this snapin's info and object, so its reads and saves act on the same
         // object.
         super.thePanel = new MulticastSessionsPage(super.info, this, super.nsObj);
         return true;
      } else {
         return false;
      }
   }

   public boolean saveData() {
      boolean retval = super.saveData();
      ((MulticastSessionsPage)super.thePanel).commit();
      return retval;
   }

   public void showHelp() {
      super.shell.launchHelp("novellzfdimaging", "multicastsessions", null);
      return;
   }
}
