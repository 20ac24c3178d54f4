/*
 * Registers the domain identification page: initSnapin sets the tab, menu, name and description
 * strings and creates the panel for the edited object, and showHelp opens the matching help topic
 * against the shell frame saved during init.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;

public final class DomainIdentificationSnapin extends AdminPageSnapin {

   private java.awt.Frame parentFrame;

  /**
   * DomainIdentification page initialization
   */
   public boolean initSnapin(com.novell.application.console.snapin.InitSnapinInfo info)
   {
      if( super.initSnapin(info))
      {
        // When isMOD() is true, the page refuses to load even though base initialization
        // succeeded, and no panel is created.
        if (isMOD())
            return false;
        else
        { 
         this.tabName = Domain.getString("DOMAIN_PAGE_TAB");
         this.menuName = Domain.getString("DOMAIN_IDENTIFICATION_PAGE_MENU");
         this.snapin_name = Domain.getString("DOMAIN_IDENTIFICATION_PAGE_NAME");
         this.snapin_description = Domain.getString("DOMAIN_IDENTIFICATION_PAGE_DESCRIPTION");

         super.thePanel= new DomainIdentificationPanel(super.info, 
                                                       this, 
                                                       super.nsObj);   
        
         // Saved for showHelp; it stays null if initialization returned early.
         parentFrame = super.shell.getShellFrame();
         return true;
         }
      }
      else
      {
         return false;
      }  
}

   public void showHelp()
   {
      Domain.showHelp(this.shell, "DomainIdentification", this.parentFrame);
   }


}
