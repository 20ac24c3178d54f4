/*
 * Constants for the IEEE 802.2 decoder: SAP values, bit masks for the address and control bytes,
 * and field sizes. XID, TEST and FRMR are compared with the control byte after its UPF and UID
 * bits are cleared, so those bits are zero in them.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class IEEE802p2Defines {

	public static final byte SAP_GLOBAL 	= (byte)0xFF;

	public static final byte SAP_DODIP      = (byte)0x06;
	public static final byte SAP_NW         = (byte)0xE0;
	public static final byte SAP_EIA        = (byte)0x4E;
	public static final byte SAP_SNAP       = (byte)0xAA;
	public static final byte SAP_VINES      = (byte)0xBC;
	public static final byte SAP_ISO8208 	= (byte)0x7E;
	public static final byte SAP_ISO8473 	= (byte)0xFE;
	public static final byte SAP_NETBEUI  	= (byte)0xF0;
	public static final byte SAP_PROWAY1 	= (byte)0x0E;
	public static final byte SAP_PROWAY2 	= (byte)0x8E;
	public static final byte SAP_DODIPOLD 	= (byte)0xC0;
	public static final byte SAP_LLC_MGMT 	= (byte)0x02;
	public static final int  SAP_SIZE         = 1;

	/**
	 * GROUP_BIT applies to the DSAP and RESPONSE_BIT to the SSAP, so both can be the low bit.
	 */
	public static final byte GROUP_BIT		= (byte)0x01;
	public static final byte RESPONSE_BIT	= (byte)0x01;
	/**
	 * These are the decoder's own command/response codes, which LinkTypes is keyed on; they are
	 * not bits read from the frame.
	 */
	public static final int COMMAND			= 0x0;
  	public static final int U_RESPONSE		= 0x10;

  	public static final byte UI		        = (byte)0x00;
  	public static final byte XID	      	= (byte)0xAC;
    public static final byte TEST           = (byte)0xE0;



	public static final byte SABME			= (byte)0x6C;
	public static final byte DISC			= (byte)0x40;
	public static final byte UA				= (byte)0x60;
	public static final byte DM				= (byte)0x0C;
	public static final byte FRMR			= (byte)0x84;



	public static final int RR				= (byte)0x00;
	public static final int REJ				= (byte)0x08;
	public static final int RNR				= (byte)0x04;
	/**
	 * Masks the control byte's two low bits: UID (0x03) marks unnumbered, TYPE1 (0x01)
	 * supervisory, and any other value information.
	 */
	public static final byte FRMTYP		    = (byte)0x03;

    public static final byte IEEETYPE       = (byte) 0x81;

	/**
	 * TYPE1 and TYPE2 also serve as the offset and length for reading a second control byte and as
	 * the two-byte control size.
	 */
	public static final byte TYPE1			= (byte)0x01;
	public static final byte TYPE2			= (byte)0x02;

	public static final int MIN_CNTRL_SIZE	= 1;
	public static final byte UID			= (byte)0x03;
	public static final byte UPF			= (byte)0x10;
	public static final byte MFB			= (byte)0xEC;
	public static final byte SID			= (byte)0x01;
	public static final byte SID_MASK		= (byte)0x0C;
	public static final byte SID_POLL		= (byte)0x01;
	public static final int XID_INFO_SIZE	= 3;



	public static final byte XID_TYPE_MASK	= 0x1F;
	public static final int SNAP_ORGCODE_SIZE	= 3;
	public static final int SNAP_TYPE_SIZE	= 2;

    public static final byte SAP_SNAPATH        = 0x04;
    public static final byte SAP_SNAPATH2       = 0x08;
    public static final byte SAP_SNAPATH3       = 0x0c;

    public static final int RESPONSE        = 1;


}
