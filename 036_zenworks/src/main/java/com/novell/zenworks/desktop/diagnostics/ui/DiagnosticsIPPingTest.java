/*
 * Pings a target on its own thread through a VerifyUserAgent on port 1761, with the one-second
 * interval. After each try it hands the running attempt and success counts to an optional dialog,
 * and it loops until stopPinging(true) is called.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

/**
 * Description:
 *	This Class sends IP packets to a remote node
 *
 */
public class DiagnosticsIPPingTest extends Thread {
	int TIME_INTERVAL = 1;	//seconds
	int portNumber = 1761;
	private String targetAddress;
	private volatile boolean threadKilled;
	private DiagnosticsPingTestDialog pingTestDialog;
	VerifyUserAgent vua;
	
	public DiagnosticsIPPingTest(	DiagnosticsPingTestDialog clientDialog, 
									String tAddr) {
		pingTestDialog = clientDialog;
		targetAddress = tAddr;
		vua = new VerifyUserAgent(targetAddress, portNumber, TIME_INTERVAL);
	}

	public void run() {
		int attempts = 0;
		int successful = 0;
		
		System.out.println("PingTest:run:thread started");
		while (threadKilled == false) {
			try {
				// The attempt is counted before the ping, so a ping that throws still counts as a
				// failed attempt.
				attempts++;
				if(vua.ping()){
					successful++;
				}
			} catch (Exception ex) {
			}
			if (pingTestDialog != null) {
				pingTestDialog.updateDialog(1, attempts, successful);
			}
			try {
				// TIME_INTERVAL of 1 gives a 1000 ms pause after each report.
				Thread.sleep(TIME_INTERVAL * 1000);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The flag is volatile, so the loop sees the change, but it exits only after finishing its
	 * current pass and sleep. Passing false keeps it running.
	 */
	public void stopPinging(boolean threadKilled) {
		this.threadKilled = threadKilled;
		System.out.println("PingTest:pinging stopped");
	}

	/*
	 * Debug: the first argument is the target IP address
	 */
	public static void main(String[] args) throws Exception {
				
		// args[0] must hold the target address. There is no dialog, so counts are not shown
		// anywhere.
		DiagnosticsIPPingTest pingTest = new DiagnosticsIPPingTest(null,
				args[0]);
		if (pingTest != null) {
			pingTest.start();
		}
	}	
}
