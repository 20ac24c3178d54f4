package com.novell.zenworks3x.desktop.inventory.senderreceiver.global;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.PacketReader;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.packet.PacketWriter;

import java.util.ResourceBundle;

/**
 * Classes implementing this interface, such as ReceiverController and ReceiverService, use these
 * tracers and constants unqualified, so any change here reaches all of them.
 */
public interface SenderReceiverConstants extends ServerConstants
{
	/**
	 * Loaded once when the interface is initialised; if the bundle cannot be found, getBundle
	 * throws MissingResourceException and the first class touching these constants fails to
	 * initialise.
	 */
	public static final ResourceBundle PS_RESOURCE = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
	
    /**RECEIVER_TRACER gives access to the Receiver Tracer*/
	public static final Tracer RECEIVER_TRACER= Tracer.getTracer("Z_Receiver", "ZENInv - Receiver", Tracer.BACKGROUND);

    /**SENDER_TRACER gives access to the Sender Tracer*/
	public static final Tracer SENDER_TRACER= Tracer.getTracer("Z_Sender", "ZENInv - Sender", Tracer.BACKGROUND);

    /**COMMON_TRACER gives access to the SendRec Tracer*/
	public static final Tracer COMMON_TRACER= Tracer.getTracer("Z_SendRecCommon", "ZENInv - SendRec Common", Tracer.BACKGROUND);

    /**TCP_RECEIVER_TRACER gives access to the TCP Receiver Tracer*/
	public static final Tracer TCP_RECEIVER_TRACER= Tracer.getTracer("Z_TCPReceiver", "ZENInv - TCPReceiver", Tracer.BACKGROUND);

	/**
	*	BUFFER_SIZE is used to allocate the Buffer for reading from the
	*	client and also while writing back to it.. It is also used while
	*   getting input streams and writing to files
	*/
	public static final int BUFFER_SIZE = 32000;

	/** This constant is used by the Receiver  to initialize the Receiver so
	that it knows as the connecting destination is */
	public static final int INVENTORY_SERVER = 1;

	/** This constant is used for Inventory Servers without back end interface */
	public static final int STAGING_SERVER_WITHOUT_DATABASE = 2;

	/** This constant is used for Inventory Servers with back end interface */
	public static final int STAGING_SERVER_WITH_DATABASE = 3;

	/** This constant is used for Enterprise Managers */
	public static final int ENTERPRISE_SERVER = 4;

	/** This constant is used for combined Inventory and Staging Servers */
	public static final int INVENTORY_PLUS_STAGING_SERVER = 5;

	/** This constant is used at the begin of tcp requests */
	public static final byte HELLO = 0;

	/** This constant is used in data transfers */
	public static final byte PARAM_EXCHANGE = 4;

	/** This constant is used while file streaming */
	public static final byte SENDER_NEGOTIATE = 1;

	/** This constant is used while file streaming */
	public static final byte RECEIVER_NEGOTIATE = 5;

	/** This constant is used while file streaming */
	public static final byte DATA_SIZE = 2;

	/** This constant is used while file streaming(delta) */
	public static final byte OK = 6;

	/** This constant is used to call all Packet Writing Methods */
	public static final PacketWriter PACKET_WRITER = new PacketWriter();

	/** This constant is used to read all Packets*/
	public static final PacketReader PACKET_READER = new PacketReader();

	/** This constant holds the max tries for the sender to send the connect signal */
	public static final int MAX_TRIES_FOR_CONNECT = 14;

	/** This constant holds the max number of senders */
	public static final int MAX_SENDERS = 50;

	/**
	*	String constants for the Property File, Servers File and  Logs
	*/

	public static final String PROPERTY_HEADER = "This Property File contains the Cascading Schedule Information";
	/**
	 * Each value is used as literal text, so editing a value changes every place that uses it,
	 * while renaming only the field does not.
	 */
	public static final String SERVICE_DN = "ServiceDN";
	public static final String SCHEDULE_TIME =  "ScheduleTime";
	public static final String SITE_ID =  "SiteID";
	public static final String SITE_NAME = "SiteName";
	public static final String SIGNATURE = "Signature";
	/**
	 * PROPERTY_FILE_NAME already ends with the PROPERTY_EXTENSION suffix, so appending the
	 * extension again would double it.
	 */
	public static final String PROPERTY_FILE_NAME = "ZEN5_Cascading.prp";
	public static final String PROPERTY_EXTENSION = ".prp";
	public static final String ZIP_EXTENSION = ".zip";
	public static final String STR_EXTENSION = ".STR";
	public static final String DB_DIR = "DbDir";
	public static final String ENT_MERGE_DIR = "EntMergeDir";
	public static final String ENT_PUSH_DIR = "EntPushDir";
	/**
	 * DEFAULT_SITE_NAME is the four letters Null, an ordinary string rather than a null reference.
	 */
	public static final String DEFAULT_SITE_ID = "NotStoredInDataBaseTillNow";
	public static final String DEFAULT_SITE_NAME = "Null";
	public static final String RECV_3X_DIR = "RecvConv";
	public static final String DBDIR_CONV = "DBDirConv";
	public static final String ENTMERGE_CONV = "EntMergeConv";
	public static final String ENTPUSH_STR_CONV = "EntPushStrConv";
	public static final String ENTPUSH_ZIP_CONV = "EntPushZipConv";
	public static final String DBDIR_TEMP_CONV = "DBDirTempConv";
	public static final String ZIP_DIR = "ZipDir";
	public static final String INVALID_ZENINVCOMP_VALUE = "Invalid value for zeninvComponenetStatus";
	/**
	 * Kept as a string, so any comparison against it is textual.
	 */
	public static final String CURRENT_ZFD_VERSION = "4.0";

	/**
	 * These status texts differ in case, for example Upgrade Complete versus Conversion complete,
	 * so exact matching must keep the case as written.
	 */
	public static final String UPGRADE_NOT_COMPLETE = "Upgrade Not Complete";
	public static final String UPGRADE_COMPLETE = "Upgrade Complete";
	public static final String CONVERSION_COMPLETE = "Conversion complete";
}
