package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthUtilities;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAccessProperties;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;
import com.novell.zenworks.desktop.inventory.zencommon.SearchProperties;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.directory.BasicAttributes;

/**
 * Directory access helpers for the inventory components. All calls are delegated to <code>AuthUtilities</code> using
 * the directory access properties read from the system properties of the current process.
 */
public class InventoryAuthUtilities implements AuthenticationConstants, ZENWorksInventoryConstants
{
    // Private constants
    /**
     * This character separates a type from its value in a relative distinguished name.
     */
    private static final char AVA_SEPARATOR = '=';

    /**
     * Not read by any code in this class.
     */
    private static final int MIN_INV_VER = 4;

    /**
     * This is used for parsing the version string of a component status
     */
    private static final String VERSION_DELIM = ".";

    /**
     * This separates the version from the rest of a component status
     */
    private static final char STATE_DELIM = ' ';

    // Variables used by the getPolicy method.

    /**
     * Class name of the roll-up policy.
     */
    private static final String ROLLUP_POLICY_CLASS = "zeninvRollUpPolicy";

    /**
     * Class name of the ZFS policy.
     */
    private static final String ZFS_POLICY_CLASS = "zenzfsZFSPolicy";

    /**
     * Class name of the dictionary update policy.
     */
    private static final String DICT_UPDATE_POLICY_CLASS = "zeninvDictionaryUpdatePolicy";

    /**
     * System property key read when the class loads, to pick the policy flags, and logged again on
     * each getPolicy call.
     */
    private static final String OS_NAME = "os.name";

    /**
     * Each of these OS names is matched as a case-insensitive prefix of the trimmed os.name value.
     */
    private static final String NETWARE_OS_NAME = "netware";

    private static final String WINDOWS_OS_NAME = "windows";

    private static final String LINUX_OS_NAME = "linux";

    /**
     * This is the field which holds the DirectoryAccessProperties for the current process. It is set up once in the
     * static initializer.
     */
    private static DirectoryAccessProperties directoryAccessProperties = null;


    /**
     * Both flags are assigned in the static block below. Java runs static initializers in text
     * order, so these defaults of 1 are overwritten. If the block is moved above these
     * declarations, these initializers would run last and reset both flags to 1.
     */
    private static long policyDominateFlag = 1L;

    private static long policyFlags = 1L;

    /**
     * Runs once, when the class loads. The system properties read here must be set before the
     * class is first used, because later changes are not seen. The exception is the directory
     * protocol, which setDirectoryProtocol can change.
     */
    static
    {
        if (directoryAccessProperties == null)
        {
            directoryAccessProperties = new DirectoryAccessProperties();
            directoryAccessProperties.ndsTree = System.getProperty("NDSTree");
            directoryAccessProperties.ldapServer = System.getProperty("LDAPServer");
            directoryAccessProperties.ldapPort = System.getProperty("LDAPPort");
            directoryAccessProperties.directoryProtocol = System.getProperty("DirectoryProtocol");
            directoryAccessProperties.adminLogin = System.getProperty("AdminLogin");
            directoryAccessProperties.ldapTrace = System.getProperty("LDAPTrace");
            // Space-separated attribute names stored on the shared properties.
            // zeninvComponentStatus is in this list, and isServerVersionCurrent reads its value as
            // a byte array.
            directoryAccessProperties.ldapBinaryAttributes = 
                "zeninvSchedule zendbJDBCPort zeninvComponentStatus networkAddress " +
                "zendbJDBCSubName zendbJDBCSubProtocol zendbJDBCProtocol zendbJDBCDriver " +
                "zeninvServerLog zeninvRollUpLog zeninvScanLog zendbUser zendbPassword " +
                "zendbJDBCSIDService zeninvInventoryServerIPAddress zeninvProxyServerIPAddress " +
                "zeninvSyncRepeatInterval";
        }
		// Order matters: the policy flags are derived from the dominate flag, so the dominate flag
		// must be computed first.
		policyDominateFlag= getDominateFlag();
		policyFlags = getPolicyFlags(policyDominateFlag);
    }

    /**
     * This method is used to retrieve the attributes of the object with the distinguished name specified by the first
     * parameter <code>dn</code>.
     * 
     * @param dn
     *            The distinguished name of the object for which attributes should be retrieved.
     * @param attr
     *            An array of attributes which this method will attempt to retrieve.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return the attributes of the object with the distinguished name specified by the first parameter
     *         <code>dn</code>.
     */
    public static AttributesReturn getAttributes(String dn, String[] attr, Tracer trace)
    {
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        // Uses the shared process-wide properties, including their tree.
        return AuthUtilities.getAttributes(dn, attr, directoryAccessProperties, trace);
    }

    /**
     * This method is used to retrieve the attributes of the object with the distinguished name specified by the first
     * parameter <code>dn</code> in the given tree.
     * 
     * @param dn
     *            The distinguished name of the object for which attributes should be retrieved.
     * @param ndsTree
     *            Netware Tree on which to autheticate
     * @param attr
     *            An array of attributes which this method will attempt to retrieve.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return the attributes of the object with the distinguished name specified by the first parameter
     *         <code>dn</code>.
     */
    public static AttributesReturn getAttributes(String dn, String ndsTree, String[] attr,
                                                 Tracer trace)
    {
        // The shared properties object is used directly unless a different tree is asked for. Tree
        // names are compared case-insensitively, so "TREE" and "tree" both use the shared object.
        // A null ndsTree argument throws NullPointerException here. A null configured tree always
        // takes the clone path.
        DirectoryAccessProperties retProperties = directoryAccessProperties; 

        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree))
        {
            trace
                    .out(ServerConstants.DEVELOPER, " The tree name passed is " + ndsTree
                            + " does not match with the current tree name");
            try
            {
                // The clone carries the override, so the shared properties keep the tree
                // configured for the process.
                retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                trace.out(ServerConstants.DEVELOPER,
                        "InventoryAuthUtilities: getAttributes: Cannot clone directoryAccessProperties");
                AttributesReturn ar = new AttributesReturn();
                // A failed clone is reported as return value 103 instead of an exception.
                ar.returnValue = 103;
                return ar;
            }

            retProperties.ndsTree = ndsTree;
        }
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + retProperties.toString());
        return AuthUtilities.getAttributes(dn, attr, retProperties, trace);
    }

    
    //variant used for the file based caching
    public static AttributesReturn getAttributes(String dn, String ndsTree, String[] attr,
                                                 Tracer trace, int writeToFile)
    {
        // This trace shows the shared properties, taken before any tree override. The
        // retProperties actually used are not traced in this overload.
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        trace.out(ServerConstants.DEVELOPER, "In the special Method for teh file based caching");
        DirectoryAccessProperties retProperties = directoryAccessProperties; 
        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree))
        {
            trace
                    .out(ServerConstants.DEVELOPER, " The tree name passed is " + ndsTree
                            + " does not match with the current tree name");
            try
            {
                retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                trace.out(ServerConstants.DEVELOPER,
                        "InventoryAuthUtilities: getAttributes: Cannot clone directoryAccessProperties");
                AttributesReturn ar = new AttributesReturn();
                ar.returnValue = 103;
                return ar;
            }

            retProperties.ndsTree = ndsTree;
        }
        // writeToFile is handed unchanged to AuthUtilities. Apart from that, and the tracing, this
        // works the same as the tree overload above.
        return AuthUtilities.getAttributes(dn, attr, retProperties, trace,writeToFile);
    }
    
    
    /**
     * This method is used to retrieve the attributes of the object with the distinguished name specified by the first
     * parameter <code>dn</code>.
     * 
     * @param dn
     *            The distinguished name of the object for which attributes should be retrieved.
     * @param attr
     *            An array of attributes which this method will attempt to retrieve.
     * @param container
     *            The distinguished name of the container from which attributes should be retrieved
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return the attributes of the object with the distinguished name specified by the first parameter
     *         <code>dn</code>.
     */
    public static AttributesReturn getAttributes(String dn, String[] attr, String container,
                                                 Tracer trace)
    {
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        return AuthUtilities
                .getAttributes(dn, attr, container, directoryAccessProperties, trace);
    }

    /**
     * This method is used to add, replace, or delete attributes of an object.
     * 
     * @param dn
     *            The distinguished name of the object to modify.
     * @param operation
     *            An integer specifying the type of modification to perform.
     * @param attrs
     *            The attributes to use in the modification.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return True if modification is successful <br>
     *         False if modification failed.
     */
    public static boolean modifyAttributes(String dn, int operation, BasicAttributes attrs,
                                           Tracer trace)
    {
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        // Works on the tree configured for the process.
        return AuthUtilities.modifyAttributes(dn, operation, attrs, directoryAccessProperties,
                trace);
    }

    /**
     * This method is used to add, replace, or delete attributes of an object in the given tree.
     * 
     * @param dn
     *            The distinguished name of the object to modify.
     * @param ndsTree
     *            Netware Tree on which to authenticate
     * @param operation
     *            An integer specifying the type of modification to perform.
     * @param attrs
     *            The attributes to use in the modification.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return True if modification is successful <br>
     *         False if modification failed.
     */
    public static boolean modifyAttributes(String dn, String ndsTree, int operation, BasicAttributes attrs,
                                           Tracer trace)
    {
        // Same tree override as the getAttributes tree overload. A tree that matches
        // case-insensitively reuses the shared properties.
        DirectoryAccessProperties retProperties = directoryAccessProperties; 

        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree))
        {
            trace
                    .out(ServerConstants.DEVELOPER, " The tree name passed is " + ndsTree
                            + " does not match with the current tree name");
            try
            {
                retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                trace.out(ServerConstants.DEVELOPER,
                        "InventoryAuthUtilities: getAttributes: Cannot clone directoryAccessProperties");
                // A failed clone returns false, the same result as a failed modification, so
                // callers cannot tell the two apart.
                return false;
            }

            retProperties.ndsTree = ndsTree;
        }
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + retProperties.toString());
        return AuthUtilities.modifyAttributes(dn, operation, attrs, retProperties, trace);
    }

    /**
     * This method is used to add, replace, or delete attributes of an object in the given tree.
     * 
     * @param dn
     *            The distinguished name of the object to modify.
     * @param container
     *            The distinguished name of the container on which the specified operation will be performed
     * @param ndsTree
     *            Netware Tree on which to authenticate
     * @param operation
     *            An integer specifying the type of modification to perform.
     * @param attrs
     *            The attributes to use in the modification.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return True if modification is successful <br>
     *         False if modification failed.
     */
    public static boolean modifyAttributes(String dn, String container, String ndsTree, int operation,
                                           BasicAttributes attrs, Tracer trace)
    {
        // Same tree override as above. The container is passed through unchanged.
        DirectoryAccessProperties retProperties = directoryAccessProperties; 

        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree))
        {
            trace
                    .out(ServerConstants.DEVELOPER, " The tree name passed is " + ndsTree
                            + " does not match with the current tree name");
            try
            {
                retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                trace.out(ServerConstants.DEVELOPER,
                        "InventoryAuthUtilities: getAttributes: Cannot clone directoryAccessProperties");
                return false;
            }

            retProperties.ndsTree = ndsTree;
        }
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + retProperties.toString());
        return AuthUtilities.modifyAttributes(dn, container, operation, attrs, retProperties,
                trace);
    }

    /**
     * This method is used to add, replace, or delete attributes of an object in the given tree.
     * 
     * @param dn
     *            The distinguished name of the object to modify.
     * @param ndsTree
     *            Netware Tree on which to authenticate
     * @param operation
     *            An integer specifying the type of modification to perform.
     * @param attrs
     *            The attributes to use in the modification.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @param flag
     *            Passed on to <code>AuthUtilities.modifyAttributes</code>.
     * @return True if modification is successful <br>
     *         False if modification failed.
     */
    public static boolean modifyAttributes(String dn, String ndsTree, int operation, BasicAttributes attrs,
                                           Tracer trace, int flag)
    {
        // This trace shows the shared properties before any tree override.
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        DirectoryAccessProperties retProperties = directoryAccessProperties; 

        if (!ndsTree.equalsIgnoreCase(directoryAccessProperties.ndsTree))
        {
            trace
                    .out(ServerConstants.DEVELOPER, " The tree name passed is " + ndsTree
                            + " does not match with the current tree name");
            try
            {
                retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            }
            catch (CloneNotSupportedException cne)
            {
                trace.out(ServerConstants.DEVELOPER,
                        "InventoryAuthUtilities: getAttributes: Cannot clone directoryAccessProperties");
                return false;
            }

            retProperties.ndsTree = ndsTree;
        }
        // flag is passed through unchanged.
        return AuthUtilities.modifyAttributes(dn, operation, attrs, retProperties, 
                trace, flag);
    }

    /**
     * Retrieves the database location policy, first from the server type package and, if that fails, from the service
     * location package.
     * 
     * @param userDN
     *            Distinguished name of the server object whose database is of interest.
     * @param container
     *            Subtree for which policies are to be retrieved.
     * @param trace
     *            Tracer trace.
     * @return <code>AttributesReturn</code> containing attributes of the Database Location Policy.
     */
    public static AttributesReturn getDatabaseLocationPolicy(String userDN, String container,
                                                             Tracer trace)
    {
        // Tries the server type package first.
        AttributesReturn policy = getPolicy(userDN, container, "zenpolServerType",
                "zenlocDatabaseLocationPolicy", trace);

        // Any result other than 100 triggers the second lookup in the service location package. If
        // that also fails, its result is the one returned.
        if (policy.returnValue != 100)
            policy = getPolicy(userDN, container, "zenpolServiceLocationType", "zenlocDatabaseLocationPolicy",
                    trace);

        return policy;
    }

    /**
     * Retrieves the roll-up policy from the server type package.
     * 
     * @param userDN
     *            Distinguished name of the server object whose database is of interest.
     * @param container
     *            Subtree for which policies are to be retrieved.
     * @param trace
     *            Tracer trace.
     * @return <code>AttributesReturn</code> containing attributes of the Rollup Policy.
     */
    public static AttributesReturn getRollUpPolicy(String userDN, String container,
                                                   Tracer trace)
    {
        return getPolicy(userDN, container, "zenpolServerType", ROLLUP_POLICY_CLASS,
                trace);
    }

    /**
     * Retrieves the dictionary update policy from the server type package.
     * 
     * @param userDN
     *            Distinguished name of the server object whose database is of interest.
     * @param container
     *            Subtree for which policies are to be retrieved.
     * @param trace
     *            Tracer trace.
     * @return <code>AttributesReturn</code> containing attributes of the Dictionary Update Policy.
     */
    public static AttributesReturn getDictionaryUpdatePolicy(String userDN, String container,
                                                             Tracer trace)
    {
        return getPolicy(userDN, container, "zenpolServerType", DICT_UPDATE_POLICY_CLASS, 
                trace);
    }

    /**
     * Retrieves the ZFS policy from the server type package.
     * 
     * @param userDN
     *            Distinguished name of the server object whose database is of interest.
     * @param container
     *            Subtree for which policies are to be retrieved.
     * @param trace
     *            Tracer trace.
     * @return <code>AttributesReturn</code> containing the ZFS policy.
     */
    public static AttributesReturn getZfSPolicy(String userDN, String container,
                                                   Tracer trace)
    {
        return getPolicy(userDN, container, "zenpolServerType", ZFS_POLICY_CLASS, 
                trace);
    }

    /**
     * Retrieves the attributes of a policy of the given class within the given policy package class, using the policy
     * flags derived from the operating system.
     * 
     * @param userDN
     *            Distinguished name of the server object whose database is of interest.
     * @param container
     *            Subtree for which policies are to be retrieved.
     * @param packageClassName
     *            Name of the policy package class
     * @param policyClassName
     *            Name of the policy class
     * @param trace
     *            Tracer trace.
     * @return <code>AttributesReturn</code> containing the attributes found.
     */
    public static AttributesReturn getPolicy(String userDN, String container, String packageClassName,
                                                      String policyClassName,
                                                      Tracer trace)
    {
        // os.name is read fresh here only for the log. The flags below were fixed when the class
        // loaded and do not follow later changes to the property.
        trace.out(ServerConstants.DEVELOPER, "InventoryAuthUtilities: getPolicy: "
                + OS_NAME + ": " + System.getProperty(OS_NAME));
        trace.out(ServerConstants.DEVELOPER, "InventoryAuthUtilities: getPolicy: userDN: "
                + userDN + ", dn: " + container + ", packageClassName: " + packageClassName + ", policyClassName: "
                + policyClassName + ", policyFlags: " + policyFlags + ", policyDominateFlag: " + policyDominateFlag);
        // Every policy lookup uses the shared properties, with no tree override.
        return AuthUtilities.getPolicy(userDN, container, policyFlags, policyDominateFlag, packageClassName, policyClassName,
                directoryAccessProperties, trace);
    }

    /**
     * This method is used to obtain attribute information from a given container.
     * 
     * @param dn
     *            Container
     * @param searchProperties
     *            Search to execute
     * @param trace
     *            Tracer trace
     * @return Results of the directory search.
     * 
     * @see SearchProperties
     */
    public static Vector search(String dn, SearchProperties searchProperties, Tracer trace)
    {
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        return AuthUtilities.search(dn, searchProperties, directoryAccessProperties, trace);
    }

    /**
     * This method is used to run a directory search.
     * 
     * @param searchProperties
     *            Search to execute
     * @param trace
     *            Tracer trace
     * @return Results of the directory search.
     * 
     * @see SearchProperties
     */
    public static Vector search(SearchProperties searchProperties, Tracer trace)
    {
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + directoryAccessProperties.toString());
        return AuthUtilities.search(searchProperties, directoryAccessProperties, trace);
    }

    /**
     * This method is used to log out a User.
     * 
     * @param dn
     *            The distinguished name of the User to log out.
     * @param trace
     *            Tracer trace.
     */
    public static void logout(String dn, Tracer trace)
    {
        // Logs out using the shared properties.
        AuthUtilities.logout(dn, directoryAccessProperties, trace);
    }

    /**
     * This method is used to create a object marshalled as an integer given the configuration of the current directory.
     * 
     * @param number
     *            The number to create
     * @param trace
     *            Tracer trace.
     * @return An object of the proper format for the current directory containinging an integer
     */
    public static Object createIntegerObject(int number, Tracer trace)
    {
        // The object's form depends on the shared properties, so a later setDirectoryProtocol call
        // can change it.
        return AuthUtilities.createIntegerObject(number, directoryAccessProperties, trace);
    }

    /**
     * This method is used to create a object marshalled as a date given the configuration of the current directory.
     * 
     * @param time
     *            The time to create a date object from
     * @param trace
     *            Tracer trace.
     * @return An object of the proper format for the current directory containing a date
     */
    public static Object createDateObject(long time, Tracer trace)
    {
        return AuthUtilities.createDateObject(time, directoryAccessProperties, trace);
    }

    /**
     * Creates a directory octet-string object from the given bytes, in the form chosen by the
     * shared properties.
     */
    public static Object createOctetStringObject(byte[] value, Tracer trace)
    {
        return AuthUtilities.createOctetStringObject(value, directoryAccessProperties, 
                trace);
    }

    /**
     * This method is used to clear the scope for all preceding search operations.
     * 
     * @return The result code of <code>AuthUtilities.clearScope</code>.
     */
    public static int clearScope()
    {
        // Does not use the shared directory properties.
        return AuthUtilities.clearScope();
    }

    /**
     * Returns an array of Strings which represent the individual name components of the given name.
     * 
     * @param name
     *            to be broken up into its components
     * @param trace
     *            Tracer trace.
     * @return array of the components of the passed name
     */
    public static String[] getNameComponents(String name, Tracer trace)
    {
        // The order of the returned components is decided by AuthUtilities. getNameComponent
        // indexes into that order.
        return AuthUtilities.getNameComponents(name, directoryAccessProperties, trace);
    }

    public static boolean iseDir85OrHigher(Tracer trace)
    {
        // Checks the directory the shared properties point at.
        return AuthUtilities.iseDir85OrHigher(directoryAccessProperties, trace);
    }

    /**
     * This method is used to set the directory protocol used for directory access.
     * 
     * @param directoryProtocol
     *            the directory protocol
     */
    public static final void setDirectoryProtocol(String directoryProtocol)
    {
        // Changes the shared properties in place. All later calls that use them, and all later
        // clones, see the new protocol. Clones made before this call keep the old value.
        directoryAccessProperties.directoryProtocol = directoryProtocol;
    }

    // Default string methods
    /**
     * Returns the first name component without its type.
     * 
     * @param name
     *            Name whose name component is sought.
     * @param trace
     *            Tracer trace.
     * @return The first name component.
     */

    public static String getName(String name, Tracer trace)
    {
        // Index 0 counted from the start, with the type prefix removed.
        return getNameComponent(name, 0, true, false, trace);
    }

    /**
     * This method is used to return an individual naming component of the given name.
     * 
     * @param name
     *            Name whose name component is sought.
     * @param index
     *            The index of the Name Component to return.
     * @param fromStart
     *            true to count the index from the start, false to count it from the end
     * @param includeType
     *            true for including the type in the value and false for not including the type.
     * @param trace
     *            Tracer trace.
     * @return The name component specified by the index, or null if there is none.
     */

    public static String getNameComponent(String name, int index, boolean fromStart, boolean includeType,
                                          Tracer trace)
    {
        // The name is split once, and both counting directions index into the same array.
        String[] nameComponents = getNameComponents(name, trace);
        String nameComponent = name;
        int pos = index;
        int indexOfAVA_SEPARATOR = -1;

        // Counting from the end: with 3 components, index 0 maps to position 2 and index 2 maps to
        // position 0.
        if (fromStart == false && nameComponents != null)
            pos = nameComponents.length - index - 1;

        // An index outside the array, in either direction, gives null rather than an exception.
        if (nameComponents != null && pos >= 0 && pos < nameComponents.length)
        {
            nameComponent = nameComponents[pos];

            if (includeType == false)
            {
                indexOfAVA_SEPARATOR = nameComponent.indexOf(AVA_SEPARATOR);

                // Only the first '=' splits type from value: "CN=a=b" gives "a=b". A component
                // with no '=' is returned whole.
                if (indexOfAVA_SEPARATOR != -1 )
                    nameComponent = nameComponent.substring(indexOfAVA_SEPARATOR + 1);
            }

            return nameComponent;
        }
        else
            return null;
    }

    /**
     * This function determines if the passed in version is not newer than the version in the zeninvComponentStatus
     * attribute of the given server object. The version is the leading part of this field, up to the first space.
     * 
     * @param componentStatus
     *            zeninvComponentStatus
     * @param serverCommonName
     *            server common name whose version field we are interested in
     * @param trace
     *            tracer class
     * @return true if version is <= the version specified in zeninvComponentStatus, false otherwise
     */
    public static boolean isServerVersionCurrent(String componentStatus, String serverCommonName,
                                                 Tracer trace)
    {

        // Uses the configured tree, LDAP server and port.
        return isServerVersionCurrent(componentStatus, directoryAccessProperties.ndsTree, serverCommonName,
                directoryAccessProperties.ldapServer, directoryAccessProperties.ldapPort, trace);
    }

    /**
     * This function determines if the passed in version is not newer than the version in the zeninvComponentStatus
     * attribute of the given server object. The version is the leading part of this field, up to the first space.
     * 
     * @param componentStatus
     *            zeninvComponentStatus
     * @param serverCommonName
     *            server common name whose version field we are interested in
     * @param ldapServer
     *            address of the host where the LDAP server is running
     * @param trace
     *            tracer class
     * @return true if version is <= the version specified in zeninvComponentStatus, false otherwise
     */
    public static boolean isServerVersionCurrent(String componentStatus, String serverCommonName, String ldapServer,
                                                 Tracer trace)
    {

        // Only the LDAP server is overridden. The tree and port come from the process
        // configuration.
        return isServerVersionCurrent(componentStatus, directoryAccessProperties.ndsTree, serverCommonName, ldapServer,
                directoryAccessProperties.ldapPort, trace);
    }

    /**
     * This function determines if the passed in version is not newer than the version in the zeninvComponentStatus
     * attribute of the given server object. The version is the leading part of this field, up to the first space.
     * 
     * @param componentStatus
     *            zeninvComponentStatus
     * @param ndsTree
     *            NDS/eDir tree to authenticate on
     * @param serverCommonName
     *            server common name whose version field we are interested in
     * @param ldapServer
     *            address of the host where the LDAP server is running
     * @param trace
     *            tracer class
     * @return true if version is <= the version specified in zeninvComponentStatus, false otherwise
     */
    public static boolean isServerVersionCurrent(String componentStatus, String ndsTree, String serverCommonName,
                                                 String ldapServer, Tracer trace)
    {
        // The LDAP port comes from the process configuration.
        return isServerVersionCurrent(componentStatus, ndsTree, serverCommonName, ldapServer,
                directoryAccessProperties.ldapPort, trace);
    }

    /**
     * This function determines if the passed in version is not newer than the version in the zeninvComponentStatus
     * attribute of the given server object. The version is the leading part of this field, up to the first space.
     * 
     * @param componentStatus
     *            zeninvComponentStatus
     * @param ndsTree
     *            NDS/eDir tree to authenticate on
     * @param serverCommonName
     *            server common name whose version field we are interested in
     * @param ldapServer
     *            address of the host where the LDAP server is running
     * @param ldapPort
     *            port of the LDAP server
     * @param trace
     *            tracer class
     * @return true if version is <= the version specified in zeninvComponentStatus, false otherwise
     */
    public static boolean isServerVersionCurrent(String componentStatus, String ndsTree, String serverCommonName,
                                                 String ldapServer, String ldapPort, Tracer trace)
    {
        // Defaults to current. Only an empty attribute result or return value 104 makes the result
        // false. Any other non-100 code leaves it true.
        boolean isCurrent = true;

        try
        {
            // Cloned so that tree, server and port can be overridden without touching the shared
            // properties.
            DirectoryAccessProperties retProperties = (DirectoryAccessProperties) directoryAccessProperties.clone();
            retProperties.ndsTree = ndsTree;
            retProperties.ldapServer = ldapServer;
            retProperties.ldapPort = ldapPort;

            // serverCommonName is used as the name of the object to read.
            AttributesReturn attrsRtn = getAttributes(
                    serverCommonName, 
                    new String[] {"zeninvComponentStatus"}, 
                    retProperties, 
                    trace);

            trace
                    .out(ServerConstants.DEVELOPER,
                            "InventoryAuthUtilities: isServerVersionCurrent: Get on next-level server properties returned status: "
                                    + attrsRtn.returnValue);

            if (attrsRtn.returnValue == 100)
            {
                Vector attrs = attrsRtn.directoryAttributes;

                if (attrs != null && attrs.size() > 0)
                {
                    DirectoryAttribute componentStatusAttr = (DirectoryAttribute) attrs.elementAt(0);
                    // The value is decoded with the platform default charset.
                    String parentComponentStatus = new String((byte[]) componentStatusAttr.get());

                    // The stored status is compared against the passed one. For example, stored
                    // "6.5.1" against passed "6.5" gives a positive result, so the server counts
                    // as current. Equal versions also count as current.
                    isCurrent = (compareComponentStatus(parentComponentStatus, componentStatus,
                                                        trace) >= 0);
                }
                else
                {
                    isCurrent = false;
                }

            }
            else if (attrsRtn.returnValue == 104)
            {
                isCurrent = false;
            }

        }
        catch (Exception e)
        {
            // Failures, including a NumberFormatException from an unparsable version, are treated
            // as current.
            trace.out(ServerConstants.DEVELOPER,
                    "InventoryAuthUtilities: isServerVersionCurrent: Exception", e);
            isCurrent = true;
        }

        return isCurrent;
    }

    /**
     * Returns a negative, zero or positive result comparing the versions of A and B. Only the text
     * before the first space is compared. A space at index 0 does not count as a separator, so the
     * whole string is parsed. When the versions differ in a shared position, the result is the
     * difference of the first differing numbers: "6.3" against "6.5" gives -2. When one version is
     * a prefix of the other, the shorter one is smaller: "6.5" against "6.5.0" gives -1. If either
     * status is null, the result is 0.
     */
    private static int compareComponentStatus(String componentStatusA, String componentStatusB,
                                              Tracer trace)
            throws NumberFormatException
    {
        trace.out(ServerConstants.DEVELOPER,
                "InventoryAuthUtilities: compareComponentStatus: componentStatusA: " + componentStatusA
                        + ", componentStatusB: " + componentStatusB);

        if (componentStatusA != null && componentStatusB != null)
        {
            // Get the version numbers only
            int indexOfSeparatorA = componentStatusA.indexOf(STATE_DELIM);
            String versionStringA = componentStatusA.substring(0, indexOfSeparatorA > 0 ? indexOfSeparatorA
                    : componentStatusA.length());
            int indexOfSeparatorB = componentStatusB.indexOf(STATE_DELIM);
            String versionStringB = componentStatusB.substring(0, indexOfSeparatorB > 0 ? indexOfSeparatorB
                    : componentStatusB.length());
            int[] tokensA = getTokens(versionStringA, trace);
            int[] tokensB = getTokens(versionStringB, trace);
            int tokenAIndex = 0;
            int lengthA = tokensA.length;
            int lengthB = tokensB.length;

            // Stops at the first differing position or at the end of the shorter array.
            while (tokenAIndex < lengthA && tokenAIndex < lengthB && tokensA[tokenAIndex] == tokensB[tokenAIndex])
                tokenAIndex++;

            if (tokenAIndex == lengthA && tokenAIndex == lengthB)
            {
                return 0;
            }
            else if (tokenAIndex == lengthA)
            {
                return -1;
            }
            else if (tokenAIndex == lengthB)
            {
                return 1;
            }
            else
            {
                return tokensA[tokenAIndex] - tokensB[tokenAIndex];
            }
        }
        else
        {
            // Don't client fail
            return 0;
        }

    }

    /**
     * Splits on '.' and parses each piece as an int. Empty pieces are skipped, so "6..5" gives [6,
     * 5] and "" gives an empty array. A piece that is not a valid integer, such as "6a" or " 6",
     * throws NumberFormatException.
     */
    private static int[] getTokens(String version, Tracer trace)
            throws NumberFormatException
    {
        trace.out(ServerConstants.DEVELOPER,
                "InventoryAuthUtilities: getTokens: version: " + version);
        StringTokenizer tokenizer = new StringTokenizer(version, VERSION_DELIM);
        int tokenIndex = 0;
        int[] tokens = new int[tokenizer.countTokens()];

        while (tokenizer.hasMoreTokens())
        {
            tokens[tokenIndex] = (new Integer(tokenizer.nextToken())).intValue();
            tokenIndex++;
        }

        return tokens;
    }

    /**
     * This method is used to retrieve the attributes of an object using the given directory access properties.
     * 
     * @param dn
     *            The distinguished name of the object for which attributes should be retrieved.
     * @param attr
     *            An array of attributes which this method will attempt to retrieve.
     * @param props
     *            The directory access properties to use.
     * @param trace
     *            This is the tracer class that will be used to log tracing.
     * @return the attributes of the object with the distinguished name specified by the first parameter
     *         <code>dn</code>.
     */
    static AttributesReturn getAttributes(String dn, String[] attr, DirectoryAccessProperties props,
                                          Tracer trace)
    {
        // Used by isServerVersionCurrent with its own cloned properties.
        trace.out(ServerConstants.DEVELOPER, "DirectoryProperties to be used is"
                + props.toString());
        return AuthUtilities.getAttributes(dn, attr, props, trace);
    }

    /**
     * The OS checks run in order and the first match wins. The values are 0x08000000 for Windows,
     * 0x20000000 for NetWare and 0x04000000 for Linux. Any other OS, or a missing os.name, keeps
     * 1.
     */
    private static long getDominateFlag()
    {
        long dominate = 1L;
        String osName = System.getProperty(OS_NAME);

		if ( isWindows(osName))
		{
			dominate = 134217728L;
		}
		else if ( isNetWare(osName))
		{
			dominate = 536870912L;
		}
		 else if ( isLinux(osName))
		 {
			 dominate = 67108864L;		
		 }
        return dominate;
    }

	private static long getPolicyFlags(long dominate)
	{
		// Adds bit 0x40000000 to the dominate flag. Windows gives 0x48000000. An unrecognized OS
		// gives 0x40000001.
		long flags = dominate | 0x40000000L;
		return flags;
	} 

    private static boolean isWindows(String osName)
    {
        boolean flag = false;

        // A null or blank OS name never matches.
        if (osName != null && osName.trim().length() > 0)
        {
            flag = osName.trim().toLowerCase().startsWith(WINDOWS_OS_NAME.toLowerCase());
        }
        return flag;
    }

    private static boolean isNetWare(String osName)
    {
        boolean flag = false;

        if (osName != null && osName.trim().length() > 0)
        {
            flag = osName.trim().toLowerCase().startsWith(NETWARE_OS_NAME.toLowerCase());
        }
        return flag;
    }

    private static boolean isLinux(String osName)
    {
        boolean flag = false;

        if (osName != null && osName.trim().length() > 0)
        {
            flag = osName.trim().toLowerCase().startsWith(LINUX_OS_NAME.toLowerCase());
        }
        return flag;
    }
}
