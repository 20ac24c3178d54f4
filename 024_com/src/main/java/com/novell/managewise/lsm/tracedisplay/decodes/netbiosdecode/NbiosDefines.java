/*
 * Shared constants for NetBIOS decoding: packet type codes 0x01 to 0x0c, a name size of 16,
 * connection control bit masks, two previous-type values and slot indexes for the decode tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

public interface NbiosDefines
{
   public static final byte NB_PKT_NAME_QUERY = 0x01;
   public static final byte NB_PKT_NAME_RESP  = 0x02;
   public static final byte NB_PKT_NAME_CLAIM = 0x03;
   public static final byte NB_PKT_NAME_NACK  = 0x04;
   public static final byte NB_PKT_NAME_DEREG = 0x05;
   public static final byte NB_PKT_SESS_DATA  = 0x06;
   public static final byte NB_PKT_HANGUP     = 0x07;
   public static final byte NB_PKT_HANGUP_ACK = 0x08;
   public static final byte NB_PKT_ADAPT_REQ  = 0x09;
   public static final byte NB_PKT_ADAPT_RESP = 0x0a;
   public static final byte NB_PKT_DATAGRAM   = 0x0b;
   public static final byte NB_PKT_BCAST_DGRAM= 0x0c;

   /**
    * Used as the name field size in the name, datagram and adapter status response tables, and
    * inside their summary sums such as 2 × 16 + 2.
    */
   public static final int NB_NAME_SIZE = 16;

   public static final byte NB_SYS_PKT_BIT         =(byte)0x80;
   public static final byte NB_SEND_ACK_BIT        =(byte)0x40;
   public static final byte NB_ATTN_BIT            =(byte)0x20;
   public static final byte NB_EOM_BIT     		   =(byte)0x10;
   public static final byte NB_RESEND_BIT          =(byte)0x08;


  public static final int NB_IPX_DGRAM = 4;
  /**
   * NameTable compares prevtyp with this value to decide whether the superclass decode runs first.
   */
  public static final int NB_IPX_INTERNET_BCAST = 20;

  public static final int NB_INDEX_NAME_TABLE = 0;
  public static final int NB_INDEX_SESS_DATA_TABLE = 1;
  public static final int NB_INDEX_SESS_START_TABLE = 2;
  public static final int NB_INDEX_ADAPTER_REQ_TABLE = 3;
  public static final int NB_INDEX_ADAPTER_RESP_TABLE = 4;
  public static final int NB_INDEX_DATAGRAM_TABLE = 5;
  public static final int NB_INDEX_UNKNOWN_TABLE = 6;

  /**
   * One more than the last index, 6, so an array of this size has a slot for each index from 0 to
   * 6.
   */
  public static final int NB_DECODE_REF_ARRAY_SIZE = 7;
}
