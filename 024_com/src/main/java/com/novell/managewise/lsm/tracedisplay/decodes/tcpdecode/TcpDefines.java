package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

/**
 *	TcpDefines contains various defines used by the TcpDecode class.  
 */
public interface TcpDefines {
	/**
	 * bit mask for the control bits.
	 */
	public final static byte URG_FLAG_MASK = (byte)0x20;
	public final static byte ACK_FLAG_MASK = (byte)0x10;
	public final static byte PSH_FLAG_MASK = (byte)0x08;
	public final static byte RST_FLAG_MASK = (byte)0x04;
	public final static byte SYN_FLAG_MASK = (byte)0x02;
	public final static byte FIN_FLAG_MASK = (byte)0x01;
	/**
	 * known options go here...
	 */
	public final static byte END_OF_OPTION = 0;
	public final static int  NUM_OF_OPTIONS = 5;
	/**
	 * used for parsing the data bits and unused bits.
	 */
	public final static byte DATA_BITS_SHIFT = 4;
	/**
	 * A header without options is 5 words, which is 20 bytes. The data offset is the byte shifted
	 * right by DATA_BITS_SHIFT.
	 */
	public final static byte NORMAL_HDR_SIZE = 5;
	
	/**
	 * the file containing our TCPIP options
	 */
	public static final String OPTIONS_FILE = "TcpOptions";

}
