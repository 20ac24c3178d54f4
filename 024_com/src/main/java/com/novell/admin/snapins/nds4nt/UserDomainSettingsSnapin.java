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
 *
 * UserDomainSettingsSnapin
 *    -the class that creates the User Object Domain Environment Page
 */
public final class UserDomainSettingsSnapin extends AdminPageSnapin {
  /**
   * The Frame that will be the parent of any dialogs or
   * sub windows we create.
   */
  private Frame parentFrame;

  public UserDomainSettingsSnapin(){
    super();
  }

  /**
   * Initialize this Page.
   *
   * @param snapinInfo Information about the Snapin container.
   */
  public boolean initSnapin(InitSnapinInfo snapinInfo){
    if(super.initSnapin(snapinInfo)){
      // The page is not offered in MOD mode.
      if(isMOD()){
        return false;
      }

      tabName = Domain.getString("DOMAIN_PAGE_TAB");
      menuName = Domain.getString("DOMAIN_SETTINGS_PAGE_MENU");
      // The snapin name here is localized.
      snapin_name = Domain.getString("DOMAIN_SETTINGS_PAGE_NAME");
      snapin_description = Domain.getString("DOMAIN_SETTINGS_PAGE_DESCRIPTION");

      // Only allow this page for classes that use the domain membership attribute
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      try{
        // Any failure to obtain or check the class definition hides the page rather than raising
        // an error.
        NDSClassDefinition def = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, oe.getObjectType().getName());
        if( !((DefaultClassDefinition)def).isClassUsingAttribute("IWS:Domain Membership"))
        {
          return false;
        }        
      }
      catch(Exception e){
        return false;
      }  

      // The panel is built only after every check has passed, so rejected objects never get one.
      thePanel = new UserDomainSettingsPanel(info, this, nsObj);

      // Kept as the parent window for the help shown by showHelp.
      parentFrame = shell.getShellFrame();

      return true;
    }
    else{
      return  false;
    }
  }

  public void showHelp(){
    // "UserDomainSettings" is the help topic key passed to Domain.showHelp.
    Domain.showHelp(shell, "UserDomainSettings", parentFrame);

    return;
  }
}
