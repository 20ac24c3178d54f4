package com.novell.managewise.lego.resources;

import java.util.ListResourceBundle;

/**
 * This class contains localized strings used by the infrastructure of
 * the Lego API
 */
public class LegoBundle extends ListResourceBundle {
    /**
     * Each row below is a {key, value} pair; neither element may be null.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Lookups match the first string of each pair exactly, so translate only the second; an
     * altered key makes its lookup throw MissingResourceException. The TimeTicks values are
     * MessageFormat patterns with days, hours, minutes and seconds as {0} to {3}. The long display
     * form formats 1, 2, 3, 4 as "1 days, 2 hours, 3 minutes and 4 seconds". The parse forms use
     * {n,number} so that parsing returns numbers rather than text.
     */
    static final Object[][] contents = {
        
        // LOCALIZE THIS
        { "Obtaining data", " " },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "Could not load ResourceBundle: ", "Could not load ResourceBundle: " },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "Could not load Resource: ", "Could not load Resource: " },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { ",", "," },
        // END OF MATERIAL TO LOCALIZE
        
        // DO NOT MODIFY THE NEXT SIX ITEMS
        { "Long TimeTicks Display Format",
            "{0} days, {1} hours, {2} minutes and {3} seconds" },
        { "Medium TimeTicks Display Format",
            "{0} days and {1}:{2}:{3}" },
        { "Short TimeTicks Display Format",
            "{0} d {1}:{2}:{3}" },
        { "Long TimeTicks Parse Format",
            "{0,number} days, {1,number} hours, {2,number} minutes " +
            "and {3,number} seconds" },
        { "Medium TimeTicks Parse Format",
            "{0,number} days and {1,number}:{2,number}:{3,number}" },
        { "Short TimeTicks Parse Format",
            "{0,number} d {1,number}:{2,number}:{3,number}" },
        // END OF MATERIAL TO DO NOT MODIFY
        
        // DO NOT MODIFY THE NEXT TWO ITEMS
        { "No Transport Address", "" },
        { "Unknown Transport Address Domain", "Unknown " },
        // END OF MATERIAL TO DO NOT MODIFY
        
        // LOCALIZE THESE.
        { "PROXY_ERROR", "Proxy not responding" },
        { "TOO_BIG", "Response too large" },
        { "NO_SUCH_NAME", "There is no such item" },
        { "BAD_VALUE", "There was a bad value" },
        { "READ_ONLY", "This is a read only variable"},
        { "GENERIC_ERROR", "Unknown error" },
        { "AGENT_TIMEOUT", "Agent not responding" },
        { "DEFAULT", "Invalid error code" },
        { "Communication Error", "Communication Error" },
        { "PROXY_ERROR_LONG", 
            "The Lego Server process " +
            "( Proxy ) is not responding. " +
            "Possible causes include:\n\n1) The Proxy has " +
            "unexpectedly terminated.\n2) The server running the " +
            "Proxy has gone down.\n3) Network communication between " +
            "the Client and Proxy is malfunctioning." },
        { "TOO_BIG_LONG",
            "The requested data was too large to " +
            "be retrieved by this protocol." },
        { "NO_SUCH_NAME_LONG", 
            "At least one piece of requested data does not exist.\n" +
            "The target agent is not instrumented to return this data."
        },
        { "BAD_VALUE_LONG",
            "At least one piece of requested data was either\n"+
            "the wrong type or out of the valid range." },
        { "READ_ONLY_LONG", 
            "Unable to write the requested data.\n" +
            "At least one of the data are read-only." },
        { "AUTHENTICATION_REQUIRED_LONG",
            "SNMP over NCP requires authenticated connection to the " +
            "NCP Server.\n" +
            "Login to the server and try this operation again." },
        { "GENERIC_ERROR_LONG",
            "An unknown error occured." },
        { "AGENT_TIMEOUT_LONG",
            "The agent is not responding, or has timed out." },
        { "Multiple Errors",
            "Multiple communication errors are occuring" }
        // END OF MATERIAL TO LOCALIZE        
    };
}
