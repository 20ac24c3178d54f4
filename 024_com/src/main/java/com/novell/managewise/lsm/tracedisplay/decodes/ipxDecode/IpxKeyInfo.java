/*
 * Provides two lookup tables as parallel arrays, one for socket numbers and one for packet types,
 * where a value array and a resource-key array pair up by index. IpxDecode passes each pair to
 * Utility.getKeyString and, on a match, reads the key from its ipx resource bundle; a null result
 * makes it fall back to hex or the experimental label. The socket arrays have 35 entries each and
 * the type arrays 9, and each value array must keep the same length and order as its key array.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode;

/**
 * IPX Key Information
 */
public class IpxKeyInfo {
  /*****************************************************************
   * The first section contains socket description. The values are
   * defined in IpxDefine.java
   ****************************************************************/

  public static final long[] socket_value__ = {
      IpxDefine.NCP_SOCKET, IpxDefine.SAP_SOCKET, IpxDefine.RIP_SOCKET, IpxDefine.SQL_SOCKET1,
      IpxDefine.SQL_SOCKET2, IpxDefine.GAME_SERVER1_SOCKET, IpxDefine.GAME_SERVER2_SOCKET,
      IpxDefine.PRINT_SERVER1_SOCKET, IpxDefine.UNIX_RLOGIN_SOCKET, IpxDefine.WANCOPY_SOCKET,
      IpxDefine.NW386_SERVER_SOCKET, IpxDefine.PRINT_SERVER2_SOCKET, IpxDefine.SRS_PLUS_SOCKET,
      IpxDefine.LSP_SOCKET_9023, IpxDefine.LSP_SOCKET_9024, IpxDefine.ACCESS_SERVER_SOCKET_901B,
      IpxDefine.ACCESS_SERVER_SOCKET_901C, IpxDefine.ACCESS_SERVER_SOCKET_901D, IpxDefine.LSP_SOCKET_901F,
      IpxDefine.SNMP_SOCKET_900F, IpxDefine.SNMP_SOCKET_9010, IpxDefine.NETWORK_MANAGEMENT_SOCKET_9028,
      IpxDefine.IPXETHER_SOCKET, IpxDefine.NW_NLSPSOCKET, IpxDefine.NETBIOS_SOCKET, IpxDefine.DIAG_SOCKET,
      IpxDefine.SERIAL_SOCKET, IpxDefine.STAT_SOCKET, IpxDefine.UPS_SOCKET, IpxDefine.PERF_SOCKET,
      IpxDefine.BATRAN_SOCKET, IpxDefine.NET_MANAGEMENT_SOCKET, IpxDefine.NW_VMS_SOCKET, IpxDefine.BTRIEVE_SOCKET1,
      IpxDefine.BTRIEVE_SOCKET2
  };

  /**
   * Entry i names socket_value__[i], so adding or removing a socket means editing both arrays at
   * the same position. Several keys repeat (NW_SQL, NW_GAME_SRVR, NW_PRINT_SRVR, NW_ACCESS_SERVER,
   * NW_BTRIEVE), so distinct sockets can display the same name.
   */
  public static final String[] socket_key_string__ = {
      "NW_NCP_CAPS", /* NCP_SOCKET */
      "NW_SAP_CAPS", /* SAP_SOCKET */
      "NW_RIP_CAPS", /* RIP_SOCKET */
      "NW_SQL", /* SQL_SOCKET1 */
      "NW_SQL", /* SQL_SOCKET2 */
      "NW_GAME_SRVR", /* GAME_SERVER1_SOCKET*/
      "NW_GAME_SRVR", /* GAME_SERVER2_SOCKET*/
      "NW_PRINT_SRVR", /* PRINT_SERVER1_SOCKET*/
      "NW_RLOGIN", /* UNIX_RLOGIN_SOCKET*/
      "NW_WANCOPY", /* WANCOPY_SOCKET */
      "NW_NW_386", /* NW386_SERVER_SOCKET */
      "NW_PRINT_SRVR", /* PRINT_SERVER2_SOCKET*/
      "NW_SRS_PLUS", /* SRS_PLUS_SOCKET*/
      "NW_LSP_9023", /* LSP_SOCKET_9023 */
      "NW_LSP_9024", /* LSP_SOCKET_9024 */
      "NW_ACCESS_SERVER", /* ACCESS_SERVER_SOCKET_901B*/
      "NW_ACCESS_SERVER", /* ACCESS_SERVER_SOCKET_901C*/
      "NW_ACCESS_SERVER", /* ACCESS_SERVER_SOCKET_901D*/
      "NW_LSP_901F", /* LSP_SOCKET_901F */
      "NW_SNMP_CAPS", /* SNMP_SOCKET_900F definition*/
      "NW_SNMP_TRAP_CAPS", /*SNMP_SOCKET_9010 definition*/
      "NW_NETWORK_MANAGEMENT", /* NETWORK_MANAGEMENT_SOCKET_9028 definition*/
      "NW_IPXETHERNET", /* IPXETHER_SOCKET */
      "NW_NLSP", /* NW_NLSPSOCKET 9001 */
      "NW_NETBIOS", /* NETBIOS_SOCKET */
      "NW_CONFIGURE", /* DIAG_SOCKET */
      "NW_SERIALIZE", /* SERIAL_SOCKET*/
      "NW_STATS", /* STAT_SOCKET */
      "NW_UPS", /* UPS_SOCKET */
      "NW_PERF_TEST", /* PERF_SOCKET */
      "NW_BATRAN", /* BATRAN_SOCKET */
      "NW_NET_MGMT", /* NET_MANAGEMENT_SOCKET */
      "NW_VMS", /* NW_VMS_SOCKET*/
      "NW_BTRIEVE", /*BTRIEVE_SOCKET1*/
      "NW_BTRIEVE" /*BTRIEVE_SOCKET2*/
  };

  /*********************************************************
   * The second section contains types description. The values are
   * defined in IpxDefine.java
   ********************************************************/

  public static final long[] type_value__ = {
      IpxDefine.XNS_RIP, IpxDefine.XNS_ERROR, IpxDefine.XNS_PEP, IpxDefine.XNS_SPP, IpxDefine.NW_NW,
      20, IpxDefine.NW_NLPREQ, IpxDefine.NW_NLPREP, IpxDefine.NW_UNKNOWN
  };

  /**
   * Pairs by index with type_value__, which mixes IpxDefine constants with the literal 20. Values
   * 17, 20, 25 and 26 lie inside the experimental range 16 to 31 yet get these names, because the
   * summary line checks this table before the range; 25 and 26 both map to NW_LITE.
   */
  public static final String[] type_key_string__ = {
      "NW_RIP_CAPS", "NW_ERROR_PROTOCOL", "NW_IPX_CAPS", "NW_SPX_SPX2_CAPS",
      "NW_NCP_CAPS", "NW_NETBIOS_NAME_PACKET", "NW_LITE",
      "NW_LITE",
      "NW_UNKNOWN_STR"
  };
}
