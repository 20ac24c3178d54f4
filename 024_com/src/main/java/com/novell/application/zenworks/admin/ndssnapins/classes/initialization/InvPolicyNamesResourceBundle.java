/*
 * Maps the inventory policy schema names to display names. InvPolicyInitialization registers this
 * bundle's class name with the shell as translated strings for the NDS namespace.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle extends ListResourceBundle 
{   
    public Object[][] getContents() 
    { 
        return contents; 
    }
    
    private static final Object[][] contents = {
        
        {"zeninvServerInventoryPolicy", "Server Inventory Policy"},
        {"zeninvRollUpPolicy", "Inventory RollUp Policy"},
        {"Workstation Inventory", "Workstation Inventory Policy"},
        {"zeninvDictionaryUpdatePolicy", "Dictionary Update Policy"},
    };
}
