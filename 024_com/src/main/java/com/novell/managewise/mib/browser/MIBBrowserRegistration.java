package com.novell.managewise.mib.browser;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;

import java.util.Vector;

/**
 * <p>
 * Title: MIBBrowserRegistration [for Atlas]
 * </p>
 * <p>
 * Description: This class implements the Interface in order to be self registered.
 * It will register the extension for a certain combination of namespaces, types, and contexts
 * </p>
 */
public class MIBBrowserRegistration implements Registration
{
    /**
     * Constructor for class MIBBrowserRegistration
     */
    public MIBBrowserRegistration()
    {
        super();
    }

    /* ------------------- methods (public) ------------------- */

    /**
     * Here my extension register itself for certain combinations of namespace, type and context.
     *
     * @return an array of registration items for the MIB browser snap-in
     */
    public RegistrationItem[] getRegistration()
    {
        System.out.println("Browser:getRegistration: Registering ....");
        // A capacity of 2 fits the two popup items added before replication; the Vector grows if
        // more copies are added.
        Vector _totalRegistrationItems = new Vector(2);

        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
            ManagewiseDefs.NAMESPACE_UNIQUE_ID, "computer");
        RegistrationItem item = new RegistrationItem(scope,
            "com.novell.managewise.mib.browser.MIBBSnapin");
        _totalRegistrationItems.addElement(item);

        // This registers the same snap-in class for multi-selection, keyed by the Atlas namespace
        // id rather than the single-selection namespace constant.
        MultiSelectNamespaceBaseTypeScope multiscope =
                                                    new MultiSelectNamespaceBaseTypeScope(Shell.SNAPIN_POPUP_MENU,
            ATLAS_NAMESPACE_ID, "computer");
        RegistrationItem multiItem = new RegistrationItem(multiscope,
            "com.novell.managewise.mib.browser.MIBBSnapin");
        _totalRegistrationItems.addElement(multiItem);

        /*
         * The following replicateForExportInPlace statement tells the
         * shell to make a copy of the added registration elements for
         * the exported namespace under consolidated view and add them to
         * the registration items.
         */
        CrossNamespaceSupport.replicateForExportInPlace(_totalRegistrationItems);

        RegistrationItem[] registerItems;

        // The size is read after replication so any copies are counted; the one extra slot at the
        // end is kept for the global menu item, which is not replicated.
        registerItems = new RegistrationItem[_totalRegistrationItems.size() + 1];
        _totalRegistrationItems.copyInto(registerItems);

        // Add the tool bar menu item
        GlobalScope globalScope = new GlobalScope(Shell.SNAPIN_MENU);
        // This is registered on the global snap-in menu, so it does not depend on the selected
        // namespace or type.
        RegistrationItem mibBrowserItem = new RegistrationItem(globalScope,
            "com.novell.managewise.mib.browser.MIBBSnapin");
        // Index size() is that last free slot, and it stays valid only while the vector is left
        // unchanged after the copy.
        registerItems[_totalRegistrationItems.size()] = mibBrowserItem;

        System.out.println("Registration successful: "
            + (registerItems != null));

        return registerItems;
    }

    /**
     * Namespace id of the Atlas namespace
     */
    private final static String ATLAS_NAMESPACE_ID = "Atlas";
}
