package com.novell.managewise.discovery.common.resource;

import java.util.ListResourceBundle;

/**
 * Texts of the discovery clients (ClientDriver, ClientMainThread).
 */
public class CommonFile extends ListResourceBundle
{
    static final Object[][] contents = {
        {"CMTErr0", "Unable to create the client driver"},
        {"CTMmsg0", "Timed out while connecting to the server"},
        {"Pushingobject", "Pushing object "},
        {"fromClient", " from the client"},
        {"CD0", "Looking for the server "},
        {"CD1", "Connected to the server "},
        {"CDErr0", "Unable to start the client ORB"},
        {"CDErr1", "Lost the connection to the server "},
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
