package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;

/**
 * Template Domain Access snapin class.
 *
 */
public final class TemplateDomainAccessSnapin extends AdminPageSnapin {
  private Frame parentFrame;

  /**
   * <p>
   * initSnapin is called once after AdminPageSnapin.constructor.
   * </p>
   * @param info information about the snapin's runtime environment
   * @return true if initialization was successful, false otherwise
   */
  public boolean initSnapin(InitSnapinInfo info) {
    if (super.initSnapin(info)){
      // The page is never offered in MOD mode.
      if(isMOD())
        return false;
      
      tabName = Domain.getString("DOMAIN_PAGE_TAB");
      menuName = Domain.getString("DOMAIN_ACCESS_PAGE_MENU");
      snapin_name = Domain.getString("DOMAIN_ACCESS_PAGE_NAME");
      snapin_description = Domain.getString("DOMAIN_ACCESS_PAGE_DESCRIPTION");
        
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      NDSClassDefinition def;
        
      try {
        def = (NDSClassDefinition) (Object) ((AdminNamespace) ns).getClassDefinition(oe, oe.getObjectType().getName());
        // The page appears only for classes that use IWS:Domain Membership. Any failure to read
        // the class definition also hides it.
        if (((DefaultClassDefinition) def).isClassUsingAttribute("IWS:Domain Membership") == false)
          return false;
      }
      catch (Exception e) {
        return false;
      }

      thePanel = new TemplateDomainAccessPanel(info,this,nsObj);
      // The frame is kept for showHelp.
      parentFrame = shell.getShellFrame();
      return true;
    }
    
    return false;
  }

  /**
   * <p>
   * Write changed attribute values back to the object.
   * </p>
   * @return true if page data was successfully updated false if not

   */
  public boolean saveData() {
    if (!thePanel.saveData())
      return false;

    return super.saveData();
  }

  /** 
   * Bring up the HelpSys.
   */
  public void showHelp() {
    Domain.showHelp(shell, "TemplateDomainAccess", parentFrame);
  }
}
