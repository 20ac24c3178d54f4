package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * The init class of the shell registered at the namespace level.
 */
public final class SWDictionaryRegistration implements Registration
{   
    /**
     * The shell will invoke this to register the snapin.
     * 
     * @return The registration items.
     */
    public RegistrationItem[] getRegistration()
    {
        // The array length must match the number of items filled in below, or the shell receives a
        // null entry.
        RegistrationItem[] items = new RegistrationItem[3];
        
        // The pages are registered for NDS objects of type zeninvService only.
        NamespaceTypeScope objectScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, 
                "zeninvService");

        // The shell loads these classes by name, so renaming or moving one of them requires
        // updating its string here.
        items[0] = new RegistrationItem(objectScope, "com.novell.zenworks.inventory.snapins.swdict.SWDictionarySWConfigurationSnapin");
        items[1] = new RegistrationItem(objectScope, "com.novell.zenworks.inventory.snapins.swdict.SWDictionaryFiltersSnapin");
        items[2] = new RegistrationItem(objectScope, "com.novell.zenworks.inventory.snapins.swdict.SWDictionaryAliasSnapin");
        return items;
    }

}
