/*
 * Adds a "domain access" property page only for objects whose class uses the "IWS:Domain
 * Membership" attribute. initSnapin follows the same steps as the domain settings page: base
 * setup, an isMOD() check, localized strings and a class-definition check, then builds the panel.
 * Saving goes through the panel's applyChanges before the base save.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;

public final class UserDomainAccessSnapin extends AdminPageSnapin
{
   private Frame parentFrame;

    public boolean initSnapin(InitSnapinInfo snapinInfo){

        if( !super.initSnapin(snapinInfo))
            return false;

        if(isMOD())
            return false;

        super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
        super.menuName = Domain.getString("DOMAIN_ACCESS_PAGE_MENU");
        super.snapin_name = Domain.getString("DOMAIN_ACCESS_PAGE_NAME");
        super.snapin_description = Domain.getString("DOMAIN_ACCESS_PAGE_DESCRIPTION");

        /*
         * Only show this page if the object's class uses the
         * domain membership attribute.
         */

        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        NDSClassDefinition def;
        try {
            def = (NDSClassDefinition)ns.getClassDefinition(oe,oe.getObjectType().getName());
            if( !def.isClassUsingAttribute("IWS:Domain Membership") ){
                return false;
            }
        }
        catch( Exception e ){
            return false;
        }

        super.thePanel = new UserDomainAccessPanel( super.info,
                                                    this,
                                                    super.nsObj );
        parentFrame = super.shell.getShellFrame();


        return true;

    }
    public boolean saveData(){

        // Because of &&, the base saveData runs only if the panel's applyChanges returns true.
        return ((UserDomainAccessPanel)super.thePanel).applyChanges() && super.saveData();

     }
    public void showHelp()
    {
        Domain.showHelp(super.shell, "UserDomainAccess", parentFrame);
    }
}
