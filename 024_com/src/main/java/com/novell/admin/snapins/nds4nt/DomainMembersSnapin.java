package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Domain page listing the domain's members. initSnapin returns false in MOD, so the page is not
 * offered there.
 */
public final class DomainMembersSnapin extends AdminPageSnapin {
   /** to hold the parent frame */
   private Frame parentFrame;

   /**
    * Constructs a new instance of the DomainMembersSnapin.
    */
   public DomainMembersSnapin() {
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

      // Reached only after the superclass accepted the snapin and the MOD check passed, so a
      // rejected snapin never sets labels or builds a panel.
      super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
      super.menuName = Domain.getString("DOMAIN_MEMBERSPANEL_PAGE_MENU");
      super.snapin_name = Domain.getString("DOMAIN_MEMBERSPANEL_PAGE_NAME");
      super.snapin_description = Domain.getString("DOMAIN_MEMBERSPANEL_PAGE_DESCRIPTION");
      super.thePanel = new DomainMembersPanel(super.info, this, super.nsObj);

      //cache the shell frame so the help window can be kept on top of it
      parentFrame = super.shell.getShellFrame();

      return true;
   }

   /**
    * The && short-circuits: if applyChanges fails, super.saveData is skipped and false is
    * returned.
    */
   @Override
   public boolean saveData() {
      //this panel has immediate update ( like most of the table model base panel )
      //so, we need to explicitly call the apply changes.
      return ((DomainMembersPanel) super.thePanel).applyChanges() && super.saveData();
   }

   /**
    * Opens the "DomainMembers" help topic over the cached shell frame.
    */
   @Override
   public void showHelp() {
      Domain.showHelp(super.shell, "DomainMembers", parentFrame);
   }

}
