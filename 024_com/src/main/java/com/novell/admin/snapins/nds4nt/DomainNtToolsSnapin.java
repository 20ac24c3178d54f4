package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.Frame;

/**
 * Domain page hosting the NT tools panel. initSnapin returns false in MOD.
 */
public final class DomainNtToolsSnapin extends AdminPageSnapin {

   /** to hold the parent frame */
   private Frame parentFrame;

   /**
    * Constructs a new instance of the DomainNtToolsSnapin.
    */
   public DomainNtToolsSnapin() {
      super();
   }

   /**
    * Initializes this snapin by calling the init method of the superclass
    * @param snapinInfo contains the snapin reference message bundle and shell reference.
    **/
   @Override
   public boolean initSnapin(InitSnapinInfo snapinInfo) {
      // Fails if the superclass rejects the snapin.
      if (!super.initSnapin(snapinInfo)) {
         return false;
      }

      //page is useless in MOD
      if (isMOD()) {
         return false;
      }

      super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
      // Menu, name and description all use the NT_TOOLS string without its hot character. The tab
      // name stays the shared domain tab.
      super.menuName = Loc.removeHotChar(Domain.getString("NT_TOOLS"));
      super.snapin_name = Loc.removeHotChar(Domain.getString("NT_TOOLS"));
      super.snapin_description = Loc.removeHotChar(Domain.getString("NT_TOOLS"));
      super.thePanel = new DomainNtToolsPanel(super.info, this, super.nsObj);

      //cache the shell frame so the help window can be kept on top of it
      parentFrame = super.shell.getShellFrame();

      return true;
   }

   /**
    * Opens the "NTTools" help topic over the cached shell frame.
    */
   @Override
   public void showHelp() {
      Domain.showHelp(super.shell, "NTTools", parentFrame);
   }

}
