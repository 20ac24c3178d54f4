package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p3decode;

/*
	Overview
	
	Structures defined for the Packet Structures and other structures
	that can be used for the decodes.
*/
//	contains	information	about	the	IEEE 802.3 frame header
public class	IEEE802p3FrameStructure
{
	/**
	 * Each array stays null when the frame was too short to read that field.
	 */
	public	byte[]	source_address	=	null;					// source address information
	public	byte[]	destination_address	=	null;		// destination	address	information
	public	byte[]	length	=	null;	// length field
}
