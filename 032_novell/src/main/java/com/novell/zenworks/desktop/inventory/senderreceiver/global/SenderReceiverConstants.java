/*
 * Collects shared constants for the sender and receiver code: one resource bundle, three tracers,
 * and fixed numbers, file names, directory and property keys and status strings. Classes pick them
 * up by implementing the interface, as the sender control classes do. The tracers and bundle are
 * therefore created once, when the interface is first initialised, and are then shared by every
 * implementer.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.ResourceBundle;

/**
 * Interface SenderReceiverConstants
 *
 * This interface provides the constants that are used by Sender and the Receiver
 */
public interface SenderReceiverConstants extends ServerConstants {

	/**
	 * Loaded with the default locale when the interface is initialised; if the bundle cannot be
	 * found, getBundle throws MissingResourceException, which surfaces as an initialisation error
	 * in the first class that touches these constants.
	 */
	public static final ResourceBundle PS_RESOURCE = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");

	/**
	 * Each tracer is fetched by a fixed name, so separate components implementing this interface
	 * write to the same sender, receiver or common trace output; the sender event handler,
	 * scheduler and service all log through SENDER_TRACER.
	 */
	public static final Tracer RECEIVER_TRACER = Tracer.getTracer("Z_Receiver", "ZENInv - Receiver", Tracer.BACKGROUND);
	public static final Tracer SENDER_TRACER = Tracer.getTracer("Z_Sender", "ZENInv - Sender", Tracer.BACKGROUND);
	public static final Tracer COMMON_TRACER = Tracer.getTracer("Z_SendRecCommon", "ZENInv - SendRec Common", Tracer.BACKGROUND);



	public static final int BUFFER_SIZE = 32000;
	/**
	 * Server role codes are numbered 1 to 5 with no zero value, so a zero or out-of-range role
	 * matches none of them.
	 */
	public static final int INVENTORY_SERVER = 1;
	public static final int STAGING_SERVER_WITHOUT_DATABASE = 2;
	public static final int STAGING_SERVER_WITH_DATABASE = 3;
	public static final int ENTERPRISE_SERVER = 4;
	public static final int INVENTORY_PLUS_STAGING_SERVER = 5;
	public static final int MAX_TRIES_FOR_CONNECT = 14;

	public static final String PROPERTY_HEADER = "This Property File contains the Cascading Schedule Information";
	public static final String SERVICE_DN = "ServiceDN";
	public static final String SCHEDULE_TIME = "ScheduleTime";
	public static final String SIGNATURE = "Signature";
	public static final String PROPERTY_FILE_NAME = "ZEN5_Cascading.prp";
	public static final String PROPERTY_EXTENSION = ".prp";
    public static final String ZIP_EXTENSION = ".zip";
    public static final String STR_EXTENSION = ".STR";

	public static final String DB_DIR = "DbDir";
	public static final String ENT_MERGE_DIR = "EntMergeDir";
	public static final String ENT_PUSH_DIR = "EntPushDir";
	public static final String ZIP_DIR = "ZipDir";
	public static final String TEMPDIR = "temp";
	public static final String DELIMITER = "#";

	/**
	 * Stored-status values are kept as the strings "0", "1" and "2", so they must be compared with
	 * equals against text, not as integers.
	 */
	public static final String NOT_STORED = "0";
	public static final String TO_BE_STORED = "1";
	public static final String STORED = "2";

	public static final String CASC_BASE_TIME_SERV_NAME = "zenInvCascadeBaseTimeService";
	public static final String INV_FL_SERVICE_NAME = "zeninvReceiverService";

	public static final String SECURITY_DIR = "SECURITY_DIRECTORY";
	public static final String RETRY_COUNT = "RETRY_COUNT";
	public static final String TRANSFER_TIMEOUT = "TransferTimeout";
	public static final String TRANSFER_CHUNK_SIZE = "TransferChunk";
	public static final String MAX_CONCURRENT_TRANSFERS = "MaxConcurrentTransfers";
	public static final String PORT_NUM = "PortNumber";
	public static final String SCHEDULE = "Schedule";
    public static final String STORED_STAT = "StoredStatus";
    public static final String TREE_NAME = "TreeName";
    public static final String SERVER_NAME = "ServerName";

	public static final int PROCESS_RETRY = 10;
	public static final int MAX_TRIES_FOR_LOCK = 20;
	public static final int PROCESS_ZIP_WAIT = 300000;

	public static final int DEFAULT_PROXY_PORT_NUMBER = 8089;

	public static final String SENDER = "SENDER";
	public static final String INVALID_ZENINVCOMP_VALUE = "Invalid value for zeninvComponenetStatus";
	public static final String CURRENT_ZFD_VERSION = "4.0";
	public static final String UPGRADE_NOT_COMPLETE = "Upgrade Not Complete";
	public static final String UPGRADE_COMPLETE = "Upgrade Complete";
	public static final String CONVERSION_COMPLETE = "Conversion complete";
}
