package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.utils.IPXUserAgentPing;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Debug;

/**
 * Background pinger for one IPX address: each round sends a request, waits for a reply, reports
 * the counts to the dialog, then sleeps.
 */
public class DiagnosticsIPXPingTest extends Thread {
	int TIME_INTERVAL = 1; // in seconds

	int IPX_PACKET_RECV_SUCCESSFUL = 3;

	// declare and initialize the boolean class variables
	private volatile boolean threadKilled;

	private String targetAddress; // the remote machine's address

	// declare the UI builder classes
	private DiagnosticsPingTestDialog pingTestDialog;

	IPXUserAgentPing ipxp;

	public DiagnosticsIPXPingTest(DiagnosticsPingTestDialog pingTestDialog,
			String targetAddress) {
		// initialize the dialog object
		this.pingTestDialog = pingTestDialog;

		this.targetAddress = targetAddress;

		Debug.myPrint("DiagnosticsIPXPingTest", "DiagnosticsIPXPingTest",
				"IPXAddress " + targetAddress);

		ipxp = new IPXUserAgentPing();
		// initialize the ipx pinging code
		ipxp.initialize(targetAddress);
		// The request packet is prepared once here, so run only sends and receives.
		ipxp.prepReqPacket();

	}

	// Work that ping thread must accomplish
	public void run() {
		int pingCount = 0;
		int respCount = 0;
		Debug.myPrint("DiagnosticsIPXPingTest", "run", "ping thread started");
		while (!threadKilled) {
			try {
				// Counted before sending, so a round that throws still counts as sent but not
				// received.
				pingCount += 1;

				ipxp.sendPacket();

				// Only a result equal to IPX_PACKET_RECV_SUCCESSFUL counts as a reply. A round can
				// take one second of waiting plus one second of sleep.
				if (ipxp.recvPacket(TIME_INTERVAL * 1000) == IPX_PACKET_RECV_SUCCESSFUL) {
					Debug.myPrint("DiagnosticsIPXPingTest", "run",
							"User agent is up");
					respCount += 1;
				} else {
					Debug.myPrint("DiagnosticsIPXPingTest", "run",
							"User agent is down");
				}
			} catch (Exception e) {
				// Nothing to do here
			}

			if (pingTestDialog != null) {
				pingTestDialog.updateDialog(1, pingCount, respCount);
			}

			try {
				Thread.sleep(TIME_INTERVAL * 1000);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Only sets the flag. run checks it at the top of the loop, so the current round finishes
	 * first.
	 */
	public void stopPinging(boolean threadKilled) {
		this.threadKilled = threadKilled;
		Debug.myPrint("DiagnosticsIPXPingTest", "run", "ping thread stopped");
	}

}
