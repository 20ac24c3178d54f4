/*
 * Holds the constants shared by the DHCP/BOOTP decode: fixed header sizes, a named tag value for
 * each option the decode knows, small integer keys, and two values of the flags word.
 * DhcpBootpKeyInfo implements this interface so its table initializers can use these names without
 * a prefix. Its key arrays are filled from the long constants here, so a decoded field value held
 * as a long compares directly with each entry.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.dhcpbootpdecode;

/**
 * 
 * This interface defines various constants specific to DHCP/BOOTP decode
 */
public interface DhcpBootpDefines
{

    /**
     * Fields of an interface are implicitly public, static and final, so these three ints are
     * constants even without the final modifier. Because each is a compile-time constant, the
     * compiler copies its value into every class that reads it, and a change here only takes
     * effect in classes that are recompiled.
     */
    public static int DHCP_BOOTP_SIZE_ONE      = 1;
    /**
     * Length in bytes of the fixed BOOTP header that comes before the options area: 4 bytes of op,
     * htype, hlen and hops, 4 of xid, 4 of secs and flags, 16 for the four IP addresses, 16 of
     * chaddr, 64 of sname and 128 of file, so 4 + 4 + 4 + 16 + 16 + 64 + 128 = 236.
     */
    public static int DHCP_BOOTP_MINLEN        = 236;
    /**
     * Size in bytes of the UDP header that carries each DHCP/BOOTP message.
     */
    public static int UDP_LEN                  = 8;

    /**
     * Option tag values, as carried in the first byte of each option. The named values run from 0
     * to 97, then 100 to 111, then 126, 127 and 255, and a tag outside these has no name here. In
     * the standard option format, PAD (0) and END (255) are single bytes with no length byte after
     * them.
     */
    public static final long PAD                    = 0;
    public static final long SUBNET_MASK            = 1;
    public static final long TIME_OFFSET            = 2;
    public static final long ROUTER                 = 3;
    public static final long TIME_SERVER            = 4;
    public static final long NAME_SERVER            = 5;
    public static final long DOMAIN_SERVER          = 6;
    public static final long LOG_SERVER             = 7;
    public static final long QUOTES_SERVER          = 8;
    public static final long LPR_SERVER             = 9;
    public static final long IMPRESS_SERVER         = 10;
    public static final long RLP_SERVER             = 11;
    public static final long HOSTNAME               = 12;
    public static final long BOOT_FILE_SIZE         = 13;
    public static final long MERIT_DUMP_FILE        = 14;
    public static final long DOMAIN_NAME            = 15;
    public static final long SWAP_SERVER            = 16;
    public static final long ROOT_PATH              = 17;
    public static final long EXTENSION_FILE         = 18;
    public static final long FORWARD_ON_OFF         = 19;
    public static final long SRCRTE_ON_OFF          = 20;
    public static final long POLICY_FILTER          = 21;
    public static final long MAX_DG_ASSEMBLY        = 22;
    public static final long DEFAULT_IP_TTL         = 23;
    public static final long MTU_TIMEOUT            = 24;
    public static final long MTU_PLATEAU            = 25;
    public static final long MTU_INTERFACE          = 26;
    public static final long MTU_SUBNET             = 27;
    public static final long BROADCAST_ADDRESS      = 28;
    public static final long MASK_DISCOVERY         = 29;
    public static final long MASK_SUPPLIER          = 30;
    public static final long ROUTER_DISCOVERY       = 31;
    public static final long ROUTER_REQUEST         = 32;
    public static final long STATIC_ROUTE           = 33;
    public static final long TRAILERS               = 34;
    public static final long ARP_TIMEOUT            = 35;
    public static final long ETHERNET               = 36;
    public static final long DEFAULT_TCP_TTL        = 37;
    public static final long KEEPALIVE_TIME         = 38;
    public static final long KEEPALIVE_DATA         = 39;
    public static final long NIS_DOMAIN             = 40;
    public static final long NIS_SERVERS            = 41;
    public static final long NTP_SERVERS            = 42;
    public static final long VENDOR_SPECIFIC        = 43;
    public static final long NETBIOS_NAME_SRV       = 44;
    public static final long NETBIOS_DIST_SRV       = 45;
    public static final long NETBIOS_NODE_TYPE      = 46;
    public static final long NETBIOS_SCOPE          = 47;
    public static final long X_WINDOW_FONT          = 48;
    public static final long X_WINDOW_MANMAGER      = 49;
    public static final long ADDRESS_REQUEST        = 50;
    public static final long ADDRESS_TIME           = 51;
    /**
     * Tag of the option whose value says where more options are stored: 1 for the file field, 2
     * for the sname field, 3 for both. DhcpBootpKeyInfo names these three values through
     * overLoadKey and overLoadStr.
     */
    public static final long OVERLOAD               = 52;
    /**
     * Tag of the option that carries the DHCP message type. Its values, 1 to 8, are named through
     * mesgTypeKey and mesgTypeStr in DhcpBootpKeyInfo.
     */
    public static final long DHCP_MSG_TYPE          = 53;
    public static final long DHCP_SERVER_ID         = 54;
    public static final long PARAMETER_LIST         = 55;
    public static final long DHCP_MESSAGE           = 56;
    public static final long DHCP_MAX_MSG_SIZE      = 57;
    public static final long RENEWAL_TIME           = 58;
    public static final long REBINDING_TIME         = 59;
    public static final long CLASS_ID               = 60;
    public static final long CLIENT_ID              = 61;
    public static final long NETWARE_IP_DOMAIN      = 62;
    public static final long NETWARE_IP_OPTION      = 63;
    public static final long NIS_DOMAIN_NAME        = 64;
    public static final long NIS_SERVER_ADDR        = 65;
    public static final long SERVER_NAME            = 66;
    public static final long BOOTFILE_NAME          = 67;
    public static final long HOME_AGENT_ADDRS       = 68;
    public static final long SMTP_SERVER            = 69;
    public static final long POP3_SERVER            = 70;
    public static final long NNTP_SERVER            = 71;
    public static final long WWW_SERVER             = 72;
    public static final long FINGER_SERVER          = 73;
    public static final long IRC_SERVER             = 74;
    public static final long STREETTALK_SERVER      = 75;
    public static final long STDA_SERVER            = 76;
    public static final long USER_CLASS             = 77;
    public static final long DIRECTOR_AGENT         = 78;
    public static final long SERVICE_SCOPE          = 79;
    public static final long NAMING_AUTHORITY       = 80;
    public static final long CLIENT_FQDN            = 81;
    public static final long AGENT_CIRCUIT_ID       = 82;
    public static final long AGENT_REMOTE_ID        = 83;
    public static final long AGENT_SUBNET_MASK      = 84;
    public static final long NDS_SERVERS            = 85;
    public static final long NDS_TREE_NAME          = 86;
    public static final long NDS_CONTEXT            = 87;
    public static final long IEEE_1003_1_POSIX      = 88;
    public static final long FQDN                   = 89;
    public static final long AUTHENTICATION         = 90;
    public static final long VINES_TCP_IP           = 91;
    public static final long SERVER_SELECTION       = 92;
    public static final long CLIENT_SYSTEM          = 93;
    public static final long CLIENT_NDI             = 94;
    public static final long LDAP                   = 95;
    public static final long IPV6_TRANSITIONS       = 96;
    public static final long UUID_GUID              = 97;
    public static final long PRINTER_NAME           = 100;
    public static final long MULTICAST_SCOPE        = 101;
    public static final long START_TIME             = 102;
    public static final long MULTICAST_TTL          = 103;
    public static final long MULTICAST_BLOCK        = 104;
    public static final long CLIENT_PORT            = 105;
    public static final long COOKIE                 = 106;
    public static final long MULTICAST_SCOPE1       = 107;
    public static final long SWAP_PATH              = 108;
    public static final long ASN                    = 109;
    public static final long BGP_NEIGHBOR           = 110;
    public static final long SERVED_IP_RANGE        = 111;
    public static final long EXTENSION              = 126;
    public static final long EXTENSION1             = 127;
    public static final long END                    = 255;

    /**
     * Plain numeric keys for the small tables in DhcpBootpKeyInfo: overload values, message types,
     * hardware types and the op code. They are declared long so they can share the long[] arrays
     * with the option tags. Each is an independent constant, so declaring ZERO between EIGHT and
     * NINE has no effect on any value.
     */
    public static final long ONE                    = 1;
    public static final long TWO                    = 2;
    public static final long THREE                  = 3;
    public static final long FOUR                   = 4;
    public static final long FIVE                   = 5;
    public static final long SIX                    = 6;
    public static final long SEVEN                  = 7;
    public static final long EIGHT                  = 8;
    public static final long ZERO                   = 0;
    public static final long NINE                   = 9;
    public static final long TEN                    = 10;
    public static final long ELEVEN                 = 11;
    public static final long TWELVE                 = 12;
    public static final long THIRTEEN               = 13;
    public static final long FOURTEEN               = 14;
    public static final long FIFTEEN                = 15;
    public static final long SIXTEEN                = 16;
    
    /**
     * Whole values of the 16-bit flags field. 0x8000 is its top bit, the broadcast flag, and
     * 0x0000 has no bit set. DhcpBootpKeyInfo.dhcpFlagKey lists them in that order, so 0x0000 is
     * paired with the unicast name and 0x8000 with the broadcast name.
     */
    public static final long HEX_0000               = 0x0000;
    public static final long HEX_8000               = 0x8000;
    
}
