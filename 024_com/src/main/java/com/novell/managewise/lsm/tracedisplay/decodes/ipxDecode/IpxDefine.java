package com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode;

/**
 * IPX header contains the following fields.
 */
public class IpxDefine {

  /**
   * Values are long so they can sit in the long lookup arrays of IpxKeyInfo. Socket constants are
   * compared with the 16-bit socket fields, and type constants with the 1-byte packet type.
   */
  public static final long NCP_SOCKET = 0x0451; /* 1105 in decimal */

  public static final long RIP_SOCKET = 0x0453; /* 1107 in decimal */

  public static final long XNS_PEP = 4;

  public static final long XNS_RIP = 1;

  public static final long XNS_SPP = 5;

  public static final long NW_NLPREQ = 26;

  public static final long XNS_ERROR = 3;

  public static final long NW_UNKNOWN = 0;

  /**
   * Packet types from XNS_EXP_MIN to XNS_EXP_MAX inclusive are shown as experimental when no key
   * matches. Unknown types outside this range are shown in hex.
   */
  public static final int XNS_EXP_MIN = 16;

  public static final int XNS_EXP_MAX = 31;

  /* Header is the following: */

  /* Checksum: 2 bytes */
  /* Length: 2 bytes The length of this field indicates the packet */
  /* length including the IPX header. */
  /* Transport control: 1 byte hop count */
  /* Packet Type: 1 byte either 4 for IPX packets or */
  /* 5 for SPX packets */
  /* First address: network 4 bytes, node 6 bytes, socket 2 bytes */
  /* Second address: network 4 bytes, node 6 bytes, socket 2 bytes */

  public static final int IPX_HEADER_SIZE = 30;

  public static final long SNMP_SOCKET_9010 = 0x9010; /* 36880 in decimal */

  public static final long UPS_SOCKET = 0x800D; /* 32781 */

  public static final long DIAG_SOCKET = 0x0456; /* 1110 */

  public static final long SQL_SOCKET1 = 0x805A; /* 32858 */

  public static final long SQL_SOCKET2 = 0x805B;

  public static final long PERF_SOCKET = 0x800E; /* 32782 */

  public static final long STAT_SOCKET = 0x800C;

  public static final long BATRAN_SOCKET = 0x800F;

  public static final long SERIAL_SOCKET = 0x0457;

  public static final long NW_VMS_SOCKET = 0x8046;

  public static final long NETBIOS_SOCKET = 0x0455;

  public static final long LSP_SOCKET_9023 = 0x9023;

  public static final long LSP_SOCKET_9024 = 0x9024;

  public static final long WANCOPY_SOCKET = 0x8663; /* 34403 */

  public static final long LSP_SOCKET_901F = 0x901F;

  public static final long BTRIEVE_SOCKET1 = 0x8058;

  public static final long BTRIEVE_SOCKET2 = 0x8059;

  public static final long IPXETHER_SOCKET = 0x6181;

  public static final long SNMP_SOCKET_900F = 0x900F;

  public static final long SRS_PLUS_SOCKET = 0x813D; /* 33085 */

  public static final long UNIX_RLOGIN_SOCKET = 0x8063; /* 32867 */

  public static final long NW386_SERVER_SOCKET = 0x8104; /* 33028 */

  public static final long GAME_SERVER1_SOCKET = 0x805C; /* 32860 */

  public static final long GAME_SERVER2_SOCKET = 0x805D; /* 32861 */

  public static final long PRINT_SERVER1_SOCKET = 0x8060;

  public static final long PRINT_SERVER2_SOCKET = 0x811E;

  public static final long NET_MANAGEMENT_SOCKET = 0x8039; /* 32825 */

  public static final long ACCESS_SERVER_SOCKET_901B = 0x901B;

  public static final long ACCESS_SERVER_SOCKET_901C = 0x901C;

  public static final long ACCESS_SERVER_SOCKET_901D = 0x901D;

  public static final long NETWORK_MANAGEMENT_SOCKET_9028 = 0x9028;

  /**
   * Size in bytes of the network number in each address group.
   */
  public static final int NW_FOUR = 4;

  /**
   * Size in bytes of the socket in each address group.
   */
  public static final int SOCKET_SIZE = 2;

  public static final long SAP_SOCKET = 0x0452;

  public static final long NW_NLSPSOCKET = 0x9001;

  /**
   * Listed as a packet type, not a socket. The type table maps it to the NCP key.
   */
  public static final long NW_NW = 0x11; /*17 in decimal */

  public static final long NW_NLPREP = 0x19; /*25 in decimal*/

}
