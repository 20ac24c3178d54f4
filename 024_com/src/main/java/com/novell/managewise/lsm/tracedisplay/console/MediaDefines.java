/*
 * Holds a shared display name string for the Ethernet medium.
 */
package com.novell.managewise.lsm.tracedisplay.console;

public class MediaDefines{
    public static final String ETHER = new String("Ethernet");
}
