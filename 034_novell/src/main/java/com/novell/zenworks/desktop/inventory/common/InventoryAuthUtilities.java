package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthUtilities;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAccessProperties;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;
import com.novell.zenworks.desktop.inventory.zencommon.SearchProperties;

import java.util.Vector;

import javax.naming.directory.BasicAttributes;

/*
 * The class with methods delegated to the AuthUtilities class part of zen-common. 
 * This has also the methods to get the policy and the one for figuring out the database service location.
 */
public class InventoryAuthUtilities implements AuthenticationConstants, ZENWorksInventoryConstants
{

    private static final char AVA_SEPARATOR = '=';
    /**
     * Built once in the static block and shared by every call in this class. Only
     * setDirectoryProtocol changes it afterwards.
     */
    private static DirectoryAccessProperties directoryAccessProperties = null;
    private static final int MIN_INV_VER = 4;
    private static final char MAJOR_VERSION_DELIM = '.';
    /**
     * These starting values of 1 are always replaced by the static block when the class loads.
     */
    private static long policyDominateFlag = 1;
    private static long policyFlags = 1;
    private static final String ROLLUP_POLICY_CLASS = "zeninvRollUpPolicy";
    private static final char STATE_DELIM = ' ';
    private static final String ZFS_POLICY_CLASS = "zenzfsZFSPolicy";


    /**
     * system property key of the current operating system name
     */
    private static final String OS_NAME = "os.name";

    /**
     * NETWARE_OS_NAME: operating system name for NetWare platforms
     */
    private static final String NETWARE_OS_NAME = "netware";

    /**
     * WINDOWS_OS_NAME: operating system name for general Windows platforms
     */
    private static final String WINDOWS_OS_NAME = "windows";

    static {
        // The connection settings are read from system properties only once, when the class loads.
        // Changing those properties later has no effect here, except the protocol, which
        // setDirectoryProtocol can change.
        if (directoryAccessProperties == null) {
            directoryAccessProperties = new DirectoryAccessProperties();
            directoryAccessProperties.ndsTree = System.getProperty("NDSTree");
            directoryAccessProperties.ldapServer = System.getProperty("LDAPServer");
            directoryAccessProperties.ldapPort = System.getProperty("LDAPPort");
            directoryAccessProperties.directoryProtocol = System.getProperty("DirectoryProtocol");
            directoryAccessProperties.adminLogin = System.getProperty("AdminLogin");
            directoryAccessProperties.ldapTrace = System.getProperty("LDAPTrace");
            // This is a single space-separated list of attribute names.
            directoryAccessProperties.ldapBinaryAttributes = "zeninvSchedule zendbJDBCPort zeninvComponentStatus networkAddress zendbJDBCSubName zendbJDBCSubProtocol zendbJDBCProtocol zendbJDBCDriver zeninvServerLog zeninvRollUpLog zeninvScanLog zendbUser zendbPassword zendbJDBCSIDService zeninvInventoryServerIPAddress zeninvProxyServerIPAddress zeninvSyncRepeatInterval";
        }
        // The dominate flag must be computed first, because the policy flags are built from it.
        policyDominateFlag = getDominateFlag();
        policyFlags = getPolicyFlags(policyDominateFlag);
    }

    /**
     * Clear the last scope value to the directory so that a different tree can be scoped for later
     * directory operations
     * 
     * @return error code
     */
    public static int clearScope()
    {
        // Clears the scope so that a later call can work against a different tree.
        return AuthUtilities.clearScope();
    }

    /**
     * @param timeValue
     *            long time value
     * @return return the object of javax.naming.directory.Attribute for the passed in date value
     */
    public static Object createDateObject(long timeValue, Tracer tracer)
    {
        return AuthUtilities.createDateObject(timeValue, directoryAccessProperties, tracer);
    }

    /**
     * @param originalValue
     *            int value
     * @return return javax.naming.directory.Attribute object...
     */
    public static Object createIntegerObject(int originalValue, Tracer tracer)
    {
        return AuthUtilities.createIntegerObject(originalValue, directoryAccessProperties, tracer);
    }

    /**
     * @return javax.naming.directory.Attribute object...
     */
    public static Object createOctetStringObject(byte[] octetArray, Tracer tracer)
    {
        return AuthUtilities.createOctetStringObject(octetArray, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param treeName
     *            - directory tree name
     * @param searchAttributes
     *            - list of attributes to search on
     * 
     * @return AttributesReturn - error code and vector of attributes
     */
    public static AttributesReturn getAttributes(String userDN, String treeName,
            String[] searchAttributes, Tracer tracer)
    {
        // the tree name passed in must match the current tree name, otherwise fail
        if (!treeName.equalsIgnoreCase(directoryAccessProperties.ndsTree)) {
            tracer
                    .out(
                            ServerConstants.DEVELOPER,
                            new StringBuffer(" The tree name passed is ").append(treeName)
                                    .append(" does not match with the current tree name")
                                    .toString());
            // A tree name that differs from the configured one, compared ignoring case, gets code
            // 103. The directory is never contacted in that case.
            AttributesReturn ar = new AttributesReturn();
            ar.returnValue = 103;
            return ar;
        }
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // The tree name is only checked here. The request always runs against the configured
        // properties.
        return AuthUtilities.getAttributes(userDN, searchAttributes, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param treeName
     *            - directory tree name
     * @param searchAttributes
     *            - list of attributes to search on
     * 
     * @return AttributesReturn - error code and vector of attributes
     */
    public static AttributesReturn getAttributes(String userDN, String treeName,
            String[] searchAttributes, Tracer tracer, int option)
    {
        // This overload logs before it checks the tree name. A mismatch still returns code 103 and
        // passes the option on only when the names match.
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        tracer
                .out(ServerConstants.DEVELOPER,
                        "In the special Method for teh file based caching");
        // the tree name passed in must match the current tree name, otherwise fail
        if (!treeName.equalsIgnoreCase(directoryAccessProperties.ndsTree)) {
            tracer
                    .out(
                            ServerConstants.DEVELOPER,
                            new StringBuffer(" The tree name passed is ").append(treeName)
                                    .append(" does not match with the current tree name")
                                    .toString());
            AttributesReturn ar = new AttributesReturn();
            ar.returnValue = 103;
            return ar;
        }
        return AuthUtilities.getAttributes(userDN, searchAttributes, directoryAccessProperties, tracer, option);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param searchAttributes
     *            - list of attributes to search on
     * 
     * @return AttributesReturn - error code and vector of attributes
     */
    public static AttributesReturn getAttributes(String userDN,
            String searchAttributes[], Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // There is no tree check here. The configured tree is always used.
        return AuthUtilities.getAttributes(userDN, searchAttributes, directoryAccessProperties, tracer);
    }
    
    /**
     * This overload takes the properties explicitly. isServerVersion4x passes a modified clone so
     * that the shared settings stay untouched.
     */
    static AttributesReturn getAttributes(String userDN,
            String searchAttributes[], DirectoryAccessProperties directoryProps, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryProps.toString()).toString());
        return AuthUtilities.getAttributes(userDN, searchAttributes, directoryProps, tracer);
    }


    /**
     * @param userDN
     *            - user distinguished name
     * @param searchAttributes
     *            - list of attributes to search on
     * @param ndsTree
     *            - directory tree name. Do not use.
     * 
     * @return AttributesReturn - error code and vector of attributes
     */
    public static AttributesReturn getAttributes(String userDN,
            String searchAttributes[], String ndsTree, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // The ndsTree argument is passed on without being compared to the configured tree.
        return AuthUtilities.getAttributes(userDN, searchAttributes, ndsTree,
                directoryAccessProperties, tracer);
    }
    
    public static AttributesReturn getDatabaseLocationPolicy(String dnName, Tracer tracer) {
    	// A result code of 100 counts as found. Any other code triggers a second lookup by service
    	// location type.
    	AttributesReturn ar = getPolicy(dnName, "zenpolServerType", "zenlocDatabaseLocationPolicy", tracer);
        // If the policy is not found, search with the service location type attribute
        if (ar.returnValue != 100) {
            ar = getPolicy(dnName, "zenpolServiceLocationType", "zenlocDatabaseLocationPolicy", tracer);
        }
        return ar;
    }

    /**
     * Returns the dominate bit for the local platform. Windows gives 0x08000000, NetWare gives
     * 0x20000000, and any other or unknown os.name gives 1.
     */
    private static long getDominateFlag() {
        long dominantFlag = 1;
        String osName = System.getProperty(OS_NAME);

        // Windows is tested before NetWare. Both tests are case-insensitive prefix matches on
        // os.name.
        if (isWindows(osName)) {
            // on windows, 0x8000000 is DOMINATE_BY_WKSTN = 134217728
            dominantFlag = 134217728;
        }
        // on netware, 0x20000000
        else if (isNetWare(osName)) {
            // 0x20000000
            dominantFlag = 536870912;
            
        }
        return dominantFlag;
    }

    /**
     * @param dnName
     *            dn name of the object, for directory administrator e.g.
     *            cn=DirMgr,o=org
     * 
     * @return - value of the first component of the dnName string, e.g. parse dn
     *         cn=IISUser,o=org and return "IISUser"
     */
    public static String getName(String dnName, Tracer tracer)
    {
        // Returns the value of the first component. For "cn=DirMgr,o=org" this gives "DirMgr".
        return getNameComponent(dnName, 0, true, false, tracer);
    }

    /**
     * @param dnName
     *            dn name of the object, for directory administrator e.g.
     *            cn=DirMgr,o=org
     * @param componentIndex
     *            which component to return
     * @param fromBegin
     *            true to start from the beginning, false starting from the end
     * @param wholeComp
     *            true to return the whole dn component, false to return only
     *            the piece of the dn to the right of the '=' char.
     * @return - a component of the dnName string, e.g. parse dn
     *         cn=IISUser,o=org and return "IISUser", or null if the index is out of range
     */

    public static String getNameComponent(String dnName, int componentIndex,
            boolean fromBegin, boolean wholeComp, Tracer tracer)
    {
        String returnString = null;
        String parseString[] = null;
        int index;

        parseString = getNameComponents(dnName, tracer);

        // Counting from the end reverses the index. For "cn=IISUser,o=org", index 0 from the end
        // maps to position 1, which is "o=org", or "org" when wholeComp is false.
        if (fromBegin == true) {
            index = componentIndex;
        }
        else {
            // obtain the number of components
            int count = (parseString == null) ? 0 : parseString.length;
            // to be searched from the end
            index = count - componentIndex - 1;
        }

        // An index outside the component list returns null instead of throwing.
        if ((parseString == null) || (index < 0) || (index >= parseString.length)) {
            return returnString;
        }

        // At this point, parseString[index] contains a dn component
        returnString = parseString[index];

        if (wholeComp == false) {
            // Only the first '=' splits the component, so "cn=a=b" yields "a=b". A component with
            // no '=' is returned whole.
            int AVAseparatorIndex = returnString.indexOf(AVA_SEPARATOR);
            if (AVAseparatorIndex != -1) {
                returnString = returnString
                        .substring(AVAseparatorIndex + 1);
            }
        }

        return returnString;
    }

    /**
     * @param dnName- dn name of the object, for directory administrator e.g.
     *          cn=DirMgr,o=org
     * @return - components of the passed dn, e.g., parse cn=IISUser,o=org
     *         and return list of "cn=IISUser"
     */
    public static String[] getNameComponents(String dnName, Tracer tracer)
    {
        return AuthUtilities.getNameComponents(dnName, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param scope
     *            - package class name
     * @param attributes
     *            - policy class name
     * 
     * @return - attributes of the searched object
     */
    public static AttributesReturn getPolicy(String userDN, String scope,
            String attributes, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: getPolicy: os.name: ").append(
                System.getProperty("os.name")).toString());
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: getPolicy: dn: ").append(userDN)
                .append(", packageClassName: ").append(scope).append(
                        ", policyClassName: ").append(attributes).append(
                        ", policyFlags: ").append(policyFlags).append(
                        ", policyDominateFlag: ").append(policyDominateFlag)
                .toString());
        // The flags passed here were fixed at class load from os.name. They do not change per
        // call.
        return AuthUtilities.getPolicy(userDN, policyFlags, policyDominateFlag,
                scope, attributes, directoryAccessProperties, tracer);
    }

    /**
     * Combines 0x40000000 with the dominate bit. On Windows this gives 0x48000000 (1207959552). On
     * a platform that is neither Windows nor NetWare it gives 0x40000001.
     */
    private static long getPolicyFlags(long policyDominateFlag) {
        long flags = 0x40000000L;
        flags |= policyDominateFlag;

        return flags;
    }

    public static AttributesReturn getRollUpPolicy(String dnName, Tracer tracer)
    {
        // The rollup policy is looked up by server type.
        return getPolicy(dnName, "zenpolServerType", ROLLUP_POLICY_CLASS, tracer);
    }

    public static AttributesReturn getZfSPolicy(String dnName, Tracer tracer)
    {
        // The ZFS policy is looked up by server type.
        return getPolicy(dnName, "zenpolServerType", ZFS_POLICY_CLASS, tracer);
    }

    /**
     * Returns true if the zeninvComponentStatus string indicates a 4.x or higher server.
     * 
     * @param componentStatusStr
     * @param tracer
     * @return true if the zeninvComponentStatus string indicates a 4.x or higher server.
     */
    public static boolean isComponentStatus4x(String componentStatusStr, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: isComponentStatus4x: componentStatus passed in: ").append(componentStatusStr).toString());
        if (componentStatusStr == null)
        {
        	// Failsafe behavior.
            return false;
        }
        // zeninvComponentStatus values: "major.minor.patchLevel build_date"
        componentStatusStr = componentStatusStr.trim();
        // This starts as true. It only becomes false when a major version is parsed below
        // MIN_INV_VER, or when parsing fails.
        boolean bComponentStatus4x = true;
        String versionStr = null;
        String majorVersionStr = null;
        int    majorVersionNum = -1;
        int    indexFirstSpace = -1;

        // Everything after the first space is ignored. For "3.2.0 x" the version part is "3.2.0"
        // and the major version is "3", so the result is false.
        indexFirstSpace = componentStatusStr.indexOf(STATE_DELIM);
        if (indexFirstSpace == -1)
        {
        	versionStr = componentStatusStr;
        }
        else
        {
	        versionStr = componentStatusStr.substring(0, indexFirstSpace);
        }

        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: isComponentStatus4x: version: ").append(versionStr).toString());

        // With no '.', the whole version string is taken as the major version. For example, "5"
        // yields 5 and gives true.
        indexFirstSpace = versionStr.indexOf(MAJOR_VERSION_DELIM);
        if (indexFirstSpace == -1)
        {
        	majorVersionStr = versionStr;
        }
        else
        {
        	majorVersionStr = versionStr.substring(0, indexFirstSpace);
        }

        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: isComponentStatus4x: Major version: ").append(majorVersionStr).toString());

        try {
        	// A non-numeric or empty major version throws NumberFormatException. That is handled
        	// below as "not 4.x", which is the failsafe answer.
        	Integer majorVersion = new Integer(majorVersionStr);
        	majorVersionNum = majorVersion.intValue();
        }
        catch (NumberFormatException nfe)
        {
        	// Failsafe behavior
            tracer.out(ServerConstants.DEVELOPER,
            	"InventoryAuthUtilities: isComponentStatus4x: Exception getting major version.", nfe);
            majorVersionNum = -1;
            bComponentStatus4x = false;
        }

        if (majorVersionNum != -1)
        {
            // 4.x or later when the major version is at least MIN_INV_VER
            bComponentStatus4x = (majorVersionNum >= MIN_INV_VER);
        }

        return bComponentStatus4x;
    }

    /**
     * Returns true if the zeninvComponentStatus value indicates a 4.x or higher server.
     * 
     * @param componentStatusValue
     * @param tracer
     * @return true if the zeninvComponentStatus value indicates a 4.x or higher server.
     */
    public static boolean isComponentStatus4x(byte[] componentStatusValue, Tracer tracer)
    {
        if (componentStatusValue == null)
        {
        	// Failsafe behavior.
            return false;
        }
        else
        {
        	// The bytes are decoded with the platform default charset before parsing.
        	return isComponentStatus4x(new String(componentStatusValue), tracer);
        }
    }

    private static boolean isNetWare(String os_name)
    {
        boolean on_netware = false;
        // A null or blank name is never treated as NetWare.
        if (os_name == null || os_name.trim().length() <= 0)
            return false;

        on_netware = os_name.trim().toLowerCase().startsWith(
                NETWARE_OS_NAME.toLowerCase());
        return on_netware;
    }

    /**
     * Returns true if the next-level server dn is of a 4.x or higher server. Uses the default properties for treename, ldap server and ldap port.
     * 
     * @param nextLevelServerDN
     * @param tracer
     * @return true if the next-level server dn is of a 4.x or higher server
     */
    public static boolean isServerVersion4x(String nextLevelServerDN, Tracer tracer)
    {
        // Uses the configured tree, LDAP server and LDAP port.
        return isServerVersion4x(directoryAccessProperties.ndsTree, nextLevelServerDN, directoryAccessProperties.ldapServer, directoryAccessProperties.ldapPort, tracer);
    }

    /**
     * Returns true if the next-level server dn is of a 4.x or higher server. Uses the default properties for treename and ldap port.
     * 
     * @param nextLevelServerDN
     * @param nextLevelIPAddress
     * @param tracer
     * @return true if the next-level server dn is of a 4.x or higher server
     */
    public static boolean isServerVersion4x(String nextLevelServerDN, String nextLevelIPAddress, Tracer tracer)
    {
        // Uses the configured tree and port, but asks the given address.
        return isServerVersion4x(directoryAccessProperties.ndsTree, nextLevelServerDN, nextLevelIPAddress, directoryAccessProperties.ldapPort, tracer);
    }

    /**
     * Returns true if the next-level server dn is of a 4.x or higher server. Uses the default properties for ldap port.
     * 
     * @param ndsTreeName
     * @param nextLevelServerDN
     * @param nextLevelServerIPAddress
     * @param tracer
     * @return true if the next-level server dn is of a 4.x or higher server
     */
    public static boolean isServerVersion4x(String ndsTreeName, String nextLevelServerDN, String nextLevelServerIPAddress, Tracer tracer)
    {
        return isServerVersion4x(ndsTreeName, nextLevelServerDN, nextLevelServerIPAddress, directoryAccessProperties.ldapPort, tracer);
    }

    /**
     * Returns true if the next-level server dn is of a 4.x or higher server.
     * 
     * @param ndsTreeName
     * @param nextLevelServerDN
     * @param nextLevelServerIPAddress
     * @param ldapPort
     * @return true if the next-level server dn is of a 4.x or higher server
     */
    public static boolean isServerVersion4x(String ndsTreeName, String nextLevelServerDN, String nextLevelServerIPAddress, String ldapPort, Tracer tracer)
    {
    	// This defaults to true. An unexpected result code or any exception leaves the answer as
    	// 4.x. Only a confirmed older version, a missing status or an empty status gives false.
    	boolean returnValue = true;
    	try
    	{
            // Works on a clone so that pointing it at the next-level server does not redirect
            // other callers sharing the static properties.
            DirectoryAccessProperties clonedDAP = (DirectoryAccessProperties)directoryAccessProperties.clone();
            // Initialize the tree name and LDAP IP address.
            clonedDAP.ndsTree = ndsTreeName;
            clonedDAP.ldapServer = nextLevelServerIPAddress;
            clonedDAP.ldapPort = ldapPort;
            AttributesReturn ar = getAttributes(nextLevelServerDN, new String[] {"zeninvComponentStatus"}, clonedDAP, tracer);
        	tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "InventoryAuthUtilities: isServerVersion4x: Get on next-level server properties returned status: ").append(ar.returnValue).toString());
            // Code 100 means the attribute was read. Code 104 is handled as "no component status".
            // Any other code keeps the default true.
            if (ar.returnValue == 100)
            {
                Vector componentStatus = ar.directoryAttributes;
                if (componentStatus != null && componentStatus.size() > 0)
                {
                    // The value is cast to byte[]. A different type throws ClassCastException,
                    // which the catch below turns into true.
                    returnValue = isComponentStatus4x((byte[])((DirectoryAttribute)componentStatus.elementAt(0)).get(), tracer);
                }
                else
                {
                    // A successful read with no values counts as not 4.x.
                    returnValue = false;
                }
            }
            else if (ar.returnValue == 104)
            {
            	// There is no component status.
                returnValue = false;
            }
            // Otherwise, it could not be retrieved, keep the default.
    	}
    	catch (Exception e)
    	{
            tracer.out(ServerConstants.DEVELOPER,
                "InventoryAuthUtilities: isServerVersion4x: Exception", e);
            // Failures favour 4.x. This matches the "could not be retrieved" branch above.
            returnValue = true;
    	}
        return returnValue;
    }

    private static boolean isWindows(String os_name)
    {
        boolean onWindows = false;
        // A null or blank name is never treated as Windows.
        if (os_name == null || os_name.trim().length() <= 0)
            return false;

        onWindows = os_name.trim().toLowerCase().startsWith(
                WINDOWS_OS_NAME.toLowerCase());
        return onWindows;
    }

    /**
     * isEdir85OrHigher: Determines if the eDirectory in use is version 8.5 or higher
     * 
     * @return true if the version of eDirectory in use is 8.5 or higher
     */
    public static boolean iseDir85OrHigher(Tracer tracer)
    {
        return AuthUtilities.iseDir85OrHigher(directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     */
    public static void logout(String userDN, Tracer tracer)
    {
        // Logs the given DN out using the shared connection settings.
        AuthUtilities.logout(userDN, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param action
     *            - action to be performed ADD - add attributes REPLACE - modify
     *            attributes REMOVE - remove attributes
     * @param attributes
     *            - attributes to be modified
     * 
     */
    public static boolean modifyAttributes(String userDN, int action,
            BasicAttributes attributes, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // There is no tree check here. The configured tree is always used.
        return AuthUtilities.modifyAttributes(userDN, action, attributes, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param ndsTree
     *            - directory tree name
     * @param action
     *            - action to be performed ADD - add attributes REPLACE - modify
     *            attributes REMOVE - remove attributes
     * @param attributes
     *            - attributes to be modified
     * 
     * @return the result of the modify operation, false if the tree name does
     *         not match the current tree name
     */
    public static boolean modifyAttributes(String userDN, String ndsTree,
            int action, BasicAttributes attributes, Tracer tracer)
    {
        // the tree name passed in must match the current tree name, otherwise fail
        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree)) {
            tracer
                    .out(
                            ServerConstants.DEVELOPER,
                            new StringBuffer(" The tree name passed is ").append(ndsTree)
                                    .append(" does not match with the current tree name")
                                    .toString());
            AttributesReturn ar = new AttributesReturn();
            ar.returnValue = 103;
            // A tree mismatch returns false without contacting the directory. The code 103
            // assigned above is not returned to the caller.
            return false;
        }
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        return AuthUtilities.modifyAttributes(userDN, action, attributes, directoryAccessProperties, tracer);
    }

    /**
     * @param userDN
     *            - user distinguished name
     * @param ndsTree
     *            - directory tree name
     * @param action
     *            - action to be performed ADD - add attributes REPLACE - modify
     *            attributes REMOVE - remove attributes
     * @param attributes
     *            - attributes to be modified
     * 
     * @return the result of the modify operation, false if the tree name does
     *         not match the current tree name
     */
    public static boolean modifyAttributes(String userDN, String ndsTree, int action,
            BasicAttributes attributes, Tracer tracer, int option)
    {
        // Logs before the tree check. Like the overload without an option, a mismatch returns
        // false.
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // the tree name passed in must match the current tree name, otherwise fail
        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree)) {
            tracer
                    .out(
                            ServerConstants.DEVELOPER,
                            new StringBuffer(" The tree name passed is ").append(ndsTree)
                                    .append(" does not match with the current tree name")
                                    .toString());
            return false;
        }
        return AuthUtilities.modifyAttributes(userDN, action, attributes, directoryAccessProperties, tracer, option);
    }

    /**
     * @param props
     *            SearchProperties - search properties of DN object
     * 
     * @return vector of entries that specify names of each of the matching
     *         entries
     */
    public static Vector search(SearchProperties props, Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        // Searches with the shared connection settings.
        return AuthUtilities.search(props, directoryAccessProperties, tracer);
    }

    /**
     * @param searchDN
     *            dn of the searched object
     * @param props
     *            SearchProperties - search properties of DN object
     * 
     * @return vector of entries that specify names of each of the matching
     *         entries
     */
    public static Vector search(String searchDN, SearchProperties props,
            Tracer tracer)
    {
        tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
                "DirectoryProperties to be used is").append(
                directoryAccessProperties.toString()).toString());
        return AuthUtilities.search(searchDN, props, directoryAccessProperties, tracer);
    }

    public static final void setDirectoryProtocol(String protocol) {
    	// This changes the shared properties, so every later call uses the new protocol. It also
    	// affects clones made afterwards.
    	directoryAccessProperties.directoryProtocol = protocol;
    }
}
