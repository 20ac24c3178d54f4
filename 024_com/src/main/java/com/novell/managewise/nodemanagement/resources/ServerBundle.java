/*
 * Provides the English text for the server down and restart server actions, their confirmation
 * prompts and status titles, and the error messages those actions may show.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 *  ServerBundle.java
 *   <br> This class contains Resources for NetWare Server Node
 */
public class ServerBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it needs its lookup and reads the pairs from the returned
     * static array.
     */
    public Object[][] getContents()
    {
        return contents;
    }   

    /**
     * "Server down" and "Server restarted" each appear twice with identical text, so the last row
     * wins without changing the result. Keys with a leading space, such as " General error", only
     * match when passed with that space. The trailing comma adds no row.
     */
    static final Object[][] contents =
    {
        { "DownServer", "Do&wn Server" },
        { "Bringing the server down in focus", "Bringing the server down in focus" },
        { "Down Server Status", "Down Server Status" },
        { "Server down", "Server down"},		
        { "Down Server failure", "Down Server Failure"},
        { "Down Server Confirmation", "Down Server Confirmation"},
        { "Do you want to down the server?", "Do you want to bring down the server?"},
        { "RestartServer", "Restart Ser&ver" },
        { "Restarting the  server", "Restarting the server..."},
        { "Restart Server Status", "Restart Server Status"},
        { "Server restarted", "Server restarted."},		
        { "Restart Server failure", "Restart server failure."},
        { "The server will be restarted", "The server will be restarted."},
        { "Restart Server Confirmation", "Restart Server Confirmation"},
        { "Server down", "Server down"},
        { "Proxy Server is not responding", "The ZfS server is not responding."}, //Server not responding
        { "Agent is not responding", 
          "The target server is not responding.\n1.Mismatch in the SNMP write community strings.\n2.The ZfS server or the network may be busy."},
        
        { " Data Identifier to big", "The data identifier is large."},
        { " No such name", "\nThe specified name does not exist. "},
        { " Bad value", "\n  Bad value"},
        { " Good value", "\n  Good value"},
        { " ProxyError", "\n ProxyError"},
        { " General error", "\n General error"},
        { "Server restarted", "Server restarted."},
    };
}
