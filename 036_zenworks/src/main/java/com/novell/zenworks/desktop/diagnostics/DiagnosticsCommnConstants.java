package com.novell.zenworks.desktop.diagnostics;

public interface DiagnosticsCommnConstants
{
	/**
	 * Event-log types are single bits, so several can be OR'ed into one mask.
	 */
	public static final int EVENT_LOG_INFO_EVENT_ERROR_TYPE = 0x0001;
	public static final int EVENT_LOG_INFO_EVENT_WARNING_TYPE = 0x0002;
	public static final int EVENT_LOG_INFO_EVENT_INFORMATION_TYPE = 0x0004;
	public static final int EVENT_LOG_INFO_EVENT_SUCCESS = 0x0008;
	public static final int EVENT_LOG_INFO_EVENT_FAILURE = 0x0010;
	/**
	 * Zero means no authentication, so an unset int reads as not authenticated.
	 */
	public final static int NDS_INFO_NOT_AUTHENTICATED  = 0x0000;
	public final static int NDS_INFO_BINDARY_AUTHENTICATION         = 0x0001;
	public final static int NDS_INFO_NDS_AUTHENTICATION         = 0x0002;

	/**
	 * Transport codes are not contiguous; 2, 5, 6 and 7 have no name here.
	 */
	public final static int NDS_INFO_TRANSPORT_TYPE_IPX	= 0x0001;
	public final static int NDS_INFO_TRANSPORT_TYPE_DDP	= 0x0003;
	public final static int NDS_INFO_TRANSPORT_TYPE_ASP	= 0x0004;
	public final static int NDS_INFO_TRANSPORT_TYPE_UDP	= 0x0008;
	public final static int NDS_INFO_TRANSPORT_TYPE_TCP	= 0x0009;
	public final static int NDS_INFO_TRANSPORT_TYPE_UDP6= 0x000A;
	public final static int NDS_INFO_TRANSPORT_TYPE_IP6	= 0x000B;

	/**
	 * Capability flags are separate bits and may be combined with OR.
	 */
	public static final int CONNECTION_ORIENTED = 0x00000001; // Connection oriented
	public static final int MESSAGE_ORIENTED = 0x00000008; // Message oriented
	public static final int SUPPORTS_BROADCAST = 0x00000200; // Supports broadcasts
	public static final int SUPPORTS_MULTICAST = 0x00000400; // Supports multicasts


/************************************************************************
*
* Windows Socket address families
*
************************************************************************/

	public static final int AF_UNSPEC = 0; // unspecified
	public static final int AF_UNIX = 1; // local to host (pipes, portals)
	public static final int AF_INET = 2; // internetwork: UDP, TCP, etc.
	public static final int AF_IMPLINK = 3; // arpanet imp addresses
	public static final int AF_PUP = 4; // pup protocols: e.g. BSP
	public static final int AF_CHAOS = 5;
	public static final int AF_NS = 6;
	/**
	 * AF_IPX and AF_NS share 6, and AF_OSI and AF_ISO share 7, so a switch cannot list both names
	 * of a pair as separate cases.
	 */
	public static final int AF_IPX = 6;
	public static final int AF_ISO = 7;
	public static final int AF_OSI = 7;
	public static final int AF_ECMA = 8;
	public static final int AF_DATAKIT = 9;
	public static final int AF_CCITT = 10;
	public static final int AF_SNA = 11;
	public static final int AF_DECnet = 12;
	public static final int AF_DLI = 13;
	public static final int AF_LAT = 14;
	public static final int AF_HYLINK = 15;
	public static final int AF_APPLETALK = 16; // Appletalk
	public static final int AF_NETBIOS = 17;
	public static final int AF_VOICEVIEW = 18; // VoiceView
	public static final int AF_FIREFOX = 19;
	public static final int AF_UNKNOWN1 = 20;
	public static final int AF_BAN = 21;
	public static final int AF_ATM = 22;
	public static final int AF_INET6 = 23;

	/**
	 * One past the highest family, 23; use it as an exclusive bound.
	 */
	public static final int AF_MAX = 24;

/************************************************************************
*
* Windows Socket supported socket types
*
************************************************************************/

	public static final int SOCK_STREAM = 1; // stream socket
	public static final int SOCK_DGRAM = 2; // datagram socket
	public static final int SOCK_RAW = 3; // raw-protocol interface
	public static final int SOCK_RDM = 4; // reliably-delivered message
	public static final int SOCK_SEQPACKET = 5; // pseudo-stream packet

/************************************************************************
*
* Windows Socket supported protocols
*
************************************************************************/

	public static final int IPPROTO_IP = 0; // dummy for IP
	public static final int IPPROTO_ICMP = 1; // control message protocol
	public static final int IPPROTO_IGMP = 2; // group management protocol
	public static final int IPPROTO_GGP = 3; // gateway^2 (deprecated)
	public static final int IPPROTO_TCP = 6; // tcp
	public static final int IPPROTO_PUP = 12; // pup
	public static final int IPPROTO_UDP = 17; // user datagram protocol
	public static final int IPPROTO_IDP = 22; // xns idp
	public static final int IPPROTO_ND = 77; // UNOFFICIAL net disk proto

	public static final int IPPROTO_RAW = 255; // raw IP packet
	/**
	 * One above IPPROTO_RAW, so valid protocol numbers fit in 0..255.
	 */
	public static final int IPPROTO_MAX = 256;

/************************************************************************
*
* ISO Protocols for Windows Socket backward compatibility
*
************************************************************************/

	public static final int ISOPROTO_TP0 = 25; // ISO TPO
	public static final int ISOPROTO_TP1 = 26; // ISO TP1
	public static final int ISOPROTO_TP2 = 27; // ISO TP2
	public static final int ISOPROTO_TP3 = 28; // ISO TP3
	public static final int ISOPROTO_TP4 = 29; // ISO TP4
	/**
	 * Alias of ISOPROTO_TP4 with the same value 29.
	 */
	public static final int ISOPROTO_TP = 29; // TP4

	public static final int ISOPROTO_CLTP = 30; // Connectionless Transport packet
	public static final int ISOPROTO_CLNP = 31; // Connectionless Network Packet

	public static final int ISOPROTO_X25 = 32; // X.25
	public static final int ISOPROTO_INACT_NL = 33; // Inactive IsoNet Service
	public static final int ISOPROTO_ESIS = 34; // ISO ES-IS Routing Service
	public static final int ISOPROTO_INTRAISIS = 35; // ISO intra-domain routing

/************************************************************************
*
* Windows Socket netware protocols
*
************************************************************************/

	public static final int NSPROTO_IPX = 1000;
	/**
	 * SPX and SPXII are consecutive and sit well above the IP protocol range.
	 */
	public static final int NSPROTO_SPX = 1256;
	public static final int NSPROTO_SPXII = 1257;


	public static final int MESSAGE_SIZE_ZERO = 0; // MessageSize will be zero
	public static final int MESSAGE_SIZE_MINUS_ONE = -1; // MessageSize will be -1. (Wildcard)

/************************************************************************
*
* Windows Socket Namespaces
*
************************************************************************/

	public static final int NS_ALL = 0;
	/**
	 * NS_DEFAULT and NS_ALL are both 0, and so are indistinguishable once passed as a value.
	 */
	public static final int NS_DEFAULT = 0;
	public static final int NS_SAP = 1;
	public static final int NS_NDS = 2;
	public static final int NS_PEER_BROWSE = 3;
	public static final int NS_SLP = 5;
	public static final int NS_TCPIP_LOCAL = 10;
	public static final int NS_TCPIP_HOSTS = 11;
	public static final int NS_DNS = 12;
	public static final int NS_NETBT = 13;
	public static final int NS_WINS = 14;
	public static final int NS_NBP = 20;
	public static final int NS_MS = 30;
	public static final int NS_STDA = 31;
	public static final int NS_CAIRO = 32;
	public static final int NS_X500 = 40;
	public static final int NS_NIS = 41;
	public static final int NS_NISPLUS = 42;
	public static final int NS_WRQ = 50;
	/**
	 * NS_VNS and NS_WRQ share 50.
	 */
	public static final int NS_VNS = 50;

/************************************************************************
*
* Windows Socket Network Service status
*
************************************************************************/

	public static final int NS_CONNECTED = 0x00000001;
	/**
	 * Not connected is 0, so an unset status reads as not connected.
	 */
	public static final int NS_NOT_CONNECTED = 0x00000000;

	/**
	 * DiagnosticsCapturedQueues treats 0 as not captured and any other status as captured.
	 */
	public static final int PRINT_QUEUE_NOT_CAPTURED = 0x00000000;

/************************************************************************
*
* NT Service states
*
************************************************************************/

	public final static int NT_SERVICE_STOPPED = 0x00000001;
	/**
	 * States run 1 to 7 with no gaps; DiagnosticsNTServices and DiagnosticsNTDrivers switch on
	 * these values and report anything else as unknown, including the default 0.
	 */
	public final static int NT_SERVICE_START_PENDING = 0x00000002;
	public final static int NT_SERVICE_STOP_PENDING = 0x00000003;
	public final static int NT_SERVICE_RUNNING = 0x00000004;
	public final static int NT_SERVICE_CONTINUE_PENDING = 0x00000005;
	public final static int NT_SERVICE_PAUSE_PENDING = 0x00000006;
	public final static int NT_SERVICE_PAUSED = 0x00000007;

/************************************************************************
*
* Device Driver states
*
************************************************************************/

	public final static int DEVICE_DRIVER_STOPPED = 0x00000001;
	/**
	 * Same values 1 to 7 as the NT service states; DiagnosticsNTDrivers switches on the
	 * NT_SERVICE_* names, so the two sets must stay equal.
	 */
	public final static int DEVICE_DRIVER_START_PENDING = 0x00000002;
	public final static int DEVICE_DRIVER_STOP_PENDING = 0x00000003;
	public final static int DEVICE_DRIVER_RUNNING = 0x00000004;
	public final static int DEVICE_DRIVER_CONTINUE_PENDING = 0x00000005;
	public final static int DEVICE_DRIVER_PAUSE_PENDING = 0x00000006;
	public final static int DEVICE_DRIVER_PAUSED = 0x00000007;

};
