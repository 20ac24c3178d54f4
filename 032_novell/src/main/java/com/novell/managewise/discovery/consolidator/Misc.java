package com.novell.managewise.discovery.consolidator;

import com.novell.utility.ini.IniProfile;
import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Static miscellaneous method container.
 *
 */
public final class Misc {
    /**
     * Newline characters.
     */
    static String NEWLINE = "\r\n";

    /*
     * Filter.
     */
    static Hashtable filter = null;

    /**
     * Initialize the filter.
     *
     * @param	file Filter file.
     * @return	True if successfully read a filter file.
     */
    static boolean initFilter(File file) {
	IniProfile iniProfile = null;
	// On failure, the method returns false and any filter table from an earlier call stays in
	// force.
	FileInputStream input = null;
	try {
	    input = new FileInputStream(file);
	    iniProfile = new IniProfile(input);
	} catch (FileNotFoundException exFileNotFound) {
	    log("Unable to find file " + file.getAbsolutePath());
	} catch (ParseException exParse) {
	    log("Unable to parse file " + file.getAbsolutePath());
	} finally {
	    closeQuietly(input);
	}

	if (iniProfile == null)
	    return false;
	
	// The table is replaced before sections are read, so a file with no usable section leaves an
	// empty table and every lookup misses.
	filter = new Hashtable();
	
	// The pattern "*" lists every section. Each section name is the network or link type that
	// hitFilter is later asked about.
	for (Enumeration sectionNameEnum = iniProfile.listSectionNames("*"); sectionNameEnum.hasMoreElements();) {
	    String sectionName = (String)sectionNameEnum.nextElement();
	    Filter filterTmp = null;
	    try {
		// The class is found by name: a section "IP" loads
		// com.novell.managewise.discovery.consolidator.IPFilter. A section with no such loadable
		// class is skipped along with its Range and Address entries.
		filterTmp = (Filter)Class.forName(new StringBuffer().append("com.novell.managewise.discovery.consolidator.").append(sectionName).append("Filter").toString()).newInstance();
		filter.put(sectionName, filterTmp);
	    } catch (ClassNotFoundException exClassNotFound) {
		continue;
	    } catch (InstantiationException exInstance) {
		continue;
	    } catch (IllegalAccessException exAccess) {
		continue;
	    }
	    
	    // All properties whose names start with Range or Address are handed to the filter. Their
	    // names beyond the prefix do not matter.
	    for (Enumeration rangeNameEnum = iniProfile.listPropertyNames(sectionName, "Range*"); rangeNameEnum.hasMoreElements();) {
		String rangeName = (String)rangeNameEnum.nextElement();
		filterTmp.addRange(iniProfile.getStringValue(sectionName, rangeName, ""));
	    }
	    
	    for (Enumeration addressNameEnum = iniProfile.listPropertyNames(sectionName, "Address*"); addressNameEnum.hasMoreElements();) {
		String addressName = (String)addressNameEnum.nextElement();
		filterTmp.addAddress(iniProfile.getStringValue(sectionName, addressName, ""));
	    }
	}
	
	return true;
    }

    /**
     * Close an input stream, ignoring errors.
     *
     * @param	input Stream to close, may be null.
     */
    private static void closeQuietly(FileInputStream input) {
	if (input != null) {
	    try {
		input.close();
	    } catch (IOException exIO) {
	    }
	}
    }

    /**
     * Clean up all the filter buffers and cancel the filter usage.
     */
    static void cleanFilter() {
	filter = null;
    }

    /**
     * Does a topology data hitting in the filter?
     *
     * @param	stype Network or link type of the topology data.
     * @param	address Network or MAC address of the topology data.
     * @return	True if there is hitting.
     */
    static boolean hitFilter(String stype,
			     String address) {
	// A null table means filtering is off, and a type with no section never hits.
	if (filter != null) {
	    Filter filterTmp = (Filter)filter.get(stype);
	    if (filterTmp == null)
		return false;
	    return filterTmp.include(address);
	}
	
	return false;
    }

    static Hashtable stpoff = null;   /* Table of switch LineCards in which
				       * Spanning Tree is disabled.
				       */
    static Hashtable stp = null;      /* Table of switch LineCards associations
				       * based on Spanning Tree protocol.
				       */

    /**
     * Read the switch information from the ini file and fill the data.
     *
     * @param	file Switch ini file.
     * @return	True if successfully read a switch definition file.
     */
    static boolean initSwitch(File file) {
	IniProfile iniProfile = null;
	FileInputStream input = null;
	try {
	    input = new FileInputStream(file);
	    iniProfile = new IniProfile(input);
	} catch (FileNotFoundException ex) {
	    log("Unable to find file " + file.getAbsolutePath());
	} catch (ParseException ex) {
	    log("Unable to parse file " + file.getAbsolutePath());
	} finally {
	    closeQuietly(input);
	}

	if (iniProfile == null)
	    return false;

	/* Read Switches in which Spanning Tree is disabled. */
	stpoff = new Hashtable();
	// Each listed subnet is recorded under its own value, so only a presence test is meaningful.
	// Empty values are not stored.
	for (Enumeration enumerator = iniProfile.listSectionNames("Spanning Tree Protocol Disabled Subnet*"); enumerator.hasMoreElements();) {
	    String sectionName = (String)enumerator.nextElement();
	    for (Enumeration enumerator1 = iniProfile.listPropertyNames(sectionName, "Subnet*"); enumerator1.hasMoreElements();) {
		String propertyName = (String)enumerator1.nextElement();
		String address = iniProfile.getStringValue(sectionName, propertyName, "");
		address = address.trim();
		if (address.length() != 0)
		    stpoff.put(address, address);
	    }
	}

	/* Read Switch association info based on Spanning Tree. */
	stp = new Hashtable();
	// The pattern "*#*" matches only section names that hold a '#', written in the port form
	// "address #number".
	for (Enumeration enumerator = iniProfile.listSectionNames("*#*"); enumerator.hasMoreElements();) {
	    String sectionName = (String)enumerator.nextElement();
	    String switchAddress = getSwitchPortAddress(sectionName);
	    int lineCardNumber = getSwitchPortNumber(sectionName);
	    String normalizedName = buildSwitchPortAddress(switchAddress, lineCardNumber);
	    // The section's own port maps to itself, so searchTargetSwitchPort returns the normalized
	    // name for it.
	    stp.put(normalizedName, normalizedName);
	    // Every switch address named by a Spanning Tree section or its sources is also entered
	    // here, so isSpanningTreeProtocolDisabled returns true for that address.
	    stpoff.put(switchAddress, switchAddress);
	    for (Enumeration sourceNameEnum = iniProfile.listPropertyNames(sectionName, "Source*"); sourceNameEnum.hasMoreElements();) {
		String sourceName = (String)sourceNameEnum.nextElement();
		// The property value, not its name, is the source port text. It must also be in the form
		// "address #number".
		sourceName = iniProfile.getStringValue(sectionName, sourceName, "");
		String sourceAddress = getSwitchPortAddress(sourceName);
		int sourceNumber = getSwitchPortNumber(sourceName);
		String sourcePortName = buildSwitchPortAddress(sourceAddress, sourceNumber);
		// Each source port maps to the port named by the section.
		stp.put(sourcePortName, normalizedName);
		stpoff.put(sourceAddress, sourceAddress);
	    }
	}

	return true;
    }

    /**
     * Clean up all the switch buffers.
     */
    static void cleanSwitch() {
	stpoff = null;
	stp = null;
    }

    /**
     * Get switch address from the switch related information.
     *
     * @param	sportName Switch port name. (address #slotNumber)
     * @return	Switch address.
     */
    static String getSwitchPortAddress(String sportName) {
	String address = "";
	int index = sportName.indexOf('#');
	if (index > 0) {
	    address = sportName.substring(0, index - 1);
	    address.trim();
	}

	return address;
    }

    /**
     * Get LineCard number from the switch related information.
     *
     * @param	sportName Switch port name (address #slotNumber).
     * @return	Slot number.
     */
    static int getSwitchPortNumber(String sportName) {
	int number = 0;
	int index = sportName.indexOf('#');
	if (index < sportName.length()) {
	    // The text after '#' must be a plain decimal integer, or NumberFormatException propagates
	    // to the caller, including out of initSwitch.
	    number = Integer.valueOf(sportName.substring(index + 1)).intValue();
	}

	return number;
    }

    /**
     * Create the normalized switch port name from the given information.
     *
     * @param	address Switch address.
     * @param	number Switch port (LineCard) number.
     * @return	Switch port name.
     */
    static String buildSwitchPortAddress(String address,
					 int number) {
	return new StringBuffer().append(address).append(" #").append(number).toString();
    }

    /**
     * Find out if Spanning Tree Protocol is disabled in this information or not.
     *
     * @param	sportName Switch port name (address #slotNumber).
     * @return	True if Spanning Tree Protocol is disabled.
     */
    static boolean isSpanningTreeProtocolDisabled(String sportName) {
	// A null table means nothing is treated as disabled.
	if (stpoff != null && (stpoff.get(sportName) != null))
	    return true;
	else
	    return false;
    }

    /**
     * Get switch port name from the switch related information.
     *
     * @param	address Switch address.
     * @param	number LineCard number.
     * @return	Switch port name (address #lineCardNumber).
     */
    static String searchTargetSwitchPort(String address,
					 int number) {
	String sportName = buildSwitchPortAddress(address, number);
	// This requires a successful initSwitch, since stp is dereferenced without a null test. A port
	// with no association maps to itself.
	String target = (String)stp.get(sportName);
	if (target == null)
	    target = sportName;
	
	return target;
    }

    /**
     * Get hex string from the byte data.
     *
     * @param	data Byte data to convert.
     * @return	Hex string.
     */
    static String byteArrayToHexString(byte[] data) {
	StringBuffer hexChar = new StringBuffer();
	for (int counter = 0, end = data.length; counter < end; counter++) {
	    // Bytes are signed, so 256 is added to get 0..255. For example, -1 becomes 255 and prints
	    // "FF".
	    int aByte = data[counter];
	    if (aByte < 0)
		aByte += 256;
	    // This pads to two digits, so {0x0A, 0xFF} gives "0AFF" rather than "AFF". An empty array
	    // gives "".
	    if (aByte < 16)
		hexChar.append('0');
	    hexChar.append(Integer.toHexString(aByte));
	}
	
	return hexChar.toString().toUpperCase();
    }
    
    /**
     * Get string IP address representation.
     *
     * @param	data IP address data.
     * @return	IP address string.
     */
    static String ipAddressToString(byte[] data) {
	if (data == null)
	    return null;
	
	StringBuffer ipDecimalChar = new StringBuffer();
	for (int counter = 0, end = data.length, lastByte = end - 1; counter < end; counter++) {
	    if (data[counter] < 0)
		ipDecimalChar.append(Integer.toString(data[counter] + 256));
	    else
		ipDecimalChar.append(Integer.toString(data[counter]));
	    
	    if (counter < lastByte)
		ipDecimalChar.append('.');
	}
	
	return ipDecimalChar.toString();
    }

    /**
     * Get the name string of the given network address data. The converter
     * depends on the protocols (IP, IPX, etc.).
     *
     * @param	stype Network type.
     * @param	data Data to convert.
     * @return	Network address string.
     */
    static String networkAddressToString(String stype,
					 byte[] data) {
	// The type match here ignores case, while the validators below compare types case-sensitively.
	if (stype.equalsIgnoreCase("IP")) {
	    return ipAddressToString(data);
	} else if (stype.equalsIgnoreCase("IPX")) {
	    // An IPX address needs at least 10 bytes: 4 network bytes then 6 node bytes, giving
	    // "NNNNNNNN:HHHHHHHHHHHH". A shorter array throws ArrayIndexOutOfBoundsException. Unknown
	    // types give "".
	    byte[] bdata = new byte[4];
	    System.arraycopy(data, 0, bdata, 0, 4);
	    String sdata = byteArrayToHexString(bdata);
	    sdata = new StringBuffer().append(sdata).append(":").toString();
	    bdata = new byte[6];
	    System.arraycopy(data, 4, bdata, 0, 6);
	    sdata = new StringBuffer().append(sdata).append(byteArrayToHexString(bdata)).toString();
	    return sdata;
	} else {
	    return "";
	}
    }

    /**
     * Get an IP string from the given IP address (integer) value.
     *
     * @param	address IP address.
     * @return	IP address string.
     */
    static String ipAddressToString(int address) { 
	byte[] bs = new byte[4]; 
	// This fills from the last byte so the high-order byte comes first: 0xC0A80001 gives
	// 192.168.0.1. The unsigned shift keeps this right for negative ints.
	for (int counter = 3; counter >= 0; counter--) { 
	    bs[counter] = (byte) address; 
	    address >>>= 8; 
	} 
	
	return ipAddressToString(bs); 
    }

    /**
     * Is the network address a special and internal one which is not allowed
     * to be stored into the database?
     *
     * @param	networkType Network type (IP, IPX etc.).
     * @param	networkAddress Network address to verify.
     * @return	True if network address is internal one.
     */
    public static boolean isInternalNetworkAddress(String networkType,
						   String networkAddress) {
	// In the IPX text form the node part starts at index 9, just after the colon. A node part
	// beginning with eleven zeros is treated as internal.
	if (((networkType.equals("IPX") && networkAddress.indexOf("00000000000") == 9)) || ((networkType.equals("IP") && networkAddress.equals("0.0.0.0"))))
	    return true;
	else
	    return false;
    }

    /**
     * Is the network address valid one or not?
     *
     * @param	nwType Network type (IP, IPX etc.).
     * @param	nwAddress Network address to verify.
     * @return	True if network address is valid.
     */
    public static boolean isValidNetworkAddress(String nwType,
						String nwAddress) {
	if (nwType.equals("IPX")) {
	    // The colon must sit at index 8, after eight network digits. All-zero and all-F network
	    // numbers are refused.
	    if (nwAddress.indexOf(':') != 8)
		return false;
	    if (nwAddress.indexOf("00000000") == 0)
		return false;
	    if (nwAddress.indexOf("FFFFFFFF") == 0)
		return false;
	}
	
	if (nwType.equals("IP")) {
	    if (nwAddress.equals("0.0.0.0"))
		return false;
	    if (nwAddress.equals("127.0.0.1"))
		return false;
	}
	
	    // The filter applies to every network type, not only IP and IPX.
	    if (hitFilter(nwType, nwAddress))
		return false;

	return true;
    }

    /**
     * Is the given MAC address is a special and internal one which is not
     * allowed to be stored into the database? This is called specially from
     * the chassis node and hub node scope.
     *
     * @param	linkType Link type (ATM, PPP, Ethernet etc.).
     * @param	macAddress MAC address to verify.
     * @return	True if MAC address is special.
     */
    public static boolean isSpecialMacAddress(String linkType,
					      String macAddress) {
	// Internal links are matched on eleven zeros, the other types on twelve.
	if ((linkType.equals("Internal") && macAddress.indexOf("00000000000") == 0) || (linkType.equals("PPP") && macAddress.indexOf("000000000000") == 0) || (linkType.equals("FrameRelay") && macAddress.indexOf("000000000000") == 0) || (linkType.equals("ATM") && macAddress.indexOf("000000000000") == 0) || (linkType.equals("Unknown") && macAddress.indexOf("000000000000") == 0)) 
	    return true;
	else
	    return false;
    }

    /**
     * Is the given MAC address valid one or not?
     *
     * @param	linkType Link type (ATM, PPP, Ethernet etc.).
     * @param	macAddress MAC address to verify.
     * @return	True if network address is valid.
     */
    public static boolean isValidMacAddress(String linkType,
					    String macAddress) {
	// Internal and WAN all-zero addresses are accepted here, before the filter is consulted, so
	// the filter never rejects them.
	if (linkType.equals("Internal") && macAddress.indexOf("00000000000") == 0)
	    return true;

	if (linkType.equals("PPP") && macAddress.indexOf("000000000000") == 0)
	    return true;

	if (linkType.equals("FrameRelay") && macAddress.indexOf("000000000000") == 0)
	    return true;

	if (linkType.equals("ATM") && macAddress.indexOf("000000000000") == 0)
	    return true;

	// Ethernet and Unknown links return here and are never filtered. A set low bit in the first
	// octet marks a group (multicast or broadcast) address: "01005E..." is refused. The first two
	// characters must be hex, or NumberFormatException is thrown.
	if (linkType.equals("Ethernet") || linkType.equals("Unknown")) {
	    if (linkType.equals("Ethernet") && macAddress.indexOf("000000000000") == 0)
		return false;
	    else if ((Integer.valueOf(macAddress.substring(0, 2), 16).intValue() & 0x1) == 1)
		return false;
	    else
		return true;
	}
	
	// SDLC addresses are always refused.
	if (linkType.equals("SDLC"))
	    return false;
	else if (hitFilter(linkType, macAddress))
	    return false;

	return true;
    }

    /**
     * Is the given MAC address valid one or not? This is called specially from
     * the network node scope.
     *
     * @param	nwtype Network type (IP, IPX etc.).
     * @param	linkType Link type (ATM, PPP, Ethernet etc.).
     * @param	macAddress MAC address to verify.
     * @return	True if network address is valid.
     */
    public static boolean isValidMacAddress(String nwtype,
					    String linkType,
					    String macAddress) {
	// An all-zero Unknown address passes the two-argument check, because 0x00 has no group bit. It
	// is refused here only for IPX.
	if (nwtype.equals("IPX") && linkType.equals("Unknown") && macAddress.indexOf("000000000000") == 0)
	    return false;
	else
	    return isValidMacAddress(linkType, macAddress);
    }

    /**
     * Is the given MAC address is a special and internal one which is not allowed
     * to be stored into the database? This is called specially from the CMD node
     * scope.
     *
     * @param	linkType Link type (ATM, PPP, Ethernet etc.).
     * @param	macAddress MAC address to verify.
     * @return	True if MAC address is special.
     */
    public static boolean isCMDMacAddress(String linkType,
					  String macAddress) {
	if ((linkType.equals("Unknown") && macAddress.indexOf("7E01") == 0))
	    return true;
	else
	    return false;
    }

    /**
     * Is the given link type a WAN link type?
     *
     * @param	linkType Link type (PPP, FrameRelay, ATM etc.).
     * @return	True if the link type is PPP, FrameRelay or ATM.
     */
    public static boolean isWANMacAddress(String linkType) {
	if ((linkType.equals("PPP") || (linkType.equals("FrameRelay") || linkType.equals("ATM"))))
	    return true;
	else
	    return false;
    }

    /**
     * Is the given IPX network number valid one?
     *
     * @param	number Network number.
     * @return	True if network number is valid.
     */
    public static boolean isValidNetworkNumber(String number) {
	// All-zero IPX network numbers are refused only when Option.checkInvalidIPXNetwork is set.
	if (Option.checkInvalidIPXNetwork && number.equals("00000000"))
	    return false;
	else
	    return true;
    }

    /*
     * Log stream appending status.
     */
    static boolean append;

    /**
     * Log a message to the log file, or to the tracer if there is no log file.
     *
     * @param	logString Log string.
     * @param	tl Trace level used when logging to the tracer.
     */
    static void log(String logString,
		    TraceLevel tl) {
	// The log file wins over the tracer. With neither set, the message is dropped.
	if (Option.log != null) {
	    PrintWriter pw = null;
	    // File writes are serialized on the Option.log object, while the public wrappers lock the
	    // class. Both paths share the static append flag.
	    synchronized (Option.log) {
		try {
		    // The file is reopened for each message. The first write after startup truncates it
		    // and later writes append.
		    pw = new PrintWriter(new FileOutputStream(Option.log.getAbsolutePath(), append));
		    pw.println(logString);
		    pw.flush();
		    pw.close();
		    append = true;
		} catch (IOException ex) {
		}
	    }
	} else if (Option.tracer != null) {
	    Option.tracer.out(tl, logString);
	}
    }

    /**
     * Log a message to the log file. Log level is DEBUG10.
     *
     * @param	logString Log string.
     */
    static synchronized void trace(String logString) {
	log(logString, Tracer.DEBUG10);
    }

    /**
     * Log stack trace of an exception.
     *
     * @param	ex Exception that captures the stack trace.
     * @param	tl Trace level used when logging to the tracer.
     */
    static void logStackTrace(Throwable ex,
			      TraceLevel tl) {
	if (Option.log != null) {
	    PrintWriter pw = null;
	    synchronized (Option.log) {
		try {
		    pw = new PrintWriter(new FileOutputStream(Option.log.getAbsolutePath(), append));
		    ex.printStackTrace(pw);
		    pw.flush();
		    pw.close();
		    append = true;
		} catch (IOException exIO) {
		}
	    }
	} else if (Option.tracer != null) {
	    Option.tracer.out(tl, ex);
	}
    }

    /**
     * Log an exception.
     *
     * @param	ex Exception.
     */
    static synchronized void log(Throwable ex) {
	logStackTrace(ex, Tracer.BRIEF);
    }

    /**
     * Log string.
     *
     * @param	logString Log string.
     */
    static synchronized void log(String logString) {
	log(logString, Tracer.BRIEF);
    }

    /**
     * Notice a warning.
     *
     * @param	warningString Warning string.
     */
    static synchronized void warn(String warningString) {
	log(warningString, Tracer.BRIEF);
    }

    /**
     * Fail an assertion.
     */
    private static void fail() {
	// An unchecked exception is thrown, so callers need no throws clause.
	Throwable except = new RuntimeException("assertion failed");
	except.fillInStackTrace();
	throw (RuntimeException)(except);
    }

    /**
     * Assert a boolean expression.
     *
     * @param	expression Boolean expression.
     */
    public static void assert_(boolean expression) {
	if (!expression)
	    fail();
    }

    /**
     * Assert a long integer value is non-zero.
     *
     * @param	value Long integer value.
     */
    public static void assertNonZeroLong(long value) {
	if (value == 0L)
	    fail();
    }

    /**
     * Assert a real value is non-zero.
     *
     * @param	value Real value.
     */
    public static void assertNonZeroDouble(double value) {
	// Negative zero also fails, since -0.0 == 0. NaN passes.
	if (value == 0)
	    fail();
    }

    /**
     * Assert an object is non-null.
     *
     * @param	value Object.
     */
    public static void assert__4(Object value) {
	if (value == null)
	    fail();
    }

    /**
     * Sleep.
     *
     * @param	millis Sleep time in millisecond.
     */
    public static void sleep(long millis) {
	try {
	    Thread.sleep(millis);
	} catch (InterruptedException exInterrupt) {
	}
    }

    /**
     * Get an IP address integer array from the string representation of IP address.
     *
     * @param	ipString String representation of an IP address.
     * @return	Array of integer values.
     */
    public static int[] ipAddressToIntegerArray(String ipString) {
	int[] ipAddressArray = new int[4];
	String ipString2 = ipString;
	// Exactly four dotted decimal parts are read, and any parts after the fourth are ignored. A
	// non-numeric part throws NumberFormatException.
	for (int counter = 0, end = 4; counter < end; counter++) {
	    int index = ipString2.indexOf('.');
	    if (index == -1)
		index = ipString2.length();
	    ipAddressArray[counter] = Integer.valueOf(ipString2.substring(0, index)).intValue();
	    if (index < ipString2.length())
		ipString2 = ipString2.substring(index + 1);
	}

	return ipAddressArray;
    }

    /**
     * Compare two subnet mask IP address.
     *
     * @param	subnetMask1 First subnet mask.
     * @param	subnetMask2 Second subnet mask.
     * @return	0 if both are equal, otherwise the difference of the first differing octets.
     */
    static int compareSubnetMask(String subnetMask1,
				 String subnetMask2) {
	int[] sm1 = ipAddressToIntegerArray(subnetMask1);
	int[] sm2 = ipAddressToIntegerArray(subnetMask2);

	for (int counter = 0, end = 4; counter < end; counter++) {
	    if (sm1[counter] != sm2[counter])
		return sm1[counter] - sm2[counter];
	}

	return 0;
    }
}
