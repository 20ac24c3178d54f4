package com.novell.admin.bm.resources;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to a single shared resource bundle plus the key names used with it. All lookups go
 * through getObject or getString, so a missing key always surfaces as AdminError.
 */
public class Stats {

    /**
     * A new String instance, so comparing it with == against the same literal is false; compare
     * with equals. It holds the package name, not the bundle's base name.
     */
    public static final String NAME =  new String("com.novell.admin.bm.resources") ;
    /**
     * Loaded once, when the class is first used, for the default locale at that moment. Later
     * changes to the default locale do not affect it. If the bundle cannot be found, class
     * initialisation fails and every later use of Stats fails with it.
     */
    static final ResourceBundle res = ResourceBundle.getBundle( "com.novell.admin.bm.resources.PageLabelBundle" );

    // Error code reported when a key is missing from the bundle
    private final static int MISSING_RESOURCE = 1;

    /**
     * Returns the value in this resource bundle for the given key.
     * @param objKey the name of the object to retrieve
     */
    public static Object getObject(String objKey) {
        // Holds whatever type the bundle stores under the key; the caller must cast it.
        Object obj = null;
        try {
            obj = res.getObject(objKey);
        } 
        catch ( MissingResourceException e ) {
            // A key missing from the bundle becomes an AdminError with code 1 and this class name.
            // Neither the key nor the original exception is passed on, so callers cannot tell
            // which lookup failed. A null key throws NullPointerException from the lookup and is
            // not caught here.
            throw new AdminError(MISSING_RESOURCE,"com.novell.admin.bm.resources.Stats");
        }
        // Never null here, because the bundle lookup throws rather than returning null for an
        // absent key.
        return obj;
    }

    /**
     * Returns the value in this resource bundle for the given key.
     * @param key the name of the string to retrieve
     */
    public static String getString(String key) {
        // This initial value is never returned: the lookup either assigns a result or the method
        // throws.
        String str = "";
        try {
            // A key whose value is not a String throws ClassCastException, which is not caught and
            // reaches the caller unchanged. Only a missing key is turned into AdminError.
            str = res.getString(key);
        } catch ( MissingResourceException e ) {
            throw new AdminError( MISSING_RESOURCE, "com.novell.admin.bm.resources.Stats");        
        }
        return str;
    }

    //Key definitions for properties file
    public static final String SNAPIN_NAME = "SNAPIN_NAME"; // NOI18N
    /**
     * Each constant's value is a lookup key in PageLabelBundle and must match the bundle entry
     * letter for letter. Changing a value without changing the bundle makes getString throw
     * AdminError at run time, not at compile time. The NOI18N marks tell localisation tools to
     * leave these literals untranslated.
     */
    public static final String SNAPIN_DESCRIPTION =  "SNAPIN_DESCRIPTION"; // NOI18N
    public static final String SNAPIN_VENDOR_COPYRIGHT = "SNAPIN_VENDOR_COPYRIGHT"; // NOI18N
    public static final String SNAPIN_VENDOR_NAME = "SNAPIN_VENDOR_NAME"; // NOI18N
    public static final String SNAPIN_VENDOR_ADDRESS = "SNAPIN_VENDOR_ADDRESS"; // NOI18N
    public static final String SNAPIN_VENDOR_SUPPORT_URL = "SNAPIN_VENDOR_SUPPORT_URL"; // NOI18N
    public static final String SNAPIN_VENDOR_SUPPORT_PHONE = "SNAPIN_VENDOR_SUPPORT_PHONE"; // NOI18N
       
    //Schedule stats page
    public static final String BM_STATS = "BM_STATS"; // NOI18N
    public static final String LIST_OF_SERVICES = "LIST_OF_SERVICES"; // NOI18N
    public static final String LIST_OF_SERVERS = "LIST_OF_SERVERS"; // NOI18N
        
    //Ipsec Status page
    public static final String GLOBAL_DETAILS = "GLOBAL_DETAILS"; // NOI18N
    public static final String TUNNEL_STATUS = "TUNNEL_STATUS"; // NOI18N

    /**
     * Keys for the IPsec status page; like every key here, each must have a bundle entry.
     */
    public static final String LOADED = "LOADED"; // NOI18N
    public static final String TIME_ACTIVE = "TIME_ACTIVE"; //NOI18N       
    public static final String CLIENT_SUPPORT = "CLIENT_SUPPORT"; //NOI18N       

    //IpsecTransportstats
    public static final String SUCCESS_CLIENT_CNCT = "SUCCESS_CLIENT_CNCT"; // NOI18N
    public static final String FAILED_CLIENT_CNCT = "FAILED_CLIENT_CNCT"; // NOI18N
    public static final String IPX_SENT = "IPX_SENT"; // NOI18N
    public static final String IPX_RECEIVED = "IPX_RECEIVED"; // NOI18N
    public static final String IP_SENT = "IP_SENT"; // NOI18N
    public static final String IP_RECEIVED = "IP_RECEIVED"; // NOI18N
    public static final String PKT_SENT = "PKT_SENT"; // NOI18N
    public static final String PKT_RECEIVED = "PKT_RECEIVED"; // NOI18N
    public static final String BYTES_SENT = "BYTES_SENT"; // NOI18N
    public static final String BYTES_RECEIVED = "BYTES_RECEIVED"; // NOI18N
    public static final String SEND_DISCARDED = "SEND_DISCARDED"; // NOI18N
    public static final String RECEIVE_DISCARDED = "RECEIVE_DISCARDED"; // NOI18N
    public static final String CONNECTION_DETAILS = "CONNECTION_DETAILS"; // NOI18N
    public static final String ASSOCIATED_CONNECTION = "ASSOCIATED_CONNECTION"; // NOI18N
    
    //IpsecAddressDetails
    public static final String ASSOCIATED_ADDRESS = "ASSOCIATED_ADDRESS"; // NOI18N
    public static final String AH_ALGORITHM = "AH_ALGORITHM"; // NOI18N
    public static final String AH_KEY_SIZE = "AH_KEY_SIZE"; // NOI18N
    public static final String ESP_ALGORITHM = "ESP_ALGORITHM"; // NOI18N
    public static final String ESP_KEY_SIZE = "ESP_KEY_SIZE"; // NOI18N
    public static final String ESP_AUTH_ALGORITHM = "ESP_AUTH_ALGORITHM"; // NOI18N
    public static final String ESP_AUTH_KEY_SIZE = "ESP_AUTH_KEY_SIZE"; // NOI18N
    public static final String IPSEC_LIFETYPE = "IPSEC_LIFETYPE"; // NOI18N
    public static final String IPSEC_LIFETIME = "IPSEC_LIFETIME"; // NOI18N
    public static final String SEND_PKT_DISCARDED = "SEND_PKT_DISCARDED"; // NOI18N
    public static final String RECEIVED_PKT_DISCARDED = "RECEIVED_PKT_DISCARDED"; // NOI18N  
  
    //IpsecIPXIPTab
    public static final String IPX_DETAILS = "IPX_DETAILS"; // NOI18N
    public static final String PACKETS_SENT = "PACKETS_SENT"; // NOI18N
    public static final String PACKETS_RECEIVED = "PACKETS_RECEIVED"; // NOI18N
    public static final String IP_DETAILS = "IP_DETAILS"; // NOI18N
    public static final String IPX = "IPX"; // NOI18N
    public static final String IP = "IP";  // NOI18N
    /**
     * A separate key from ASSOCIATED_CONNECTION; each needs its own bundle entry.
     */
    public static final String ASSOCIATED_CONNECTIONS = "ASSOCIATED_CONNECTIONS";// NOI18N
    public static final String KEYCHANGE_COUNTER = "KEYCHANGE_COUNTER"; // NOI18N
    /**
     * A separate key from TIME_ACTIVE; the two are not interchangeable.
     */
    public static final String TIMEACTIVE = "TIMEACTIVE"; // NOI18N
    public static final String CALL_DIRECTION = "CALL_DIRECTION"; // NOI18N
    public static final String TIME_TO_DISCONNECT = "TIME_TO_DISCONNECT"; // NOI18N 
 
    //Live applications
    public static final String PROTOCOL = "PROTOCOL"; // NOI18N
    public static final String PORT = "PORT"; // NOI18N
    public static final String TOTAL_CON_BLOCKS = "TOTAL_CON_BLOCKS"; // NOI18N
    public static final String ACTIVE_CONN_BLOCKS = "ACTIVE_CONN_BLOCKS"; // NOI18N
    public static final String TOTAL_REQUEST_BLOCKS = "TOTAL_REQUEST_BLOCKS"; // NOI18N
    public static final String TOTAL_SENT_ECBS = "TOTAL_SENT_ECBS"; // NOI18N
    public static final String TOTAL_SENT_FRAGMENTS = "TOTAL_SENT_FRAGMENTS"; // NOI18N
    public static final String IDLE_PER_CLIENT_CB = "IDLE_PER_CLIENT_CB"; // NOI18N
    public static final String IDLE_PER_SERVER_CB = "IDLE_PER_SERVER_CB"; // NOI18N

    // Cache and proxy stats
    public static final String PROXY_CACHE_MONITOR = "PROXY_CACHE_MONITOR"; // NOI18N
    public static final String ICP = "ICP"; // NOI18N
    public static final String DNS = "DNS"; // NOI18N
    public static final String CONNECTION = "CONNECTION"; // NOI18N
    public static final String DOWNLOAD = "DOWNLOAD"; // NOI18N
    public static final String DNS_REQUESTS = "DNS_REQUESTS"; // NOI18N
    public static final String DNS_CACHE_HITS = "DNS_CACHE_HITS"; // NOI18N
    public static final String DNS_CACHE_MISSES = "DNS_CACHE_MISSES"; // NOI18N
    public static final String DNS_CACHE_LOOKUP_REQUESTS = "DNS_CACHE_LOOKUP_REQUESTS"; // NOI18N
    public static final String DNS_CACHE_LOOKUP_HITS = "DNS_CACHE_LOOKUP_HITS"; // NOI18N
    public static final String DNS_CACHE_LOOKUP_MISSES = "DNS_CACHE_LOOKUP_MISSES"; // NOI18N
    public static final String DNS_CACHE_NEG_HITS = "DNS_CACHE_NEG_HITS"; // NOI18N
    public static final String DNS_ERRORS = "DNS_ERRORS"; // NOI18N 
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS"; // NOI18N
    public static final String OBJECTS_LOADED = "OBJECTS_LOADED"; // NOI18N
    public static final String SESSIONS_COMPLETED = "SESSIONS_COMPLETED"; // NOI18N    
    public static final String ACTIVE_REQUESTS = "ACTIVE_REQUESTS"; //NOI18N
    /**
     * The key text must match the bundle entry exactly, so this spelling cannot be changed here
     * alone.
     */
    public static final String BYTES_TRANFERRED = "BYTES_TRANFERRED"; // NOI18N
    public static final String FAILURES = "FAILURES"; // NOI18N
    public static final String SUCCESSFUL_SESSIONS = "SUCCESSFUL_SESSIONS"; // NOI18N
    public static final String PROXY_REQUESTS = "PROXY_REQUESTS"; // NOI18N
    public static final String ACCELERATOR_REQUESTS = "ACCELERATOR_REQUESTS"; // NOI18N
    public static final String CACHE_HITS = "CACHE_HITS"; // NOI18N
    public static final String CACHE_MISSES = "CACHE_MISSES"; // NOI18N
    public static final String LOGIN_FAILURES = "LOGIN_FAILURES"; // NOI18N
    public static final String ACL_REJECTIONS = "ACL_REJECTIONS"; // NOI18N

    // AI stats page
    public static final String TCP_BYTES_TRANSFERRED = "TCP_BYTES_TRANSFERRED"; // NOI18N
    public static final String UDP_BYTES_TRANSFERRED = "UDP_BYTES_TRANSFERRED"; // NOI18N
    public static final String TCP_CONNECTIONS = "TCP_CONNECTIONS"; // NOI18N
    public static final String UDP_CONNECTIONS = "UDP_CONNECTIONS"; // NOI18N
    public static final String TCP_ACL_ERRORS = "TCP_ACL_ERRORS"; // NOI18N
    public static final String UDP_ACL_ERRORS = "UDP_ACL_ERRORS"; // NOI18N
    public static final String HTTP_SERVER_REQUESTS = "HTTP_SERVER_REQUESTS"; // NOI18N
    public static final String HTTP_SERVER_ACTIVE_REQUESTS = "HTTP_SERVER_ACTIVE_REQUESTS"; // NOI18N
    public static final String HTTP_SERVER_ERRORS = "HTTP_SERVER_ERRORS"; // NOI18N
    public static final String HTTP_CLIENT_CACHE_REQUESTS = "HTTP_CLIENT_CACHE_REQUESTS"; // NOI18N
    public static final String HTTP_CLIENT_PASSTHRU_REQUESTS = "HTTP_CLIENT_PASSTHRU_REQUESTS"; // NOI18N
    public static final String HTTP_CLIENT_ACTIVE_REQUESTS = "HTTP_CLIENT_ACTIVE_REQUESTS"; // NOI18N
    public static final String HTTP_CLIENT_RETRIES = "HTTP_CLIENT_RETRIES"; // NOI18N
    public static final String HTTP_CLIENT_ERRORS = "HTTP_CLIENT_ERRORS"; // NOI18N

    // Cache stats page
    public static final String SERVER_HITS = "SERVER_HITS"; // NOI18N
    public static final String SERVER_MISSES = "SERVER_MISSES"; // NOI18N
    public static final String SERVER_ERRORS = "SERVER_ERRORS"; // NOI18N
    public static final String FILL_CACHE_REQUESTS = "FILL_CACHE_REQUESTS"; // NOI18N
    public static final String PARENT_HITS = "PARENT_HITS"; // NOI18N
    public static final String SIBLING_HITS = "SIBLING_HITS"; // NOI18N

    // VPN Service stats page
    public static final String VPN_SITE_TO_SITE = "VPN_SITE_TO_SITE"; // NOI18N
    public static final String VPN_CLIENT_TO_SITE = "VPN_CLIENT_TO_SITE"; // NOI18N

    //Service MenuItem
    public static final String CACHING_SERVICE = "CACHING_SERVICE"; // NOI18N
    public static final String HTTP_SERVICE = "HTTP_SERVICE"; // NOI18N
    public static final String FTP_SERVICE = "FTP_SERVICE";  // NOI18N
    public static final String REAL_SERVICE = "REAL_SERVICE";  // NOI18N
    public static final String TCP_SERVICE = "TCP_SERVICE";  // NOI18N
    public static final String DNS_SERVICE = "DNS_SERVICE";  // NOI18N
    public static final String SMTP_SERVICE = "SMTP_SERVICE";  // NOI18N
    public static final String NNTP_SERVICE = "NNTP_SERVICE";  // NOI18N
 
    //Smtp stats
    public static final String SMTP_STATS = "SMTP_STATS";  // NOI18N
    public static final String MSG_RECEIVED = "MSG_RECEIVED";  // NOI18N
    public static final String MSG_STORED = "MSG_STORED";  // NOI18N
    public static final String MSG_TRANSMITTED = "MSG_TRANSMITTED";  // NOI18N
    public static final String MSG_UNSENT = "MSG_UNSENT";  // NOI18N

    //Pop3 stats
    public static final String POP3_STATS = "POP3_STATS"; // NOI18N
    public static final String BYTES_TRANSMITTED = "BYTES_TRANSMITTED"; // NOI18N
    public static final String ACTIVE_CLIENTS = "ACTIVE_CLIENTS"; // NOI18N
    public static final String CLIENT_AUTH_ERRORS = "CLIENT_AUTH_ERRORS"; // NOI18N
    public static final String CLIENT_CONNECT_ERRORS = "CLIENT_CONNECT_ERRORS"; // NOI18N
    public static final String CLIENT_SESSION_REQUESTS = "CLIENT_SESSION_REQUESTS"; // NOI18N

    //Nntp stats
    public static final String OUTGOING = "OUTGOING";  // NOI18N
    public static final String INCOMING = "INCOMING";  // NOI18N
    public static final String AUTHENTICATION_ERRORS = "AUTHENTICATION_ERRORS";  // NOI18N
    public static final String CONNECTION_ERRORS = "CONNECTION_ERRORS";  // NOI18N
    public static final String ARTICLES_RETRIEVED = "ARTICLES_RETRIEVED";  // NOI18N
    public static final String ARTICLES_POSTED = "ARTICLES_POSTED";  // NOI18N
    // Real stats page
    public static final String SITES_CACHED = "SITES_CACHED"; // NOI18N
    public static final String BYTES_CACHED = "BYTES_CACHED"; // NOI18N
    /**
     * A separate key from BYTES_RECEIVED, so the two can carry different labels.
     */
    public static final String BYTES_RECEIVED2 = "BYTES_RECEIVED2"; // NOI18N
    public static final String REAL_AUDIO_SESSIONS = "REAL_AUDIO_SESSIONS"; // NOI18N

    // SMTP/NNTP/POP3 access list tabs
    public static final String ACL_REJECTS = "ACL_REJECTS";  // NOI18N
    /**
     * The _STR keys below are separate from the keys of similar names further down, and each needs
     * its own bundle entry.
     */
    public static final String PUBLIC                = "PUBLIC";                 // NOI18N
    public static final String READ_COM_STR          = "READ_COM_STR";          // NOI18N
    public static final String WRITE_COM_STR         = "WRITE_COM_STR";         // NOI18N
    public static final String RETRY_NUM_STR         = "RETRY_NUM_STR";         // NOI18N
    public static final String RETRY_TIMEOUT_STR     = "RETRY_TIMEOUT_STR";     // NOI18N
    public static final String TARGET_PORT_STR       = "TARGET_PORT_STR";       // NOI18N
    public static final String TRANSPORT_PROTOCOL_STR= "TRANSPORT_PROTOCOL_STR";// NOI18N

    public static final String READ_COMMUNITY_STRING = "READ_COMMUNITY_STRING"; // NOI18N
    public static final String WRITE_COMMUNITY_STRING = "WRITE_COMMUNITY_STRING"; // NOI18N

    public static final String TRANSPORT_PROTOCOL = "TRANSPORT_PROTOCOL"; // NOI18N
    public static final String TARGET_PORT = "TARGET_PORT"; // NOI18N
    public static final String NUMBER_OF_RETRIES = "NUMBER_OF_RETRIES"; // NOI18N
    public static final String RETRY_TIMEOUT = "RETRY_TIMEOUT"; // NOI18N


    public static final String HOSTNAME = "HOSTNAME"; //NOI18N
    public static final String CONNECTIONS = "CONNECTIONS"; //NOI18N
    public static final String BYTES_FROM_CACHE = "BYTES_FROM_CACHE";
    public static final String BYTES_FROM_HOST = "BYTES_FROM_HOST";
    public static final String BYTES_FROM_NEIGHBORS = "BYTES_FROM_NEIGHBORS";


    //Key definitions for error messages
    public static final String LOAD_ERROR = "LOAD_ERROR"; //NOI18N
    public static final String SNMP_ERROR = "SNMP_ERROR"; //NOI18N
    public static final String PAGE_CAUGHT_ERROR = "PAGE_CAUGHT_ERROR"; //NOI18N


    public static final String VIEW = "VIEW"; // NOI18N
    public static final String ADD = "ADD"; // NOI18N
    public static final String MODIFY = "MODIFY"; // NOI18N
    public static final String DELETE = "DELETE"; // NOI18N
    public static final String PRIVATE_ADDRESS = "PRIVATE_ADDRESS"; // NOI18N
    public static final String PUBLIC_ADDRESS = "PUBLIC_ADDRESS"; // NOI18N
    public static final String NUM_ADDRESSES = "NUM_ADDRESSES"; // NOI18N
    public static final String OKAY = "OKAY"; // NOI18N
    public static final String CANCEL = "CANCEL"; // NOI18N
    public static final String HELP = "HELP"; // NOI18N
    public static final String INVALID_ADDRESS_TITLE = "INVALID_ADDRESS_TITLE"; // NOI18N
    public static final String INVALID_ADDRESS = "INVALID_ADDRESS"; // NOI18N

    /**
     *  Definition of static labels and descriptions to be used in creation wizard
     */
    public static final String CRT_SNAPIN_LABEL =  "CRT_SNAPIN_LABEL"; // NOI18N
    public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP"; // NOI18N
    public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME"; // NOI18N
    public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC"; // NOI18N
    public static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC"; // NOI18N
    public static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS"; // NOI18N

    /**
     * Definition of static labels and descriptions to be used in Address page.
     */

    public static final String ID_PAGE_TAB = "ID_PAGE_TAB"; // NOI18N
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU"; // NOI18N
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME"; // NOI18N
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION"; // NOI18N
    public static final String ID_PAGE_DESCRIPTION_LABEL = "ID_PAGE_DESCRIPTION_LABEL"; // NOI18N
    public static final String ID_SERVICEPAGE_TAB = "ID_SERVICEPAGE_TAB"; // NOI18N
    public static final String ID_SERVICEPAGE_MENU = "ID_SERVICEPAGE_MENU"; // NOI18N
    public static final String ID_SERVICEPAGE_NAME = "ID_SERVICEPAGE_NAME"; // NOI18N
    public static final String ID_SERVICEPAGE_DESCRIPTION = "ID_SERVICEPAGE_DESCRIPTION"; // NOI18N
    public static final String ID_SERVICEPAGE_DESCRIPTION_LABEL = "ID_SERVICEPAGE_DESCRIPTION_LABEL"; // NOI18N
    public static final String ID_CREATESERVICE = "ID_CREATESERVICE"; // NOI18N
    public static final String ID_ENABLE = "ID_ENABLE"; // NOI18N
    public static final String ID_DYNAMIC_TRANSLATION = "ID_DYNAMIC_TRANSLATION"; // NOI18N
    public static final String ID_IMPLICIT_FILTERING = "ID_IMPLICIT_FILTERING"; // NOI18N
    public static final String ID_STATIC_TRANSLATION = "ID_STATIC_TRANSLATION"; // NOI18N
    public static final String ID_TABLE_COL1 = "ID_TABLE_COL1"; // NOI18N
    public static final String ID_TABLE_COL2 = "ID_TABLE_COL2"; // NOI18N
    public static final String ID_TABLE_COL3 = "ID_TABLE_COL3"; // NOI18N
    public static final String ID_TABLE_COL4 = "ID_TABLE_COL4"; // NOI18N
    /**
     * Looked up like any label, so getString returns the bundle text as a String. Any conversion
     * is left to the caller.
     */
    public static final String BUTTON_WIDTH = "BUTTON_WIDTH"; // NOI18N
    public static final String BUTTON_HEIGHT = "BUTTON_HEIGHT"; // NOI18N
    public static final String DIALOG_FONT = "DIALOG_FONT"; // NOI18N
    public static final String OP_SUCCESS = "OP_SUCCESS"; // NOI18N
}
