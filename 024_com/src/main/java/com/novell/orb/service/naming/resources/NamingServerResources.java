/*
 * Supplies the naming server's message texts by key; entries that end in a space serve as prefixes
 * meant to be followed by a value such as a port number.
 */
package com.novell.orb.service.naming.resources;

import java.util.ListResourceBundle;

public class NamingServerResources extends ListResourceBundle 
{
    private static final Object[][] contents =
    {

        {"NAMING_SERVER_READY_MSG", "Naming Service ready on port "},
        {"NAMING_SERVER_EXIT_ATTEMPT_MSG", "Attempting to exit naming service..."},
        {"NAMING_SERVER_START_ERROR_MSG", "Error starting naming service "},
        {"NAMING_SERVER_RUNNING_MSG", "Naming Service already running on port "}
        
    };
    
    public Object[][] getContents() 
    {
        return contents;
    }
    
}
