package com.novell.zenworks.desktop.inventory.strconverter;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/**
 * Writes inventory status messages into ZENStatusLog logs. One constructor opens a server or
 * roll-up log by type. The other opens a workstation scan log and fetches or adds the record for a
 * sequence number. The workstation methods add to that record and do nothing without it, while the
 * server methods reopen the server log on each call and replace the stored log. update then writes
 * whichever log is stored last, so its result depends on which methods ran before it.
 */
public class STRConverterStatusLogger {
	/**
	 * SERVER selects the "zeninvServerLog" log, and any other value passed to the constructor
	 * selects "zeninvRollUpLog".
	 */
	public static final int SERVER = 0;

	public static final int ROLLUP = 1;

	private ZENStatusLog statuslog;

	private ZENStatusRecord statusrecord;

	private String tree;

	private String wsdn;

	private String server;

	private int status_log_type;
	
	public STRConverterStatusLogger(String rdn, String data, int i)
			throws ZENStatusException {
		// This constructor leaves tree and statusrecord null, so the workstation methods only
		// trace and the server methods reopen the log with a null tree.
		wsdn = rdn;
		server = data;
		status_log_type = i;
		STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "wsdn: " + wsdn + "i = " + " " + i);
		if (status_log_type == SERVER) {
			statuslog = new ZENStatusLog(null, wsdn, null, "zeninvServerLog");
		} else {
			statuslog = new ZENStatusLog(null, wsdn, null, "zeninvRollUpLog");
		}
	}

	/**
	 * Opens the scan log and fetches the record for seqnum. If none exists, a new record is added,
	 * keyed by seqnum.
	 */
	public STRConverterStatusLogger(String tree, String dn, String serverDN, long seqnum)
	throws ZENStatusException {
		this.tree=tree;
		this.wsdn = dn;
		this.server = serverDN;
		STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "tree: " + tree + "wsdn: " + wsdn + "time: " + seqnum);
		statuslog = new ZENStatusLog(tree, wsdn, server, "zeninvScanLog");
		// A record for this sequence number is reused if the scan log already has one, so repeated
		// runs with the same number add to one record.
		statusrecord = statuslog.getStatusRecord(seqnum);
		if (statusrecord == null) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Initial WS statusrecord is not found so adding.");
			statusrecord = new ZENStatusRecord(seqnum);
			statuslog.addRecord(statusrecord);
		} else
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Initial WS statusrecord is found");
	}

	/**
	 * The message added carries code. A missing record
	 * ends in the generic catch and is traced; only ZENStatusException propagates.
	 */
	public void addRollUpStatusMessage(int code, long seqnum) throws ZENStatusException {
		ZENStatusMessage statusmessage = null;
		try {
			ZENStatusRecord record = statuslog.getStatusRecord(seqnum);
			statusmessage = new ZENStatusMessage(1, 0, code);
			ZENStatusMessage mess[] = {statusmessage};
			record.addMessages(mess);
		}catch (ZENStatusException scae){
			throw scae;
      	}
		catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT,
					"Could not update rollup status message for code " + code, e);
		}
	}
	
	/**
	 * Reopens the server log for the stored tree and workstation DN, replacing the stored log, and
	 * adds a new record keyed by seqnum with one message. It differs from addServerStatusMessage
	 * only in the second message argument, 15 instead of 0.
	 */
	public void addServerErrorMessage(int code, long seqnum) throws ZENStatusException {
		ZENStatusMessage statusmessage = null;
		try {
			statuslog = new ZENStatusLog(tree, wsdn, null, "zeninvServerLog");
			if (statuslog != null) {
				statusmessage = new ZENStatusMessage(1, 15, code);
				ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {
						statusmessage }, seqnum);
				statuslog.addRecord(record);
			}
		}catch (ZENStatusException scae){
			throw scae;
	      }
		catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT,
				"Could not update server error message for code " + code, e);
		}
	}
	
	/**
	 * Same steps as addServerErrorMessage, with 0 as the second message argument; afterwards
	 * update writes this server log, not the scan log.
	 */
	public void addServerStatusMessage(int code, long seqnum)
			throws ZENStatusException {
		ZENStatusMessage statusmessage = null;
		try {
			statuslog = new ZENStatusLog(tree, wsdn, null, "zeninvServerLog");
			if (statuslog != null) {
				statusmessage = new ZENStatusMessage(1, 0, code);
				ZENStatusRecord record = new ZENStatusRecord(new ZENStatusMessage[] {
						statusmessage }, seqnum);
				statuslog.addRecord(record);
			}
		}catch (ZENStatusException scae){
			throw scae;
          }
		catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT,
				"Could not update server status message for code " + code, e);
		}
	}
	
	/**
	 * Works only after the scan-log constructor has set statusrecord; other exceptions are traced,
	 * never thrown.
	 */
	public void addWSErrorMessage(int code) {
		ZENStatusMessage statusmessage = null;
		try {
			if (statusrecord != null) {
				STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "addWSErrorMessage");
				statusmessage = new ZENStatusMessage(1, 15, code);
				ZENStatusMessage mess[] = { statusmessage };
				statusrecord.addMessages(mess);
			} else
				STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "statusrecord is null");
		} catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT,
					"Could not update workstation error message for code "
							+ code, e);
		}
	}

	/**
	 * Always adds code 200 and adds nothing when no record exists.
	 */
	public void addWSStatusMessage() {
		try {
			if (statusrecord != null) {
				ZENStatusMessage statusmessage = new ZENStatusMessage(1, 0, 200);
				ZENStatusMessage mess[] = { statusmessage };
				statusrecord.addMessages(mess);
			}
		} catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Could not update workstation status message", e);		
		}
	}

	/**
	 * Failures are traced, not thrown, so callers cannot tell whether the write happened.
	 */
	public void update() {
		try {
			statuslog.updateStatusLog();
		} catch (Exception e) {
			STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, "Could not update the status log record", e);		
		}
	}

	public void updateSequenceNum() {
	}
}
