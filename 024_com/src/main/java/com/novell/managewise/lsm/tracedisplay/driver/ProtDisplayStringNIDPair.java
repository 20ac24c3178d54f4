package com.novell.managewise.lsm.tracedisplay.driver;

/**

class pairing the protocol identifiers and display strings

*/

public class ProtDisplayStringNIDPair
{
	/**
	 * These are stored under a protocol class name; protocolString is displayed and ID is the
	 * numeric identifier.
	 */
	public String protocolString;
	public int ID;
}
