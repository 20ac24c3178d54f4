/*
 * Adds a "domain settings" property page only for objects whose class uses the "IWS:Domain
 * Membership" attribute. initSnapin runs the base setup first and stops when isMOD() is true. It
 * then fills in the localized tab, menu, name and description strings and checks the object's
 * class definition. Only after that check passes does it build the TemplateDomainSettingsPanel and
 * cache the shell frame, which showHelp later uses as the help window's parent.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;

public final class TemplateDomainSettingsSnapin extends AdminPageSnapin {
   private Frame parentFrame;

    public boolean initSnapin(InitSnapinInfo snapinInfo){

        if( !super.initSnapin(snapinInfo))
            return false;

        if(isMOD()){
            return false;
        }

        super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
        super.menuName = Domain.getString( "DOMAIN_SETTINGS_PAGE_MENU" );
        super.snapin_name = Domain.getString("DOMAIN_SETTINGS_PAGE_NAME" );
        super.snapin_description = Domain.getString("DOMAIN_SETTINGS_PAGE_DESCRIPTION");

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

        super.thePanel = new TemplateDomainSettingsPanel( super.info,
                                                          this,
                                                          super.nsObj );
        // parentFrame is set only on this success path, which is the only path that shows the page
        // and so can reach showHelp.
        parentFrame = super.shell.getShellFrame();

        return true;
    }

    public void showHelp()
    {
        Domain.showHelp(super.shell, "TemplateDomainSettings", parentFrame);
    }
}
