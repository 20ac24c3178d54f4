package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Policies page hosting the domain rights panel. initSnapin returns false in MOD.
 */
public final class DomainRightsSnapin extends AdminPageSnapin {
   /** to hold the parent frame */
   private Frame parentFrame;

   /**
    * Constructs a new instance of the DomainRightsSnapin.
    */
   public DomainRightsSnapin() {
      super();
   }

   /**
    * Initializes this snapin by calling the init method of the superclass
    * @param snapinInfo contains the snapin reference message bundle and shell reference.
    **/
   @Override
   public boolean initSnapin(InitSnapinInfo snapinInfo) {
      if (!super.initSnapin(snapinInfo)) {
         return false;
      }

      //page is useless in MOD
      if (isMOD()) {
         return false;
      }

      super.tabName = Domain.getString("POLICIES_PAGE_TAB");
      super.menuName = Domain.getString("DOMAIN_RIGHTS");
      // Unlike the other strings here, the snapin name is a fixed literal rather than a localized
      // string.
      super.snapin_name = "DomainRightsSnapin";
      super.snapin_description = Domain.getString("DOMAIN_RIGHTS_SNAPIN_DESC");
      super.thePanel = new DomainRightsPanel(super.info, this, super.nsObj);

      //cache the shell frame so the help window can be kept on top of it
      parentFrame = super.shell.getShellFrame();

      return true;
   }

   /**
    * Opens the "UserRights" help topic over the cached shell frame.
    */
   @Override
   public void showHelp() {
      Domain.showHelp(super.shell, "UserRights", parentFrame);
   }

}
