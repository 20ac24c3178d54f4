/*
 * Tells the console where the complete tree view applies by returning registration items that both
 * point at CompleteInventoryServerTree.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/** Registers the complete tree view snapin for NDS containers
 *  and for the network root.
 */
public class InventoryServerSearch implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        // A new two-item array is built on each call. Both entries name the view class by its
        // fully qualified name as a string, so renaming or moving that class means changing these
        // strings too.
        RegistrationItem[] items = new RegistrationItem[2];

        // Scope covering view snapins on container objects of the NDS namespace.
        NamespaceContainerTypesScope cts = new NamespaceContainerTypesScope(
                    Shell.SNAPIN_VIEW, NDSNamespace.name);

        items[0] = new RegistrationItem(cts,
                    "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree");

        // placeholder
        items[1] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, "PlaceholderNamespace",
                    "NovellTheNetwork"),
                    "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree");

        return items;
    }
}
