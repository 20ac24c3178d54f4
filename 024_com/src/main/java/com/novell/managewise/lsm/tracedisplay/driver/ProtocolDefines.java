/*
 * Display strings naming the packet types Ethernet, IEEE 802.3, IEEE 802.5 token ring and FDDI.
 */
package com.novell.managewise.lsm.tracedisplay.driver;

public class ProtocolDefines
{

	// constants defining the different types of packet
	public static final String STANDARD_ETHERNET = new String("Ethernet");
	public static String IEEE802P3 = new String("IEEE802.3");
	public static final String TOKEN_RING = new String("IEEE802.5");
	public static final String FDDI = new String("FDDI");
	
}
