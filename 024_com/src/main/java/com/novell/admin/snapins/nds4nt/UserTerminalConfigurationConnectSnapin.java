/*
 * Builds the terminal-connection property page for one object. initSnapin fills in the tab, menu
 * and description text, then creates the panel only when isMOD() is false, the object's class uses
 * the domain-membership attribute, and WTSUserConfig.canRun() agrees; otherwise it returns false.
 * saveData saves the base snapin before the panel, and showHelp uses the shell frame captured at
 * init.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;

public final class UserTerminalConfigurationConnectSnapin extends AdminPageSnapin {
    private Frame parentFrame;

    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info)) {
            if (isMOD())
                return false;

            super.tabName = Domain.getString("DOMAIN_PAGE_TAB");
            super.menuName = Domain.getString("TERMINAL_CONFIG_CONNECT_PAGE_MENU");
            super.snapin_name = "UserTerminalConfigurationConnectSnapin";
            super.snapin_description = Domain.getString("TERMINAL_CONFIG_CONNECT_PAGE_DESCRIPTION");

            // only show page if this class has Domain Membership (IWS:Domain Membership) attribute
            ObjectEntry oe = super.nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

            // Any exception during the class lookup or the casts returns false, which hides the
            // page instead of passing the exception on.
            try {
                NDSClassDefinition def = (NDSClassDefinition) (Object) ((AdminNamespace) ns).getClassDefinition(oe, oe.getObjectType().getName());
                if (!((DefaultClassDefinition) def).isClassUsingAttribute("IWS:Domain Membership"))
                    return false;
            } catch (Exception e) {
                return false;
            }

            if (!WTSUserConfig.canRun())
                return false;

            super.thePanel = new UserTerminalConfigurationConnectPanel(super.info, this, super.nsObj);

            // Kept for showHelp, which opens help against this frame.
            parentFrame = super.shell.getShellFrame();

            return true;
        } else
            return false;
    }

    public boolean saveData() {
        // we need to both save this panel plus the super class
        if (!super.saveData())
            return false;

        // now save the data on the panel
        super.thePanel.saveData();

        // The panel's save result is not checked; once the base save succeeds, this returns true.
        return true;
    }

    public void showHelp() {
        Domain.showHelp(super.shell, "UserTerminalConfigurationConnect", parentFrame);
    }
}
