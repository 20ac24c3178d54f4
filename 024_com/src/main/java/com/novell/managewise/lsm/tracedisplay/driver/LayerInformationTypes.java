/*
 * Type codes for the LayerInformation entries that the driver and the decode engines share through
 * the layersInfo vector during one packet decode. The driver finds entries by these codes, so a
 * new code must take a value not already used; the codes now run from 1 to 43 with no repeats.
 * Only PADDING and PROTOCOL_PATH are read or written by the driver.
 */
package com.novell.managewise.lsm.tracedisplay.driver;

/*
 * This is the interface class which defines how the information is passed
 * to the filter assemblers. */

public interface LayerInformationTypes
{
  /**
   * The driver reads this entry's content as an Integer. When it is at least the number of bytes
   * left in the stream, decoding ends: with 6 bytes left and a padding of 6, no next layer is
   * tried, and at decode level 3 the default engine decodes the rest.
   */
  public static final int PADDING                       = 1;

  public static final int FDDI_FRAME_CONTROL            = 2;

  public static final int IPX_SOURCE_ADD                = 3;
  public static final int IPX_DESC_ADD                  = 4;
  public static final int IPX_LENGTH                    = 5;
  public static final int IPX_TYPE                      = 6;

  public static final int UDP_LENGTH                    = 7;

  public static final int RPC_MSG_TYPE                  = 8;
  public static final int RPC_PROG_VERS                 = 9;
  public static final int RPC_PROG                      = 10;
  public static final int RPC_PROC                      = 11;

  /**
   * In each decodePacket call the driver adds this entry first, holding the packet's protocol
   * path, before any decode engine runs.
   */
  public static final int PROTOCOL_PATH                 = 12;

  public static final int IP_SOURCE_ADD                 = 13;

  public static final int IP_DEST_ADD                   = 14;

  public static final int TCP_SOURCE_PORT               = 15;
  public static final int TCP_DEST_PORT                 = 16;

  public static final int DDP_TYPE                      = 17;
  public static final int PHASE                         = 18;
  public static final int ATK_SOURCE_NODE               = 19;
  public static final int ATK_DEST_NODE                 = 20;
  public static final int ATP_FUNCTION                  = 21;
  public static final int ATP_TRANSACTION_ID            = 22;

  public static final int AFP_REQ_CACHE_ENTRY           = 23;

  public static final int ATK_SOURCE_NET                = 24;
  public static final int ATK_DEST_NET                  = 25;

  public static final int ATK_SOURCE_SOCKET             = 26;
  public static final int ATK_DEST_SOCKET               = 27;

  public static final int RPC_XID                       = 28;

  public static final int NCP_SERVICE_CATEGORY          = 29;
  public static final int NCP_SOURCE_NODE               = 30;
  public static final int NCP_DEST_NODE                 = 31;
  public static final int NCP_SEQUENCE_NUM              = 32;
  public static final int NCP_CONNECTION_NUM            = 33;

  public static final int IPM                           = 34; 

  public static final int SNA_RU_NEGATIVE               = 35;
  public static final int SENSE_DATA_PRESENT            = 36;

  public static final int SNA_RU_CAT                    = 37;

  public static final int SNA_REQ                       = 38;

  public static final int SNA_FIRST_SEGMENT             = 39;

  public static final int SNA_RH_FORMATTED              = 40;
  public static final int SNA_RH_RU                     = 41;

  public static final int TCP_SEQUENCE_NUMBER           = 42;
  public static final int TCP_ACKNOWLEDGMENT_NUMBER     = 43;
}
