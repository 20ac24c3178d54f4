package com.novell.application.zenworks.ted.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

public class TDWRegistrator implements Registration
{

    public TDWRegistrator()
    {
    }

    /**
     * This method is called by the shell to obtain the registration items; it registers the
     * distribution wizard menu snapin for the NDS namespace.
     */
    public RegistrationItem[] getRegistration()
    {
        System.out.println("IN TDW getRegistration");
        NamespaceScope tdwScope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
        // The snapin class is named by a string, so renaming or moving TDWMenuSnapin is not caught
        // at compile time and only shows up when the shell loads it.
        RegistrationItem tdwReg = new RegistrationItem(tdwScope, "com.novell.application.zenworks.ted.admin.tdw.TDWMenuSnapin");
        RegistrationItem list[] =
        {
            tdwReg
        };
        return list;
    }
}
