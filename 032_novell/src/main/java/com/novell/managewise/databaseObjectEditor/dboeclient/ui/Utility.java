/*
 * Static helpers for an object editor's client dialogs. They check text typed into fields (IPv4
 * addresses, host or domain names, integers, floats, MAC and IPX hex addresses) and convert dotted
 * or hex strings to and from byte arrays. They translate between localized labels from a resource
 * bundle and the internal class, service and interface names, build the lists that feed choice
 * widgets, and lay out or place Swing components. The bundle is a shared static loaded lazily by
 * most mapping and list methods, but mapDisplayNameToIfType uses it without loading it, so one of
 * those other methods must run first. osHashtable is empty until buildOSHashtable fills it, so
 * that call must come before getOSNames.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlasview.NameLocator;
import com.novell.managewise.maps.atlasview.Sorter;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;

public class Utility {
    /**
     * Address sizes in bytes; a hex string for one of these addresses has two digits per byte, so
     * 12 digits for MAC and 8 for IPX.
     */
    private static int MAC_ADDR_LEN = 6;
    private static int IPX_ADDR_LEN = 4;
    private static int IP_ADDR_LEN = 4;
    public static String COMPATTRIB = "CompAttrib";
    public static String OS_INDEX = "OS_Index";
    public static String OS_NAME = "OS_Name";
    public static String NODE = "node";
    public static String ROUTER = "router";
    public static String IPROUTER = "ipRouter";
    public static String IPXROUTER = "ipxRouter";
    /**
     * Internal interface-type strings; mapClassNameToIfType and mapDisplayNameToIfType return
     * these values, and getUnnumberedInterfaceTypes lists four of them.
     */
    public static String ETHERNET = "Ethernet";
    public static String TOKEN_RING = "TokenRing";
    public static String PPP = "PPP";
    public static String FRAME_RELAY = "FrameRelay";
    public static String FDDI = "FDDI";
    public static String X25 = "X25";
    public static String ATM = "ATM";
    public static String UNKNOWN = "Unknown";
    public static String IPX_COMPATIBLE_MODE = "IPXCompatibilityMode";
    public static String TCP_IP = "IP";
    public static String IPX = "IPX";
    public static String LEARNING = "3";
    public static String SELF = "4";
    /**
     * Maps an operating-system name to a numeric string code; filled only by buildOSHashtable and
     * read by getOSNames.
     */
    public static Hashtable osHashtable = new Hashtable();
    /**
     * Loaded on first use by the mapping and list methods for the default locale, then shared by
     * every later call.
     */
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
    private static Tracer tracer = Tracer.getTracer("DBOE Node Data",
            "DBOE Node Data");

    /**
     * Checks a strict dotted IPv4 address of exactly four decimal parts, each 0 to 255; host names
     * are not accepted here. The caller must pass a non-null string with at least one non-blank
     * character, because trim and charAt are used before any length check.
     */
    public static boolean isAddressValid(String ipaddress) {
        boolean bresult = false;
        int nrTokens = 0;
        String strbuff;
        strbuff = ipaddress.trim();
        if ((strbuff.compareTo("0.0.0.0")) == 0) {
            return false;
        }
        int slen = strbuff.length();
        if (slen > 255) {
            return false;
        }
        // StringTokenizer silently skips empty parts, so a leading or trailing dot or an empty
        // part between dots must be rejected here, or "1..2.3.4" would count as four parts.
        if ((strbuff.charAt(0) == '.') || (strbuff.charAt(slen - 1) == '.') || (strbuff.indexOf("..") >= 0)) {
            bresult = false;
            return bresult;
        }

        StringTokenizer tokenizer1 = new StringTokenizer(strbuff, " ", false);
        String Token1 = tokenizer1.nextToken();

        StringTokenizer tokenizer = new StringTokenizer(Token1, ".", false);
        while (tokenizer.hasMoreTokens()) {
            if (toByte(tokenizer.nextToken()) == null) {
                bresult = false;
                return bresult;
            }
            nrTokens++;
        }

        // Exactly four parts are required: "10.1.2" has three and fails, and "10.1.2.3.4" has five
        // and fails.
        if (nrTokens < 4 || nrTokens > 4) {
            bresult = false;
            return bresult;
        }

        return true;
    }

    public static boolean isIPAddressValid(String ipaddress) {
        boolean bresult = false;
        boolean bisIP = true, bisHostOrDomain = true;
        int nrTokens = 0;
        if ((ipaddress == null) || (ipaddress.equalsIgnoreCase(""))
                || (ipaddress.equalsIgnoreCase(" ")))
            return false;
        String strbuff;
        strbuff = ipaddress.trim();
        int slen = strbuff.length();

        if (slen > 255) { // too long
            bisIP = false;
            bisHostOrDomain = false;

        } else if ((strbuff.charAt(0) == '.') || (strbuff.charAt(slen - 1) == '.')
                || (strbuff.indexOf("..") >= 0)) {
            bisIP = false;
            bisHostOrDomain = false;
        } else {
            StringTokenizer tokenizer = new StringTokenizer(strbuff, ".");
            while (tokenizer.hasMoreTokens()) {
                String token = new String(tokenizer.nextToken());
                nrTokens++;
                int tokenLen = token.length();
                // if token starts or ends with a '-' then we don't have ip or old host or domain
                if ((token.charAt(0) == '-') || (token.charAt(tokenLen - 1) == '-')) {
                    bisIP = false;
                    bisHostOrDomain = false;
                }

                try {
                    // A non-numeric label such as "www" throws here and is handled by the catch
                    // block as a possible name label.
                    int atom = new Integer(token); // try and convert to an integer
                    // if we have the correct size with an integer
                    if (bisIP) {

                        // One numeric label while the IP flag is still set means the text is
                        // treated as an address, not as a name.
                        bisHostOrDomain = false; // cant be a host or domain name now
                        // Rejects labels whose digits are not in canonical form, e.g. "01" turns
                        // back into "1" and does not match.
                        if ((token.compareTo(Integer.toString(atom))) != 0)
                            bisIP = false;
                        if (nrTokens > 4)
                            bisIP = false;
                        // Each address part is limited to 0 to 254, with no more than three
                        // digits.
                        if ((tokenLen > 3) || (atom > 254))
                            bisIP = false;
                        if ((nrTokens == 4) && (atom == 0))
                            bisIP = false;

                        if ((nrTokens == 1) && (atom == 0))
                            bisIP = false;

                    }

                    // Once the IP flag is clear, a purely numeric label also clears the name flag,
                    // so "abc.123" is rejected.
                    if (!bisIP) {
                        if (token.compareTo(Integer.toString(atom)) == 0) {
                            bisHostOrDomain = false;
                        }
                    }
                } catch (NumberFormatException ex) {// could be a host alphanumerical or a domain
                    // Name labels may not start with a digit and must be 2 to 63 characters long.
                    bisIP = false;
                    int digit = Character.digit(token.charAt(0), 10);
                    if ((digit >= 0) && (digit <= 9))
                        bisHostOrDomain = false;

                    if ((tokenLen < 2) || (tokenLen > 63))
                        bisHostOrDomain = false;
                }

                if (bisHostOrDomain || bisIP) {

                } else {
                    break;
                }
            }
            // An address needs exactly four parts; more than four already cleared the flag inside
            // the loop, so this check catches fewer, e.g. "10.1.2".
            if (bisIP) {
                if (nrTokens < 4) {
                    bresult = false;
                    return bresult;
                }
            }
            // A name needs at least two labels, so a bare "server" is rejected.
            if (bisHostOrDomain) {
                if (nrTokens < 2) {
                    bresult = false;
                    return bresult;
                }
            }
            if (!(bisHostOrDomain || bisIP)) {
                bresult = false;
                return bresult;
            }
            if (bisIP) {
                bresult = true;
            }
            if (bisHostOrDomain) {
                bresult = true;
            }
        }
        return bresult;
    }

    /**
     * Parses one decimal part into a one-element byte array. It returns null for null text,
     * non-numeric text, or a value outside 0 to 255, and callers test for that null. For example
     * "200" gives the signed byte -56.
     */
    private static final byte[] toByte(String number) {
        int i = 0;
        byte tmp[] = new byte[1];
        if (number == null)
            return null;
        try {
            i = Integer.parseInt(number);
        } catch (NumberFormatException ex) {
            return null;
        }
        if ((i > 255) || (i < 0))
            return null;
        tmp[0] = toByte(i);
        return tmp;
    }

    /**
     * Stores 128 to 255 as the matching negative byte, e.g. 255 becomes -1 and 128 becomes -128;
     * callers have already range-checked the value.
     */
    private static final byte toByte(int index) {
        if (index > 127)
            return (byte) (index - 256);
        else
            return (byte) index;
    }

    /**
     * An empty string counts as valid so the field can be left blank; otherwise the trimmed text
     * must fit an int, so "2147483648" fails. A failure is logged at DEBUG8, not shown to the
     * user.
     */
    public static boolean isStringtoIntValid(String ID) {
        try {
            if (ID.compareTo("") == 0)
                return true;
            Integer.parseInt(ID.trim());
            return true;

        } catch (NumberFormatException e) {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "NumberFormatException: " + e.getMessage());
            return false;
        }
    }

    /**
     * Same rule as the integer check, but any form Float.valueOf accepts passes, including "1e3",
     * "NaN" and a trailing "f".
     */
    public static boolean isStringToFloatValid(String Id) {
        try {
            if (Id.compareTo("") == 0)
                return true;
            Float.valueOf(Id.trim()).floatValue();
            return true;

        } catch (NumberFormatException e) {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "NumberFormatException: " + e.getMessage());
            return false;
        }
    }

    /**
     * Accepts 12 hex digits with optional spaces or hyphens between them, e.g.
     * "00-1A-2B-3C-4D-5E". Colons are not removed, so "00:1A:2B:3C:4D:5E" keeps 17 characters and
     * fails the exact-length test in parseHexAddrStr.
     */
    public static boolean isMACAddressValid(String sMACAddr) {
        /* must have the right length in hexadecimal including separators */
        if ((sMACAddr == null) || (sMACAddr.length() < 2 * MAC_ADDR_LEN)) {
            return false;
        }

        boolean bResult = false;

        StringBuffer tmpAddr = new StringBuffer();

        for (int i = 0; i < sMACAddr.length(); i++) {
            char ch = sMACAddr.charAt(i);

            // Removes separators so that parseHexAddrStr sees only the digit pairs.
            if (ch != ' ' && ch != '-')
                tmpAddr.append(ch);
        }

        bResult = parseHexAddrStr(tmpAddr.toString(), MAC_ADDR_LEN);

        return bResult;
    }

    /**
     * No separators are removed here, so the text must be exactly 8 hex digits, e.g. "0000ABCD".
     */
    public static boolean isIPXAddressValid(String sIPXAddr) {
        if ((sIPXAddr == null) || (sIPXAddr.length() < 2 * IPX_ADDR_LEN))
            return false;

        boolean bResult = false;

        bResult = parseHexAddrStr(sIPXAddr, IPX_ADDR_LEN);

        return bResult;
    }

    /**
     * Reads the text as addrLen two-character hex pairs and returns only whether every pair
     * parses. For example "0A1B" with addrLen 2 reads 10 and 27 and returns true, while "0G1B"
     * fails on "0G".
     */
    public static boolean parseHexAddrStr(String sAddr, int addrLen) {
        // The length must be exactly two characters per byte, so a shorter or longer string fails
        // before any parsing.
        if ((sAddr == null) || (sAddr.length() != 2 * addrLen))
            return false;

        boolean bResult = true;
        byte[] addr = new byte[addrLen];
        int b;

        Object radix = null;
        radix = new Integer(16);

        for (int i = 0; i < addrLen; i++) {
            String tmp = sAddr.substring(2 * i, 2 * (i + 1));
            try {
                b = Integer.parseInt(tmp, ((Integer) radix).intValue());
            } catch (NumberFormatException ex) {
                bResult = false;
                return bResult;
            }
            addr[i] = (byte) b;
        }

        return bResult;
    }

    /**
     * Formats each byte as two lowercase hex digits, with the separator between bytes but not
     * after the last. Example: bytes 0x0A and 0xFF with ":" give "0a:ff". A null array gives a
     * single space and an empty array gives "".
     */
    public static String createHexString(
            byte[] num,
            String separator) {
        String temp = new String();
        if (num == null)
            return " ";
        int l = num.length;
        StringBuffer str = new StringBuffer();
        int j = 0;
        for (int i = 0; i < l; i++) {
            j = toInt(num[i]);
            // Integer.toHexString gives a single digit below 16, so a leading zero keeps every
            // byte two digits wide.
            if (j < 16) {
                str.append("0");
                str.append(Integer.toHexString(j));
            } else {
                str.append(Integer.toHexString(j));
            }
            if (i < l - 1)
                str.append(separator);

        }
        temp = str.toString();
        return temp;
    }

    public static boolean isNetNoSegCompatible(String ipAddress, String subnetMask,
            String networkNumber) {
        boolean flag = false;
        int segNetnum[] = new int[4];
        int netnum[] = new int[4];
        int j = 0;
        StringTokenizer addrtok = new StringTokenizer(ipAddress, " ", false);
        StringTokenizer masktok = new StringTokenizer(subnetMask, " ", false);
        StringTokenizer nettok = new StringTokenizer(networkNumber, " ", false);

        String addrString = addrtok.nextToken();
        String maskString = masktok.nextToken();
        String netString = nettok.nextToken();
        StringTokenizer Addrtokenizer = new StringTokenizer(addrString, ".", false);
        StringTokenizer Masktokenizer = new StringTokenizer(maskString, ".", false);
        StringTokenizer Nettokenizer = new StringTokenizer(netString, ".", false);

        byte address[] = null;
        byte mask[] = null;
        byte network[] = null;
        // Address and mask parts are consumed in step, so processing stops at the shorter of the
        // two; missing octets stay 0 in segNetnum.
        while (Addrtokenizer.hasMoreTokens() && Masktokenizer.hasMoreTokens()) {
            address = toByte(Addrtokenizer.nextToken());
            mask = toByte(Masktokenizer.nextToken());

            segNetnum[j] = toInt(address[0]) & toInt(mask[0]);
            j++;
        }
        int m = 0;
        while (Nettokenizer.hasMoreTokens()) {
            network = toByte(Nettokenizer.nextToken());
            netnum[m] = toInt(network[0]);
            m++;
        }
        // All four octets are compared, and the first difference ends the loop with true.
        for (int z = 0; z < netnum.length; z++) {
            if (netnum[z] != segNetnum[z]) {
                flag = true;
                break;
            }

            else {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Turns a signed byte back into 0 to 255, the inverse of toByte(int), e.g. -56 becomes 200.
     */
    private static final int toInt(byte n) {
        if (n < 0)
            return (int) n + 256;
        else
            return (int) n;
    }

    public static String getNetworkNumber(String ipAddress, String subnetMask) {
        String networkNum = "";
        byte iParr[] = null;
        byte nParr[] = null;
        byte netarr[] = new byte[4];
        iParr = parseIPAddress(ipAddress);
        nParr = parseIPAddress(subnetMask);

        for (int i = 0; i < 4; i++) {
            // The AND on signed bytes keeps the same low eight bits as an unsigned AND, so storing
            // the result back into a byte is exact.
            netarr[i] = (byte) (iParr[i] & nParr[i]);

        }
        networkNum = createIPAddrStr(netarr);
        return networkNum;
    }

    /**
     * Parses the first space-separated word into a four-byte array. It returns null for null text,
     * for a part that is not 0 to 255, or for more than four parts. Fewer parts leave the rest
     * zero, e.g. "10.1" gives 10,1,0,0.
     */
    public static byte[] parseIPAddress(String addrStr) {
        if (addrStr == null)
            return null;

        int j = 0;
        byte parr[] = new byte[IP_ADDR_LEN];
        StringTokenizer addrtok = new StringTokenizer(addrStr, " ", false);

        String addrString = addrtok.nextToken();
        StringTokenizer tokenizer = new StringTokenizer(addrString, ".", false);

        byte f[] = null;

        while (tokenizer.hasMoreTokens()) {
            // Each part goes through toByte, so a null here means the part was non-numeric or out
            // of range.
            f = toByte(tokenizer.nextToken());

            // too many parts for an IP address
            if (f == null || j >= IP_ADDR_LEN)
                return null;

            parr[j] = f[0];

            j++;
        }
        if (j > 4)
            return null;
        return parr;
    }

    public static String createIPAddrStr(byte[] num) {
        String temp = new String();
        if (num == null)
            return " ";

        int l = num.length;
        StringBuffer str = new StringBuffer();
        int j = 0;
        int i = 0;
        // The loop stops one short of the end and leaves i on the last index, so the last byte is
        // appended below without a trailing dot.
        for (i = 0; i < l - 1; i++) {

            j = toInt(num[i]);
            str.append(j);
            str.append(".");
        }
        j = toInt(num[i]);

        str.append(j);
        temp = str.toString();
        return temp;
    }

    /**
     * Turns hosted services into localized labels for display, keeping the input order.
     * Management-agent, file and printer services are matched by class name. TCP and UDP protocol
     * services are matched by their name, one of ftp, telnet, http, smtp, dhcp or dns. Anything
     * else adds no entry. A null array gives null and an empty array gives an empty vector.
     */
    public static Vector mapServices(HostedService[] services) {

        // The bundle is loaded before the null check, so even a null call leaves it loaded for
        // later callers.
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        Vector Tmp = new Vector();
        String ServiceName = "";

        if (services == null) {
            return null;
        }

        for (int i = 0; i < services.length; i++) {
            ServiceName = services[i].getClassName();

            if (ServiceName.compareTo("ManageWise_NetWareManagementAgentService") == 0)// NMA
                                                                                        // Service

                Tmp.addElement(Resource.getString("NMA"));

            else if (ServiceName.compareTo("ManageWise_NCPFileService") == 0)// Novell NCP

                Tmp.addElement(Resource.getString("NCP"));

            else if (ServiceName.compareTo("ManageWise_WindowsNTManagementAgentService") == 0)// Windows
                                                                                                // NT
                                                                                                // Management
                                                                                                // Agent
                                                                                                // Service

                Tmp.addElement(Resource.getString("NTMA"));

            else if (ServiceName.compareTo("ManageWise_NovellLANalyzerAgentService") == 0)// Novell
                                                                                            // LANalyzer
                                                                                            // Agent

                Tmp.addElement(Resource.getString("NLA"));

            else if (ServiceName.compareTo("ManageWise_DedicatedPrinterService") == 0)// Printer
                                                                                        // Service

                Tmp.addElement(Resource.getString("PRN"));

            else if ((ServiceName.compareTo("CIM_TCPProtocolService") == 0)
                    || (ServiceName.compareTo("CIM_UDPProtocolService") == 0)) {// Internet
                                                                                // Protocol Service

                String ServicePort = services[i].getName();
                if (ServicePort.equals("ftp"))// FTP Service
                    Tmp.addElement(Resource.getString("FTP"));
                if (ServicePort.equals("telnet"))// Telnet Service
                    Tmp.addElement(Resource.getString("TELNET"));
                if (ServicePort.equals("http"))// HTTP Service
                    Tmp.addElement(Resource.getString("HTTP"));
                if (ServicePort.equals("smtp"))// SMTP Service
                    Tmp.addElement(Resource.getString("SMTP"));
                if (ServicePort.equals("dhcp"))// DHCP Service
                    Tmp.addElement(Resource.getString("DHCP"));
                if (ServicePort.equals("dns"))// DNS Service
                    Tmp.addElement(Resource.getString("DNS"));
            }
        }

        return Tmp;
    }

    /**
     * Reverse of mapServices: a localized label goes back to the stored class name for agent, file
     * and printer services, or to the bare protocol name for network services. An unknown label
     * gives "". Labels are compared in this order, so the first key whose text matches wins.
     */
    public static String getDBServiceClassName(String ServiceClassName) {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if (ServiceClassName.equals(Resource.getString("NTMA"))) // NTMA
            return "ManageWise_WindowsNTManagementAgentService";
       else if (ServiceClassName.equals(Resource.getString("NMA"))) // NMA
            return "ManageWise_NetWareManagementAgentService";
        else if (ServiceClassName.equals(Resource.getString("NCP"))) // NCP
            return "ManageWise_NCPFileService";
        else if (ServiceClassName.equals(Resource.getString("NLA"))) // NLA
            return "ManageWise_NovellLANalyzerAgentService";
        else if (ServiceClassName.equals(Resource.getString("PRN"))) // Printer
            return "ManageWise_DedicatedPrinterService";
        else if (ServiceClassName.equals(Resource.getString("DNS"))) // DNS
            return "dns";
        else if (ServiceClassName.equals(Resource.getString("FTP"))) // FTP
            return "ftp";
        else if (ServiceClassName.equals(Resource.getString("TELNET"))) // Telnet
            return "telnet";
        else if (ServiceClassName.equals(Resource.getString("HTTP"))) // http
            return "http";
        else if (ServiceClassName.equals(Resource.getString("DHCP"))) // DHCP
            return "dhcp";
        else if (ServiceClassName.equals(Resource.getString("SMTP"))) // SMTP
            return "smtp";
        else return "";

    }

    /**
     * Maps the localized workstation, router and bridge labels to NODE, ROUTER and
     * DBOEUtility.SWITCH using an exact, case-sensitive comparison; any other text gives "".
     */
    public static String mapNodeTypeToService(String service) {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if ((service.compareTo(Resource.getString("WORKSTATION")) == 0))
                return NODE;
        else if (service.compareTo(Resource.getString("ROUTER")) == 0)
            return ROUTER;
        else if ((service.compareTo(Resource.getString("BRIDGE")) == 0))
            return DBOEUtility.SWITCH;
        else
            return "";

    }

    /**
     * Maps a localized service label to its DBOEUtility constant, or returns "" when nothing
     * matches. Besides the labels offered by setAvailableServiceList, it also handles the switch
     * and the IP and IPX router labels.
     */
    public static String mapServiceType(String service) {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        if (service.compareTo(Resource.getString("PRN")) == 0)
                service = DBOEUtility.PRN;
        else if (service.compareTo(Resource.getString("FTP")) == 0)
            service = DBOEUtility.FTP;
       else if (service.compareTo(Resource.getString("TELNET")) == 0)
            service = DBOEUtility.TELNET;
        else if (service.compareTo(Resource.getString("SMTP")) == 0)
            service = DBOEUtility.SMTP;
        else if (service.compareTo(Resource.getString("SWITCH")) == 0)
            service = DBOEUtility.SWITCH;
        else if (service.compareTo(Resource.getString("IPROUTER_SERVICE")) == 0)
            service = DBOEUtility.IP_ROUTER;
        else if (service.compareTo(Resource.getString("IPXROUTER_SERVICE")) == 0)
            service = DBOEUtility.IPX_ROUTER;
        else if (service.compareTo(Resource.getString("DNS")) == 0)
            service = DBOEUtility.DNS;
        else if (service.compareTo(Resource.getString("HTTP")) == 0)
            service = DBOEUtility.HTTP;
        else if (service.compareTo(Resource.getString("NCP")) == 0)
            service = DBOEUtility.NCP;
        else if (service.compareTo(Resource.getString("DHCP")) == 0)
            service = DBOEUtility.DHCP;
        else if (service.compareTo(Resource.getString("NLA")) == 0)
            service = DBOEUtility.NLA;
        else if (service.compareTo(Resource.getString("NMA")) == 0)
            service = DBOEUtility.NMA;
        else if (service.compareTo(Resource.getString("NTMA")) == 0)
            service = DBOEUtility.NTMA;
        else
            return "";
        return service;
    }

    /**
     * Only the exact empty string is rejected; a name of blanks passes.
     */
    public static boolean isNodeNameValid(String nodeName) {
        if (nodeName.equals(""))
            return false;
        return true;

    }

    /**
     * Returns true, meaning the text must be refused, when it contains an apostrophe, and reports
     * the localized CHAR_NOT_ALLOWED message through the tracer once, at the first one found. Null
     * text, text without an apostrophe, or a missing tracer give false.
     */
    public static boolean checkChar(String message) {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        if (tracer == null)
            return false;
        if (message != null) {
            for (int i = 0; i < message.length(); i++) {
                if (message.charAt(i) == '\'') {
                    tracer.reportSync(Tracer.ERROR, Resource.getString("CHAR_NOT_ALLOWED"));
                    return true;
                }
            }
        } else
            return false;
        return false;
    }

    /**
     * Fills the shared OS table from names to code strings. Running it again puts the same pairs
     * again, so the table does not grow.
     */
    public static void buildOSHashtable() {

        osHashtable.put("AIX", "9");
        osHashtable.put("ASERIES", "32");
        osHashtable.put("ATTUNIX", "3");
        osHashtable.put("BeOS", "53");
        osHashtable.put("BS2000", "35");
        osHashtable.put("BSDUNIX", "41");
        osHashtable.put("DC/OS", "23");
        osHashtable.put("DECNT", "5");
        osHashtable.put("Dedicated", "59");
        osHashtable.put("DGUX", "4");
        osHashtable.put("Digital Unix", "6");
        osHashtable.put("EPOC", "49");
        osHashtable.put("FreeBSD", "42");
        osHashtable.put("GNU Hurd", "44");
        osHashtable.put("HP MPE", "54");
        osHashtable.put("HPUX", "8");
        osHashtable.put("IRIX", "28");
        osHashtable.put("Interactive UNIX", "40");
        osHashtable.put("Inferno", "47");
        osHashtable.put("IxWorks", "50");
        osHashtable.put("JavaVM", "13");
        osHashtable.put("LINUX", "36");
        osHashtable.put("Lynx", "37");
        osHashtable.put("MACH Kernel", "46");
        osHashtable.put("MACOS", "2");
        osHashtable.put("MiNT", "52");
        osHashtable.put("MSDOS", "14");
        osHashtable.put("MVS", "10");
        osHashtable.put("NCR3000", "20");
        osHashtable.put("NetBSD", "43");
        osHashtable.put("NetWare", "21");
        osHashtable.put("NextStep", "55");
        osHashtable.put("OpenVMS", "7");
        osHashtable.put("Other", "1");
        osHashtable.put("OS400", "11");
        osHashtable.put("OS/2", "12");
        osHashtable.put("OS/390", "60");
        osHashtable.put("OS9", "45");
        osHashtable.put("OSF", "22");
        osHashtable.put("PalmPilot", "56");
        osHashtable.put("QNX", "48");
        osHashtable.put("Reliant UNIX", "24");
        osHashtable.put("Rhapsody", "57");
        osHashtable.put("SCO OpenServer", "26");
        osHashtable.put("SCO UnixWare", "25");
        osHashtable.put("Sequent", "27");
        osHashtable.put("Solaris", "29");
        osHashtable.put("SunOS", "30");
        osHashtable.put("TandemNSK", "33");
        osHashtable.put("TandemNT", "34");
        osHashtable.put("TPF", "62");
        osHashtable.put("U6000", "31");
        osHashtable.put("Unknown", "0");
        osHashtable.put("VSE", "61");
        osHashtable.put("VM/ESA", "39");
        osHashtable.put("VxWorks", "51");
        osHashtable.put("WIN3x", "15");
        osHashtable.put("WIN95", "16");
        osHashtable.put("WIN98", "17");
        osHashtable.put("WINCE", "19");
        osHashtable.put("WINNT", "18");
        osHashtable.put("Windows 2000", "58");
        osHashtable.put("Windows (R) Me", "63");
        osHashtable.put("XENIX", "38");
    }

    /**
     * Copies the OS table keys in Hashtable enumeration order, which is neither sorted nor
     * insertion order. Before buildOSHashtable runs, the vector is empty.
     */
    public static Vector getOSNames() {
        Vector OSNames = new Vector();
        Enumeration osKeys = osHashtable.keys();
        while (osKeys.hasMoreElements()) {
            OSNames.addElement(osKeys.nextElement());
        }
        return OSNames;
    }

    /**
     * Uses the first "&" in the text to mark the mnemonic: it is removed from the displayed text
     * and the character after it becomes the label's mnemonic. Examples: "&Name" shows "Name" with
     * N, and "Save &As" shows "Save As" with A. Null text returns early, without even linking the
     * label to comp.
     */
    public static void setLabelMnemonic(JLabel label, String text, Component comp) {
        if (text == null)
            return;
        String newText = null;
        char ch;
        int index = text.indexOf("&");
        String tmp1 = "";
        String tmp2 = "";
        if (index > -1) {
            if (index == 0)
                newText = text.substring(1, text.length());
            else {
                tmp1 = text.substring(0, index);
                tmp2 = text.substring(index + 1, text.length());
                newText = tmp1 + tmp2;
            }
            label.setText(newText);
            // A trailing "&" is removed but has no character after it, so no mnemonic is set.
            if (text.length() - 1 > index) {
                ch = text.charAt(index + 1);
                label.setDisplayedMnemonic(ch);
            }
        } else
            label.setText(text);

        // Links the label to comp so the mnemonic moves focus to that component.
        label.setLabelFor(comp);

    }

    /**
     * Builds a new vector of localized segment labels on each call, in display order. The same
     * keys are translated back by mapDisplayNameToIfType.
     */
    public static Vector setSegmentClass() {
        Vector serviceList = null;
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if (serviceList == null)
            serviceList = new Vector();

        serviceList.addElement(Resource.getString("ETHERNET"));
        serviceList.addElement(Resource.getString("TOKEN_RING"));
        serviceList.addElement(Resource.getString("PPP_SEGMENT"));
        serviceList.addElement(Resource.getString("FRAME_RELAY"));
        serviceList.addElement(Resource.getString("ATM"));
        serviceList.addElement(Resource.getString("X.25"));
        serviceList.addElement(Resource.getString("FDDI_SEGMENT"));
        serviceList.addElement(Resource.getString("IPX_MODE_SEGMENT"));

        return serviceList;
    }

    /**
     * The two localized network protocol labels, IP first, in a new vector on each call.
     */
    public static Vector setNetworkClass() {
        Vector serviceList = null;
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if (serviceList == null)
            serviceList = new Vector();

        serviceList.addElement(Resource.getString("IP"));
        serviceList.addElement(Resource.getString("IPX"));

        return serviceList;
    }

    /**
     * Same list as setSegmentClass plus the localized UNKNOWN label at the end, for node dialogs.
     */
    public static Vector setSegmentClassforNode() {
        Vector serviceList = null;
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if (serviceList == null)
            serviceList = new Vector();

        serviceList.addElement(Resource.getString("ETHERNET"));
        serviceList.addElement(Resource.getString("TOKEN_RING"));
        serviceList.addElement(Resource.getString("PPP_SEGMENT"));
        serviceList.addElement(Resource.getString("FRAME_RELAY"));
        serviceList.addElement(Resource.getString("ATM"));
        serviceList.addElement(Resource.getString("X.25"));
        serviceList.addElement(Resource.getString("FDDI_SEGMENT"));
        serviceList.addElement(Resource.getString("IPX_MODE_SEGMENT"));
        serviceList.addElement(Resource.getString("UNKNOWN"));

        return serviceList;
    }

    /**
     * Localized service labels offered for selection; each one is handled by mapServiceType and
     * getDBServiceClassName.
     */
    public static Vector setAvailableServiceList() {
        Vector serviceList = null;
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        if (serviceList == null) {
            serviceList = new Vector();
        }

        serviceList.addElement(Resource.getString("PRN"));
        serviceList.addElement(Resource.getString("FTP"));
        serviceList.addElement(Resource.getString("TELNET"));
        serviceList.addElement(Resource.getString("SMTP"));
        serviceList.addElement(Resource.getString("DNS"));
        serviceList.addElement(Resource.getString("HTTP"));
        serviceList.addElement(Resource.getString("NCP"));
        serviceList.addElement(Resource.getString("DHCP"));
        serviceList.addElement(Resource.getString("NLA"));
        serviceList.addElement(Resource.getString("NMA"));
        serviceList.addElement(Resource.getString("NTMA"));

        return serviceList;
    }

    /**
     * Fixed criticality choices as strings: "1", then 10 through 100 in steps of ten, 11 values in
     * all, in a new vector on each call.
     */
    public static Vector getCriticalityVlaues() {
        Vector criticalityValues = new Vector();
        criticalityValues.addElement("1");
        criticalityValues.addElement("10");
        criticalityValues.addElement("20");
        criticalityValues.addElement("30");
        criticalityValues.addElement("40");
        criticalityValues.addElement("50");
        criticalityValues.addElement("60");
        criticalityValues.addElement("70");
        criticalityValues.addElement("80");
        criticalityValues.addElement("90");
        criticalityValues.addElement("100");
        return criticalityValues;
    }

    /**
     * Case-insensitive match of an interface type name to a numeric id; any other name, including
     * FrameRelay, ATM and X25, falls back to 6, the same id as Ethernet.
     */
    public static int getInterfaceId(String ifType) {
        int Id;
        if (ifType.equalsIgnoreCase("Ethernet"))// ethernetCsmacd(6)
            Id = 6;
        else if (ifType.equalsIgnoreCase("FDDI"))// fddi(15)
            Id = 15;
        else if (ifType.equalsIgnoreCase("TokenRing"))// iso88025-tokenRing(9)
            Id = 9;
        else if (ifType.equalsIgnoreCase("PPP"))// ppp(23)
            Id = 23;
        else
            Id = 6;

        return Id;
    }

    /**
     * Exact class-name match to the internal interface-type strings held in the constants above;
     * an unmatched name gives "", not UNKNOWN.
     */
    public static String mapClassNameToIfType(String ifType) {
        if (ifType.equals("CIM_EthernetSegment"))
            return "Ethernet";
        if (ifType.equals("CIM_TokenRingSegment"))
            return "TokenRing";
        if (ifType.equals("ManageWise_FrameRelaySegment"))
            return "FrameRelay";
        if (ifType.equals("ManageWise_FDDISegment"))
            return "FDDI";
        if (ifType.equals("CIM_PPPSegment"))
            return "PPP";
        if (ifType.equals("ManageWise_ATMSegment"))
            return "ATM";
        if (ifType.equals("ManageWise_X25Segment"))
            return "X25";
        if (ifType.equals("ManageWise_IPXCompatibilityModeSegment"))
            return "IPXCompatibilityMode";
        return "";
    }

    /**
     * Builds a fresh GridBagConstraints for each component, so settings never carry over between
     * calls. A null insets argument keeps the default zero insets. The constraints are registered
     * in gbl before the component is added; for them to take effect, gbl must be the layout that
     * cont uses.
     */
    public static void addComponent(Container cont, GridBagLayout gbl, Component c,
            int anchor, int fill,
            int gridx, int gridy, int gridwidth, int gridheight, Insets insets, int weightx,
            int weighty) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        if (insets != null)
            gbc.insets = insets;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(c, gbc);
        cont.add(c);
    }

    /**
     * Returns the non-localized internal names of the four unnumbered interface types, passed
     * through sort().
     */
    public static Vector getUnnumberedInterfaceTypes() {
        Vector services = null;
        if (Resource == null) {
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        }
        if (services == null) {
            services = new Vector();
        }
        services.addElement(PPP);
        services.addElement(FRAME_RELAY);
        services.addElement(ATM);
        services.addElement(X25);
        // Sorting the interface types
        return sort(services);
    }

    /**
     * Delegates to Sorter with a locator that casts each element to String, so every element must
     * be a String or null.
     */
    public static Vector sort(Vector services) {
        Vector sortedService = Sorter.sort(services, new NameLocator() {

            public String getName(Object object) {
                if (object == null)
                    return null;
                return (String) object;
            }
        });
        return sortedService;
    }

    /**
     * Centers c over target when target is visible, otherwise over the whole screen, then pulls
     * the position back inside the screen. Example: on a 1024x768 screen, a target at (100,50)
     * sized 400x300 and c sized 200x100 give left 100+200/2=200 and top 50+200/2=150.
     */
    public static void placeComponentAtCenter(Component c, Component target) {
        int left = 0, top = 0;
        int xw, xh;
        int gx = 0, gy = 0, gw, gh;
        int cw = c.getSize().width;
        int ch = c.getSize().height;
        Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
        // getLocationOnScreen needs a showing component, so an invisible or null target falls back
        // to the screen.
        if ((target != null) && target.isVisible()) {
            gx = target.getLocationOnScreen().x;
            gy = target.getLocationOnScreen().y;
            gw = target.getSize().width;
            gh = target.getSize().height;
            // A target with zero size or with its origin off the right or bottom edge of the
            // screen is replaced by the full screen area.
            if (gw == 0 || gh == 0 || gx > scrnSize.width || gy > scrnSize.height) {

                gx = 0;
                gy = 0;
                gw = scrnSize.width;
                gh = scrnSize.height;
            }
        } else {
            gw = scrnSize.width;
            gh = scrnSize.height;
        }
        xw = gw - cw;
        xh = gh - ch;
        left = gx + (xw) / 2;
        top = gy + (xh) / 2;
        // The maximum is taken before the minimum, so when c is larger than the screen the minimum
        // wins and the position can become negative.
        left = Math.max(0, left);
        top = Math.max(0, top);
        left = Math.min(left, scrnSize.width - cw);
        top = Math.min(top, scrnSize.height - ch);
        c.setLocation(left, top);
    }
    /**
     * Maps a localized segment label back to an internal interface-type constant, or returns null
     * when nothing matches, unlike the other mappers, which return "". It does not load the
     * bundle, so some other method here must have loaded it first.
     */
    public static String mapDisplayNameToIfType (String displayName){
		String entityType = null;	

        if (displayName.compareTo(Resource.getString("ETHERNET")) == 0) {
            entityType = Utility.ETHERNET;
        } else if (displayName.compareTo(Resource.getString("TOKEN_RING")) == 0) {
            entityType = Utility.TOKEN_RING;
        } else if (displayName.compareTo(Resource.getString("PPP_SEGMENT")) == 0) {
            entityType = Utility.PPP;
        } else if (displayName.compareTo(Resource.getString("FRAME_RELAY")) == 0) {
            entityType = Utility.FRAME_RELAY;
        } else if (displayName.compareTo(Resource.getString("FDDI_SEGMENT")) == 0) {
            entityType = Utility.FDDI;
        } else if (displayName.compareTo(Resource.getString("IPX_MODE_SEGMENT")) == 0) {
            entityType = Utility.IPX_COMPATIBLE_MODE;
        } else if (displayName.compareTo(Resource.getString("ATM")) == 0) {
            entityType = Utility.ATM;
        } else if (displayName.compareTo(Resource.getString("X.25")) == 0) {
            entityType = Utility.X25;
        } else if (displayName.compareTo(Resource.getString("UNKNOWN")) == 0) {
            entityType = Utility.UNKNOWN;
        }
		return entityType;
    }
}
