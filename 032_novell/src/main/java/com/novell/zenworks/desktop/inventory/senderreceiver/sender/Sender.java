/*
 * Sends files to a receiver service one at a time, driven by a state machine that the constructor
 * builds from a class-path table and then executes. The initiate step fetches a base time from a
 * cascading base time service and hands it to the file sorter's deleteOldFilesAndSort. Each
 * transfer then copies the next file, writes a rollup status record and deletes the local copy.
 * Per-file fields (name, full path, start time) and the receiver name are set by initiate and
 * transfer before the rollup methods read them. Two static values are shared by all instances: a
 * flag that lets a connection outage be logged once and its recovery once, and a table of
 * compressed files keyed by full path whose record ids decide whether a rollup record is created
 * or extended.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.common.inventory.cbtservice.client.CascadingBaseTimeClient;
import com.novell.zenworks.common.inventory.cbtservice.client.CascadingBaseTimeClientImpl;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;
import com.novell.zenworks.common.inventory.ifs.client.FileClientException;
import com.novell.zenworks.common.inventory.ifs.client.FileTransferClient;
import com.novell.zenworks.common.inventory.ifs.client.FileTransferClientImpl;
import com.novell.zenworks.common.inventory.ifs.common.InventoryException;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.SenderEventHandler;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.MoveAndCompress;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * <code>Sender</code> that transfers files to receiver. It uses state machine
 * mechanism to perform operations on every compressed file in push directory.
 */
public class Sender implements SenderReceiverConstants {

	/**
	 * Result codes returned by the action methods prefixed with a; E_OK is also passed to the
	 * state machine's constructor.
	 */
	private static final int E_OK = 1;

	private static final int E_NOK = 0;

	/**
	 * Start and end state numbers passed to the state machine together with the table read from
	 * the resource.
	 */
	private static final int S_START = 0;

	private static final int S_END = 6;

	private StateTable stateTable = null;

	/**
	 * Set by transfer for the file being sent and read by close and both rollup methods, so those
	 * only make sense after transfer has run.
	 */
	private String fileNameInTransfer = null;

	private String fullFileName = null;

	private FileSorter fileSorter = null;

	private CheckPoint controlHandle = null;

	private String receiverName = null;

	/**
	 * Schedule time captured at the start of transfer; the rollup methods subtract it from the
	 * current schedule time to get the elapsed time.
	 */
	private long startTime = 0;

	// Remembers that the connection failed in the previous attempt to
	// connect; reset once connected again.
	private static boolean connectFailedInPreviousAttempt = false;

	/**
	 * Shared map from a file's full path to its Long record id: close looks the current file up
	 * here, createRollUpRecord removes its entry, and createCompressMessages drains whatever is
	 * left.
	 */
	public static Hashtable listOfCompressedFiles = new Hashtable(10);

	/**
	 * All the work happens during construction: the table is loaded and the machine is run,
	 * calling back into this object's action methods. Any failure, including an
	 * InvocationTargetException from a reflected action, is traced and rethrown as a bare
	 * SenderReceiverException, so callers learn only that the run crashed.
	 */
	public Sender(FileSorter fileSorter, CheckPoint controlHandle)
			throws SenderReceiverException {
		try {
			this.fileSorter = fileSorter;
			this.controlHandle = controlHandle;
			// Create an input stream reader for the state definitions table
			// file.
			if (stateTable == null) {
				// Loaded from the class path; StateTable receives this class as well as the text
				// of the table.
				Class thisClass = getClass();
				InputStream fis = thisClass
						.getResourceAsStream("/com/novell/zenworks/desktop/inventory/senderreceiver/sender/SenderStateTable.txt");

				InputStreamReader isr = new InputStreamReader(fis);

				stateTable = new StateTable(isr, thisClass);
			}

			// Create a state machine object and run it.
			StateMachine sm = new StateMachine(stateTable, this, S_START,
					S_END, E_OK);

			sm.execute();
		} catch (InvocationTargetException ex) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"Sender StateMachine : Invocation Target Exception", ex);
			throw new SenderReceiverException();
		} catch (Exception ex) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"Sender StateMachine Crashed : Exception ", ex);
			throw new SenderReceiverException();
		}
	}

	/**
	 * Method to check whether abort or shutdown signal has been issued.
	 * 
	 * @return E_OK, indicating proceed, if no signal has been issued. E_NOK
	 *         otherwise.
	 */
	public int aCheck() {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :In acheck()");

		// check() returning true means no abort or shutdown is pending; otherwise stopped() is
		// called before E_NOK is returned, so the stop is acknowledged on the control handle.
		if (controlHandle.check()) {
			return E_OK;
		}

		controlHandle.stopped();
		return E_NOK;
	}

	public int aInitiate() {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :In aInitiate()");

		// A SenderReceiverException from initiate is not propagated: the event handler's eExpire
		// is called, the module type is set to 2, the exception is written to the error log, and
		// the machine only sees E_NOK.
		try {
			return (initiate() ? E_OK : E_NOK);
		} catch (SenderReceiverException sre) {
			SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :aInitiate() - SRException",
					sre);
			SenderEventHandler.getSenderEventHandler().eExpire();

			sre.changeModuleType(2);
			SenderReceiverUtility.writeToErrorLog(sre);

			return E_NOK;
		}
	}

	public int aMoreFiles() {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :In aMoreFiles()");

		// E_OK while the file sorter still has entries, E_NOK once it is exhausted.
		if (fileSorter.hasMoreElements())
			return E_OK;

		return E_NOK;
	}

	public int aStop() {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :In aStop()");

		// Closing reports compress messages for any files still listed in listOfCompressedFiles;
		// the result is E_OK regardless.
		closeConnection();
		return E_OK;
	}

	public int aTransfer() {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender :In aTransfer()");

		// Handled like aInitiate: the exception is logged and turned into E_NOK rather than
		// thrown.
		try {
			return (transfer() ? E_OK : E_NOK);
		} catch (SenderReceiverException sre) {
			SenderEventHandler.getSenderEventHandler().eExpire();

			sre.changeModuleType(2);
			SenderReceiverUtility.writeToErrorLog(sre);

			return E_NOK;
		}
	}

	private void close() {
		// To check whether the compress message has been set to this file or
		// not. If set, then create a rollup record for and put the compress
		// message also into it.
		if (listOfCompressedFiles.containsKey(fullFileName)) {
			createRollUpRecord(fileNameInTransfer);
		} else {
			updateRollUpRecord(fileNameInTransfer);
		}

		// Deletion comes after the rollup step because both rollup methods read the file, through
		// its length and through SanityCheck. A failed delete is only traced.
		File file = new File(fullFileName);
		if (!file.delete()) {
			SENDER_TRACER.out(ServerConstants.DEVELOPER, fileNameInTransfer
					+ " - deletion failed");
		}

		// Reached only from transfer's success path, so the sorter is told the element is finished
		// only after a successful copy.
		fileSorter.closeElement();
		SENDER_TRACER.out(ServerConstants.DEVELOPER, fileNameInTransfer
				+ "is transmitted successfully to the Receiver");
	}

	private void closeConnection() {
		// Pass the compress details like file name and size and the
		// inventory server for all the compressed files created.
		createCompressMessages();

		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Connection Closed with Receiver");
	}

	/**
	 * Creates a record for every compressed file in the list that still
	 * exists, removing each file from the list.
	 */
	private void createCompressMessages() {
		// Each visited entry is removed, so its file is not reported twice and a later close for
		// that path goes to updateRollUpRecord.
		Enumeration en = listOfCompressedFiles.keys();
		while (en.hasMoreElements()) {
			String fileName = (String) en.nextElement();
			long recordId = ((Long) listOfCompressedFiles.remove(fileName))
					.longValue();
			File file = new File(fileName);
			// Paths whose file no longer exists are skipped; existing ones get message 230 with
			// the server name, the file's base name and its size in bytes, under their stored
			// record id.
			if (file.exists()) {
				String[] params = new String[3];
				params[0] = SenderReceiverUtility.getServerName();
				params[1] = file.getName();
				params[2] = String.valueOf(file.length());
				SenderReceiverUtility
						.createRecordInNDS(
								2,
								0,
								230,
								params, recordId);
			}
		}
	}

	private void createRollUpRecord(String fileNameInTransit) {
		int pos = fileNameInTransit.indexOf("#");
		String inventoryServer = null;
		long recordId = 0;
		try {
			// remove both reads and consumes the record id; if the path has no entry, remove
			// returns null and the unboxing throws, which the broad catch turns into a silent
			// return with no record written.
			recordId = ((Long) listOfCompressedFiles.remove(fullFileName))
					.longValue();
			inventoryServer = null;
		} catch (Exception nfex) {
			return;
		}

		String componentDN = null;
		try {
			// The service DN from SanityCheck selects the component whose rollup log receives the
			// record; if it cannot be read, nothing is logged.
			SanityCheck cntlFile = new SanityCheck(fullFileName);
			componentDN = cntlFile.getServiceDN();
		} catch (SenderReceiverException sre) {
			return;
		}

		long timeTaken = SenderReceiverUtility.getScheduleTime() - startTime;
		int infoCode = 231;

		// Elapsed time is clamped to at least 1 ms and the info code switches from 231 to 232 in
		// that case: a start time equal to the current schedule time gives 0, reported as 1 with
		// code 232.
		if (timeTaken < 1) {
			timeTaken = 1;
			infoCode = 232;
		}

		long fileSize = new File(fullFileName).length();

		SENDER_TRACER.out(ServerConstants.SUPPORT, fileNameInTransit + " of size " + fileSize
				+ " bytes is sent in " + timeTaken + " ms");

		// The first message carries the compress details (server, file name, size) with code 230,
		// the content createCompressMessages would otherwise send, because this file's entry was
		// just removed from the map.
		ZENStatusParameter[] param = new ZENStatusParameter[3];
		param[0] = new ZENStatusParameter(SenderReceiverUtility.getServerName());
		param[1] = new ZENStatusParameter(fileNameInTransit);
		param[2] = new ZENStatusParameter(String.valueOf(new File(fullFileName)
				.length()));

		// Detail parameters: sending server, file name, start time as a Date, elapsed milliseconds
		// and the receiver name stored by initiate.
		ZENStatusParameter[] detailParam = new ZENStatusParameter[5];
		detailParam[0] = new ZENStatusParameter(SenderReceiverUtility
				.getServerName());
		detailParam[1] = new ZENStatusParameter(fileNameInTransit);
		detailParam[2] = new ZENStatusParameter(new Date(startTime));
		detailParam[3] = new ZENStatusParameter(String.valueOf(timeTaken));
		detailParam[4] = new ZENStatusParameter(receiverName);

		ZENStatusMessage[] messages = new ZENStatusMessage[2];
		messages[0] = new ZENStatusMessage(2,
				0, 230,
				param);

		messages[1] = new ZENStatusMessage(2,
				0, infoCode, detailParam);

		try {
			ZENStatusLog statusLog = new ZENStatusLog(null, componentDN, null,
					"zeninvRollUpLog");
			// The record is created under the id taken from listOfCompressedFiles, not one parsed
			// from the file name.
			ZENStatusRecord statusRecord = new ZENStatusRecord(messages,
					recordId);

			// Adding a status record into the rollup log. If the logging fails,
			// it does not matter. But the corresponding logging calls need
			// to be made.

			statusLog.addRecord(statusRecord);
			statusLog.updateStatusLog();

		} catch (ZENStatusException zse) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"Creating the Rollup Log failed : ZENStatusException", zse);

		}
	}

	private boolean initiate() throws SenderReceiverException {
		// Connection settings all come from SenderReceiverUtility; proxy host and port are added
		// only when a proxy address is configured.
		String receiverAddress = SenderReceiverUtility.getIPAddress();
		int receiverPort = SenderReceiverUtility.getReceiverPortNumber();
		String credentials = SenderReceiverUtility.getSecurityDir();

		String proxyAddress = SenderReceiverUtility.getProxyIPAddress();
		int proxyPort = SenderReceiverUtility.getProxyPortNumber();

		Properties cbtProperties = new Properties();
		cbtProperties.setProperty(
				"serverAddress",
				receiverAddress);
		cbtProperties.setProperty(
				"serverPort", String
						.valueOf(receiverPort));
		cbtProperties.setProperty("serviceName",
				"zenInvCascadeBaseTimeService");
		cbtProperties.setProperty("credentials",
				credentials);
		if (proxyAddress != null) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"CascadingBaseTimeClient: ProxyAddress " + proxyAddress);
			cbtProperties
					.setProperty(
							"firewallProxyHost",
							proxyAddress);
			cbtProperties
					.setProperty(
							"firewallProxyPort",
							String.valueOf(proxyPort));
		}

		// Kept in a field because transfer and the rollup methods use it later, which is why
		// initiate has to run before them.
		receiverName = SenderReceiverUtility.getReceiverName();

		int retryCount = 0;

		// Retry up to 14 attempts, waiting between attempts with an
		// exponential backoff.

		BinaryExponentialWait binaryExpWait = new BinaryExponentialWait(10000);

		CascadingBaseTimeClient cbtClient = null;
		// Catch the exceptions thrown from CascadingBaseTimeClient and log.
		try {
			cbtClient = new CascadingBaseTimeClientImpl(cbtProperties);
		} catch (CBTServiceException e) {
			// Construction failures are not retried and return false. The listed codes choose how
			// the error is reported: some name this server as the component instead of the
			// receiver, and others carry no component at all.
			int errorCode = e.getErrorCode();
			String componentName = receiverName;

			if ((errorCode == 2405)
					|| (errorCode == 2406)
					|| (errorCode == 2407)) {
				componentName = SenderReceiverUtility.getServerName();
			}

			SenderReceiverException sre = null;
			if ((errorCode == 2402)
					|| (errorCode == 2403)
					|| (errorCode == 2404)
					|| (errorCode == 2432)
					|| (errorCode == 2441)
					|| (errorCode == 2442)) {
				sre = new SenderReceiverException(2, 15,
						SenderReceiverUtility.getErrorCode(errorCode));
			} else {
				sre = new SenderReceiverException(2, 15,
						SenderReceiverUtility.getErrorCode(errorCode),
						componentName);
			}

			if (sre != null) {
				SenderReceiverUtility.writeToErrorLog(sre);
			}

			SENDER_TRACER.out(ServerConstants.SUPPORT, "CascadingBaseTimeClient: "
					+ e.toString());
			return false;
		}

		Date cBaseTime = null;

		while (true) {
			try {
				// A non-null base time ends the loop with success; a null one fails at once
				// without a retry.
				cBaseTime = cbtClient.getCascadingBaseTime();

				if (cBaseTime != null) {
					long basetime = cBaseTime.getTime();

					// The shared flag marks an outage that was already logged, so one recovery
					// message 327 is written and the flag cleared, pairing each outage message
					// with one recovery.
					if (connectFailedInPreviousAttempt) {
						connectFailedInPreviousAttempt = false;
						SenderReceiverUtility
								.writeToErrorLog(new SenderReceiverException(
										2, 0,
										327));
					}
					// The base time in milliseconds reaches the file sorter before success is
					// reported, so the sorter is prepared before transfer takes any file from it.
					fileSorter.deleteOldFilesAndSort(basetime);
					return true;
				} else {
					SENDER_TRACER.out(ServerConstants.SUPPORT,
							"CascadingBaseTimeClient returned null for date");
					return false;
				}
			} catch (CBTTransferException e) {
				// Transient errors are logged only once and retried.
				int errorCode = e.getErrorCode();
				SenderReceiverException sre = null;

				// Codes 1, 2 and 2416 are treated as transient: only the first failure of an
				// outage is logged, and because the flag is static a later instance stays quiet
				// too. Any other code is logged as message 329 and ends the attempt.
				if ((errorCode == 1)
						|| (errorCode == 2416)
						|| (errorCode == 2)) {

					if (!(connectFailedInPreviousAttempt)) {
						if ((errorCode == 1)
								|| (errorCode == 2)) {
							sre = new SenderReceiverException(2,
									15, SenderReceiverUtility
											.getErrorCode(errorCode),
									receiverName);
						} else {
							sre = new SenderReceiverException(2,
									15, SenderReceiverUtility
											.getErrorCode(errorCode));
						}

						if (sre != null) {
							SenderReceiverUtility.writeToErrorLog(sre);
						}

						SENDER_TRACER.out(ServerConstants.SUPPORT,
								"CascadingBaseTimeClient: " + e.toString());

						connectFailedInPreviousAttempt = true;
					}

					// Check to see if a shutdown/abort was issued, if yes
					// obey.

					if (!(controlHandle.check())) {
						controlHandle.stopped();
						return false;
					}

					// Retry logic
					retryCount++;
					if (retryCount != 14) {
						binaryExpWait.pause();
					} else {
						return false;
					}
				} else {
					sre = new SenderReceiverException(2,
							15,
							329, receiverName);

					if (sre != null) {
						SenderReceiverUtility.writeToErrorLog(sre);
					}

					SENDER_TRACER.out(ServerConstants.SUPPORT,
							"CascadingBaseTimeClient: " + e.toString());
					return false;
				}
			}
		}
	}

	/**
	 * Runs <code>MoveAndCompress</code> when <code>hasIS()</code> reports
	 * true, then sends the pending files. The arguments are not used.
	 * 
	 * @param args
	 *            not used.
	 */
	public static void main(String[] args) {
		if(SenderReceiverUtility.hasIS()){
			try {
				new MoveAndCompress();
			} catch (SenderReceiverException sre) {
				System.out.println(sre);
			}
		}
		FileSorter fileSorter = new FileSorter();
		CheckPoint controlHandle = new CheckPoint();
		try {
			// The state machine is started only when there is at least one file to send, so no
			// connection is attempted when the sorter is empty.
			if (fileSorter.hasMoreElements()) {
				new Sender(fileSorter, controlHandle);
			}
		} catch (SenderReceiverException sre) {
			System.out.println("StateMachine Crashed");
		}
	}

	/**
	 * Transmits the next file to the receiver, retrying with an exponential
	 * backoff on connection failures.
	 * <p>
	 * Invoked by the state machine.
	 */
	private boolean transfer() throws SenderReceiverException {
		// Taken before the connection is set up, so the elapsed time in the rollup includes client
		// creation, retries and backoff waits.
		startTime = SenderReceiverUtility.getScheduleTime();

		// Fills the per-file fields read by close and the rollup methods; the full path is the
		// push directory, a separator and the name, e.g. name 12#a in /push gives /push/12#a.
		fileNameInTransfer = (String) fileSorter.nextElement();
		fullFileName = new StringBuffer(String.valueOf(SenderReceiverUtility.getEntPushDir()))
				.append(File.separator).append(fileNameInTransfer).toString();

		String receiverAddress = SenderReceiverUtility.getIPAddress();
		int receiverPort = SenderReceiverUtility.getReceiverPortNumber();
		String serviceName = "zeninvReceiverService";

		String credentials = SenderReceiverUtility.getSecurityDir();
		// The configured retry count goes to the client as its own retries property, separate from
		// the 14 attempts counted in the loop below.
		String retryLimit = SenderReceiverUtility.getRetryCount();

		String proxyAddress = SenderReceiverUtility.getProxyIPAddress();
		int proxyPort = SenderReceiverUtility.getProxyPortNumber();

		Properties clientProperties = new Properties();
		clientProperties.setProperty(
				"serverAddress",
				receiverAddress);
		clientProperties.setProperty(
				"serverPort", String
						.valueOf(receiverPort));
		clientProperties.setProperty("serviceName",
				serviceName);
		clientProperties.setProperty("credentials",
				credentials);
		if (proxyAddress != null) {
			clientProperties.setProperty(
					"firewallProxyHost",
					proxyAddress);
			clientProperties
					.setProperty(
							"firewallProxyPort",
							String.valueOf(proxyPort));
		}

		Properties transferProperties = new Properties();
		transferProperties.setProperty("retries",
				retryLimit);

		int retryCount = 0;

		// Retry up to 14 attempts, waiting between attempts with an
		// exponential backoff.

		BinaryExponentialWait binaryExpWait = new BinaryExponentialWait(10000);

		FileTransferClient fileClient = null;
		// Catch the exceptions thrown from FileTransferClient and log.
		try {
			// A client that cannot be built ends the transfer without retrying; the local file
			// stays in place because close is not reached.
			fileClient = new FileTransferClientImpl(clientProperties);
		} catch (InventoryException ie) {
			int errorCode = ie.getErrorCode();
			String componentName = receiverName;

			if ((errorCode == 2332)
					|| (errorCode == 2333)
					|| (errorCode == 2334)) {
				componentName = SenderReceiverUtility.getServerName();
			}

			SenderReceiverException sre = new SenderReceiverException(2,
					15, SenderReceiverUtility
							.getErrorCode(errorCode), componentName);

			if (sre != null) {
				SenderReceiverUtility.writeToErrorLog(sre);
			}

			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"Sender: InventoryException while initialising FileTransferClient. "
							+ ie.toString());

			return false;
		}

		while (true) {
			try {
				// Transfer properties are set again on every attempt before copyFile sends the
				// local file under its bare name.
				fileClient.setTransferProperties(transferProperties);
				// invoke copyFile to send the file to the receiver
				fileClient.copyFile(fullFileName, fileNameInTransfer, true);

				// As in initiate, a success after a logged outage writes recovery message 327 and
				// clears the shared flag.
				if (connectFailedInPreviousAttempt) {
					connectFailedInPreviousAttempt = false;
					SenderReceiverUtility
							.writeToErrorLog(new SenderReceiverException(
									2, 0,
									327));
				}

				// close runs only after copyFile returns normally, so the local file is deleted
				// only once the copy has succeeded.
				close();
				return true;
			} catch (FileClientException e) {
				// Transient errors are logged only once and retried.
				int errorCode = ((InventoryException) e).getErrorCode();

				// Six codes count as transient; the first one of an outage is logged as the fixed
				// message 320 instead of being mapped through getErrorCode. The same 14 attempts
				// and doubling pauses apply; any other code is mapped, logged with the receiver
				// name and ends the attempt.
				if ((errorCode == 2)
						|| (errorCode == 1)
						|| (errorCode == 2342)
						|| (errorCode == 2346)
						|| (errorCode == 2345)
						|| (errorCode == 2348)) {

					if (!(connectFailedInPreviousAttempt)) {
						SenderReceiverUtility
								.writeToErrorLog(new SenderReceiverException(
										2, 15,
										320,
										receiverName));
						SENDER_TRACER
								.out(ServerConstants.SUPPORT, "Sender: FileClientException in transfer. " + e.toString());

						connectFailedInPreviousAttempt = true;
					}

					// Check to see if a shutdown/abort was issued, if yes
					// obey.
					if (!(controlHandle.check())) {
						controlHandle.stopped();
						return false;
					}

					// Retry logic
					retryCount++;
					if (retryCount != 14) {
						binaryExpWait.pause();
					} else {
						return false;
					}
				} else {
					SenderReceiverUtility
							.writeToErrorLog(new SenderReceiverException(
									2, 15,
									SenderReceiverUtility
											.getErrorCode(errorCode),
									receiverName));
					SENDER_TRACER.out(ServerConstants.SUPPORT,
							"Sender: FileClientException in transfer. "
									+ ((InventoryException) e).toString());

					return false;
				}
			} catch (InventoryException ie) {
				// Other InventoryExceptions from these calls are not retried: the code is mapped,
				// logged with the receiver name and reported as failure.
				int errorCode = ie.getErrorCode();
				SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(
						2, 15, SenderReceiverUtility.getErrorCode(errorCode),
						receiverName));
				SENDER_TRACER.out(ServerConstants.SUPPORT, "Sender: InventoryException in transfer. " + ie.toString());

				return false;
			}
		}
	}

	private void updateRollUpRecord(String fileNameInTransit) {
		// The record id is the numeric prefix before '#', e.g. 1234#data gives 1234. A name
		// without '#' makes indexOf return -1 and substring throw, which returns quietly with
		// nothing logged.
		int pos = fileNameInTransit.indexOf("#");
		String inventoryServer = null;
		long recordId = 0;
		try {
			recordId = Long.valueOf(fileNameInTransit.substring(0, pos))
					.longValue();
			inventoryServer = null;
		} catch (StringIndexOutOfBoundsException sie) {
			return;
		}

		String componentDN = null;
		try {
			// SanityCheck supplies both the DN of the log to update and the server name used to
			// test for the first tree crossing.
			SanityCheck cntlFile = new SanityCheck(fullFileName);
			componentDN = cntlFile.getServiceDN();
			inventoryServer = cntlFile.getServerName();
		} catch (SenderReceiverException sre) {
			return;
		}

		long timeTaken = SenderReceiverUtility.getScheduleTime() - startTime;

		int infoCode = 231;

		// Same clamp as in createRollUpRecord: anything under 1 ms becomes 1 with code 232.
		if (timeTaken < 1) {
			timeTaken = 1;
			infoCode = 232;
		}

		long fileSize = new File(fullFileName).length();

		SENDER_TRACER.out(ServerConstants.SUPPORT, fileNameInTransit + " of size " + fileSize
				+ " bytes is sent in " + timeTaken + " ms");

		ZENStatusParameter[] detailParam = new ZENStatusParameter[5];
		detailParam[0] = new ZENStatusParameter(SenderReceiverUtility
				.getServerName());
		detailParam[1] = new ZENStatusParameter(fileNameInTransit);
		detailParam[2] = new ZENStatusParameter(new Date(startTime));
		detailParam[3] = new ZENStatusParameter(String.valueOf(timeTaken));
		detailParam[4] = new ZENStatusParameter(receiverName);

		// Only the timing message goes here, since files reaching this method had no entry in
		// listOfCompressedFiles.
		ZENStatusMessage[] messages = new ZENStatusMessage[1];
		messages[0] = new ZENStatusMessage(2,
				0, infoCode, detailParam);

		try {
			// On the first crossing for this server and file the messages are written through
			// SenderReceiverUtility.updateStatusLog tagged SENDER; otherwise the record with this
			// id is fetched from the rollup log and the messages appended to it.
			if (SenderReceiverUtility.crossedTreeFirstTime(inventoryServer,
					fileNameInTransit)) {
				SENDER_TRACER
						.out(ServerConstants.DEVELOPER, "Crossed tree first time");
				SenderReceiverUtility.updateStatusLog(componentDN, recordId,
						messages, "SENDER");

			} else {
				ZENStatusLog statusLog = new ZENStatusLog(null, componentDN,
						null, "zeninvRollUpLog");
				ZENStatusRecord statusRecord = statusLog
						.getStatusRecord(recordId);

				statusRecord.addMessages(messages);
				statusLog.updateStatusLog();
			}
		} catch (ZENStatusException zse) {
			SENDER_TRACER
					.out(ServerConstants.SUPPORT,
							"Updating the Rollup Log failed : ZENStatusException",
							zse);
		}
	}

	/*
	 * This Class is for the implementation of wait with Binary Exponential
	 * Timeout.
	 */
	class BinaryExponentialWait {

		/**
		 * Current pause length in milliseconds, doubled after every pause.
		 */
		long waitTime = 0;

		BinaryExponentialWait(long waitMillis) {
			// Values below 1 become 1 so that doubling grows the wait; 0 would stay 0, and wait
			// with a zero timeout blocks until notified.
			if (waitMillis < 1) {
				waitTime = 1;
			} else {
				waitTime = waitMillis;
			}
		}

		/**
		 * synchronized is required because Object.wait needs the monitor; each instance is local
		 * to one initiate or transfer call and is not notified there, so a pause normally lasts
		 * the full wait time unless interrupted.
		 */
		synchronized void pause() {
			try {
				SENDER_TRACER.out(ServerConstants.SUPPORT, "Sender - before waiting between attempts to connect to Receiver");
				this.wait(waitTime, 0);
				SENDER_TRACER.out(ServerConstants.SUPPORT, "Sender - after waiting between attempts to connect to Receiver");
			} catch (InterruptedException ex) {
				SENDER_TRACER.out(ServerConstants.SUPPORT,
						"Error while waiting for connect : InterruptedException",
						ex);
			}

			// Doubling happens even after an interrupt; starting from 10000 ms the next waits are
			// 20000, 40000 and so on.
			waitTime = waitTime * 2;
		}
	} // class BinaryExponentialWait
}
