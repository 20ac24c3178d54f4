package com.novell.managewise.lsm.tracedisplay.decodes.icmpdecode;

/******************************************************************
-------------------------------------------------------------------
| 
|
|
|				ICMP Decoder Defines
|	
|
-------------------------------------------------------------------
| 
| Contains defines used in ICMP Decoder.
|
| public interface ICMPDefines
|
|***************************************************************** 
--------------------------------------------------------------------

0                   1                   2                   3   
0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1   
+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+    
|     Type      |     Code      |          Checksum             |    
+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+    

The following ICMP types are defined:                               
                                                                   
      TYPE  DESCRIPTION	                                   
                                                                   
      -     ----------	                                   
                                                                   
      0     Echo Reply                                      
                                                                   
      3     Destination Unreachable                         
                                                                   
      4     Source Quench                                   
                                                                   
      5     Redirect			                            
                                                                   
      8     Echo                                            
                                                                   
      11    Time Exceeded                                   
                                                                   
      12    Parameter Problem                               

      13    Timestamp                                       
                                                                   
      14    Timestamp Reply                                 
                                                                   
      15    Information Request                             
                                                                   
      16    Information Reply                               
                                                                   
      17    Address Mask Request                            
                                                                   
      18    Address Mask Reply                              



*********************************************************************/




		
public interface ICMPDefines 
{
	/**
	 * 	Defining various ICMP Types.
	 */
	/**
	 *	Destination Unreachable
	 */
	public static final int ICMP_DEST_UNREACH = 3;

	/**
	 * 	Time Exceeded
	 */
	public static final int ICMP_TIME_EXCEED_DATA = 11;

	/**
	 *	 Parameter Problem
	 */
	public static final int ICMP_PARAM_PROB_DATA = 12;

	/**
	 *	Source Quench
	 */
	public static final int ICMP_SRC_QUENCH = 4;


	/**
	 *	Redirect
	 */
	public static final int ICMP_REDIRECT = 5;


	/**
	 * Information Request
	 */
	public static final int ICMP_INFO_REQ = 15;

	/**
	 * 	Information Reply
	 */
	public static final int ICMP_INFO_REPLY = 16;



	/**
	 * 	Echo Reply
	 */
	public static final int ICMP_ECHO_REPLY = 0;

	/**
	 * 	Echo
	 */
	public static final int ICMP_ECHO_REQ = 8;

	/**
	 * 	Timestamp
	 */
	public static final int ICMP_TIMESTAMP_REQ =13;

	/**
	 *  Timestamp Reply
	 */
	public static final int ICMP_TIMESTAMP_REPLY =14;

	/**
	 *  Address Mask Request
	 */
	public static final int ICMP_ADDR_MASK_REQ = 17;


	/**
	 * 	Address Mask Reply
	 */
	public static final int ICMP_ADDR_MASK_REPLY = 18;

	/**
	 * 	Minimum ICMP length
	 */
	public static final int ICMP_MINLEN          = 10;

	
	/**
	 * 	Defining the various codes for Destination Unreachable packet types
	 */

	/**
	 *	Network Unreachable (Type=3, Code=0)
	 */
	public static final int ICMP_NET_UNREACH = 0;

	/**
	 *	Host Unreachable (Type=3, Code=1)
	 */
	public static final int ICMP_HOST_UNREACH = 1;

	/**
	 *	Protocol Unreachable (Type=3, Code=2)
	 */
	public static final int ICMP_PROTOCOL_UNREACH = 2;

	/**
	 *	Port Unreachable (Type=3, Code=3)
	 */
	public static final int ICMP_PORT_UNREACH = 3;

	/**
	 *	Fragmentation Needed and DF Set (Type=3, Code=4)
	 */
	public static final int ICMP_FRAGM_NEED = 4;

	/**
	 *	Source Route Failed (Type=3, Code=5)
	 */
	public static final int ICMP_SRC_ROUTE_FAILED = 5;

	/**
	 *	Defining the various Codes for "Time Exceeded" packet types.
	 *	TTL Exceeded in Transit (Type=11, Code=0)
	 */
	public static final int ICMP_TTL_EXCEED = 0;

	/**
	 *	Fragment Reassembly Time Exceeded (Type=11, Code=1)
	 */
	public static final int ICMP_FRAGM_TIME_EXCEED = 1;
	
					
	/**
	 *	Defining various codes for FeedBack Type Redirect (5)
	 *	Redirect Datagram for the Network (Type=5, Code =0)
	 */
	public static final int ICMP_NETWORK = 0;

	/**
	 *	Redirect Datagram for the Host (Type=5, Code =1)
	 */
	public static final int ICMP_HOST = 1;

	/**
	 *	Redirect Datagram for the Type of Service and Network (Type=5, Code =2)
	 */
	public static final int ICMP_TYPE_SERVICE_NETWORK = 2;

	/**
	 *	Redirect Datagram for the Type of Service and Host (Type=5, Code =3)
	 */
	public static final int ICMP_TYPE_SERVICE_HOST = 3;
		
	
	/**
	 * 	Defining various sizes.
	 */
	public static final int ICMP_SIZE_ONE = 1;
	/**
	 * Two-byte fields are the checksum, identifier and sequence number. Each is read into a
	 * two-element array and combined with Utility.getInteger.
	 */
	public static final int ICMP_SIZE_TWO = 2;
	/**
	 * After the one-byte pointer of a parameter-problem message, these three bytes fill the 4-byte
	 * word so the header ends at offset 8.
	 */
	public static final int ICMP_SIZE_THREE = 3;
	/**
	 * Four bytes is the second header word for unreachable, quench, redirect, time-exceeded, echo
	 * and information types. It is also the width of an IPv4 address and of each timestamp. The
	 * summary view skips exactly this many bytes for those types.
	 */
	public static final int ICMP_SIZE_FOUR = 4;
	/**
	 * Address mask body: identifier 2 + sequence 2 + mask 4 = 8. The summary skip must equal what
	 * the detail view reads, or decoded_length differs between views.
	 */
	public static final int ICMP_SIZE_EIGHT = 8;
	/**
	 * Timestamp body: identifier 2 + sequence 2 + three 4-byte timestamps = 16. With the 4-byte
	 * fixed header that gives 20 bytes, more than the ICMP_MINLEN of 10 checked before decoding.
	 */
	public static final int ICMP_SIZE_SIXTEEN = 16;


}
