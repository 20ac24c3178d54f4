package com.novell.managewise.pingserver;

import java.util.ListResourceBundle;

// each entry represents a unique short string which can be
// used in messages returned by the PingServer.

public class PingServerResourceBundle extends ListResourceBundle {

    public Object[][] getContents( ) {

        return contents;
    }

    /**
     * getString matches keys exactly, so callers must use the same spelling and case, e.g.
     * "Pingserver Down".
     */
    static final Object[][] contents = {

        {"PingServer Started",				// key
         "<-------------------PingServer : Ready--------------------->"   }, // message

	    {"Pingserver Down",				// key
         "<-------------------PingServer : Stopped--------------------->"   } // message
    };
}
