package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Domain page hosting the replica advisor panel. It is declined in MOD.
 */
public final class DomainReplicaAdvisorSnapin extends AdminPageSnapin {
   /** to hold the parent frame */
   private Frame parentFrame;

   /**
    * Constructs a new instance of the DomainReplicaAdvisorSnapin.
    */
   public DomainReplicaAdvisorSnapin() {
      super();
   }

   /**
    * Initializes this snapin by calling the init method of the superclass
    * @param snapinInfo contains the snapin reference message bundle and shell reference.
    **/
   @Override
   public boolean initSnapin(InitSnapinInfo snapinInfo) {
      // Same outcome as the sibling snapins: false if the superclass rejects it or in MOD. Labels
      // and panel are set only on success.
      if (super.initSnapin(snapinInfo)) {
         //page is useless in MOD
         if (isMOD()) {
            return false;
         }

         super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
         super.menuName = Domain.getString("DOMAIN_REPLICAADVISOR_PAGE_MENU");
         super.snapin_name = Domain.getString("DOMAIN_REPLICAADVISOR_PAGE_NAME");
         super.snapin_description = Domain.getString("DOMAIN_REPLICAADVISOR_PAGE_DESCRIPTION");
         super.thePanel = new DomainReplicaAdvisorPanel(super.info, this, super.nsObj);

         //cache the shell frame so the help window can be kept on top of it
         parentFrame = super.shell.getShellFrame();

         return true;
      } else {
         return false;
      }
   }

   /**
    * Opens the "ReplicaAdvisor" help topic over the cached shell frame.
    */
   @Override
   public void showHelp() {
      Domain.showHelp(super.shell, "ReplicaAdvisor", parentFrame);
   }

}
