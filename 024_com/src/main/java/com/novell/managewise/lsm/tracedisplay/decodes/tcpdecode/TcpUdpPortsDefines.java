/*
 * Pairs well-known TCP and UDP port numbers with string keys for a trace decoder, in two forms.
 * The named long constants give single port numbers, while the values and keys arrays form a table
 * in which the port at one index goes with the key at the same index. A class that implements the
 * interface inherits both the constants and the arrays without qualification, since interface
 * fields are implicitly public, static and final. The table is written with literals rather than
 * the constants, so a port added to one is not picked up by the other. A new port needs its
 * constant, plus a value and a key inserted at the same index in both arrays.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

/**
 *  This interface provides defines for many TCP/UDP port numbers and the strings
 *  associated with these defines.
 */
public interface TcpUdpPortsDefines
{
    /**
     * Ports are declared long rather than int, so comparing one with an int port taken from a
     * packet widens the int to long. The constants run in strictly ascending order through the
     * list. Only the listed ports have a constant, so gaps such as 2 to 4 have none.
     */
    final static long IPPORT_TCPMUX = 1L ;
    final static long IPPORT_RJE = 5L ;
    final static long IPPORT_ECHO = 7L ;
    final static long IPPORT_DISCARD = 9L ;
    final static long IPPORT_USERS = 11L ;
    final static long IPPORT_DAYTIME = 13L ;
    final static long IPPORT_NETSTAT = 15L ;
    final static long IPPORT_QUOTE = 17L ;
    final static long IPPORT_CHARGEN = 19L ;
    /**
     * The FTP data port 20 and port 21 are separate entries with separate keys. In the table, 20
     * maps to TCP_FTPDATA_STR and 21 maps to TCP_FTP_STR.
     */
    final static long IPPORT_FTP_DATA = 20L ;
    final static long IPPORT_FTP = 21L ;
    final static long IPPORT_TELNET = 23L ;
    final static long IPPORT_SMTP = 25L ;
    final static long IPPORT_NSW_FE = 27L ;
    final static long IPPORT_MSG_ICP = 29L ;
    final static long IPPORT_MSG_AUTH = 31L ;
    final static long IPPORT_DSP = 33L ;
    final static long IPPORT_PRIV_PRINT = 35L ;
    final static long IPPORT_TIME = 37L ;
    final static long IPPORT_RLP = 39L ;
    final static long IPPORT_GRAPHICS = 41L ;
    final static long IPPORT_NAMESERVER = 42L ;
    final static long IPPORT_NICNAME = 43L ;
    /**
     * Key names do not always match constant names. This port pairs with TCP_MPM_FLAGS_STR, so
     * find a port's key by its position in the table, not by rewriting the constant's name.
     */
    final static long IPPORT_MPM_FLAG = 44L ;
    final static long IPPORT_MPM = 45L ;
    final static long IPPORT_MPM_SND = 46L ;
    final static long IPPORT_NI_FTP = 47L ;
    final static long IPPORT_LOGIN = 49L ;
    final static long IPPORT_LA_MAINT = 51L ;
    final static long IPPORT_DOMAIN = 53L ;
    final static long IPPORT_ISI_GL = 55L ;
    final static long IPPORT_PRIV_TERM = 57L ;
    final static long IPPORT_PRIV_FILE = 59L ;
    final static long IPPORT_NI_MAIL = 61L ;
    final static long IPPORT_VIA_FTP = 63L ;
    final static long IPPORT_TACACS_DS = 65L ;
    final static long IPPORT_BOOTPS = 67L ;
    final static long IPPORT_BOOTPC = 68L ;
    final static long IPPORT_TFTP = 69L ;
    final static long IPPORT_NETRJS_1 = 71L ;
    final static long IPPORT_NETRJS_2 = 72L ;
    final static long IPPORT_NETRJS_3 = 73L ;
    final static long IPPORT_NETRJS_4 = 74L ;
    final static long IPPORT_PRIV_DIAL = 75L ;
    final static long IPPORT_PRIV_RJE = 77L ;
    final static long IPPORT_FINGER = 79L ;
    /**
     * Port 80 is one of two constants that share one key. In the table it sits at index 1, out of
     * numeric order, and maps to TCP_PORT_HTTP_STR, the same key that port 8080 gets at index 2.
     * Because 80 was moved to the front, the ascending run that starts at index 3 goes straight
     * from 79 to 81.
     */
    final static long IPPORT_HTTP_1 = 80L ;
    final static long IPPORT_HOSTS2_NS = 81L ;
    final static long IPPORT_MIT_ML_DEV = 83L ;
    final static long IPPORT_MIT_ML_DEV2 = 85L ;
    final static long IPPORT_PRIV_LINK = 87L ;
    final static long IPPORT_SU_MIT_TG = 89L ;
    final static long IPPORT_MIT_DOV = 91L ;
    final static long IPPORT_DCP = 93L ;
    final static long IPPORT_SUPDUP = 95L ;
    final static long IPPORT_SWIFT_RVF = 97L ;
    final static long IPPORT_TACNEWS = 98L ;
    final static long IPPORT_METAGRAM = 99L ;
    final static long IPPORT_HOSTNAME = 101L ;
    final static long IPPORT_ISO_TSAP = 102L ;
    final static long IPPORT_X400 = 103L ;
    final static long IPPORT_X400_SND = 104L ;
    final static long IPPORT_CSNET_NS = 105L ;
    final static long IPPORT_RTELNET = 107L ;
    final static long IPPORT_POP2 = 109L ;
    final static long IPPORT_POP3 = 110L ;
    final static long IPPORT_SUNRP = 111L ;
    final static long IPPORT_AUTH = 113L ;
    final static long IPPORT_SFTP = 115L ;
    final static long IPPORT_UUCP_PATH = 117L ;
    final static long IPPORT_NNTP = 119L ;
    final static long IPPORT_ERPC = 121L ;
    final static long IPPORT_NTP = 123L ;
    final static long IPPORT_LOCUS_MAP = 125L ;
    final static long IPPORT_LOCUS_CON = 127L ;
    final static long IPPORT_PWDGEN = 129L ;
    final static long IPPORT_CISCO_FNA = 130L ;
    final static long IPPORT_CISCO_TNA = 131L ;
    final static long IPPORT_CISCO_SYS = 132L ;
    final static long IPPORT_STATSRV = 133L ;
    final static long IPPORT_INGRES_NET = 134L ;
    final static long IPPORT_LOC_SRV = 135L ;
    final static long IPPORT_PROFILE = 136L ;
    final static long IPPORT_NETBIOS_NS = 137L ;
    final static long IPPORT_NETBIOS_DGM = 138L ;
    final static long IPPORT_NETBIOS_SSN = 139L ;
    final static long IPPORT_EMFIS_DATA = 140L ;
    final static long IPPORT_EMFIS_CNTL = 141L ;
    final static long IPPORT_BL_IDM = 142L ;
    final static long IPPORT_IMAP2 = 143L ;
    final static long IPPORT_NEWS = 144L ;
    final static long IPPORT_UAAC = 145L ;
    final static long IPPORT_ISO_TP0 = 146L ;
    final static long IPPORT_ISO_IP = 147L ;
    final static long IPPORT_CRONUS = 148L ;
    final static long IPPORT_AED_512 = 149L ;
    final static long IPPORT_SQL_NET = 150L ;
    final static long IPPORT_HEMS = 151L ;
    final static long IPPORT_BFTP = 152L ;
    final static long IPPORT_SGMP = 153L ;
    final static long IPPORT_NETSC_PROD = 154L ;
    final static long IPPORT_NETSC_DEV = 155L ;
    final static long IPPORT_SQLSRV = 156L ;
    final static long IPPORT_KNET_CMP = 157L ;
    final static long IPPORT_PCMail_SRV = 158L ;
    final static long IPPORT_NSS_ROUTING = 159L ;
    final static long IPPORT_SGMP_TRAPS = 160L ;
    final static long IPPORT_SNMP = 161L ;
    final static long IPPORT_SNMPTRAP = 162L ;
    final static long IPPORT_CMIP_MANAGE = 163L ;
    final static long IPPORT_CMIP_AGENT = 164L ;
    final static long IPPORT_XNS_COURIER = 165L ;
    final static long IPPORT_S_Net = 166L ;
    final static long IPPORT_NAMP = 167L ;
    final static long IPPORT_RSVD = 168L ;
    final static long IPPORT_SEND = 169L ;
    final static long IPPORT_PRINT_SRV = 170L ;
    final static long IPPORT_MULTIPLEX = 171L ;
    final static long IPPORT_CL_1 = 172L ;
    final static long IPPORT_XYPLEX_MUX = 173L ;
    final static long IPPORT_MAILQ = 174L ;
    final static long IPPORT_VMNET = 175L ;
    final static long IPPORT_GENRAD_MUX = 176L ;
    final static long IPPORT_XDMCP = 177L ;
    final static long IPPORT_NEXTSTEP = 178L ;
    final static long IPPORT_BGP = 179L ;
    final static long IPPORT_RIS = 180L ;
    final static long IPPORT_UNIFY = 181L ;
    final static long IPPORT_UNISYS_CAM = 182L ;
    final static long IPPORT_OCBINDER = 183L ;
    final static long IPPORT_OCSERVER = 184L ;
    final static long IPPORT_REMOTE_KIS = 185L ;
    final static long IPPORT_KIS = 186L ;
    final static long IPPORT_ACI = 187L ;
    final static long IPPORT_MUMPS = 188L ;
    final static long IPPORT_QFT = 189L ;
    final static long IPPORT_GACP = 190L ;
    final static long IPPORT_PROSPERO = 191L ;
    final static long IPPORT_OSU_NMS = 192L ;
    final static long IPPORT_SRMP = 193L ;
    final static long IPPORT_IRC = 194L ;
    final static long IPPORT_DN6_NLM_AUD = 195L ;
    final static long IPPORT_DN6_SMM_RED = 196L ;
    final static long IPPORT_DLS = 197L ;
    final static long IPPORT_DLS_MON = 198L ;
    /**
     * Ports 199 and 200 have no entry, so this run of eight covers 201 through 208. The next entry
     * is 213, which leaves 209 to 212 unmapped, and 214 to 242 are unmapped after it.
     */
    final static long IPPORT_AT_RMTP = 201L ;
    final static long IPPORT_AT_NBP = 202L ;
    final static long IPPORT_AT_3 = 203L ;
    final static long IPPORT_AT_ECHO = 204L ;
    final static long IPPORT_AT_5 = 205L ;
    final static long IPPORT_AT_ZIS = 206L ;
    final static long IPPORT_AT_7 = 207L ;
    final static long IPPORT_AT_8 = 208L ;
    final static long IPPORT_IPX = 213L ;
    final static long IPPORT_SUR_MEAS = 243L ;
    final static long IPPORT_LINK = 245L ;
    final static long IPPORT_DSP3270 = 246L ;
    /**
     * Port 443 is placed at index 0 of values, ahead of 80 and 8080, so the table is not sorted
     * overall. A search that assumes sorted order could miss entries, while a linear scan finds
     * each port exactly once because no value repeats.
     */
    final static long IPPORT_SSL = 443L ;
    /**
     * From 512 up to 999 the entries are sparse, so most numbers in this range have no constant
     * and no key.
     */
    final static long IPPORT_EXEC = 512L ;
    final static long IPPORT_RLOGIN = 513L ;
    final static long IPPORT_CMD = 514L ;
    final static long IPPORT_PRINTER = 515L ;
    final static long IPPORT_EFS = 520L ;
    final static long IPPORT_TEMPO = 526L ;
    final static long IPPORT_COURIER = 530L ;
    final static long IPPORT_CONFERENCE = 531L ;
    final static long IPPORT_NETNEWS = 532L ;
    final static long IPPORT_UUCP = 540L ;
    final static long IPPORT_KLOGIN = 543L ;
    final static long IPPORT_KSHELL = 544L ;
    final static long IPPORT_DSF = 555L ;
    final static long IPPORT_REMOTEFS = 556L ;
    final static long IPPORT_CHSHELL = 562L ;
    final static long IPPORT_METER = 570L ;
    final static long IPPORT_PCSERVER = 600L ;
    final static long IPPORT_NQS = 607L ;
    final static long IPPORT_MDQS = 666L ;
    final static long IPPORT_RFILE = 750L ;
    final static long IPPORT_PUMP = 751L ;
    final static long IPPORT_QRH = 752L ;
    final static long IPPORT_RRH = 753L ;
    final static long IPPORT_TELL = 754L ;
    final static long IPPORT_NLOGIN = 758L ;
    final static long IPPORT_CON = 759L ;
    final static long IPPORT_NS = 760L ;
    final static long IPPORT_RXE = 761L ;
    final static long IPPORT_QUOTAD = 762L ;
    final static long IPPORT_CYCLESERV = 763L ;
    final static long IPPORT_OMSERV = 764L ;
    final static long IPPORT_WEBSTER = 765L ;
    final static long IPPORT_PHONEBOOK = 767L ;
    final static long IPPORT_VID = 769L ;
    final static long IPPORT_RTIP = 771L ;
    final static long IPPORT_CYCLESERV2 = 772L ;
    final static long IPPORT_SUBMIT = 773L ;
    final static long IPPORT_RPASSWD = 774L ;
    final static long IPPORT_ENTOMB = 775L ;
    final static long IPPORT_WPAGES = 776L ;
    final static long IPPORT_WPGS = 780L ;
    final static long IPPORT_MDBS_DAEMON = 800L ;
    final static long IPPORT_DEVICE = 801L ;
    /**
     * Ports 997 to 999 are the last three entries in both arrays, and the table ends with 999
     * paired with TCP_GARCON_STR. No port above 999 is covered except 8080.
     */
    final static long IPPORT_MAITRD = 997L ;
    final static long IPPORT_BUSBOY = 998L ;
    final static long IPPORT_GARCON = 999L;	 /* GARCON */
    /**
     * 8080 is the only constant above 999. It has no key of its own: it reuses TCP_PORT_HTTP_STR,
     * so ports 80 and 8080 resolve to the same key.
     */
    final static long IPPORT_HTTP_2 = 8080L ;

/**
 * Port column of the table, read with keys by position, so that values[i] is described by keys[i].
 * Index 0 holds 443 and maps to TCP_PORT_SSL_STR, index 2 holds 8080 and maps to
 * TCP_PORT_HTTP_STR, and index 3 holds 1 and maps to TCP_TCPMUX_STR. The literal 512 lacks the L
 * suffix, but the initializer widens it to long, so it stores the same value as 512L. As an
 * interface field, this one array is shared by every implementing class.
 */
public long[] values = { 443L, 80L, 8080L, 1L, 5L, 7L,
    9L, 11L, 13L, 15L, 17L,
    19L, 20L, 21L, 23L, 25L,
    27L, 29L, 31L, 33L, 35L,
    37L, 39L, 41L, 42L, 43L,
    44L, 45L, 46L, 47L, 49L,
    51L, 53L, 55L, 57L, 59L,
    61L, 63L, 65L, 67L, 68L,
    69L, 71L, 72L, 73L, 74L,
    75L, 77L, 79L, 81L, 83L,
    85L, 87L, 89L, 91L, 93L,
    95L, 97L, 98L, 99L, 101L,
    102L, 103L, 104L, 105L, 107L,
    109L, 110L, 111L, 113L, 115L,
    117L, 119L, 121L, 123L, 125L,
    127L, 129L, 130L, 131L, 132L,
    133L, 134L, 135L, 136L, 137L,
    138L, 139L, 140L, 141L, 142L,
    143L, 144L, 145L, 146L, 147L,
    148L, 149L, 150L, 151L, 152L,
    153L, 154L, 155L, 156L, 157L,
    158L, 159L, 160L, 161L, 162L,
    163L, 164L, 165L, 166L, 167L,
    168L, 169L, 170L, 171L, 172L,
    173L, 174L, 175L, 176L, 177L,
    178L, 179L, 180L, 181L, 182L,
    183L, 184L, 185L, 186L, 187L,
    188L, 189L, 190L, 191L, 192L,
    193L, 194L, 195L, 196L, 197L,
    198L, 201L, 202L, 203L, 204L,
    205L, 206L, 207L, 208L, 213L,
    243L, 245L, 246L, 512, 513L,
    514L, 515L, 520L, 526L, 530L,
    531L, 532L, 540L, 543L, 544L,
    555L, 556L, 562L, 570L, 600L,
    607L, 666L, 750L, 751L, 752L,
    753L, 754L, 758L, 759L, 760L,
    761L, 762L, 763L, 764L, 765L,
    767L, 769L, 771L, 772L, 773L,
    774L, 775L, 776L, 780L, 800L,
    801L, 997L, 998L, 999L };

/**
 * Key column of the table. Its length and order must match values exactly, because inserting into
 * one array but not the other shifts every later pairing by one. The first three keys cover the
 * ports moved to the front of values, and from index 3 on the keys follow ascending port order.
 * IPPORT_TIME pairs with TCP_TIMESRV_STR and IPPORT_SUNRP with TCP_SUNRPC_STR. Every key carries
 * the TCP_ prefix whichever protocol the port serves.
 */
public String[] keys = { "TCP_PORT_SSL_STR", "TCP_PORT_HTTP_STR", "TCP_PORT_HTTP_STR", "TCP_TCPMUX_STR", "TCP_RJE_STR", "TCP_ECHO_STR",
    "TCP_DISCARD_STR", "TCP_USERS_STR", "TCP_DAYTIME_STR", "TCP_NETSTAT_STR", "TCP_QUOTE_STR",
    "TCP_CHARGEN_STR", "TCP_FTPDATA_STR", "TCP_FTP_STR", "TCP_TELNET_STR", "TCP_SMTP_STR",
    "TCP_NSW_FE_STR", "TCP_MSG_ICP_STR", "TCP_MSG_AUTH_STR", "TCP_DSP_STR", "TCP_PRIV_PRINT_STR",
    "TCP_TIMESRV_STR", "TCP_RLP_STR", "TCP_GRAPHICS_STR", "TCP_NAMESRV_STR", "TCP_NICNAME_STR",
    "TCP_MPM_FLAGS_STR", "TCP_MPM_STR", "TCP_MPM_SND_STR", "TCP_NI_FTP_STR", "TCP_LOGIN_STR",
    "TCP_LA_MAINT_STR", "TCP_DOMAIN_STR", "TCP_ISI_GL_STR", "TCP_PRIV_TERM_STR", "TCP_PRIV_FILE_STR",
    "TCP_NI_MAIL_STR", "TCP_VIA_FTP_STR", "TCP_TACACS_DS_STR", "TCP_BOOTPS_STR", "TCP_BOOTPC_STR",
    "TCP_TFTP_STR", "TCP_NETRJS_1_STR", "TCP_NETRJS_2_STR", "TCP_NETRJS_3_STR", "TCP_NETRJS_4_STR",
    "TCP_PRIV_DIAL_STR", "TCP_PRIV_RJE_STR", "TCP_FINGER_STR", "TCP_HOSTS2_NS_STR", "TCP_MIT_ML_DEV_STR",
    "TCP_MIT_ML_DEV2_STR", "TCP_PRIV_LINK_STR", "TCP_SU_MIT_TG_STR", "TCP_MIT_DOV_STR", "TCP_DCP_STR",
    "TCP_SUPDUP_STR", "TCP_SWIFT_RVF_STR", "TCP_TACNEWS_STR", "TCP_METAGRAM_STR", "TCP_HOSTNAME_STR",
    "TCP_ISO_TSAP_STR", "TCP_X400_STR", "TCP_X400_SND_STR", "TCP_CSNET_NS_STR", "TCP_RTELNET_STR",
    "TCP_POP2_STR", "TCP_POP3_STR", "TCP_SUNRPC_STR", "TCP_AUTH_STR", "TCP_SFTP_STR",
    "TCP_UUCP_PATH_STR", "TCP_NNTP_STR", "TCP_ERPC_STR", "TCP_NTP_STR", "TCP_LOCUS_MAP_STR",
    "TCP_LOCUS_CON_STR", "TCP_PWDGEN_STR", "TCP_CISCO_FNA_STR", "TCP_CISCO_TNA_STR", "TCP_CISCO_SYS_STR",
    "TCP_STATSRV_STR", "TCP_INGRES_NET_STR", "TCP_LOC_SRV_STR", "TCP_PROFILE_STR", "TCP_NETBIOS_NS_STR",
    "TCP_NETBIOS_DGM_STR", "TCP_NETBIOS_SSN_STR", "TCP_EMFIS_DATA_STR", "TCP_EMFIS_CNTL_STR", "TCP_BL_IDM_STR",
    "TCP_IMAP2_STR", "TCP_NEWS_STR", "TCP_UAAC_STR", "TCP_ISO_TP0_STR", "TCP_ISO_IP_STR",
    "TCP_CRONUS_STR", "TCP_AED_512_STR", "TCP_SQL_NET_STR", "TCP_HEMS_STR", "TCP_BFTP_STR",
    "TCP_SGMP_STR", "TCP_NETSC_PROD_STR", "TCP_NETSC_DEV_STR", "TCP_SQLSRV_STR", "TCP_KNET_CMP_STR",
    "TCP_PCMail_SRV_STR", "TCP_NSS_ROUTING_STR", "TCP_SGMP_TRAPS_STR", "TCP_SNMP_STR", "TCP_SNMPTRAP_STR",
    "TCP_CMIP_MANAGE_STR", "TCP_CMIP_AGENT_STR", "TCP_XNS_COURIER_STR", "TCP_S_Net_STR", "TCP_NAMP_STR",
    "TCP_RSVD_STR", "TCP_SEND_STR", "TCP_PRINT_SRV_STR", "TCP_MULTIPLEX_STR", "TCP_CL_1_STR",
    "TCP_XYPLEX_MUX_STR", "TCP_MAILQ_STR", "TCP_VMNET_STR", "TCP_GENRAD_MUX_STR", "TCP_XDMCP_STR",
    "TCP_NEXTSTEP_STR", "TCP_BGP_STR", "TCP_RIS_STR", "TCP_UNIFY_STR", "TCP_UNISYS_CAM_STR",
    "TCP_OCBINDER_STR", "TCP_OCSERVER_STR", "TCP_REMOTE_KIS_STR", "TCP_KIS_STR", "TCP_ACI_STR",
    "TCP_MUMPS_STR", "TCP_QFT_STR", "TCP_GACP_STR", "TCP_PROSPERO_STR", "TCP_OSU_NMS_STR",
    "TCP_SRMP_STR", "TCP_IRC_STR", "TCP_DN6_NLM_AUD_STR", "TCP_DN6_SMM_RED_STR", "TCP_DLS_STR",
    "TCP_DLS_MON_STR", "TCP_AT_RMTP_STR", "TCP_AT_NBP_STR", "TCP_AT_3_STR", "TCP_AT_ECHO_STR",
    "TCP_AT_5_STR", "TCP_AT_ZIS_STR", "TCP_AT_7_STR", "TCP_AT_8_STR", "TCP_IPX_STR",
    "TCP_SUR_MEAS_STR", "TCP_LINK_STR", "TCP_DSP3270_STR", "TCP_EXEC_STR", "TCP_RLOGIN_STR",
    "TCP_CMD_STR", "TCP_PRINTER_STR", "TCP_EFS_STR", "TCP_TEMPO_STR", "TCP_COURIER_STR",
    "TCP_CONFERENCE_STR", "TCP_NETNEWS_STR", "TCP_UUCP_STR", "TCP_KLOGIN_STR", "TCP_KSHELL_STR",
    "TCP_DSF_STR", "TCP_REMOTEFS_STR", "TCP_CHSHELL_STR", "TCP_METER_STR", "TCP_PCSERVER_STR",
    "TCP_NQS_STR", "TCP_MDQS_STR", "TCP_RFILE_STR", "TCP_PUMP_STR", "TCP_QRH_STR",
    "TCP_RRH_STR", "TCP_TELL_STR", "TCP_NLOGIN_STR", "TCP_CON_STR", "TCP_NS_STR",
    "TCP_RXE_STR", "TCP_QUOTAD_STR", "TCP_CYCLESERV_STR", "TCP_OMSERV_STR", "TCP_WEBSTER_STR",
    "TCP_PHONEBOOK_STR", "TCP_VID_STR", "TCP_RTIP_STR", "TCP_CYCLESERV2_STR", "TCP_SUBMIT_STR",
    "TCP_RPASSWD_STR", "TCP_ENTOMB_STR", "TCP_WPAGES_STR", "TCP_WPGS_STR", "TCP_MDBS_DAEMON_STR",
    "TCP_DEVICE_STR", "TCP_MAITRD_STR", "TCP_BUSBOY_STR", "TCP_GARCON_STR" } ;

}

// vi: et ts=4 sw=4
