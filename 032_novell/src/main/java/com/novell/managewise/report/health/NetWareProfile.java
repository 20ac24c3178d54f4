/*
 * Defines the default set of 27 server attribute classes for a trend health profile, giving each a
 * localized label and starting settings, and maps class numbers to those labels. The no-argument
 * constructor fills the profile through addProfileAttribute, while the five-argument constructor
 * only passes its values to the superclass and adds nothing. Class numbers 1 to 27 double as
 * indices into a name table whose strings are keys into a shared resource bundle. A main method
 * links the profile with TrendRetriever and TrendDataProcessor to fetch and process trend data end
 * to end.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.FileSnmpPropertiesProvider;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.report.HealthDbUtility;
import com.novell.managewise.report.ProfileType;

import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NetWareProfile extends TrendHealthProfile
    implements Serializable
{
    /**
     * Class numbers run from 1 to 27 without gaps. Each one must match both the position of its
     * key in attributeNames and the class argument passed to its TrendHealthAttribute in the
     * constructor.
     */
    public static final int AVERAGE_LOGGED_IN_USERS = 1;
    public static final int AVERAGE_CONNECTIONS = 2;
    public static final int FILE_READS = 3;
    public static final int FILE_WRITES = 4;
    public static final int FILE_READ_KBYTES = 5;
    public static final int FILE_WRITE_KBYTES = 6;
    public static final int LSL_IN_PACKETS = 7;
    public static final int LSL_OUT_PACKETS = 8;
    public static final int NCP_REQUESTS = 9;
    public static final int PERCENT_CPU_UTILIZATION = 10;
    public static final int PERCENT_CACHE_BUFFERS = 11;
    public static final int PERCENT_CODE_AND_DATA_MEMORY = 12;
    public static final int PERCENT_ALLOCATED_MEMORY = 13;
    public static final int PERCENT_DIRTY_PACKET_RECEIVE_BUFFERS = 14;
    public static final int PHYSICAL_INTERFACE_IN_PACKETS = 15;
    public static final int PHYSICAL_INTERFACE_OUT_PACKETS = 16;
    public static final int PHYSICAL_INTERFACE_IN_KBYTE = 17;
    public static final int PHYSICAL_INTERFACE_OUT_KBYTES = 18;
    public static final int QUEUE_AVERAGE_NUMBER_READY_JOBS = 19;
    public static final int QUEUE_AVERAGE_NUMBER_READY_KBYTES = 20;
    public static final int QUEUE_AVERAGE_NEXT_JOB_WAIT_TIME = 21;
    public static final int PERCENT_VOLUME_FREE_SPACE = 22;
    public static final int PERCENT_CHAHE_HIT_RATE = 23;
    public static final int PERCENT_DISK_FREE_REDIRECTION_AREA = 24;
    public static final int SERVER_PROCESSES = 25;
    public static final int NO_ECB_COUNT = 26;
    public static final int OS_PACKETS_RECEIVE_BUFFER = 27;

    /**
     * Indexed directly by class number, so slot 0 is a filler and each key must sit at the index
     * of its constant; the strings are resource bundle keys, not display text.
     */
    private static final String attributeNames[] =
    {
        "", //attribute classes start from 1
        "AVERAGE_LOGGED_IN_USERS",
        "AVERAGE_CONNECTIONS",
        "FILE_READS",
        "FILE_WRITES",
        "FILE_READ_KBYTES",
        "FILE_WRITE_KBYTES",
        "LSL_IN_PACKETS",
        "LSL_OUT_PACKETS",
        "NCP_REQUESTS",
        "PERCENT_CPU_UTILIZATION",
        "PERCENT_CACHE_BUFFERS",
        "PERCENT_CODE_AND_DATA_MEMORY",
        "PERCENT_ALLOCATED_MEMORY",
        "PERCENT_DIRTY_PACKET_RECEIVE_BUFFERS",
        "PHYSICAL_INTERFACE_IN_PACKETS",
        "PHYSICAL_INTERFACE_OUT_PACKETS",
        "PHYSICAL_INTERFACE_IN_KBYTE",
        "PHYSICAL_INTERFACE_OUT_KBYTES",
        "QUEUE_AVERAGE_NUMBER_READY_JOBS",
        "QUEUE_AVERAGE_NUMBER_READY_KBYTES",
        "QUEUE_AVERAGE_NEXT_JOB_WAIT_TIME",
        "PERCENT_VOLUME_FREE_SPACE",
        "PERCENT_CHAHE_HIT_RATE",
        "PERCENT_DISK_FREE_REDIRECTION_AREA",
        "SERVER_PROCESSES",
        "NO_ECB_COUNT",
        "OS_PACKETS_RECEIVE_BUFFER"
    };

    private static final OID CONTROL_TABLE_OID = new OID(".1.3.6.1.4.1.23.2.26.1.1.1");
    private static final OID HISTORY_TABLE_OID = new OID(".1.3.6.1.4.1.23.2.26.1.2.1");
    private static String PROFILE_TYPE_NAME = "NetWare Server";
    /**
     * Loaded once when the class is initialized. ResourceBundle.getBundle throws
     * MissingResourceException if the bundle cannot be found, which makes class initialization
     * fail, and getString throws the same exception for a key the bundle lacks.
     */
    private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ProfileBundle");



    /**
     * Delegates to the superclass and adds no attributes, unlike the no-argument constructor.
     */
    public NetWareProfile(long profileIndex,
                          String profileName,
                          boolean defaultProfile,
                          String destinationFileName,
                          ProfileType profileType)
    {
        super(profileIndex, profileName, defaultProfile, destinationFileName, profileType);
    }

    public NetWareProfile()
    {
        // Attributes are added in ascending class order, one per class constant. Only CPU
        // utilization, cache buffers, volume free space and cache hit rate pass true for both
        // boolean arguments and a nonzero fourth argument (1, 4, 2 and 2). The rest pass false for
        // both, and most of those pass zeros for all three trailing numbers.
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[AVERAGE_LOGGED_IN_USERS]), AVERAGE_LOGGED_IN_USERS, 0, false, false, 250, 200, 1000));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[AVERAGE_CONNECTIONS]), AVERAGE_CONNECTIONS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[FILE_READS]), FILE_READS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[FILE_WRITES]), FILE_WRITES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[FILE_READ_KBYTES]), FILE_READ_KBYTES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[FILE_WRITE_KBYTES]), FILE_WRITE_KBYTES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[LSL_IN_PACKETS]), LSL_IN_PACKETS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[LSL_OUT_PACKETS]), LSL_OUT_PACKETS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[NCP_REQUESTS]), NCP_REQUESTS, 0, false, false, 0, 0, 0));
        // The trailing numbers here are 90, 80 and 100, first above second; for cache buffers,
        // volume free space and cache hit rate the first of the three is below the second.
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_CPU_UTILIZATION]), PERCENT_CPU_UTILIZATION,
            1, true, true, 90, 80, 100));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_CACHE_BUFFERS]), PERCENT_CACHE_BUFFERS,
            4, true, true, 40, 50, 100));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_CODE_AND_DATA_MEMORY]), PERCENT_CODE_AND_DATA_MEMORY, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_ALLOCATED_MEMORY]), PERCENT_ALLOCATED_MEMORY, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_DIRTY_PACKET_RECEIVE_BUFFERS]), PERCENT_DIRTY_PACKET_RECEIVE_BUFFERS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PHYSICAL_INTERFACE_IN_PACKETS]), PHYSICAL_INTERFACE_IN_PACKETS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PHYSICAL_INTERFACE_OUT_PACKETS]), PHYSICAL_INTERFACE_OUT_PACKETS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PHYSICAL_INTERFACE_IN_KBYTE]), PHYSICAL_INTERFACE_IN_KBYTE, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PHYSICAL_INTERFACE_OUT_KBYTES]), PHYSICAL_INTERFACE_OUT_KBYTES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[QUEUE_AVERAGE_NUMBER_READY_JOBS]), QUEUE_AVERAGE_NUMBER_READY_JOBS, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[QUEUE_AVERAGE_NUMBER_READY_KBYTES]), QUEUE_AVERAGE_NUMBER_READY_KBYTES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[QUEUE_AVERAGE_NEXT_JOB_WAIT_TIME]), QUEUE_AVERAGE_NEXT_JOB_WAIT_TIME, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_VOLUME_FREE_SPACE]), PERCENT_VOLUME_FREE_SPACE,
            2, true, true, 10, 20, 100));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_CHAHE_HIT_RATE]), PERCENT_CHAHE_HIT_RATE,
            2, true, true, 20, 30, 100));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_DISK_FREE_REDIRECTION_AREA]), PERCENT_DISK_FREE_REDIRECTION_AREA,
            0, false, false, 45, 55, 100));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[SERVER_PROCESSES]), SERVER_PROCESSES, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[NO_ECB_COUNT]), NO_ECB_COUNT, 0, false, false, 0, 0, 0));
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[OS_PACKETS_RECEIVE_BUFFER]), OS_PACKETS_RECEIVE_BUFFER, 0, false, false, 0, 0, 0));
   }

   /**
    * Returns class 10, the CPU utilization constant, for every instance of this profile.
    */
   public int getAttributeTypeForAvailability()
   {
      return PERCENT_CPU_UTILIZATION;
   }

    /**
     * Looks the class up in attributeNames and then in the bundle, so getAttributeClassName(10)
     * returns the bundle entry keyed PERCENT_CPU_UTILIZATION. A class outside 0 to 27 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getAttributeClassName(int attributeClass)
    {
       return m_labels.getString(attributeNames[attributeClass]);
    }

    //main used for testing.
    //
    public static void main(String arg[])
    {
        // The default path is relative to the working directory; the first command-line argument,
        // if given, replaces it.
        String protocolPropFile = "Protocol.properties";

        if (arg!=null && arg.length >0)
            protocolPropFile = arg[0];

         // Uses the no-argument constructor because it is the one that fills the attribute list.
         TrendHealthProfile trendHealthProfile = new NetWareProfile();
            Vector vec = trendHealthProfile.getProfileAttributes();

            ReportOptions reportOptions = new ReportOptions();

            reportOptions.setStraightLineApproximation(true);
            reportOptions.setHealthChart(true);
            trendHealthProfile.setReportOptions(reportOptions);

            TrendRetriever trendRetriever = new TrendRetriever();
            // The trend type and the protocol properties read from the file must be set on the
            // retriever before getData runs.
            trendRetriever.setTrendType(HealthDbUtility.NETWARE_PROFILE_NAME);
            SnmpPropertiesProvider snmpProvider = new FileSnmpPropertiesProvider(protocolPropFile);
            trendRetriever.setProtocolProperties(snmpProvider.getProtocolProperties());

            Vector healthAttributes = new Vector();
            // Only attributes flagged for the health calculation or for the report are passed to
            // the retriever, as an array set before getData.
            for (int i=0; i<vec.size();i++)
            {
                TrendHealthAttribute healthAtt = (TrendHealthAttribute)vec.elementAt(i);
                if (healthAtt.isInHealthCalculation()|| healthAtt.isOnReport())
                    healthAttributes.addElement(healthAtt);
            }

            TrendHealthAttribute [] plArray = new TrendHealthAttribute[healthAttributes.size()];
            healthAttributes.copyInto(plArray);
            trendRetriever.setProfileAttributes(plArray);
            trendRetriever.getData();
            // The same collection is dumped once as retrieved and again after TrendDataProcessor
            // has processed it.
            TrendDataCollection trendDataCollection = trendRetriever.getTrendDataCollection();
            trendDataCollection.dump();

            TrendDataProcessor trendDataProcessor  = new TrendDataProcessor(trendHealthProfile);
            trendDataProcessor.processTrendDataCollection(trendDataCollection);
            System.out.println("dump of all trendData......");
            trendDataCollection.dump();

    }
}
