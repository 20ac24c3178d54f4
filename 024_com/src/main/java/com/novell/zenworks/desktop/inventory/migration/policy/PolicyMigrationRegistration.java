/*
 * Registers PolicyMigrationSnapin with the console as a menu snap-in in three NDS namespace
 * scopes: objects of type zeninvService, container types, and objects of type zendbDatabase. Each
 * RegistrationItem pairs one scope with the snap-in's fully qualified class name, given as a
 * string rather than a class reference.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class PolicyMigrationRegistration implements Registration
{

    public RegistrationItem[] getRegistration()
    {
        // The array size must match the three slots filled below, or a slot is left null.
        RegistrationItem item[] = new RegistrationItem[3];

        NamespaceTypeScope iii = new NamespaceTypeScope(Shell.SNAPIN_MENU, 
                NDSNamespace.name, "zeninvService");
        item[0] = new RegistrationItem(iii, 
        "com.novell.zenworks.desktop.inventory.migration.policy.PolicyMigrationSnapin");
        
        // This scope names no object type, only the namespace, so it covers NDS container types
        // instead of one class.
        NamespaceContainerTypesScope org = new NamespaceContainerTypesScope(Shell.SNAPIN_MENU, 
                        NDSNamespace.name);
        item[1] = new RegistrationItem(org,
        "com.novell.zenworks.desktop.inventory.migration.policy.PolicyMigrationSnapin");

        NamespaceTypeScope database = new NamespaceTypeScope(Shell.SNAPIN_MENU, 
                NDSNamespace.name, "zendbDatabase");
        item[2] = new RegistrationItem(database, 
        "com.novell.zenworks.desktop.inventory.migration.policy.PolicyMigrationSnapin");
        return item;
    }
}
