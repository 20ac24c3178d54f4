/*
 * Lookup tables that turn numeric DHCP/BOOTP field values into display names for the trace decode.
 * Each long[] key array pairs by index with one or two String[] arrays. The value at position i of
 * a key array is named by position i of its string arrays, so entries must be added or removed at
 * the same position in every paired array. The tables cover option tags, overload values, DHCP
 * message types, hardware types, the op byte and the flags word. All fields are public, non-final
 * instance arrays built by field initializers, so each new instance gets its own arrays, and a
 * change made through one instance is not seen by another.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.dhcpbootpdecode;

/**
 * This class contains the values for the key and its meaning of various DHCP
 * options
 */
public class DhcpBootpKeyInfo implements DhcpBootpDefines
{
    /**
     * Option tag values, which pair by index with codeStr and meaningStr. For tags 0 to 97 the
     * index equals the tag, so tag 53 sits at index 53. From index 98 on the two differ, because
     * tags 98 and 99 are not in the array. Tag 100 (PRINTER_NAME) is at index 98, EXTENSION (126)
     * is at 110, and END (255) is at 111, the last of the 112 entries. To find the name for a tag
     * above 97, the entries have to be matched against the tag's value; using the tag as an index
     * does not work. For example, indexing with 255 would run past the end of the array.
     */
    public long [] codeKey         = {PAD,
                                      SUBNET_MASK,
                                      TIME_OFFSET,
                                      ROUTER,
                                      TIME_SERVER,
                                      NAME_SERVER,                                          
                                      DOMAIN_SERVER,
                                      LOG_SERVER,
                                      QUOTES_SERVER,
                                      LPR_SERVER,
                                      IMPRESS_SERVER,                                           
                                      RLP_SERVER,
                                      HOSTNAME,
                                      BOOT_FILE_SIZE,
                                      MERIT_DUMP_FILE,
                                      DOMAIN_NAME,                                          
                                      SWAP_SERVER,
                                      ROOT_PATH,
                                      EXTENSION_FILE,
                                      FORWARD_ON_OFF,
                                      SRCRTE_ON_OFF,                                            
                                      POLICY_FILTER,
                                      MAX_DG_ASSEMBLY,
                                      DEFAULT_IP_TTL,
                                      MTU_TIMEOUT,
                                      MTU_PLATEAU,
                                      MTU_INTERFACE,                                            
                                      MTU_SUBNET,
                                      BROADCAST_ADDRESS,
                                      MASK_DISCOVERY,
                                      MASK_SUPPLIER,
                                      ROUTER_DISCOVERY,                                         
                                      ROUTER_REQUEST,
                                      STATIC_ROUTE,
                                      TRAILERS,
                                      ARP_TIMEOUT,
                                      ETHERNET,                                                                                     
                                      DEFAULT_TCP_TTL,
                                      KEEPALIVE_TIME,
                                      KEEPALIVE_DATA,
                                      NIS_DOMAIN,
                                      NIS_SERVERS,
                                      NTP_SERVERS,
                                      VENDOR_SPECIFIC,                                         
                                      NETBIOS_NAME_SRV,
                                      NETBIOS_DIST_SRV,
                                      NETBIOS_NODE_TYPE,
                                      NETBIOS_SCOPE,                                            
                                      X_WINDOW_FONT,
                                      X_WINDOW_MANMAGER,
                                      ADDRESS_REQUEST,
                                      ADDRESS_TIME,
                                      OVERLOAD,
                                      
                                      DHCP_MSG_TYPE,                                            
                                      DHCP_SERVER_ID,
                                      PARAMETER_LIST,
                                      DHCP_MESSAGE,
                                      DHCP_MAX_MSG_SIZE,                                                    
                                      RENEWAL_TIME,
                                      REBINDING_TIME,
                                      CLASS_ID,
                                      CLIENT_ID,
                                      NETWARE_IP_DOMAIN,                                        
                                      NETWARE_IP_OPTION,
                                      NIS_DOMAIN_NAME,
                                      NIS_SERVER_ADDR,
                                      SERVER_NAME,
                                      BOOTFILE_NAME,                                            
                                      HOME_AGENT_ADDRS,
                                      SMTP_SERVER,
                                      POP3_SERVER,
                                      NNTP_SERVER,              
                                      WWW_SERVER,
                                      FINGER_SERVER,
                                      IRC_SERVER,
                                      STREETTALK_SERVER,
                                      STDA_SERVER,
                                      USER_CLASS,
                                      DIRECTOR_AGENT,
                                      SERVICE_SCOPE,                                                
                                      NAMING_AUTHORITY,
                                      CLIENT_FQDN,
                                      AGENT_CIRCUIT_ID,
                                      AGENT_REMOTE_ID,
                                      AGENT_SUBNET_MASK,
                                      
                                      NDS_SERVERS,
                                      NDS_TREE_NAME,
                                      NDS_CONTEXT,
                                      IEEE_1003_1_POSIX,
                                      FQDN,
                                      AUTHENTICATION,
                                      VINES_TCP_IP,
                                      SERVER_SELECTION,
                                      CLIENT_SYSTEM,
                                      CLIENT_NDI,
                                      LDAP,
                                      IPV6_TRANSITIONS,
                                      UUID_GUID,
                                      PRINTER_NAME,
                                      MULTICAST_SCOPE,
                                      START_TIME,
                                      MULTICAST_TTL,
                                      MULTICAST_BLOCK,
                                      CLIENT_PORT,
                                      COOKIE,
                                      MULTICAST_SCOPE,
                                      SWAP_PATH,
                                      ASN,
                                      BGP_NEIGHBOR,
                                      SERVED_IP_RANGE,
                                      EXTENSION,
                                      END
                                      };
    
    /**
     * Name of each option tag, at the same index as its value in codeKey. Index 53 gives
     * DHCP_MSG_TYPE for tag 53, and index 98 gives PRINTER_NAME for tag 100. The array holds 113
     * entries, one more than codeKey. The final entry, UNASSIGNED at index 112, has no key of its
     * own, so it is reached only through an index equal to codeKey.length. A loop that walks all
     * of codeKey without finding a match stops on exactly that index.
     */
    public String[] codeStr        = {"PAD",
                                      "SUBNET_MASK",                      
                                      "TIME_OFFSET",
                                      "ROUTER",
                                      "TIME_SERVER",
                                      "NAME_SERVER",                      
                                      "DOMAIN_SERVER",
                                      "LOG_SERVER",
                                      "QUOTES_SERVER",
                                      "LPR_SERVER",
                                      "IMPRESS_SERVER",           
                                      "RLP_SERVER",
                                      "HOSTNAME",
                                      "BOOT_FILE_SIZE",
                                      "MERIT_DUMP_FILE",
                                      "DOMAIN_NAME",              
                                      "SWAP_SERVER",
                                      "ROOT_PATH",
                                      "EXTENSION_FILE",
                                      "FORWARD_ON_OFF",
                                      "SRCRTE_ON_OFF",
                                      "POLICY_FILTER",            
                                      "MAX_DG_ASSEMBLY",
                                      "DEFAULT_IP_TTL",
                                      "MTU_TIMEOUT",
                                      "MTU_PLATEAU",
                                      "MTU_INTERFACE",
                                      "MTU_SUBNET",               
                                      "BROADCAST_ADDRESS",
                                      "MASK_DISCOVERY",
                                      "MASK_SUPPLIER",
                                      "ROUTER_DISCOVERY",
                                      "ROUTER_REQUEST",          
                                      "STATIC_ROUTE",
                                      "TRAILERS",
                                      "ARP_TIMEOUT",
                                      "ETHERNET",
                                      "DEFAULT_TCP_TTL",                         
                                      "KEEPALIVE_TIME",
                                      "KEEPALIVE_DATA",
                                      "NIS_DOMAIN",
                                      "NIS_SERVERS",
                                      "NTP_SERVERS",
                                      "VENDOR_SPECIFIC",          
                                      "NETBIOS_NAME_SRV",
                                      "NETBIOS_DIST_SRV",
                                      "NETBIOS_NODE_TYPE",
                                      "NETBIOS_SCOPE",
                                      "X_WINDOW_FON",             
                                      "X_WINDOW_MANMAGER",
                                      "ADDRESS_REQUEST",
                                      "ADDRESS_TIME",
                                      "OVERLOAD",
                                      "DHCP_MSG_TYPE",
                                      "DHCP_SERVER_ID",           
                                      "PARAMETER_LIST",
                                      "DHCP_MESSAGE",
                                      "DHCP_MAX_MSG_SIZE",
                                      "RENEWAL_TIME",
                                      "REBINDING_TIME",           
                                      "CLASS_ID",
                                      "CLIENT_ID",
                                      "NETWARE_IP_DOMAIN",
                                      "NETWARE_IP_OPTION",
                                      "NIS_DOMAIN_NAME",         
                                      "NIS_SERVER_ADDR",
                                      "SERVER_NAME",
                                      "BOOTFILE_NAME",
                                      "HOME_AGENT_ADDRS",
                                      "SMTP_SERVER",
                                      "POP3_SERVER",
                                      "NNTP_SERVER",
                                      "WWW_SERVER",
                                      "FINGER_SERVE",
                                      "IRC_SERVER",
                                      "STREETTALK_SERVER",
                                      "STDA_SERVER",
                                      "USER_CLASS",
                                      "DIRECTOR_AGENT",
                                      "SERVICE_SCOPE",
                                      "NAMING_AUTHORITY",
                                      "CLIENT_FQDN",
                                      "AGENT_CIRCUIT_ID",
                                      "AGENT_REMOTE_ID",
                                      "AGENT_SUBNET_MASK",
                                      "NDS_SERVERS",
                                      "NDS_TREE_NAME",
                                      "NDS_CONTEXT",
                                      "IEEE_1003_1_POSIX",
                                      "FQDN",
                                      "AUTHENTICATION",
                                      "VINES_TCP_IP",
                                      "SERVER_SELECTION",
                                      "CLIENT_SYSTEM",
                                      "CLIENT_NDI",
                                      "LDAP",
                                      "IPV6_TRANSITIONS",
                                      "UUID_GUID",
                                      "PRINTER_NAME",
                                      "MULTICAST_SCOPE",
                                      "START_TIME",
                                      "MULTICAST_TTL",
                                      "MULTICAST_BLOCK",
                                      "CLIENT_PORT",
                                      "COOKIE",
                                      "MULTICAST_SCOPE",
                                      "SWAP_PATH",
                                      "ASN",
                                      "BGP_NEIGHBOR",
                                      "SERVED_IP_RANGE",
                                      "EXTENSION",
                                      "END",
                                      "UNASSIGNED"
                                      };
    
    /**
     * Second name for each option tag, formed from the option name with _VAL appended and kept at
     * the same index as the tag's value in codeKey. codeKey, codeStr and meaningStr therefore have
     * to be edited together, or names will attach to the wrong tag. Like codeStr, it has 113
     * entries and ends with UNASSIGNED_VAL at index 112, which no key reaches. Example: tag 255 is
     * found at index 111 of codeKey, so it yields END from codeStr and END_VAL from this array.
     */
    public String[] meaningStr     = {"PAD_VAL",
                                      "SUBNET_MASK_VAL",                      
                                      "TIME_OFFSET_VAL",
                                      "ROUTER_VAL",
                                      "TIME_SERVER_VAL",
                                      "NAME_SERVER_VAL",                      
                                      "DOMAIN_SERVER_VAL",
                                      "LOG_SERVER_VAL",
                                      "QUOTES_SERVER_VAL",
                                      "LPR_SERVER_VAL",
                                      "IMPRESS_SERVER_VAL",           
                                      "RLP_SERVER_VAL",
                                      "HOSTNAME_VAL",
                                      "BOOT_FILE_SIZE_VAL",
                                      "MERIT_DUMP_FILE_VAL",
                                      "DOMAIN_NAME_VAL",              
                                      "SWAP_SERVER_VAL",
                                      "ROOT_PATH_VAL",
                                      "EXTENSION_FILE_VAL",
                                      "FORWARD_ON_OFF_VAL",
                                      "SRCRTE_ON_OFF_VAL",
                                      "POLICY_FILTER_VAL",            
                                      "MAX_DG_ASSEMBLY_VAL",
                                      "DEFAULT_IP_TTL_VAL",
                                      "MTU_TIMEOUT_VAL",
                                      "MTU_PLATEAU_VAL",
                                      "MTU_INTERFACE_VAL",
                                      "MTU_SUBNET_VAL",               
                                      "BROADCAST_ADDRESS_VAL",
                                      "MASK_DISCOVERY_VAL",
                                      "MASK_SUPPLIER_VAL",
                                      "ROUTER_DISCOVERY_VAL",
                                      "ROUTER_REQUEST_VAL",          
                                      "STATIC_ROUTE_VAL",
                                      "TRAILERS_VAL",
                                      "ARP_TIMEOUT_VAL",
                                      "ETHERNET_VAL",
                                      "DEFAULT_TCP_TTL_VAL",                         
                                      "KEEPALIVE_TIME_VAL",
                                      "KEEPALIVE_DATA_VAL",
                                      "NIS_DOMAIN_VAL",
                                      "NIS_SERVERS_VAL",
                                      "NTP_SERVERS_VAL",
                                      "VENDOR_SPECIFIC_VAL",          
                                      "NETBIOS_NAME_SRV_VAL",
                                      "NETBIOS_DIST_SRV_VAL",
                                      "NETBIOS_NODE_TYPE_VAL",
                                      "NETBIOS_SCOPE_VAL",
                                      "X_WINDOW_FONT_VAL",             
                                      "X_WINDOW_MANMAGER_VAL",
                                      "ADDRESS_REQUEST_VAL",
                                      "ADDRESS_TIME_VAL",
                                      "OVERLOAD_VAL",
                                      "DHCP_MSG_TYPE_VAL",
                                      "DHCP_SERVER_ID_VAL",           
                                      "PARAMETER_LIST_VAL",
                                      "DHCP_MESSAGE_VAL",
                                      "DHCP_MAX_MSG_SIZE_VAL",
                                      "RENEWAL_TIME_VAL",
                                      "REBINDING_TIME_VAL",           
                                      "CLASS_ID_VAL",
                                      "CLIENT_ID_VAL",
                                      "NETWARE_IP_DOMAIN_VAL",
                                      "NETWARE_IP_OPTION_VAL",
                                      "NIS_DOMAIN_NAME_VAL",         
                                      "NIS_SERVER_ADDR_VAL",
                                      "SERVER_NAME_VAL",
                                      "BOOTFILE_NAME_VAL",
                                      "HOME_AGENT_ADDRS_VAL",
                                      "SMTP_SERVER_VAL",
                                      "POP3_SERVER_VAL",
                                      "NNTP_SERVER_VAL",
                                      "WWW_SERVER_VAL",
                                      "FINGER_SERVER_VAL",
                                      "IRC_SERVER_VAL",
                                      "STREETTALK_SERVER_VAL",
                                      "STDA_SERVER_VAL",
                                      "USER_CLASS_VAL",
                                      "DIRECTOR_AGENT_VAL",
                                      "SERVICE_SCOPE_VAL",
                                      "NAMING_AUTHORITY_VAL",
                                      "CLIENT_FQDN_VAL",
                                      "AGENT_CIRCUIT_ID_VAL",
                                      "AGENT_REMOTE_ID_VAL",
                                      "AGENT_SUBNET_MASK_VAL",
                                      "NDS_SERVERS_VAL",
                                      "NDS_TREE_NAME_VAL",
                                      "NDS_CONTEXT_VAL",
                                      "IEEE_1003_1_POSIX_VAL",
                                      "FQDN_VAL",
                                      "AUTHENTICATION_VAL",
                                      "VINES_TCP_IP_VAL",
                                      "SERVER_SELECTION_VAL",
                                      "CLIENT_SYSTEM_VAL",
                                      "CLIENT_NDI_VAL",
                                      "LDAP_VAL",
                                      "IPV6_TRANSITIONS_VAL",
                                      "UUID_GUID_VAL",
                                      "PRINTER_NAME_VAL",
                                      "MULTICAST_SCOPE_VAL",
                                      "START_TIME_VAL",
                                      "MULTICAST_TTL_VAL",
                                      "MULTICAST_BLOCK_VAL",
                                      "CLIENT_PORT_VAL",
                                      "COOKIE_VAL",
                                      "MULTICAST_SCOPE_VAL",
                                      "SWAP_PATH_VAL",
                                      "ASN_VAL",
                                      "BGP_NEIGHBOR_VAL",
                                      "SERVED_IP_RANGE_VAL",
                                      "EXTENSION_VAL",
                                      "END_VAL",
                                      "UNASSIGNED_VAL"
                                      };
    
    /**
     * Values of the overload option (tag 52), which says which fixed header field is reused to
     * hold further options. Key k is at index k - 1 and is named by overLoadStr at that index: 1
     * is FILE, 2 is SNAME and 3 is BOTH. A value of 0, or any value above 3, equals none of these
     * keys.
     */
    public long [] overLoadKey     = {ONE,
                                      TWO,
                                      THREE
                                      };
    
    /**
     * Names for overLoadKey, in the same order. FILE refers to the 128-byte file field and SNAME
     * to the 64-byte sname field of the fixed header. BOTH means both fields hold options, so both
     * would be read for further options.
     */
    public String[] overLoadStr    = {"FILE",
                                      "SNAME",
                                      "BOTH"
                                      };
    
    /**
     * DHCP message type values carried in option 53, numbered 1 through 8. Key k sits at index k -
     * 1 and is named by mesgTypeStr at that index, so 5 gives ACK and 8 gives INFORM. A message
     * type of 0, or any value above 8, equals no key in this array.
     */
    public long [] mesgTypeKey     = {ONE,
                                      TWO,
                                      THREE,
                                      FOUR,
                                      FIVE,
                                      SIX,
                                      SEVEN,
                                      EIGHT
                                      };
    
    /**
     * Message type names in the same order as mesgTypeKey. A client obtaining an address usually
     * sends DISCOVER (1), receives OFFER (2), sends REQUEST (3) and receives ACK (5). NAK (6)
     * refuses a request, DECLINE (4) rejects an offered address, RELEASE (7) gives an address
     * back, and INFORM (8) asks only for settings.
     */
    public String[] mesgTypeStr    = {"DISCOVER",
                                      "OFFER",
                                      "REQUEST",
                                      "DECLINE",
                                      "ACK",
                                      "NAK",
                                      "RELEASE",
                                      "INFORM"
                                      };
    
    /**
     * Values of the htype byte in the fixed header, numbered 1 through 16. Key k is at index k - 1
     * and is named by hwTypeStr at that index, so 1 gives ETHER, 6 gives IEEE_NW and 16 gives ATM.
     * A value of 0, or any value above 16, equals no key.
     */
    public long [] hwTypeKey       = {ONE,
                                      TWO,
                                      THREE,
                                      FOUR,
                                      FIVE,
                                      SIX,
                                      SEVEN,
                                      EIGHT,
                                      NINE,
                                      TEN,
                                      ELEVEN,
                                      TWELVE,
                                      THIRTEEN,
                                      FOURTEEN,
                                      FIFTEEN,
                                      SIXTEEN
                                      };
    
    /**
     * Hardware type names, 21 entries against the 16 keys in hwTypeKey. Indices 0 to 15 pair with
     * keys 1 to 16, ending at ATM for key 16. The five names from HDLC onward, at indices 16 to
     * 20, have no key in hwTypeKey, so an index-paired lookup never yields them. ATM appears at
     * indices 15, 18 and 20, so a name alone does not identify a single index.
     */
    public String[] hwTypeStr      = {"ETHER",
                                      "EX_ETHER",
                                      "AMAT_RADIO",
                                      "PROT_TOKEN_RING",
                                      "CHAOS",
                                      "IEEE_NW",
                                      "ARCNET",
                                      "HYPER_CHANNEL",
                                      "LANSTAR",
                                      "AUTONET",
                                      "LOCAL_TALK",
                                      "LOCAL_NET",
                                      "ULTRA_LINK",
                                      "SMDS",
                                      "FRAME_RELAY",
                                      "ATM",
                                      "HDLC",
                                      "FIBRE_CHANNEL",
                                      "ATM",
                                      "SERIAL_LINE",
                                      "ATM"
                                      };
    
    /**
     * Values of the op byte that starts every BOOTP/DHCP message. 1 marks a message from client to
     * server and 2 a message from server to client. Key k is at index k - 1, and dhcpTypeStr at
     * that index names it REQUEST or REPLY.
     */
    public long [] dhcpTypeKey        = {ONE,
                                         TWO
                                         };

    /**
     * The comma after REPLY is allowed in a Java array initializer and adds no element. The array
     * still holds exactly two names, matching the two keys in dhcpTypeKey.
     */
    public String[] dhcpTypeStr      = {"REQUEST",
                                        "REPLY",
                                        };
    
   /**
    * Whole values of the 16-bit flags field: 0x0000 at index 0 and 0x8000, the broadcast bit
    * alone, at index 1. dhcpFlagStr names each one at the same index. These are complete values,
    * not masks, so a flags word compared for equality with them matches neither entry if it has
    * any other bit set. For example, 0x8001 matches neither.
    */
   public long[] dhcpFlagKey          = {HEX_0000,
                                         HEX_8000
                                        };
    
    /**
     * Names for dhcpFlagKey, in the same order. HARDWARE_UNICAST stands for a flags word with the
     * broadcast bit clear. HARDWARE_BROADCAST stands for 0x8000, where the broadcast bit asks that
     * replies to the client be broadcast.
     */
    public String[] dhcpFlagStr      = {"HARDWARE_UNICAST",
                                        "HARDWARE_BROADCAST"
                                        };    
}
