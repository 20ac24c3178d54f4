/*
 * Runs the same counting loop as the IP ping test, but over IPX through an IPXUserAgentPing. The
 * constructor initializes it with the target address and prepares the request packet once, and
 * every pass of run sends that packet and waits for a reply. Counts go to the optional dialog
 * after each pass until stopPinging(true) clears the loop.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Debug;
import com.novell.zenworks.desktop.utils.IPXUserAgentPing;

/**
 * Description:
 *	This Class sends IPX packets to a remote node
 *
 */
public class DiagnosticsIPXPingTest extends Thread {
	int TIME_INTERVAL = 1;	//seconds
	private String targetAddress;
	private volatile boolean threadKilled;
	private DiagnosticsPingTestDialog pingTestDialog;
	IPXUserAgentPing ipxp;
	/**
	 * recvPacket return code that marks a reply; any other value counts as a miss.
	 */
	int IPX_PACKET_RECV_SUCCESSFUL = 3;
	
	public DiagnosticsIPXPingTest(	DiagnosticsPingTestDialog clientDialog, 
									String tAddr) {
		pingTestDialog = clientDialog;
		targetAddress = tAddr;
		Debug.myPrint("DiagnosticsIPXPingTest", "DiagnosticsIPXPingTest",
			"IPXAddress "+targetAddress);
		ipxp = new IPXUserAgentPing();
		ipxp.initialize(targetAddress);
		ipxp.prepReqPacket();
	}

	public void run() {
		int attempts = 0;
		int successful = 0;
		
		Debug.myPrint("DiagnosticsIPXPingTest", "run", "ping thread started");
		while (threadKilled == false) {
			try {
				attempts++;
				ipxp.sendPacket();
				// recvPacket is passed TIME_INTERVAL*1000, here 1000 ms. With the 1000 ms sleep
				// below added, one pass with no reply takes about two seconds.
				if(ipxp.recvPacket(TIME_INTERVAL*1000) == IPX_PACKET_RECV_SUCCESSFUL){
					Debug.myPrint("DiagnosticsIPXPingTest", "run", 
							"User agent is up");
					successful++;
				} else {
					Debug.myPrint("DiagnosticsIPXPingTest", "run", 
					"User agent is down");
				}
			} catch (Exception ex) {
			}
			// The attempt is already counted even if sending or receiving threw, so exceptions
			// show up as failures in the reported totals.
			if (pingTestDialog != null) {
				pingTestDialog.updateDialog(1, attempts, successful);
			}
			try {
				Thread.sleep(TIME_INTERVAL * 1000);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The flag is volatile, but the loop finishes its current send, wait and sleep before it
	 * exits.
	 */
	public void stopPinging(boolean threadKilled) {
		this.threadKilled = threadKilled;
		Debug.myPrint("DiagnosticsIPXPingTest", "run", "ping thread stopped");
	}

}
