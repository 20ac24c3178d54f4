/*
 * Registers one console snap-in: getRegistration pairs a menu scope in the NDS namespace with a
 * snap-in class named by string.
 */
package com.novell.zenworks.licensing.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

public class ZENLicenseRegistrator implements Registration
{

    public ZENLicenseRegistrator()
    {
    }

    public RegistrationItem[] getRegistration()
    {
        NamespaceScope ndsNamespaceMenuScope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
        RegistrationItem items[] = new RegistrationItem[1];
        // The snap-in class is given only as a fully qualified name string, so renaming or moving
        // that class is not caught at compile time.
        items[0] = new RegistrationItem(ndsNamespaceMenuScope, "com.novell.zenworks.licensing.ZENLicenseMenuSnapin");
        return items;
    }
}
