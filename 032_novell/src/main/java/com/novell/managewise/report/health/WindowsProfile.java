/*
 * Defines a trend health profile that covers 22 numbered Windows server trend types. The
 * no-argument constructor builds one TrendHealthAttribute for each type, using a label looked up
 * in a resource bundle under the type's constant name. The other constructor only forwards its
 * arguments to TrendHealthProfile. Each type constant serves two roles: it is the attribute type
 * given to TrendHealthAttribute, and it is the index into attributeNames. getAttributeClassName
 * uses that same index to turn a type back into its localized label.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.OID;
import com.novell.managewise.report.ProfileType;

/**
 * The class that holds Windows server profile data information
 *
 */
public class WindowsProfile
    extends TrendHealthProfile
    implements java.io.Serializable
{
    /*
     * TrendTypes for profiles
     */
    public final static int PERCENT_CPU_UTILIZATION                 = 1;
    /**
     * Each constant is also an index into attributeNames. Adding a type needs a new constant, a
     * name at the same index, and a key with that name in the resource bundle.
     */
    public final static int NETWORK_TOTAL_KBYTES                    = 2;
    public final static int NETWORK_OUT_KBYTES                      = 3;
    public final static int NETWORK_IN_KBYTES                       = 4;
    public final static int AVERAGE_LOGGED_IN_USERS                 = 5;
    public final static int AVERAGE_FAILED_LOGONS                   = 6;
    public final static int AVERAGE_CONNECTIONS                     = 7;
    public final static int PERCENT_MEMORY_AVAILABLE                = 8;
    public final static int FILE_READS                              = 9;
    public final static int FILE_WRITES                             = 10;
    public final static int FILE_READ_KBYTES                        = 11;
    public final static int FILE_WRITE_KBYTES                       = 12;
    /**
     * The name is used exactly as written, and the bundle key built from attributeNames must match
     * it.
     */
    public final static int PERCENT_CHAHE_HIT_RATE                  = 13;
    public final static int AVERAGE_DISK_TRANSFER                   = 14;
    public final static int PERCENT_LOGICAL_DISK_FREE_SPACE         = 15;
    public final static int PHYSICAL_INTERFACE_IN_PACKETS           = 16;
    public final static int PHYSICAL_INTERFACE_OUT_PACKETS          = 17;
    public final static int PHYSICAL_INTERFACE_IN_KBYTE             = 18;
    public final static int PHYSICAL_INTERFACE_OUT_KBYTES           = 19;
    public final static int QUEUE_AVERAGE_NUMBER_READY_ITEMS        = 20;
    public final static int QUEUE_AVERAGE_LENGTH                    = 21;
    public final static int QUEUE_AVERAGE_NUMBER_READY_KBYTES       = 22;

    /*
     * oids
     */
    private static final OID CONTROL_TABLE_OID  = new OID(".1.3.6.1.4.1.23.2.45.1.1.1");
    private static final OID HISTORY_TABLE_OID  = new OID(".1.3.6.1.4.1.23.2.45.1.2.1");

    private static String PROFILE_TYPE_NAME = "Microsoft Windows Server";

    /**
     * Loaded once when the class is initialized. If the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize.
     */
    private static java.util.ResourceBundle m_labels =
        java.util.ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ProfileBundle");

    /**
     * No attributes are added on this path. The attribute vector stays null until attributes are
     * added or replaced through the inherited methods.
     */
    public WindowsProfile(long id,
                          String name,
                          boolean enabled,
                          String description,
                          ProfileType profileType) {

        super(id, name, enabled, description, profileType);

        return;
    }


    /**
     * Slot 0 is padding, so that attributeNames[PERCENT_CPU_UTILIZATION] (index 1) through
     * attributeNames[QUEUE_AVERAGE_NUMBER_READY_KBYTES] (index 22) line up with the constants.
     * Each string doubles as the bundle key for its label.
     */
    private final static String[] attributeNames =
    {
        "",
        "PERCENT_CPU_UTILIZATION",
        "NETWORK_TOTAL_KBYTES",
        "NETWORK_OUT_KBYTES",
        "NETWORK_IN_KBYTES",
        "AVERAGE_LOGGED_IN_USERS",
        "AVERAGE_FAILED_LOGONS",
        "AVERAGE_CONNECTIONS",
        "PERCENT_MEMORY_AVAILABLE",
        "FILE_READS",
        "FILE_WRITES",
        "FILE_READ_KBYTES",
        "FILE_WRITE_KBYTES",
        "PERCENT_CHAHE_HIT_RATE",
        "AVERAGE_DISK_TRANSFER",
        "PERCENT_LOGICAL_DISK_FREE_SPACE",
        "PHYSICAL_INTERFACE_IN_PACKETS",
        "PHYSICAL_INTERFACE_OUT_PACKETS",
        "PHYSICAL_INTERFACE_IN_KBYTE",
        "PHYSICAL_INTERFACE_OUT_KBYTES",
        "QUEUE_AVERAGE_NUMBER_READY_ITEMS",
        "QUEUE_AVERAGE_LENGTH",
        "QUEUE_AVERAGE_NUMBER_READY_KBYTES"
    };

    /**
     * The constructor
     */
    public WindowsProfile()
    {

        // Add Attributes

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PERCENT_CPU_UTILIZATION]),
                             PERCENT_CPU_UTILIZATION,
                             5,
                             true,
                             true,
                             90,
                             80,
                             100));

        // Attributes are added in this order, not in constant order: CPU, memory, cache hit rate,
        // disk free space, then the rest. TrendHealthProfile.run passes them to the retriever in
        // this order, filtered.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PERCENT_MEMORY_AVAILABLE]),
                             PERCENT_MEMORY_AVAILABLE,
                             2,
                             true,
                             true,
                             10,
                             20,
                             100));

        // This is the third attribute in the vector, although its constant is 13.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PERCENT_CHAHE_HIT_RATE]),
                             PERCENT_CHAHE_HIT_RATE,
                             1,
                             true,
                             true,
                             20,
                             35,
                             100));

        // This is the last of the four entries with a non-zero fourth argument and a true first
        // flag. Unlike the three before it, its second flag is false.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PERCENT_LOGICAL_DISK_FREE_SPACE]),
                             PERCENT_LOGICAL_DISK_FREE_SPACE,
                             1,
                             true,
                             false,
                             10,
                             20,
                             100));

        // From here on, every entry passes false for both flags and 0 for the fourth argument.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[NETWORK_TOTAL_KBYTES]),
                             NETWORK_TOTAL_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[NETWORK_OUT_KBYTES]),
                             NETWORK_OUT_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[NETWORK_IN_KBYTES]),
                             NETWORK_IN_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));


        // This entry passes false for both flags and 0 for the fourth argument like its
        // neighbours, but it passes 250, 200 and 1000 where the other entries pass 0, 0 and 0.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[AVERAGE_LOGGED_IN_USERS]),
                             AVERAGE_LOGGED_IN_USERS,
                             0,
                             false,
                             false,
                             250,
                             200,
                             1000));


        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[AVERAGE_FAILED_LOGONS]),
                             AVERAGE_FAILED_LOGONS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[AVERAGE_CONNECTIONS]),
                             AVERAGE_CONNECTIONS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));


        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[FILE_READS]),
                             FILE_READS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[FILE_WRITES]),
                             FILE_WRITES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[FILE_READ_KBYTES]),
                             FILE_READ_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[FILE_WRITE_KBYTES]),
                             FILE_WRITE_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[AVERAGE_DISK_TRANSFER]),
                             AVERAGE_DISK_TRANSFER,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PHYSICAL_INTERFACE_IN_PACKETS]),
                             PHYSICAL_INTERFACE_IN_PACKETS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PHYSICAL_INTERFACE_OUT_PACKETS]),
                             PHYSICAL_INTERFACE_OUT_PACKETS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PHYSICAL_INTERFACE_IN_KBYTE]),
                             PHYSICAL_INTERFACE_IN_KBYTE,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[PHYSICAL_INTERFACE_OUT_KBYTES]),
                             PHYSICAL_INTERFACE_OUT_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[QUEUE_AVERAGE_NUMBER_READY_ITEMS]),
                             QUEUE_AVERAGE_NUMBER_READY_ITEMS,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[QUEUE_AVERAGE_LENGTH]),
                             QUEUE_AVERAGE_LENGTH,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));

        // Every constant from 1 to 22 now has exactly one attribute, so the vector holds 22
        // elements.
        addProfileAttribute(new TrendHealthAttribute
                            (0,
                             m_labels.getString(attributeNames[QUEUE_AVERAGE_NUMBER_READY_KBYTES]),
                             QUEUE_AVERAGE_NUMBER_READY_KBYTES,
                             0,
                             false,
                             false,
                             0,
                             0,
                             0));



        return;
    }

    /*
     * Returns the localized label for the given attribute type
     */
    public static String getAttributeClassName(int i)
    {
        // For a type constant from 1 to 22 this returns the bundle label for that type's name, for
        // example index 8 uses the key PERCENT_MEMORY_AVAILABLE. An index outside 0 to 22 throws
        // ArrayIndexOutOfBoundsException, and a key missing from the bundle throws
        // MissingResourceException.
        return(m_labels.getString(attributeNames[i]));
    }

}
