/*
 * Provides attribute-name constants for database entries, plus conversions between text addresses
 * and byte arrays. MAC strings of hex digit pairs and dotted-decimal IPv4 strings are parsed into
 * bytes, a network number is computed by ANDing address and mask bytes, and bytes are formatted
 * back to dotted decimal. The toByte and toInt helpers map between unsigned values 0..255 and
 * Java's signed byte so both directions keep the same bit patterns.
 */
package com.novell.managewise.discovery.consolidator;

import java.util.StringTokenizer;

public class DBOEUtility {

    /**
     * Lengths are counted in bytes, so a MAC string must have 2 * 6 = 12 hex digits.
     */
    private static int MAC_ADDR_LEN = 6;
    private static int IP_ADDR_LEN = 4;

    //**************** DB ATTRIBUES *****************
    public static String PARENT_NODE_ID = "parentNodeId";
    public static String NETWORK_ADDRESS = "networkAddress";
    public static String MAC_ADDRESS = "macAddress";
    public static String IF_TYPE = "ifType";
    public static String NETWORK_TYPE = "networkType";

    public static String SUBNET_MASK = "subnetMask";
    public static String NETWORK_NUMBER = "networkNumber";
    public static String IF_MTU = "interfaceMTU";
    public static String IF_SPEED = "ifSpeed";

    public static String SYS_DESCR = "sysDescr";
    public static String NODE_NAME = "nodeName";
    public static String SYS_LOCATION = "systemLocation";
    public static String SYS_CONTACT = "systemContact";
    public static String SYS_OWNER = "systemOwner";
    public static String SYS_NAME = "sysName";
    public static String SEG_NAME = "segmentName";
    public static String OS_NAME  = "operatingSystem";
    public static String COMM_STRING = "communityString";

    public static String IP      = "IP";
    public static String IPX     = "IPX";


    public static String ATTR_NAME  = "attributeName";
    public static String ATTR_VALUE = "attributeValue";

    public static String NUMBER_OF_INTERFACE = "numberOfInterface";
    public static String ROUTER_NAME = "routerName";


    public static String NUMB_OF_SERVICE = "numberOfService";
    public static String SERVER_NAME = "serverName";

    public static String NUMB_OF_PORTS = "numberOfPorts";
    public static String COMMUNITY_STRING = "communityString";
    public static String SWITCH_TYPE = "switchType";
    public static String REFRESH_RATE = "refreshRate";
    public static String PORT_NUMBER = "portNumber";
    public static String PORT_STATUS = "portStatus";
    public static String DESIGNATED_BRIDGE_VALUE = "designatedBridgeValue";

    public static String DEFAULT_COMMUNITY_STRING = "public";
    public static int TRANSPARENT_SWITCH = 2;
    public static int DEFAULT_REFRESH_RATE = 100000;
    public static int FORWARDING = 5;
    public static byte[] DEFAULT_DESG_BRIDGE_VAL = {0, 0, (byte)99, 41, (byte)28, 5};

    public static String FTP = "ftp";
    public static String TELNET = "telnet";
    public static String SMTP = "smtp";
    public static String DNS = "dns";
    public static String HTTP = "http";
    public static String NMA = "nma";
    public static String NLA = "nla";
    public static String NTMA = "ntma";
    public static String PRN = "prn";
    public static String NCP = "ncp";

    public static String DHCP = "dhcp";
    public static String SWITCH = "switch";

    public static String IP_ROUTER = "ipRouter";
    public static String IPX_ROUTER = "ipxRouter";

    public static String OFFICE = "office";
    public static String FLOOR = "floor";
    public static String BUILDING = "building";
    public static String CAMPUS = "campus";
    public static String CITY = "city";
    public static String STATE = "state";
    public static String REGION = "region";
    public static String COUNTRY = "country";

    public static String MANUFACTURER = "manufacturer";
    public static String MODEL = "model";

    public static String CRITICALITY = "criiticality";
    public static String OVERRIDDEN = "overRidden";

    /**
     * Sample run that parses a 12-digit hex string and prints the resulting array length, which is
     * 6.
     */
    public static void main(String[] args) {
        byte[] mac = parseMACAddress("00ABCDCFCCDD");
        if (mac == null)
            System.out.println("***");
        System.out.println(mac.length);

    }

    /**
     * Expects a non-null string of exactly 12 characters and parses each pair as hex. For example,
     * "00ABCDCFCCDD" gives 0x00, 0xAB, and so on, where AB = 171 is stored as byte -85. Any pair
     * that does not parse returns null.
     */
    public static byte[] parseMACAddress (String macAddress)
    {
        if (macAddress.length() != (MAC_ADDR_LEN * 2))
            return null;

        int radix = 16;
        byte[] mac = new byte[MAC_ADDR_LEN];
        int x = 0;
        String tempToken = null;

        for (int i = 0; i < MAC_ADDR_LEN; i++) {
            tempToken = macAddress.substring((2)*i,(2)*(i+1));
            try {
                x = Integer.parseInt(tempToken,radix);
            } catch (NumberFormatException nfe) {
                return null;
            }
            mac[i] = (byte) x;
        }
        return mac;
    }

    /**
     * Checks length before stripping and drops only spaces and dashes. So "00-AB-CD-CF-CC-DD" (17
     * chars) becomes "00ABCDCFCCDD", while "00:AB:CD:CF:CC:DD" keeps its colons, stays 17 long,
     * and returns null from parseMACAddress.
     */
    public static byte[] parseMACAddressContainingExtraChars (String macAddress)
    {
        if (macAddress.length() < (MAC_ADDR_LEN * 2))
            return null;

        StringBuffer strBuff = new StringBuffer();
        char tempToken = ' ';

        for (int i = 0; i < macAddress.length(); i++) {
            tempToken = macAddress.charAt(i);
            if ((tempToken == ' ') || (tempToken == '-') )
                continue;
            strBuff.append(tempToken);
        }
        String str = new String(strBuff);

        return parseMACAddress(str);
    }

    public static byte[] parseIPAddress (String ipaddress)
    {
        if (ipaddress == null)
            return null;
        String tempToken = null;
        int i = 0;

        byte[] ip = new byte[IP_ADDR_LEN];

        StringTokenizer st1 = new StringTokenizer(ipaddress, " ", false);
        tempToken = st1.nextToken();
        StringTokenizer st = new StringTokenizer(tempToken, ".", false);

        while (st.hasMoreTokens()) {
            byte[] len = toByte(st.nextToken());
            if (len == null)
            	return null;

            // more parts than an IP address has
            if (i >= IP_ADDR_LEN)
                return null;

            // The one-element array from toByte carries the converted byte; null was already
            // rejected above.
            ip[i] = len[0];
            i++;
        }
        if (i > 4)
            return null;

        return ip;
    }

    /**
     * Parses a decimal part and wraps it in a one-element array so that null can signal failure.
     * "256", "-1" and "x" all return null.
     */
    private final static byte[] toByte(String s) {
        byte[] b = new byte[1];
        int i;

        if (s == null)
        	return null;

        try {
            i = Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            return null;
        }
        if ((i > 255) || (i < 0))
            return null;

        b[0] = (toByte(i));
        return b;
    }

    /**
     * Values above 127 are shifted down by 256, so 200 becomes -56, the same bit pattern as 200 in
     * an unsigned byte.
     */
    private final static byte toByte(int i) {
        if (i > 127)
            return (byte) (i-256);
        else
            return (byte) i;
    }

    public static String getNetworkNumber(String ipAddress, String subnet) {
        byte[] ip  = parseIPAddress(ipAddress);
        byte[] sub = parseIPAddress(subnet);
        byte[] network = new byte[4];
        for (int i = 0; i < 4; i++) {
            network[i] = (byte) (ip[i] & sub[i]);
        }
        return createIPAddrStr(network);
    }

    /**
     * A null array gives a single space. Every element is joined with dots, not just four, and at
     * least one element is needed because the last one is appended after the loop.
     */
    public static String createIPAddrStr(byte[] array) {
        if (array == null)
            return " ";
        int size = array.length;
        StringBuffer buff = new StringBuffer();
        int i = 0;
        for(i=0; i<size - 1; i++) {
            buff.append(toInt(array[i]));
            buff.append(".");
        }
        buff.append(toInt(array[i]));
        return buff.toString();
    }

    /**
     * Reverses the signed storage, so byte -56 becomes 200.
     */
    private final static int toInt (byte b) {
        if (b < 0)
            return b + 256;
        else
            return (int)b;
    }

}
